package app.edit.coroutines;

import app.data.api.TasksRepository;

import app.domain.usecase.EventsHolder;

import com.redmadrobot.watcher.ui.fragment.edit.EditViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

/**
 * Creates an EditViewModel and asks both providers for their values on every call of a.
 */
public final class EditViewModelFactory implements ViewModelAssistedFactory {
   public final Provider<EventsHolder> editRepositoryProvider;
   public final Provider<TasksRepository> settingsProvider;

   @Override
   public ViewModel create(SavedStateHandle creationExtras) {
      return new EditViewModel(this.editRepositoryProvider.get(), this.settingsProvider.get());
   }

   public EditViewModelFactory(Provider<EventsHolder> editRepositoryProvider, Provider<TasksRepository> settingsProvider) {
      this.editRepositoryProvider = editRepositoryProvider;
      this.settingsProvider = settingsProvider;
   }
}
