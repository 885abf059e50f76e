package app.ui.timetracking;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.redmadrobot.watcher.R;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import app.core.ui.event.EventQueue;
import app.event.WrappedAction;

public final class TimeTrackingMenuListener implements Toolbar.f {
    public final TimeTrackingFragment fragment;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean result = false;
        t.n.c.h.b(item, "item");
        // Only the calendar and profile ids return true; any other item is reported as not
        // handled.
        switch(item.getItemId()) {
        case R.id.calendar:
            final class IntervalSelectedHandler extends t.n.c.i implements t.n.b.l {

                @Override
                public Object R(Object intervalArg) {
                    x.b.a.l it = (x.b.a.l)intervalArg;
                    // A null interval throws before the view model is touched.
                    if (it == null) {
                        t.n.c.h.f("it");
                        throw null;
                    } else {
                        TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(TimeTrackingMenuListener.this.fragment);
                        x.b.a.b start = it.e();
                        t.n.c.h.b(start, "interval.start");
                        // The week manager is moved to the interval's start before that interval
                        // loads with no preselected position.
                        model.weekManager.weekOf(start);
                        model.loadWeekInfo(it, null);
                        return t.i.a;
                    }
                }

                IntervalSelectedHandler() {
                    super(1);
                }
            }

            // The handler is only passed to L0 here; it reaches the view model when it is invoked
            // with an interval.
            p.c.a.c.e0.d.L0(fragment, new IntervalSelectedHandler());
            result = true;
            break;
        case R.id.profile:
            // Profile navigation goes through the view model's queue as a WrappedAction rather
            // than from this listener directly.
            EventQueue navigationQueue = TimeTrackingFragment.getViewModel(fragment).navigationQueue;
            o.q.a directions = new o.q.a(R.id.action_time_tracking_fragment_to_profileFragment);
            t.n.c.h.b(directions, "TimeTrackingFragmentDire\u2026agmentToProfileFragment()");
            p.c.a.c.e0.d.K0(navigationQueue, new WrappedAction(directions));
            result = true;
            break;
        }

        return result;
    }

    public TimeTrackingMenuListener(TimeTrackingFragment fragment) {
        this.fragment = fragment;
    }

}
