package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import app.domain.model.GoogleEvent;

public final class TimeTrackingGoogleEventAction extends t.n.c.i implements t.n.b.p_2 {

    public final TimeTrackingFragment fragment;

    @Override
    public Object I(Object eventArg, Object positionArg) {
        GoogleEvent event = (GoogleEvent)eventArg;
        int position = ((Number)positionArg).intValue();
        // A null event throws here, so no job is launched for it.
        if (event == null) {
            t.n.c.h.f("googleEvent");
            throw null;
        } else {
            TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(fragment);
            // The add job runs in the model's K0 scope, using the handler the model builds for the
            // tag MainViewModel, with the event and its position.
            p.c.a.c.e0.d.x0(o.b.k.h.i.K0(model), model.exceptionHandler("MainViewModel"), null,
                    new AddGoogleEventJob(model, event, position, null), 2, null);
            return t.i.a;
        }
    }

    public TimeTrackingGoogleEventAction(TimeTrackingFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

}
