package app.verification.nav;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.redmadrobot.watcher.R;
import com.redmadrobot.watcher.ui.fragment.verification.VerificationFragment;

import app.channel.ItemQueueHolder;
import app.event.WrappedAction;
import t.n.c.h;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final VerificationFragment fragment;

    /**
     * Dispatches when an item is clicked.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Profile and calendar count as handled; any other item returns false and is left to other
        // handlers.
        boolean result = true;
        h.b(item, "item");
        final int itemId = item.getItemId();
        if (itemId == R.id.profile) {
            final ItemQueueHolder itemQueueHolder = VerificationFragment.getViewModel(fragment).actionQueue;
            // Profile navigation is queued on the view model's action queue, not performed here
            // directly.
            final o.q.a action = new o.q.a(R.id.action_verification_fragment_to_profile_fragment);
            h.b(action, "VerificationFragmentDire\u2026agmentToProfileFragment()");
            p.c.a.c.e0.d.K0(itemQueueHolder, new WrappedAction(action));
        } else if (itemId == R.id.calendar) {
            // Requests verification time for the range picked in the calendar.
            final class RangeSelectedCallback extends t.n.c.i implements t.n.b.l {
                @Override
                public Object R(Object value) {
                    x.b.a.l it = (x.b.a.l) value;
                    // A null range is rejected with a NullPointerException and is never requested.
                    if (it != null) {
                        VerificationFragment.getViewModel(ToolbarMenuListener.this.fragment).getVerificationTime(it);
                    } else {
                        h.f("it");
                        throw null;
                    }
                    return t.i.a;
                }

                public RangeSelectedCallback() {
                    super(1);
                }
            }
            // The callback runs later, once a range is picked, not during this click.
            p.c.a.c.e0.d.L0(this.fragment, new RangeSelectedCallback());
        } else {
            result = false;
        }

        return result;
    }

    public ToolbarMenuListener(VerificationFragment fragment) {
        this.fragment = fragment;
    }

}
