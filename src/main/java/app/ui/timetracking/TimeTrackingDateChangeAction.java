/*
 * Handles a request to add a record for a date. Invoked with a DateTime and a Number of logged
 * minutes, it rejects a null date, looks up the fragment's view model and launches the add job as
 * a coroutine, returning Unit at once without waiting for the job.
 */
package app.ui.timetracking;

import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingFragment;
import com.redmadrobot.watcher.ui.fragment.time_tracking.TimeTrackingViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.joda.time.DateTime;

public final class TimeTrackingDateChangeAction extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    public final TimeTrackingFragment fragment;

    @Override
    public Unit invoke(Object dateArg, Object loggedMinutesArg) {
        DateTime date = (DateTime)dateArg;
        // The minutes arrive as a Number and are cut to int by intValue; a null here throws
        // NullPointerException before the date is checked.
        int loggedMinutes = ((Number)loggedMinutesArg).intValue();
        if (date == null) {
            // A null date throws from checkNotNullParameter, naming the parameter date.
            Intrinsics.checkNotNullParameter(date, "date");
            throw null;
        } else {
            TimeTrackingViewModel model = TimeTrackingFragment.getViewModel(fragment);
            // The add job runs in the model's viewModelScope, using the handler the model builds for the
            // tag MainViewModel, with the date and the day's logged minutes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), model.actionErrorHandler("MainViewModel"),
                    CoroutineStart.DEFAULT, (scope, continuation) -> new AddRecordContinuation(model, date, loggedMinutes).run(continuation));
            return Unit.INSTANCE;
        }
    }

    public TimeTrackingDateChangeAction(TimeTrackingFragment fragment) {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
        this.fragment = fragment;
    }

}
