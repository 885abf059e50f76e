package app.ui.projects;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsViewModel;

import app.data.api.ProjectsRepository;
import o.o.x_2;
import o.o.z_2;

/**
 * Builds a new ProjectsViewModel on each call, taking the repository from repositoryProvider each
 * time.
 */
public final class ProjectsViewModelFactory implements o.l.a.b {
    public final s.a.a<ProjectsRepository> repositoryProvider;

    @Override
    public z_2 a(x_2 handle) {
        return new ProjectsViewModel(this.repositoryProvider.get());
    }

    public ProjectsViewModelFactory(s.a.a<ProjectsRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }
}
