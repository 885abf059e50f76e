package app.event;

import android.view.View;

/**
 * Sends every click to BaseFragment.restartFrom with the fragment given at construction.
 */
public final class DelegatingClickListener implements View.OnClickListener {
    public final BaseFragment fragment;

    public DelegatingClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        this.fragment.handleEvent(RejectedAction.INSTANCE);
    }
}
