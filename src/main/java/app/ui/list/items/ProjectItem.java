/*
 * Shows one project's name in a list row and routes taps on the row through ProjectClickListener,
 * which calls the stored callback with this project.
 */
package app.ui.list.items;

import android.view.View;
import android.widget.TextView;

import com.redmadrobot.watcher.R;
import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import org.jetbrains.annotations.NotNull;

import app.base.ViewIds;
import app.domain.model.Project;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProjectItem extends Item {

    public final Project project;
    public final Function1<Project, Unit> onClick;

    /**
     * The cast narrows the wildcard; a callback accepting any supertype of Project can take a
     * Project.
     */
    public ProjectItem(@NotNull Project project, Function1<? super Project, Unit> onClick) {
        super();
        this.project = project;
        this.onClick = (Function1<Project, Unit>) onClick;
    }

    @Override
    public void bind(@NotNull ViewHolder viewHolder, int position) {
        final View itemView = viewHolder.itemView;
        TextView project = itemView.findViewById(ViewIds.project);
        project.setText(this.project.name);
        // A fresh listener is attached on each bind, so a recycled view reports the project of the
        // item now bound to it.
        viewHolder.itemView.setOnClickListener(new ProjectClickListener(this));
    }

    @Override
    public int getLayout() {
        return R.layout.item_project;
    }
}
