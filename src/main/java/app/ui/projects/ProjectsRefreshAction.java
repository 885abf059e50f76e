package app.ui.projects;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsFragment;

/**
 * Zero-argument callback that asks the fragment's view model to reload projects, then returns
 * t.i.a.
 */
public final class ProjectsRefreshAction extends t.n.c.i implements t.n.b.a {
    public final ProjectsFragment $fragment;

    @Override
    public Object invoke() {
        ProjectsFragment.getViewModel(this.$fragment).loadProjects();
        return t.i.a;
    }

    public ProjectsRefreshAction(ProjectsFragment $receiver) {
        super(0);
        this.$fragment = $receiver;
    }
}
