/*
 * Routes a click on a calendar-event row's button to the owning item's approve or reject callback,
 * passing the item's event.
 */
package listeners;

import android.view.View;

import app.ui.list.items.GoogleEventItem;

/**
 * Approve (0) or reject (1) button of a calendar-event row: passes the event on.
 */
public final class GoogleEventClickListener implements View.OnClickListener {

	public final int which;
	public final GoogleEventItem owner;

	public GoogleEventClickListener(int which, GoogleEventItem owner) {
		this.which = which;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		// Only 0 approves; every other value of which rejects, not just 1.
		if (this.which == 0) {
			this.owner.onApprove.invoke(this.owner.event);
		} else {
			this.owner.onReject.invoke(this.owner.event);
		}
	}
}
