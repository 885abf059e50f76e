/*
 * Click handler for a rejected-time row that branches on which and passes the item's TimeInfo to
 * onChange or onDelete.
 */
package app.ui.list.items;

import android.view.View;

/**
 * Clicks of a rejected-time row: 0 = "change" (edit the entry), 1 = "delete"; 2 is the row
 * itself, which holds only the row view and does nothing with it.
 */
public final class RejectTimeClickListener implements View.OnClickListener {

	public final int which;
	public final Object owner;

	public RejectTimeClickListener(int which, Object owner) {
		this.which = which;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		// owner is typed Object because it can be the row view rather than the item, so it is cast
		// to RejectTimeItem only inside the branches that need the item.
		if (this.which == 0) {
			RejectTimeItem rejectTimeItem = (RejectTimeItem) this.owner;
			rejectTimeItem.onChange.invoke(rejectTimeItem.timeInfo);
		} else if (this.which == 1) {
			RejectTimeItem rejectTimeItem = (RejectTimeItem) this.owner;
			rejectTimeItem.onDelete.invoke(rejectTimeItem.timeInfo);
		}
	}
}
