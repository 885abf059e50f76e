/*
 * Builds a RecoveryViewModel from an AuthRepository and a Context, each fetched from its provider
 * on every create call; the SavedStateHandle is not passed on.
 */
package app.ui.recovery;

import android.content.Context;

import com.redmadrobot.watcher.ui.fragment.recovery.RecoveryViewModel;

import app.data.api.AuthRepository;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

public final class RecoveryViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AuthRepository> repositoryProvider;
    public final Provider<Context> contextProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The repository is fetched before the context, in constructor argument order, and both
        // get() calls run once per view model created.
        return new RecoveryViewModel(this.repositoryProvider.get(), this.contextProvider.get());
    }

    public RecoveryViewModelFactory(Provider<AuthRepository> repositoryProvider, Provider<Context> contextProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
    }
}
