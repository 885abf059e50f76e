/*
 * Turns a time picked in a dialog into a spent-time label of whole or half hours on the add
 * screen's view model, then asks the view model to refresh its content state.
 */
package app.ui.add;

import com.redmadrobot.watcher.ui.fragment.add.AddFragment;
import com.redmadrobot.watcher.ui.fragment.add.AddViewModel;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.DateTimeConstants;
import org.joda.time.Hours;
import org.joda.time.Minutes;

public final class AddFragmentTimeListener implements TimePickerDialog.OnTimeSetListener {
    public final AddFragment fragment;

    public AddFragmentTimeListener(AddFragment addFragment) {
        this.fragment = addFragment;
    }

    @Override
    public final void onTimeSet(TimePickerDialog picker, int hour, int minute, int second) {
        AddViewModel viewModel = AddFragment.viewModelOf(this.fragment);
        if (viewModel == null) {
            throw null;
        }
        // Only hours and minutes count; hour 2 and minute 45 give 165 minutes.
        int totalMinutes = (hour * DateTimeConstants.MINUTES_PER_HOUR) + minute;
        StringBuilder sb = new StringBuilder();
        // The spent time is capped at 480 minutes and rounded down to a half hour.
        Minutes minutesSpent = Minutes.minutes(totalMinutes);
        Intrinsics.checkNotNullExpressionValue(minutesSpent, "minutesSpent");
        if (minutesSpent.getMinutes() > 480) {
            minutesSpent = Minutes.minutes(480);
        }
        Intrinsics.checkNotNullExpressionValue(minutesSpent, "minutesSpent");
        // A remainder under 30 keeps the whole hour, so 165 minutes becomes 2:30 and 80 minutes
        // becomes 1:00, while 550 minutes is first capped to 480 and gives 8:00.
        if (minutesSpent.getMinutes() % DateTimeConstants.MINUTES_PER_HOUR < 30) {
            Hours hours = Hours.hours(minutesSpent.getMinutes() / DateTimeConstants.MINUTES_PER_HOUR);
            Intrinsics.checkNotNullExpressionValue(hours, "time.toStandardHours()");
            sb.append(String.valueOf(hours.getHours()));
            sb.append(":00");
        } else {
            sb.append(String.valueOf(minutesSpent.getMinutes() / DateTimeConstants.MINUTES_PER_HOUR));
            sb.append(":30");
        }
        // The label is stored on the view model before setContentState runs, which is the only
        // notice this listener gives it.
        viewModel.indicateTime = sb.toString();
        viewModel.setContentState();
    }
}
