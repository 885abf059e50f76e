package app.password.coroutines;

import android.content.Context;

import app.data.api.AuthRepository;

import com.redmadrobot.watcher.ui.fragment.change_password.ChangePasswordViewModel;

import o.o.x_2;
import o.o.z_2;

/**
 * Creates a ChangePasswordViewModel and asks both providers for their values on every call of a.
 */
public final class ChangePasswordViewModelFactory implements o.l.a.b {
   public final s.a.a<AuthRepository> passwordRepositoryProvider;
   public final s.a.a<Context> contextProvider;
   @Override
   public z_2 a(x_2 creationExtras) {
        return new ChangePasswordViewModel(this.passwordRepositoryProvider.get(), this.contextProvider.get());
   }

   public ChangePasswordViewModelFactory(s.a.a<AuthRepository> passwordRepositoryProvider, s.a.a<Context> contextProvider) {
      this.passwordRepositoryProvider = passwordRepositoryProvider;
      this.contextProvider = contextProvider;
   }
}
