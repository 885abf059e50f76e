package app.event;

import android.view.View;

/**
 * Sends every click to BaseFragment.handleEvent with the fragment given at construction.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public DelegatingClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.handleEvent(RejectedAction.INSTANCE);
    }
}
