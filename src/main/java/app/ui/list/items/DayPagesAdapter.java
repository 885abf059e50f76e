package app.ui.list.items;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * Pager adapter with one page per entry of days; each page lists that day's time entries plus the
 * events from events that no entry links to.
 */
public final class DayPagesAdapter extends RecyclerView.g {

    public final List<DayInfo> days;
    public final List<GoogleEvent> events;
    public final t.n.b.p_2<x.b.a.b, Integer, t.i> onAddClickListener;
    public final t.n.b.l<TimeInfo, t.i> onEditClickListener;
    public final t.n.b.l<TimeInfo, t.i> onDeleteClickListener;
    public final t.n.b.p_2<GoogleEvent, Integer, t.i> onApproveListener;
    public final t.n.b.l<GoogleEvent, t.i> onRejectListener;

    public DayPagesAdapter(List<DayInfo> days,
                    List<GoogleEvent> googleEvents,
                    t.n.b.p_2<? super x.b.a.b, ? super Integer, t.i> onAddClickListener,
                    t.n.b.l<? super TimeInfo, t.i> onEditClickListener,
                    t.n.b.l<? super TimeInfo, t.i> onDeleteClickListener,
                    t.n.b.p_2<? super GoogleEvent, ? super Integer, t.i> onApproveListener,
                    t.n.b.l<? super GoogleEvent, t.i> onRejectListener) {

        super();

        // Both lists are required and a null one ends in a throw, but the listeners are stored
        // without any check.
        if (days == null) {
            t.n.c.h.f("days");
            throw null;
        }
        if (googleEvents == null) {
            t.n.c.h.f("googleEvents");
            throw null;
        }

        this.days = days;
        this.events = googleEvents;
        this.onAddClickListener = (t.n.b.p_2<x.b.a.b, Integer, t.i>) onAddClickListener;
        this.onEditClickListener = (t.n.b.l<TimeInfo, t.i>) onEditClickListener;
        this.onDeleteClickListener = (t.n.b.l<TimeInfo, t.i>) onDeleteClickListener;
        this.onApproveListener = (t.n.b.p_2<GoogleEvent, Integer, t.i>) onApproveListener;
        this.onRejectListener = (t.n.b.l<GoogleEvent, t.i>) onRejectListener;
    }


    @Override
    public RecyclerView.d0 h(ViewGroup parent, int viewType) {
        if (parent == null) {
            t.n.c.h.f("parent");
            throw null;
        }

        // The view is not attached here because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_day_page, parent, false);

        t.n.c.h.b(view, "view");

        return new ItemViewHolder(view);
    }

    @Override
    public int a() {
        // The page count follows days only, so events whose date matches no day are never shown.
        return days.size();
    }

