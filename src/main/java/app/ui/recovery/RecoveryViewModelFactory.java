package app.ui.recovery;

import android.content.Context;

import com.redmadrobot.watcher.ui.fragment.recovery.RecoveryViewModel;

import app.data.api.AuthRepository;
import o.o.x_2;
import o.o.z_2;

/**
 * Builds a new RecoveryViewModel on each call, taking the repository first and then the context
 * from their providers.
 */
public final class RecoveryViewModelFactory implements o.l.a.b {
    public final s.a.a<AuthRepository> repositoryProvider;
    public final s.a.a<Context> contextProvider;

    @Override
    public z_2 a(x_2 handle) {
        return new RecoveryViewModel(this.repositoryProvider.get(), this.contextProvider.get());
    }

    public RecoveryViewModelFactory(s.a.a<AuthRepository> repositoryProvider, s.a.a<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }
}
