package app.ui.projects;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsFragment;

import app.domain.model.Project;
import app.event.BaseViewModel;
import app.event.WrappedAction;
import t.n.b.l;

/**
 * Callback for a chosen Project. It posts navigation to the add screen only when a date was given.
 */
public final class ProjectSelectAction extends t.n.c.i implements l {
    public final ProjectsFragment $fragment;
    public final String $date;

    @Override
    public Object R(Object o) {
        Project item = (Project) o;
        // A null project ends in throw null, so this path never returns normally.
        if (item == null) {
            t.n.c.h.f("project");
            throw null;
        } else if (this.$date != null) {
            BaseViewModel viewModel = ProjectsFragment.getViewModel(this.$fragment);
            ActionProjectsToAdd directions = new ActionProjectsToAdd(this.$date, item.id, item.name, null);
            p.c.a.c.e0.d.K0(viewModel.events, new WrappedAction(directions));
        }
        return t.i.a;
    }

    public ProjectSelectAction(String $receiver, ProjectsFragment fragment) {
        super(1);
        this.$date = $receiver;
        this.$fragment = fragment;
    }
}
