/*
 * Handles toolbar menu clicks on the time tracking screen. The calendar item opens a date range
 * picker whose callback points the view model's week manager at the chosen interval and loads that
 * interval; the profile item queues a navigation action to the profile screen on the view model's
 * actions queue. onMenuItemClick returns true only for these two ids.
 */
package app.ui.timetracking;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.ActionOnlyNavDirections;

import com.redmadrobot.watcher.R;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import app.channel.ItemQueueHolder;
import app.event.WrappedAction;

import com.redmadrobot.watcher.util.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;
import org.joda.time.Interval;

public final class TimeTrackingMenuListener implements Toolbar.OnMenuItemClickListener {
    public final TimeTrackingFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Stays false for any other id, so the click is reported as not handled.
        boolean result = false;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        switch(item.getItemId()) {
        case R.id.calendar:
            // A local class that reaches the fragment through the enclosing listener, so the view
            // model is looked up when the picker reports an interval, not when the menu is
            // clicked.
            final class IntervalSelectedHandler extends Lambda implements Function1 {

                @Override
                public Object invoke(Object intervalArg) {
                    Interval interval = (Interval)intervalArg;
                    if (interval == null) {
                        Intrinsics.checkNotNullParameter(interval, "it");
                        throw null;
                    } else {
                        TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(TimeTrackingMenuListener.this.fragment);
                        DateTime start = interval.getStart();
                        Intrinsics.checkNotNullExpressionValue(start, "interval.start");
                        // The week manager is given the interval's start before loading, and
                        // loadWeekInfo gets null for the selection, so no day is preselected.
                        model.weekManager.weekOf(start);
                        model.loadWeekInfo(interval, null);
                        return Unit.INSTANCE;
                    }
                }

                IntervalSelectedHandler() {
                    // Arity 1, for the single interval argument.
                    super(1);
                }
            }

            // The handler is only passed to showDateRangePicker here; it reaches the view model when it is invoked
            // with an interval.
            ExtensionsKt.showDateRangePicker(fragment, new IntervalSelectedHandler());
            result = true;
            break;
        case R.id.profile:
            // Nothing navigates here directly; the directions are wrapped in a WrappedAction and
            // sent to the view model's actions queue.
            ItemQueueHolder navigationQueue = TimeTrackingFragment.getViewModel(fragment).actions;
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_time_tracking_fragment_to_profileFragment);
            Intrinsics.checkNotNullExpressionValue(directions, "TimeTrackingFragmentDire\u2026agmentToProfileFragment()");
            navigationQueue.send(new WrappedAction(directions));
            result = true;
            break;
        }

        return result;
    }

    public TimeTrackingMenuListener(TimeTrackingFragment fragment) {
        this.fragment = fragment;
    }

}
