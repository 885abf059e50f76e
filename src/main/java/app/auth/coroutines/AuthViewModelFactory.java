/*
 * Assisted factory that builds an AuthViewModel from an auth repository and a context, both taken
 * from their providers.
 */
package app.auth.coroutines;

import android.content.Context;

import com.redmadrobot.watcher.ui.fragment.auth.AuthViewModel;

import app.data.api.AuthRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

public final class AuthViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AuthRepository> authRepositoryProvider;
    public final Provider<Context> contextProvider;

    public AuthViewModelFactory(Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider) {
        this.authRepositoryProvider = authRepositoryProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Both providers are asked again on every call, so each new view model gets whatever
        // instances they return at that moment.
        return new AuthViewModel(this.authRepositoryProvider.get(), this.contextProvider.get());
    }
}
