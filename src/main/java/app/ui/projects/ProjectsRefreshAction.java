package app.ui.projects;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that asks the fragment's view model to reload projects, then returns
 * Unit.INSTANCE.
 */
public final class ProjectsRefreshAction extends Lambda implements Function0 {
    public final ProjectsFragment fragment;

    @Override
    public Object invoke() {
        ProjectsFragment.getViewModel(this.fragment).loadProjects();
        return Unit.INSTANCE;
    }

    public ProjectsRefreshAction(ProjectsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
