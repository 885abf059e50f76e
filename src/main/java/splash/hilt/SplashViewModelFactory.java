package splash.hilt;

import com.redmadrobot.watcher.ui.fragment.splash.SplashViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import app.store.LocalStore;
import app.data.api.CalendarRepository;

public final class SplashViewModelFactory implements ViewModelAssistedFactory {


    /**
     * The handle is ignored. Every call builds a new SplashViewModel and calls get() on both
     * providers, in constructor order.
     */
    @Override
    public ViewModel create(SavedStateHandle handle){
        return new SplashViewModel(repoProvider.get(), cacheProvider.get());
    }


  public SplashViewModelFactory(Provider<LocalStore> repoProvider, Provider<CalendarRepository> cacheProvider) {
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
  }

  public final Provider<LocalStore> repoProvider;

  public final Provider<CalendarRepository> cacheProvider;
}
