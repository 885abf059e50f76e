/*
 * Assisted factory that builds a VerificationViewModel, taking its use case from the injected
 * provider each time a view model is created.
 */
package app.verification.nav;

import com.redmadrobot.watcher.ui.fragment.verification.VerificationViewModel;

import app.domain.usecase.VerificationUseCase;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

public final class VerificationViewModelFactory implements ViewModelAssistedFactory {
	
	public final Provider<VerificationUseCase> verificationUseCaseProvider;

	@Override
	public ViewModel create(SavedStateHandle savedStateHandle) {
		// The provider is asked on each create, so whether view models share a use case depends on
		// how it is provided.
		return new VerificationViewModel(this.verificationUseCaseProvider.get());
	}

	public VerificationViewModelFactory(Provider<VerificationUseCase> verificationUseCaseProvider) {
		this.verificationUseCaseProvider = verificationUseCaseProvider;
	}
}
