package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import o.o.x_2;
import o.o.z_2;
import app.domain.usecase.EventsHolder;
import app.data.api.TasksRepository;

public final class TimeTrackingViewModelFactory implements o.l.a.b {


    @Override
    public z_2 a(x_2 handle){
        // The handle is ignored. Every call builds a new TimeTrackingViewModel and calls get() on
        // both providers, in constructor order.
        return new TimeTrackingViewModel(repoProvider.get(), cacheProvider.get());
    }


  public TimeTrackingViewModelFactory(s.a.a<EventsHolder> repoProvider, s.a.a<TasksRepository> cacheProvider) {
    this.repoProvider = repoProvider;
    this.cacheProvider = cacheProvider;
  }

  public final s.a.a<EventsHolder> repoProvider;

  public final s.a.a<TasksRepository> cacheProvider;
}
