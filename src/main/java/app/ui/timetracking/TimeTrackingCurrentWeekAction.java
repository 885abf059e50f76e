package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.joda.time.DateTime;

public final class TimeTrackingCurrentWeekAction extends Lambda implements Function0 {
    public final TimeTrackingFragment fragment;

    @Override
    public Object invoke() {
        TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(fragment);
        TimeTrackingSelection selection = null;
        // A preselected position exists only when containsNow() holds for the current week; otherwise
        // loadWeekInfo gets null.
        if (model.weekManager.currentWeek().containsNow()) {
            // Minus one shifts getDayOfWeek() down by one, e.g. 3 gives position 2.
            selection = new TimeTrackingSelection(new DateTime().getDayOfWeek() - 1, false);
        }
        model.loadWeekInfo(model.weekManager.currentWeek(), selection);
        return Unit.INSTANCE;
    }

    public TimeTrackingCurrentWeekAction(TimeTrackingFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

}
