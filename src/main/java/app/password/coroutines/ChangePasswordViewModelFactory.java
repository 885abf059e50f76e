/*
 * Builds ChangePasswordViewModel instances from an auth repository and a Context supplied through
 * providers.
 */
package app.password.coroutines;

import android.content.Context;

import app.data.api.AuthRepository;

import com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

/**
 * Creates a ChangePasswordViewModel and asks both providers for their values on every call of create.
 */
public final class ChangePasswordViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<AuthRepository> authRepositoryProvider;
   public final Provider<Context> contextProvider;
   @Override
   public ViewModel create(SavedStateHandle savedStateHandle) {
        // The saved-state handle is ignored; the repository comes first and the Context second, as
        // the view model's constructor takes them.
        return new ChangePasswordViewModel(this.authRepositoryProvider.get(), this.contextProvider.get());
   }

   /**
    * Keeps the providers themselves; nothing is fetched until create runs.
    */
   public ChangePasswordViewModelFactory(Provider<AuthRepository> authRepositoryProvider, Provider<Context> contextProvider) {
      this.authRepositoryProvider = authRepositoryProvider;
      this.contextProvider = contextProvider;
   }
}
