/*
 * Creates ProfileViewModel for the assisted ViewModel factory, pulling a CalendarRepository and an
 * AuthRepository from their Providers on each create call. The SavedStateHandle is not used.
 */
package app.ui.profile.di;

import com.redmadrobot.watcher.ui.fragment.profile.ProfileViewModel;

import app.data.api.AuthRepository;
import app.data.api.CalendarRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<CalendarRepository> calendarRepositoryProvider;
    public final Provider<AuthRepository> authRepositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Both repositories are fetched from their Providers at this point, and the calendar
        // repository is passed first, the auth repository second.
        return new ProfileViewModel(this.calendarRepositoryProvider.get(), this.authRepositoryProvider.get());
    }

    /**
     * Stores the Providers only; no repository is obtained until create runs.
     */
    public ProfileViewModelFactory(Provider<CalendarRepository> calendarRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.calendarRepositoryProvider = calendarRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }
}
