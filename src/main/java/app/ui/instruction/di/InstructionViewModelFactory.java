/*
 * Creates InstructionViewModel for the assisted ViewModel factory, fetching a CalendarRepository
 * from its Provider on each create call. The SavedStateHandle is ignored.
 */
package app.ui.instruction.di;

import com.redmadrobot.watcher.ui.fragment.instruction.InstructionViewModel;

import app.data.api.CalendarRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class InstructionViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Held as a Provider, so the repository is obtained each time a ViewModel is created, not when
     * this factory is built.
     */
    public final Provider<CalendarRepository> calendarRepositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new InstructionViewModel(this.calendarRepositoryProvider.get());
    }

    public InstructionViewModelFactory(Provider<CalendarRepository> calendarRepositoryProvider) {
        this.calendarRepositoryProvider = calendarRepositoryProvider;
    }
}
