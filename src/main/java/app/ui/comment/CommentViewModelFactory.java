/*
 * Produces CommentViewModel instances from a VerificationUseCase supplied by a provider.
 */
package app.ui.comment;

import app.domain.usecase.VerificationUseCase;

import com.redmadrobot.watcher.ui.fragment.comment.CommentViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

/**
 * Creates a CommentViewModel and asks the provider for a VerificationUseCase on every call of create.
 */
public final class CommentViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<VerificationUseCase> verificationUseCaseProvider;
   @Override
   public ViewModel create(SavedStateHandle handle) {
      // The handle parameter is not used; the view model gets only the use case.
      return new CommentViewModel(this.verificationUseCaseProvider.get());
   }

   /**
    * Stores the provider; no use case is fetched until create is called.
    */
   public CommentViewModelFactory(Provider<VerificationUseCase> verificationUseCaseProvider) {
      this.verificationUseCaseProvider = verificationUseCaseProvider;
   }
}
