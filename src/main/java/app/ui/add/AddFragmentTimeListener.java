package app.ui.add;

import com.redmadrobot.watcher.ui.fragment.add.AddFragment;
import com.redmadrobot.watcher.ui.fragment.add.AddViewModel;

import p.g.a.h.r_2;

import x.b.a.j;
import x.b.a.o_2;
import x.b.a.y.f;

public final class AddFragmentTimeListener implements r_2.d {
    public final AddFragment fragment;

    public AddFragmentTimeListener(AddFragment addFragment) {
        this.fragment = addFragment;
    }

    @Override
    public final void a(r_2 picker, int hour, int minute, int second) {
        AddViewModel viewModelOf = AddFragment.viewModelOf(this.fragment);
        // A null view model ends in a NullPointerException before any text is built.
        if (viewModelOf == null) {
            throw null;
        }
        // Hour and minute fold into total minutes and seconds are ignored: 2 h 45 min gives 165.
        int totalMinutes = (hour * 60) + minute;
        StringBuilder sb = new StringBuilder();
        // The spent time is capped at 480 minutes and rounded down to a half hour.
        f minutesSpent = o_2.j(totalMinutes);
        t.n.c.h.b(minutesSpent, "minutesSpent");
        if (minutesSpent.e > 480) {
            minutesSpent = o_2.j(480);
        }
        t.n.c.h.b(minutesSpent, "minutesSpent");
        // Remainders of 30 or more keep the half hour: 165 minutes leaves 45, giving "2:30". The
        // hour has no zero padding.
        if (minutesSpent.e % 60 < 30) {
            f hours = j.j(minutesSpent.e / 60);
            t.n.c.h.b(hours, "time.toStandardHours()");
            sb.append(String.valueOf(hours.e));
            sb.append(":00");
        } else {
            sb.append(String.valueOf(minutesSpent.e / 60));
            sb.append(":30");
        }
        // The text is assigned before setContentState() is called.
        viewModelOf.indicateTime = sb.toString();
        viewModelOf.setContentState();
    }
}
