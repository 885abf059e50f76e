/*
 * Handles toolbar menu clicks on the verification screen. The profile item queues a navigation
 * action on the view model's action holder, and observers draining that queue perform it. The
 * calendar item opens a date range picker whose callback moves the week manager to the picked week
 * and requests verification time for the range. Any other item returns false, so the toolbar
 * treats it as unhandled.
 */
package app.verification.nav;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.ActionOnlyNavDirections;

import com.redmadrobot.watcher.R;
import com.redmadrobot.watcher.ui.fragment.verification.VerificationFragment;

import app.channel.ItemQueueHolder;
import app.event.WrappedAction;
import com.redmadrobot.watcher.util.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.joda.time.Interval;

public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final VerificationFragment fragment;

    /**
     * Dispatches when an item is clicked.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // true tells the toolbar the click was handled; only the final else branch clears it.
        boolean result = true;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        final int itemId = item.getItemId();
        if (itemId == R.id.profile) {
            final ItemQueueHolder itemQueueHolder = VerificationFragment.getViewModel(fragment).actions;
            final ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_verification_fragment_to_profile_fragment);
            Intrinsics.checkNotNullExpressionValue(action, "VerificationFragmentDire\u2026agmentToProfileFragment()");
            // send appends to the existing queue or starts a new one, then sets it as the value so
            // observers are notified.
            itemQueueHolder.send(new WrappedAction(action));
        } else if (itemId == R.id.calendar) {
            // Requests verification time for the range picked in the calendar.
            final class RangeSelectedCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object value) {
                    Interval range = (Interval) value;
                    if (range != null) {
                        // The picked week becomes the current one, which reloads after a change.
                        VerificationFragment.getViewModel(ToolbarMenuListener.this.fragment).getWeekManager().weekOf(range.getStart());
                        // The exact picked range is requested, not the week bounds worked out on
                        // the line above, whose result is not used.
                        VerificationFragment.getViewModel(ToolbarMenuListener.this.fragment).getVerificationTime(range);
                    } else {
                        // A null range throws NullPointerException before any reload.
                        Intrinsics.checkNotNullParameter(range, "it");
                        throw null;
                    }
                    return Unit.INSTANCE;
                }

                public RangeSelectedCallback() {
                    // Arity 1, matching the single Interval argument.
                    super(1);
                }
            }
            // The picker returns at once; the reload happens only when the user confirms a range.
            ExtensionsKt.showDateRangePicker(this.fragment, new RangeSelectedCallback());
        } else {
            // Unknown item ids are left for other handlers.
            result = false;
        }

        return result;
    }

    public ToolbarMenuListener(VerificationFragment fragment) {
        this.fragment = fragment;
    }

}
