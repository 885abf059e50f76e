package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

public final class TimeTrackingCurrentWeekAction extends t.n.c.i implements t.n.b.a {
    public final TimeTrackingFragment fragment;

    @Override
    public Object invoke() {
        TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(fragment);
        TimeTrackingSelection selection = null;
        // A preselected position exists only when c() holds for the current week; otherwise
        // loadWeekInfo gets null.
        if (model.weekManager.currentWeek().c()) {
            // Minus one shifts n() down by one, e.g. 3 gives position 2.
            selection = new TimeTrackingSelection(new x.b.a.b().n() - 1, false);
        }
        model.loadWeekInfo(model.weekManager.currentWeek(), selection);
        return t.i.a;
    }

    public TimeTrackingCurrentWeekAction(TimeTrackingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
