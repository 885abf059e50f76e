/*
 * Action that bundles four lists taken together: projects with their logged time, the ids of
 * checked items, the names of checked projects and the names of indeterminate projects. The
 * constructor rejects null for each list. equals and hashCode use all four lists, and List
 * equality compares elements in order, so two items built from equal lists are interchangeable as
 * keys or in comparisons.
 */
package app.verification.nav;

import java.util.List;

import app.domain.model.ProjectWithLoggedTime;
import app.event.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CheckedProjectItem implements Action {
	
	public final List<ProjectWithLoggedTime> projectsWithLoggedTimes;
	public final List<Integer> idsCheckedItem;
	
	public final List<String> namesCheckedProject;
	public final List<String> nameIndeterminateProject;

	public CheckedProjectItem(List<ProjectWithLoggedTime> projectsWithLoggedTimes,
									 List<Integer> idsCheckedItem,
									  List<String> namesCheckedProject,
									   List<String> nameIndeterminateProject) {
		// A null list never gets stored: checkNotNullParameter throws a NullPointerException.
		if (projectsWithLoggedTimes == null) {
			Intrinsics.checkNotNullParameter(projectsWithLoggedTimes, "projectsWithLoggedTimes");
			throw null;
		}
		if (idsCheckedItem == null) {
			Intrinsics.checkNotNullParameter(idsCheckedItem, "idsCheckedItem");
			throw null;
		}
		if (namesCheckedProject == null) {
			Intrinsics.checkNotNullParameter(namesCheckedProject, "namesCheckedProject");
			throw null;
		}
		if (nameIndeterminateProject == null) {
			Intrinsics.checkNotNullParameter(nameIndeterminateProject, "nameIndeterminateProject");
			throw null;
		}
		// The fields keep the caller's list references, so later changes to those lists show
		// through this object and change its hash.
		this.projectsWithLoggedTimes = projectsWithLoggedTimes;
		this.idsCheckedItem = idsCheckedItem;
		this.namesCheckedProject = namesCheckedProject;
		this.nameIndeterminateProject = nameIndeterminateProject;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof CheckedProjectItem) {
				CheckedProjectItem other = (CheckedProjectItem)obj;
				// areEqual delegates to List.equals, which needs the same size and equal elements
				// at each position.
				if (Intrinsics.areEqual(this.projectsWithLoggedTimes, other.projectsWithLoggedTimes) && Intrinsics.areEqual(this.idsCheckedItem, other.idsCheckedItem) && Intrinsics.areEqual(this.namesCheckedProject, other.namesCheckedProject) && Intrinsics.areEqual(this.nameIndeterminateProject, other.nameIndeterminateProject)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	public final int hashCode() {
		List list = this.projectsWithLoggedTimes;
		// Each step multiplies by 31 before adding the next list's hash; with four empty lists
		// (hash 1 each) this gives ((32 * 31 + 1) * 31 + 1) * 31 + 1 = 30784.
		int result = (list != null ? list.hashCode() : 0) * 31;
		list = this.idsCheckedItem;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		list = this.namesCheckedProject;
		result = (result + (list != null ? list.hashCode() : 0)) * 31;
		list = this.nameIndeterminateProject;
		return result + (list != null ? list.hashCode() : 0);
	}

	public String toString() {
		return "CheckedProjectItem(projectsWithLoggedTimes=" + this.projectsWithLoggedTimes + ", idsCheckedItem=" + this.idsCheckedItem + ", namesCheckedProject=" + this.namesCheckedProject + ", nameIndeterminateProject=" + this.nameIndeterminateProject + ")";
	}
}
