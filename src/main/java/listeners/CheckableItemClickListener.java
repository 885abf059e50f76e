/*
 * A click listener for a checkable list row. It reads the row's checkbox and reports the owner's
 * name and checked state through the owner's callback. One instance serves either the checkbox
 * itself or the whole row, chosen by which.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

import app.base.ViewIds;
import app.ui.list.items.CheckableItem;

/**
 * Click on a checkable row's checkbox (0, already toggled by the click) or on the row (1, toggles
 * the checkbox): reports the row's name and its new checked state.
 */
public final class CheckableItemClickListener implements View.OnClickListener {

	public final int which;
	public final View itemView;
	public final CheckableItem owner;

	public CheckableItemClickListener(int which, View itemView, CheckableItem owner) {
		this.which = which;
		this.itemView = itemView;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		CompoundButton checkBox = this.itemView.findViewById(ViewIds.checked_item);
		// Any non-zero which counts as a row click. A click on the checkbox has already flipped
		// it, so toggling it here would undo the user's change.
		if (this.which != 0) {
			checkBox.toggle();
		}
		this.owner.onCheckedChange.invoke(this.owner.name, checkBox.isChecked());
	}
}
