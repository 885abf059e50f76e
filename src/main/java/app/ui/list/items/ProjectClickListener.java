/*
 * Forwards a click to the item's callback with that item's project, reading both from the item
 * only when the click happens.
 */
package app.ui.list.items;

import android.view.View;

public final class ProjectClickListener implements View.OnClickListener {
    public final ProjectItem projectItem;

    public ProjectClickListener(ProjectItem projectItem) {
        super();
        this.projectItem = projectItem;
    }

    @Override
    public final void onClick(View view) {
        ProjectItem projectItem = this.projectItem;
        projectItem.onClick.invoke(projectItem.project);
    }
}
