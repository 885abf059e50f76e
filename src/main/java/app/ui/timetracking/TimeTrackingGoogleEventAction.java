/*
 * Handles a request to add a Google calendar event as a record. Invoked with a GoogleEvent and a
 * Number of logged minutes, it rejects a null event, finds the fragment's view model and starts
 * the add job as a coroutine, then returns Unit without waiting for the job to finish.
 */
package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import app.domain.model.GoogleEvent;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TimeTrackingGoogleEventAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {

    public final TimeTrackingFragment fragment;

    @Override
    public Unit invoke(Object eventArg, Object loggedMinutesArg) {
        GoogleEvent event = (GoogleEvent)eventArg;
        // intValue cuts the Number to an int; a null minutes argument throws NullPointerException
        // before the event check.
        int loggedMinutes = ((Number)loggedMinutesArg).intValue();
        if (event == null) {
            // A null event throws from checkNotNullParameter, naming the parameter googleEvent.
            Intrinsics.checkNotNullParameter(event, "googleEvent");
            throw null;
        } else {
            TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(fragment);
            // The add job runs in the model's viewModelScope, using the handler the model builds for the
            // tag MainViewModel, with the event and the day's logged minutes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.actionErrorHandler("MainViewModel"),
                    CoroutineStart.DEFAULT, (scope, continuation) -> new AddGoogleEventContinuation(model, event, loggedMinutes).run(continuation));
            return Unit.INSTANCE;
        }
    }

    public TimeTrackingGoogleEventAction(TimeTrackingFragment fragment) {
        // Arity 2 matches the event and minutes arguments.
        super(2);
        this.fragment = fragment;
    }

}
