/*
 * Builds a ProjectsViewModel from a ProjectsRepository fetched from the provider on each create
 * call; the SavedStateHandle argument is not passed on.
 */
package app.ui.projects;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsViewModel;

import app.data.api.ProjectsRepository;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import javax.inject.Provider;

public final class ProjectsViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<ProjectsRepository> repositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Calling get() on each create lets the provider decide whether each view model gets a
        // fresh or a shared repository.
        return new ProjectsViewModel(this.repositoryProvider.get());
    }

    public ProjectsViewModelFactory(Provider<ProjectsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
