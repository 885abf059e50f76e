/*
 * Single-field UI state for the projects screen holding the list of projects to show. Equality and
 * hash code follow the list, so two states with equal lists compare equal.
 */
package app.ui.projects;

import java.util.List;

import app.domain.model.Project;
import app.event.UiState;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectsState implements UiState {

    public final List<Project> projects;

    public ProjectsState(List<Project> projects) {
        // A null list ends in a NullPointerException, so a constructed state always holds a
        // non-null list.
        if (projects != null) {

            this.projects = projects;
            return;
        }
        Intrinsics.checkNotNullParameter(projects, "projects");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProjectsState) {
                if (Intrinsics.areEqual(this.projects, ((ProjectsState) obj).projects)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        List<Project> list = this.projects;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    public final String toString() {
        return new StringBuilder("ProjectsState(projects=").append(this.projects).append(")").toString();
    }
}
