package app.edit.coroutines;

import app.data.api.TasksRepository;

import app.domain.usecase.EventsHolder;

import com.redmadrobot.watcher.ui.fragment.edit.EditViewModel;

import o.o.x_2;
import o.o.z_2;

/**
 * Creates an EditViewModel and asks both providers for their values on every call of a.
 */
public final class EditViewModelFactory implements o.l.a.b {
   public final s.a.a<EventsHolder> editRepositoryProvider;
   public final s.a.a<TasksRepository> settingsProvider;

   @Override
   public z_2 a(x_2 creationExtras) {
      return new EditViewModel(this.editRepositoryProvider.get(), this.settingsProvider.get());
   }

   public EditViewModelFactory(s.a.a<EventsHolder> editRepositoryProvider, s.a.a<TasksRepository> settingsProvider) {
      this.editRepositoryProvider = editRepositoryProvider;
      this.settingsProvider = settingsProvider;
   }
}
