package splash.hilt;

import com.redmadrobot.watcher.ui.fragment.splash.SplashViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import app.store.LocalStore;
import app.data.api.UserRepository;

public final class SplashViewModelFactory implements ViewModelAssistedFactory {


    /**
     * The handle is ignored. Every call builds a new SplashViewModel and calls get() on both
     * providers, in constructor order.
     */
    @Override
    public ViewModel create(SavedStateHandle handle){
        return new SplashViewModel(localStoreProvider.get(), userRepositoryProvider.get());
    }


  public SplashViewModelFactory(Provider<LocalStore> localStoreProvider, Provider<UserRepository> userRepositoryProvider) {
    this.localStoreProvider = localStoreProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public final Provider<LocalStore> localStoreProvider;

  public final Provider<UserRepository> userRepositoryProvider;
}
