package app.auth.coroutines;

import android.content.Context;

import com.redmadrobot.watcher.ui.fragment.auth.AuthViewModel;

import app.data.api.AuthRepository;

import o.o.x_2;
import o.o.z_2;

/**
 * Builds a new AuthViewModel on every call and takes a fresh value from each provider.
 */
public final class AuthViewModelFactory implements o.l.a.b {
    public final s.a.a<AuthRepository> authRepositoryProvider;
    public final s.a.a<Context> contextProvider;

    public AuthViewModelFactory(s.a.a<AuthRepository> authRepositoryProvider, s.a.a<Context> contextProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public z_2 a(x_2 handle) {
        return new AuthViewModel(this.authRepositoryProvider.get(), this.contextProvider.get());
    }
}
