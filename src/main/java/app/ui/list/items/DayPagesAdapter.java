package app.ui.list.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.redmadrobot.watcher.R;

import java.util.ArrayList;
import java.util.List;

import app.base.ViewIds;
import app.domain.model.DayInfo;
import app.domain.model.GoogleEvent;
import app.domain.model.TimeInfo;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTime;
import org.joda.time.Hours;
import org.joda.time.Minutes;

/**
 * Pager adapter with one page per day; each page lists that day's time entries plus the day's
 * events that no entry links to.
 */
public final class DayPagesAdapter extends RecyclerView.Adapter {

    public final List<DayInfo> days;
    public final List<GoogleEvent> events;
    public final Function2<DateTime, Integer, Unit> onAddClickListener;
    public final Function1<TimeInfo, Unit> onEditClickListener;
    public final Function1<TimeInfo, Unit> onDeleteClickListener;
    public final Function2<GoogleEvent, Integer, Unit> onApproveListener;
    public final Function1<GoogleEvent, Unit> onRejectListener;

    public DayPagesAdapter(List<DayInfo> days,
                    List<GoogleEvent> googleEvents,
                    Function2<? super DateTime, ? super Integer, Unit> onAddClickListener,
                    Function1<? super TimeInfo, Unit> onEditClickListener,
                    Function1<? super TimeInfo, Unit> onDeleteClickListener,
                    Function2<? super GoogleEvent, ? super Integer, Unit> onApproveListener,
                    Function1<? super GoogleEvent, Unit> onRejectListener) {

        super();

        // Both lists are required and a null one ends in a throw, but the listeners are stored
        // without any check.
        if (days == null) {
            Intrinsics.checkNotNullParameter(days, "days");
            throw null;
        }
        if (googleEvents == null) {
            Intrinsics.checkNotNullParameter(googleEvents, "googleEvents");
            throw null;
        }

        this.days = days;
        this.events = googleEvents;
        this.onAddClickListener = (Function2<DateTime, Integer, Unit>) onAddClickListener;
        this.onEditClickListener = (Function1<TimeInfo, Unit>) onEditClickListener;
        this.onDeleteClickListener = (Function1<TimeInfo, Unit>) onDeleteClickListener;
        this.onApproveListener = (Function2<GoogleEvent, Integer, Unit>) onApproveListener;
        this.onRejectListener = (Function1<GoogleEvent, Unit>) onRejectListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            throw null;
        }

        // The view is not attached here because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_day_page, parent, false);

        Intrinsics.checkNotNullExpressionValue(view, "view");

        return new ItemViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The page count follows days only, so events whose date matches no day are never shown.
        return days.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        if (holder == null) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            throw null;
        }

        // A recycled or rebound page starts from an empty list, not from its former day's rows.
        holder.getAdapter().clear();
        ArrayList<GoogleEvent> items = new ArrayList<>();
        ArrayList<GoogleEvent> filtered = new ArrayList<>();
        // Events are matched to a page by comparing the formatted start date with the day's
        // formatted date, so the time of day plays no part.
        for (GoogleEvent googleEvent : events) {
            if (Intrinsics.areEqual(days.get(position).date.toString("YYYY-MM-dd"),
                    googleEvent.startDate.toString("YYYY-MM-dd"))) {
                filtered.add(googleEvent);
            }
        }

        ArrayList<Boolean> added = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        for (GoogleEvent item : filtered) {
            added.add(Boolean.valueOf(items.add(item)));
        }

        DayInfo day = days.get(position);
        View itemView = holder.itemView;
        itemView.setTag(Integer.valueOf(position));
        itemView.findViewById(ViewIds.button_add)
                .setOnClickListener(new CheckboxClickListener(holder, onAddClickListener, day));
        TextView dayData = itemView.findViewById(ViewIds.day_data);
        dayData.setText(day.date.toString("dd.MM"));
        ImageView holidayIcon = itemView.findViewById(ViewIds.is_holiday);
        // GONE on a working day and VISIBLE otherwise, so the holiday icon shows only when isWorking is
        // false.
        holidayIcon.setVisibility(day.isWorking ? View.GONE : View.VISIBLE);
        TextView dayWeek = itemView.findViewById(ViewIds.day_week);
        Context context = itemView.getContext();
        // The array is read at getDayOfWeek() - 1, so the day must be from 1 to the array length or the
        // lookup throws.
        dayWeek.setText(context.getResources().getStringArray(R.array.day_week)[day.date.getDayOfWeek() - 1]);
        TextView workedHour = itemView.findViewById(ViewIds.worked_hour);
        Resources resources = itemView.getContext().getResources();
        Minutes time = day.loggedAllMinutes;
        // Under half an hour past the full hour shows whole hours, otherwise a half is added
        String hours;
        // With 135 minutes, the remainder is 15 and the text is "2". With 165, the remainder is 45
        // and the text is "2.5". The first branch always prints a whole number, the second always
        // ends in ".5".
        if (time.getMinutes() % 60 < 30) {
            Hours wholeHours = Hours.hours(time.getMinutes() / 60);
            hours = String.valueOf(wholeHours.getHours());
        } else {
            hours = String.valueOf(time.getMinutes() / 60 + 0.5);
        }
        workedHour.setText(resources.getString(R.string.hour, hours));

        // Events already linked to a time entry are not shown separately
        ArrayList<GoogleEvent> remaining = new ArrayList<>();
        remaining.addAll(items);
        for (TimeInfo timeInfo : day.timeInfo) {
            ArrayList<GoogleEvent> linked = new ArrayList<>();
            // Each event whose id equals this entry's googleId is removed from remaining, so it is
            // not listed again as a separate event item.
            for (GoogleEvent event : remaining) {
                if (Intrinsics.areEqual(event.id, timeInfo.googleId)) {
                    linked.add(event);
                }
            }
            ArrayList<Boolean> removed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(linked, 10));
            for (GoogleEvent event : linked) {
                removed.add(Boolean.valueOf(remaining.remove(event)));
            }

            // Project names are compared exactly. The two special projects below skip the status
            // check and never receive the delete listener.
            String projectName = timeInfo.project.name;
            // Vacation
            if (projectName.equals("\u041e\u0442\u043f\u0443\u0441\u043a")) {
                holder.getAdapter().add(0, new HolidayActionItem(timeInfo, onEditClickListener));
                continue;
            }
            // Sick leave
            if (projectName.equals("\u0411\u043e\u043b\u0435\u0437\u043d\u044c")) {
                holder.getAdapter().add(0, new DiseaseActionItem(timeInfo, onEditClickListener));
                continue;
            }
            // Only the status "rejected" gives an item with a delete action; every other status
            // gives a plain item.
            if (Intrinsics.areEqual(timeInfo.status, "rejected")) {
                holder.getAdapter().add(new RejectTimeItem(timeInfo, onEditClickListener, onDeleteClickListener));
            } else {
                holder.getAdapter().add(new LoggedTimeItem(timeInfo, onEditClickListener));
            }
        }

        // All event items on this page share one approve and one reject listener; approve also
        // carries this page's day.
        EventPairFunction approveListener = new EventPairFunction(onApproveListener, day);
        EventFunction rejectListener = new EventFunction(onRejectListener);
        for (GoogleEvent event : remaining) {
            holder.getAdapter().add(0, new GoogleEventItem(event, approveListener, rejectListener));
        }

        RecyclerView recycler = holder.itemView.findViewById(ViewIds.recycler);
        // A new layout manager is created and the holder's adapter is set again on every bind.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(holder.getAdapter());
    }

}