    @Override
    public void f(RecyclerView.d0 viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        if (holder == null) {
            t.n.c.h.f("holder");
            throw null;
        }

        ArrayList<GoogleEvent> items = new ArrayList<>();
        ArrayList<GoogleEvent> filtered = new ArrayList<>();
        // Events are matched to a page by comparing the formatted start date with the day's
        // formatted date, so the time of day plays no part.
        for (GoogleEvent googleEvent : events) {
            if (t.n.c.h.a(days.get(position).date.v("YYYY-MM-dd"),
                    googleEvent.startDate.v("YYYY-MM-dd"))) {
                filtered.add(googleEvent);
            }
        }

        ArrayList<Boolean> added = new ArrayList<>(p.c.a.c.e0.d.B(filtered, 10));
        for (GoogleEvent item : filtered) {
            added.add(Boolean.valueOf(items.add(item)));
        }

        DayInfo info = days.get(position);
        View itemView = holder.a_5;
        itemView.setTag(Integer.valueOf(position));
        ((ImageButton) itemView.findViewById(ViewIds.button_add))
                .setOnClickListener(new AddClickListener(holder, onAddClickListener, info));
        TextView dayData = (TextView) itemView.findViewById(ViewIds.day_data);
        dayData.setText(info.date.v("dd.MM"));
        ImageView holidayIcon = (ImageView) itemView.findViewById(ViewIds.is_holiday);
        // 8 is View.GONE and 0 is View.VISIBLE, so the holiday icon shows only when workingDay is
        // false.
        holidayIcon.setVisibility(info.workingDay ? 8 : 0);
        TextView dayWeek = (TextView) itemView.findViewById(ViewIds.day_week);
        Context context = itemView.getContext();
        // The array is read at n() - 1, so n() has to stay between 1 and the array length or the
        // lookup throws.
        dayWeek.setText(context.getResources().getStringArray(R.array.day_week)[info.date.n() - 1]);
        TextView workedHour = (TextView) itemView.findViewById(ViewIds.worked_hour);
        Resources resources = itemView.getContext().getResources();
        x.b.a.y.f time = info.time;
        // Under half an hour past the full hour shows whole hours, otherwise a half is added
        String hours;
        // With e = 135, the remainder is 15 and the text is "2". With e = 165, the remainder is 45
        // and the text is "2.5". The first branch always prints a whole number, the second always
        // ends in ".5".
        if (time.e % 60 < 30) {
            x.b.a.y.f standardHours = x.b.a.j.j(time.e / 60);
            hours = String.valueOf(standardHours.e);
        } else {
            hours = String.valueOf(time.e / 60 + 0.5);
        }
        workedHour.setText(resources.getString(R.string.hour, hours));

        // Events already linked to a time entry are not shown separately
        ArrayList<GoogleEvent> remaining = new ArrayList<>();
        remaining.addAll(items);
        for (TimeInfo timeInfo : info.times) {
            ArrayList<GoogleEvent> linked = new ArrayList<>();
            // Each event whose id equals this entry's eventId is removed from remaining, so it is
            // not listed again as a separate event item.
            for (GoogleEvent event : remaining) {
                if (t.n.c.h.a(event.id, timeInfo.eventId)) {
                    linked.add(event);
                }
            }
            ArrayList<Boolean> removed = new ArrayList<>(p.c.a.c.e0.d.B(linked, 10));
            for (GoogleEvent event : linked) {
                removed.add(Boolean.valueOf(remaining.remove(event)));
            }

            // Project names are compared exactly. The two special projects below skip the status
            // check and never receive the delete listener.
            String projectName = timeInfo.project.name;
            // Vacation
            if (projectName.equals("\u041e\u0442\u043f\u0443\u0441\u043a")) {
                holder.getAdapter().k(0, new VacationItem(timeInfo, onEditClickListener));
                continue;
            }
            // Sick leave
            if (projectName.equals("\u0411\u043e\u043b\u0435\u0437\u043d\u044c")) {
                holder.getAdapter().k(0, new SickLeaveItem(timeInfo, onEditClickListener));
                continue;
            }
            // Only the status "rejected" gives an item with a delete action; every other status
            // gives a plain item.
            if (t.n.c.h.a(timeInfo.status, "rejected")) {
                holder.getAdapter().l(new RejectedTimeItem(timeInfo, onEditClickListener, onDeleteClickListener));
            } else {
                holder.getAdapter().l(new TimeItem(timeInfo, onEditClickListener));
            }
        }

        // All event items on this page share one approve and one reject listener; approve also
        // carries this page's day.
        ApproveListener approveListener = new ApproveListener(onApproveListener, info);
        RejectListener rejectListener = new RejectListener(onRejectListener);
        for (GoogleEvent event : remaining) {
            holder.getAdapter().k(0, new GoogleEventItem(event, approveListener, rejectListener));
        }

        RecyclerView recycler = (RecyclerView) holder.a_5.findViewById(ViewIds.recycler);
        // A new layout manager is created and the holder's adapter is set again on every bind.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(holder.getAdapter());
    }

}
