/*
 * Creates FiltersViewModel for the assisted ViewModel factory, taking a VerificationUseCase from
 * its Provider on each create call. The SavedStateHandle is not used.
 */
package app.ui.filter.di;

import com.redmadrobot.watcher.ui.fragment.filter.FiltersViewModel;

import app.domain.usecase.VerificationUseCase;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class FiltersViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Held as a Provider, so the use case is fetched when a ViewModel is created, not when the
     * factory is built.
     */
    public final Provider<VerificationUseCase> verificationUseCaseProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new FiltersViewModel(this.verificationUseCaseProvider.get());
    }

    public FiltersViewModelFactory(Provider<VerificationUseCase> verificationUseCaseProvider) {
        this.verificationUseCaseProvider = verificationUseCaseProvider;
    }
}
