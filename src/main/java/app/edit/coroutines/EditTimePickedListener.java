package app.edit.coroutines;

import com.redmadrobot.watcher.ui.fragment.edit.EditFragment;
import com.redmadrobot.watcher.ui.fragment.edit.EditViewModel;

import p.g.a.h.r_2;

import t.n.c.h;

import x.b.a.o_2;

public final class EditTimePickedListener implements r_2.d {
    public final EditFragment fragment;

    public EditTimePickedListener(EditFragment fragment) {
        this.fragment = fragment;
    }

    // Caps the picked time at 480 minutes and rounds it down to a whole or half hour.
    @Override
    public final void a(r_2 view, int hours, int minutes, int seconds) {
        EditViewModel model = EditFragment.viewModelOf(fragment);
        if (model == null) {
            throw null;
        }
        // Example: 2 h 45 min is 165 minutes; 45 is at least 30, so the result is "2:30". 9 h 10
        // min is capped at 480 and gives "8:00".
        x.b.a.y.f minutesSpent = o_2.j(hours * 60 + minutes);
        h.b(minutesSpent, "minutesSpent");

        String time;
        if (minutesSpent.e > 480) {
            minutesSpent = o_2.j(480);
        }
        h.b(minutesSpent, "minutesSpent");
        if (minutesSpent.e % 60 < 30) {
            StringBuilder builder = new StringBuilder();
            x.b.a.y.f wholeHours = x.b.a.j.j(minutesSpent.e / 60);
            h.b(wholeHours, "time.toStandardHours()");
            builder.append(String.valueOf(wholeHours.e));
            builder.append(":00");
            time = builder.toString();
        } else {
            time = (String.valueOf(minutesSpent.e / 60) + ":30");
        }

        // The time is stored before updateState is called, so that call sees the new value.
        model.indicateTime = time;

        model.updateState();
    }
}
