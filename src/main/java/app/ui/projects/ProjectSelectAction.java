/*
 * One-argument callback that, given a selected Project, sends a navigation action to the
 * fragment's view model carrying the stored date and the project's id and name, then returns
 * Unit.INSTANCE.
 */
package app.ui.projects;

import com.redmadrobot.watcher.ui.fragment.project.ProjectsFragment;

import app.domain.model.Project;
import app.event.BaseViewModel;
import app.event.WrappedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProjectSelectAction extends Lambda implements Function1 {
    public final ProjectsFragment fragment;
    public final String date;

    @Override
    public Object invoke(Object projectArg) {
        Project project = (Project) projectArg;
        // A null project ends in a NullPointerException; a null date makes the call send nothing.
        if (project == null) {
            Intrinsics.checkNotNullParameter(project, "project");
            throw null;
        } else if (this.date != null) {
            BaseViewModel viewModel = ProjectsFragment.getViewModel(this.fragment);
            // ActionProjectsToAdd throws here if project.name is null, before anything is sent.
            ActionProjectsToAdd directions = new ActionProjectsToAdd(this.date, project.id, project.name, null);
            viewModel.actions.send(new WrappedAction(directions));
        }
        return Unit.INSTANCE;
    }

    public ProjectSelectAction(String date, ProjectsFragment fragment) {
        super(1);
        this.date = date;
        this.fragment = fragment;
    }
}
