/*
 * Builds EditViewModel instances for the view model machinery from an events holder and a tasks
 * repository.
 */
package app.edit.coroutines;

import app.data.api.TasksRepository;

import app.domain.usecase.EventsHolder;

import com.redmadrobot.watcher.ui.fragment.edit.EditViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

/**
 * Creates an EditViewModel and asks both providers for their values on every call of create.
 */
public final class EditViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<EventsHolder> eventsHolderProvider;
   public final Provider<TasksRepository> tasksRepositoryProvider;

   @Override
   public ViewModel create(SavedStateHandle savedStateHandle) {
      // The SavedStateHandle is not used; the events holder goes first and the tasks repository
      // second, matching the constructor's parameter order.
      return new EditViewModel(this.eventsHolderProvider.get(), this.tasksRepositoryProvider.get());
   }

   /**
    * Stores the two providers unchanged; no value is taken from them here.
    */
   public EditViewModelFactory(Provider<EventsHolder> eventsHolderProvider, Provider<TasksRepository> tasksRepositoryProvider) {
      this.eventsHolderProvider = eventsHolderProvider;
      this.tasksRepositoryProvider = tasksRepositoryProvider;
   }
}
