/*
 * Assisted factory that builds an AddViewModel from an events holder and a tasks repository taken
 * from their providers.
 */
package app.ui.add;

import com.redmadrobot.watcher.ui.fragment.add.AddViewModel;

import app.data.api.TasksRepository;
import app.domain.usecase.EventsHolder;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

public final class AddViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<EventsHolder> eventsHolderProvider;
    public final Provider<TasksRepository> tasksRepositoryProvider;

    public AddViewModelFactory(Provider<EventsHolder> eventsHolderProvider, Provider<TasksRepository> tasksRepositoryProvider) {
        this.eventsHolderProvider = eventsHolderProvider;
        this.tasksRepositoryProvider = tasksRepositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Both providers are queried on every call, so each view model gets whatever instances
        // they return at that moment.
        return new AddViewModel(this.eventsHolderProvider.get(), this.tasksRepositoryProvider.get());
    }
}
