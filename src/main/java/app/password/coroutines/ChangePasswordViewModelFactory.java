package app.password.coroutines;

import android.content.Context;

import app.data.api.AuthRepository;

import com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

/**
 * Creates a ChangePasswordViewModel and asks both providers for their values on every call of a.
 */
public final class ChangePasswordViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<AuthRepository> passwordRepositoryProvider;
   public final Provider<Context> contextProvider;
   @Override
   public ViewModel create(SavedStateHandle creationExtras) {
        return new ChangePasswordViewModel(this.passwordRepositoryProvider.get(), this.contextProvider.get());
   }

   public ChangePasswordViewModelFactory(Provider<AuthRepository> passwordRepositoryProvider, Provider<Context> contextProvider) {
      this.passwordRepositoryProvider = passwordRepositoryProvider;
      this.contextProvider = contextProvider;
   }
}
