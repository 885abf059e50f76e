package app.ui.profile.di;

import com.redmadrobot.watcher.ui.fragment.profile.ProfileViewModel;

import app.data.api.AuthRepository;
import app.data.api.CalendarRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Builds a new ProfileViewModel per call from two providers; the SavedStateHandle is ignored.
 */
public final class ProfileViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<CalendarRepository> userInteractorProvider;
    public final Provider<AuthRepository> profileInteractorProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Argument order must match ProfileViewModel's constructor: CalendarRepository first, then
        // AuthRepository.
        return new ProfileViewModel(this.userInteractorProvider.get(), this.profileInteractorProvider.get());
    }

    public ProfileViewModelFactory(Provider<CalendarRepository> userInteractorProvider, Provider<AuthRepository> profileInteractorProvider) {
        this.userInteractorProvider = userInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
    }
}
