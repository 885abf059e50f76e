package app.ui.profile.di;

import com.redmadrobot.watcher.ui.fragment.profile.ProfileViewModel;

import app.data.api.AuthRepository;
import app.data.api.UserRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Builds a new ProfileViewModel per call from two providers; the SavedStateHandle is ignored.
 */
public final class ProfileViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<UserRepository> userRepositoryProvider;
    public final Provider<AuthRepository> authRepositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Argument order must match ProfileViewModel's constructor: UserRepository first, then
        // AuthRepository.
        return new ProfileViewModel(this.userRepositoryProvider.get(), this.authRepositoryProvider.get());
    }

    public ProfileViewModelFactory(Provider<UserRepository> userRepositoryProvider, Provider<AuthRepository> authRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.authRepositoryProvider = authRepositoryProvider;
    }
}
