package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

public final class TimeTrackingDateChangeAction extends t.n.c.i implements t.n.b.p_2 {
    public final TimeTrackingFragment fragment;

    @Override
    public Object I(Object dateArg, Object positionArg) {
        x.b.a.b date = (x.b.a.b)dateArg;
        int position = ((Number)positionArg).intValue();
        // A null date throws here, so no job is launched for it.
        if (date == null) {
            t.n.c.h.f("date");
            throw null;
        } else {
            TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(fragment);
            // The add job runs in the model's K0 scope, using the handler the model builds for the
            // tag MainViewModel, with the date and position.
            p.c.a.c.e0.d.x0(o.b.k.h.i.K0(model), model.exceptionHandler("MainViewModel"), null,
                    new AddRecordJob(model, date, position, null), 2, null);
            return t.i.a;
        }
    }

    public TimeTrackingDateChangeAction(TimeTrackingFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

}
