/*
 * Click handler for the approve and reject buttons of one verification row; any which other than 0
 * counts as reject, and only the entry id reaches the callback.
 */
package app.ui.list.items;

import android.view.View;

/**
 * Approve (0) or reject (1) button of a verification row: passes the entry id on.
 */
public final class VerificationActionListener implements View.OnClickListener {

	public final int which;
	public final VerificationItem owner;

	public VerificationActionListener(int which, VerificationItem owner) {
		this.which = which;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (this.which == 0) {
			this.owner.onApprove.invoke(this.owner.timeInfo.id);
		} else {
			this.owner.onReject.invoke(this.owner.timeInfo.id);
		}
	}
}
