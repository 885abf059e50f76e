/*
 * Binds one logged time entry to a list row: the outline colour follows the entry's status, the
 * project name and hours go into text views, and the description is rendered as Markdown with HTML
 * support. Taps on the row and on the description each get a LoggedTimeClickListener built from
 * this item and told apart by its first argument, so the stored callback travels with the item.
 */
package app.ui.list.items;

import android.view.View;
import android.widget.TextView;

import com.redmadrobot.watcher.R;
import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import androidx.core.content.ContextCompat;

import io.noties.markwon.Markwon;
import io.noties.markwon.html.HtmlPlugin;

import org.joda.time.Hours;

import org.jetbrains.annotations.NotNull;

import app.base.ViewIds;
import app.domain.model.TimeInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoggedTimeItem extends Item {

    public final TimeInfo timeInfo;
    /**
     * Public so code holding the item can invoke it; bind itself never calls it.
     */
    public final Function1<TimeInfo, Unit> onClick;

    @Override
    public void bind(@NotNull ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;

        int backgroundId;
        // Intrinsics.areEqual tolerates a null status, which falls to the grey outline like any
        // value other than approved.
        if (Intrinsics.areEqual(timeInfo.status, "approved"))
            backgroundId = R.drawable.outline_item_green;
        else
            backgroundId = R.drawable.outline_item_grey;
        itemView.setBackground(ContextCompat.getDrawable(itemView.getContext(), backgroundId));

        TextView task_project_name = itemView.findViewById(ViewIds.task_project_name);
        task_project_name.setText(timeInfo.project.name);

        // A Markwon instance with the HTML plugin is built on every bind and renders the
        // description into its view.
        Markwon.Builder builder = Markwon.builder(itemView.getContext());
        builder.usePlugin(HtmlPlugin.create());
        Markwon markwon = builder.build();
        markwon.setMarkdown(itemView.findViewById(ViewIds.task_description), this.timeInfo.description);

        // For example 80 minutes shows 1 and 95 minutes shows 1.5; the whole-hour branch prints an
        // int string and the other a double.
        TextView task_hour = itemView.findViewById(ViewIds.task_hour);
        // whole hours, or a half more when 30 or more minutes remain
        task_hour.setText(itemView.getResources().getString(R.string.hour, new Object[]{this.timeInfo.minutes.getMinutes() % 60 < 30 ? String.valueOf(Hours.hours(this.timeInfo.minutes.getMinutes() / 60).getHours()) : String.valueOf(((double) (this.timeInfo.minutes.getMinutes() / 60)) + 0.5d)}));

        itemView.setOnClickListener(new LoggedTimeClickListener(0, this));
        itemView.findViewById(ViewIds.task_description).setOnClickListener(new LoggedTimeClickListener(1, this));
    }

    @Override
    public int getLayout() {
        return R.layout.item_logged_time;
    }

    public LoggedTimeItem(TimeInfo timeInfo,
                          Function1<? super TimeInfo, Unit> onClick) {
        super();
        this.timeInfo = timeInfo;
        this.onClick = (Function1<TimeInfo, Unit>) onClick;
    }
}
