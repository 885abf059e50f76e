/*
 * Handles a request to reject a Google calendar event. Invoked with a single GoogleEvent, it
 * rejects null, finds the fragment's view model and launches the reject job as a coroutine, then
 * returns Unit without waiting for the result.
 */
package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import app.domain.model.GoogleEvent;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TimeTrackingGoogleEventHandler extends Lambda<Unit> implements Function1<Object, Unit> {

    public final TimeTrackingFragment fragment;

    @Override
    public Unit invoke(Object eventArg) {

        GoogleEvent event = (GoogleEvent)eventArg;
        if (event == null) {
            // A null event throws from checkNotNullParameter, naming the parameter googleEvent.
            Intrinsics.checkNotNullParameter(event, "googleEvent");
            throw null;
        } else {
            TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(fragment);
            // The reject job runs in the model's viewModelScope, using the handler built for the tag
            // MainViewModel; unlike adding, it takes no logged minutes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.actionErrorHandler("MainViewModel"),
                    CoroutineStart.DEFAULT, (scope, continuation) -> new RejectGoogleEventContinuation(model, event).run(continuation));
            return Unit.INSTANCE;
        }
    }

    public TimeTrackingGoogleEventHandler(TimeTrackingFragment fragment) {
        // Arity 1, since invoke takes only the event.
        super(1);
        this.fragment = fragment;
    }

}
