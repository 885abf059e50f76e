/*
 * Zero-argument callback that asks the fragment's view model to reload verification time for the
 * week its week manager reports as current. It returns Unit as required by Function0.
 */
package app.verification.nav;

import com.redmadrobot.watcher.ui.fragment.verification.VerificationFragment;
import com.redmadrobot.watcher.ui.fragment.verification.VerificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.joda.time.Interval;

public final class RefreshModelAction extends Lambda implements Function0 {
    public final VerificationFragment fragment;

    @Override
    public Object invoke() {
        // Re-requests verification time for whatever range weekManager reports as current at the
        // time of the call.
        final VerificationViewModel model = VerificationFragment.getViewModel(this.fragment);
        // The view model is looked up on every invocation rather than captured in the constructor.
        Interval range = model.getWeekManager().currentWeek();
        model.getVerificationTime(range);
        return Unit.INSTANCE;
    }

    public RefreshModelAction(VerificationFragment fragment) {
        // The argument to Lambda is the arity, which is zero here to match Function0.
        super(0);
        this.fragment = fragment;
    }
}
