package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import app.domain.model.GoogleEvent;

public final class TimeTrackingGoogleEventHandler extends t.n.c.i implements t.n.b.l {

    public final TimeTrackingFragment fragment;

    @Override
    public Object R(Object eventArg) {

        GoogleEvent event = (GoogleEvent)eventArg;
        // A null event throws here, so no reject job is launched.
        if (event == null) {
            t.n.c.h.f("googleEvent");
            throw null;
        } else {
            TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(fragment);
            // The reject job runs in the model's K0 scope, using the handler built for the tag
            // MainViewModel; unlike adding, it takes no position.
            p.c.a.c.e0.d.x0(o.b.k.h.i.K0(model), model.exceptionHandler("MainViewModel"), null,
                    new RejectGoogleEventJob(model, event, null), 2, null);
            return t.i.a;
        }
    }

    public TimeTrackingGoogleEventHandler(TimeTrackingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

}
