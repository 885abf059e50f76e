/*
 * Creates SplashViewModel instances, taking a LocalStore and a CalendarRepository from their
 * providers each time create is called.
 */
package splash.hilt;

import com.redmadrobot.watcher.ui.fragment.splash.SplashViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import app.store.LocalStore;
import app.data.api.CalendarRepository;

public final class SplashViewModelFactory implements ViewModelAssistedFactory {


    @Override
    public ViewModel create(SavedStateHandle handle){
        // The SavedStateHandle is not passed on, and both providers are asked again on every call,
        // so the instances depend on how the providers are scoped.
        return new SplashViewModel(localStoreProvider.get(), calendarRepositoryProvider.get());
    }


  public SplashViewModelFactory(Provider<LocalStore> localStoreProvider, Provider<CalendarRepository> calendarRepositoryProvider) {
    this.localStoreProvider = localStoreProvider;
    this.calendarRepositoryProvider = calendarRepositoryProvider;
  }

  public final Provider<LocalStore> localStoreProvider;

  public final Provider<CalendarRepository> calendarRepositoryProvider;
}
