package app.verification.nav;

import com.redmadrobot.watcher.ui.fragment.verification.VerificationFragment;
import com.redmadrobot.watcher.ui.fragment.verification.VerificationViewModel;

public final class RefreshModelAction extends t.n.c.i implements t.n.b.a {
    public final VerificationFragment fragment;

    @Override
    public Object invoke() {
        // Re-requests verification time for whatever range timeUtils reports as current at the
        // time of the call.
        final VerificationViewModel model = VerificationFragment.getViewModel(this.fragment);
        x.b.a.l range = model.timeUtils.currentRange();
        model.getVerificationTime(range);
        return t.i.a;
    }

    public RefreshModelAction(VerificationFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
