package app.ui.add;

import com.redmadrobot.watcher.ui.fragment.add.AddViewModel;

import app.data.api.TasksRepository;
import app.domain.usecase.EventsHolder;

import o.o.x_2;
import o.o.z_2;

/**
 * Builds a new AddViewModel on every call and takes a fresh value from each provider.
 */
public final class AddViewModelFactory implements o.l.a.b {
    public final s.a.a<EventsHolder> eventsHolderProvider;
    public final s.a.a<TasksRepository> tasksRepositoryProvider;

    public AddViewModelFactory(s.a.a<EventsHolder> eventsHolderProvider, s.a.a<TasksRepository> tasksRepositoryProvider) {
        this.eventsHolderProvider = eventsHolderProvider;
        this.tasksRepositoryProvider = tasksRepositoryProvider;
    }

    /**
     * The handle argument is ignored.
     */
    @Override
    public z_2 a(x_2 handle) {
        return new AddViewModel(this.eventsHolderProvider.get(), this.tasksRepositoryProvider.get());
    }
}
