/*
 * Creates TimeTrackingViewModel instances, taking an EventsHolder and a TasksRepository from their
 * providers each time create is called.
 */
package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;
import app.domain.usecase.EventsHolder;
import app.data.api.TasksRepository;

public final class TimeTrackingViewModelFactory implements ViewModelAssistedFactory {


    @Override
    public ViewModel create(SavedStateHandle handle){
        // The SavedStateHandle is not passed on, and both providers are asked again on every call,
        // so the instances passed in depend on how the providers are scoped.
        return new TimeTrackingViewModel(eventsHolderProvider.get(), tasksRepositoryProvider.get());
    }


  public TimeTrackingViewModelFactory(Provider<EventsHolder> eventsHolderProvider, Provider<TasksRepository> tasksRepositoryProvider) {
    this.eventsHolderProvider = eventsHolderProvider;
    this.tasksRepositoryProvider = tasksRepositoryProvider;
  }

  public final Provider<EventsHolder> eventsHolderProvider;

  public final Provider<TasksRepository> tasksRepositoryProvider;
}
