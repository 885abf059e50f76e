/*
 * Fills a list row for a time entry with its project name, plain-text description, hours and a
 * comment, and wires the change button, delete button and row to RejectTimeClickListener instances
 * picked by a selector of 0, 1 or 2. The onChange and onDelete callbacks are stored on the item
 * but not called here; the first two listeners receive the item and so can reach them.
 */
package app.ui.list.items;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.redmadrobot.watcher.R;
import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import org.joda.time.Hours;

import org.jetbrains.annotations.NotNull;

import app.base.ViewIds;
import app.domain.model.TimeInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RejectTimeItem extends Item {

    public final TimeInfo timeInfo;
    public final Function1<TimeInfo, Unit> onChange;
    public final Function1<TimeInfo, Unit> onDelete;

    @Override
    public void bind(@NotNull ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        TextView task_project_name = itemView.findViewById(ViewIds.task_project_name);
        task_project_name.setText(this.timeInfo.project.name);
        TextView task_description = itemView.findViewById(ViewIds.task_description);
        // The description is set as plain text, not rendered as Markdown.
        task_description.setText(this.timeInfo.description);
        // For example 29 minutes shows 0, and 30 minutes shows 0.5 because 30 % 60 is not below
        // 30.
        TextView task_hour = itemView.findViewById(ViewIds.task_hour);
        // whole hours, or a half more when 30 or more minutes remain
        task_hour.setText(itemView.getResources().getString(R.string.hour, new Object[]{this.timeInfo.minutes.getMinutes() % 60 < 30 ? String.valueOf(Hours.hours(this.timeInfo.minutes.getMinutes() / 60).getHours()) : String.valueOf(((double) (this.timeInfo.minutes.getMinutes() / 60)) + 0.5d)}));
        TextView comment_manager = itemView.findViewById(ViewIds.comment_manager);
        comment_manager.setText(this.timeInfo.comment);
        Button changeButton = itemView.findViewById(ViewIds.change);
        // Both buttons share one listener class, selected by the first argument. The row's
        // listener gets only the view, not this row.
        changeButton.setOnClickListener(new RejectTimeClickListener(0, this));
        Button deleteButton = itemView.findViewById(ViewIds.delete);
        deleteButton.setOnClickListener(new RejectTimeClickListener(1, this));
        itemView.setOnClickListener(new RejectTimeClickListener(2, itemView));
    }

    @Override
    public int getLayout() {
        return R.layout.item_reject_time;
    }

    /**
     * Casts narrow each wildcard callback type so the fields can be invoked with a TimeInfo.
     */
    public RejectTimeItem(TimeInfo timeInfo,
                           Function1<? super TimeInfo, Unit> onChange,
                           Function1<? super TimeInfo, Unit> onDelete) {
        super();
        this.timeInfo = timeInfo;
        this.onChange = (Function1<TimeInfo, Unit>) onChange;
        this.onDelete = (Function1<TimeInfo, Unit>) onDelete;
    }
}
