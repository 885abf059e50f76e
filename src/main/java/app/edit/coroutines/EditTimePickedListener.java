/*
 * Receives the time chosen in a time picker dialog and turns it into an "H:00" or "H:30" string.
 * It writes that string into the fragment's EditViewModel and then asks the model to refresh its
 * state.
 */
package app.edit.coroutines;

import com.redmadrobot.watcher.ui.fragment.edit.EditFragment;
import com.redmadrobot.watcher.ui.fragment.edit.EditViewModel;

import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Hours;
import org.joda.time.Minutes;

public final class EditTimePickedListener implements TimePickerDialog.OnTimeSetListener {
    /**
     * Kept so the view model is looked up on each pick rather than fixed at construction.
     */
    public final EditFragment fragment;

    public EditTimePickedListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    // Caps the picked time at 480 minutes and rounds it down to a whole or half hour.
    @Override
    public final void onTimeSet(TimePickerDialog view, int hours, int minutes, int seconds) {
        EditViewModel model = EditFragment.viewModelOf(fragment);
        if (model == null) {
            throw null;
        }
        // Seconds are ignored; for example, 2 h 45 min becomes 165 minutes.
        Minutes minutesSpent = Minutes.minutes(hours * 60 + minutes);
        Intrinsics.checkNotNullExpressionValue(minutesSpent, "minutesSpent");

        String time;
        if (minutesSpent.getMinutes() > 480) {
            minutesSpent = Minutes.minutes(480);
        }
        Intrinsics.checkNotNullExpressionValue(minutesSpent, "minutesSpent");
        // Worked cases: 165 minutes leaves 45 and gives "2:30"; 65 leaves 5 and gives "1:00"; a
        // pick of 9:10 is capped to 480 and gives "8:00".
        if (minutesSpent.getMinutes() % 60 < 30) {
            StringBuilder builder = new StringBuilder();
            Hours wholeHours = Hours.hours(minutesSpent.getMinutes() / 60);
            Intrinsics.checkNotNullExpressionValue(wholeHours, "time.toStandardHours()");
            builder.append(String.valueOf(wholeHours.getHours()));
            builder.append(":00");
            time = builder.toString();
        } else {
            time = String.valueOf(minutesSpent.getMinutes() / 60) + ":30";
        }

        // Written straight into the model before updateState is called, because updateState takes
        // no argument.
        model.indicateTime = time;

        model.updateState();
    }
}
