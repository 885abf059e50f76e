package splash.hilt;

import com.redmadrobot.watcher.ui.fragment.splash.SplashViewModel;

import o.o.x_2;
import o.o.z_2;
import app.store.LocalStore;
import app.data.api.CalendarRepository;

public final class SplashViewModelFactory implements o.l.a.b {


    /**
     * The handle is ignored. Every call builds a new SplashViewModel and calls get() on both
     * providers, in constructor order.
     */
    @Override
    public z_2 a(x_2 handle){
        return new SplashViewModel(repoProvider.get(), cacheProvider.get());
    }


  public SplashViewModelFactory(s.a.a<LocalStore> repoProvider, s.a.a<CalendarRepository> cacheProvider) {
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
  }

  public final s.a.a<LocalStore> repoProvider;

  public final s.a.a<CalendarRepository> cacheProvider;
}
