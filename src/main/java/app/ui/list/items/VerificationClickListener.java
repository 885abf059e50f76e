/*
 * Click handler that keeps the checkbox of a verification row in step with clicks on the row, its
 * description and the checkbox itself, then reports the checkbox's state.
 */
package app.ui.list.items;

import android.view.View;
import android.widget.CompoundButton;

import app.base.ViewIds;

/**
 * Selection of a verification row: 0 = its checkbox (already toggled by the click), 1 = the row and
 * 2 = the description (both toggle the checkbox). Reports the entry id, project and new state.
 */
public final class VerificationClickListener implements View.OnClickListener {

	public final int which;
	public final View itemView;
	public final VerificationItem owner;

	public VerificationClickListener(int which, View itemView, VerificationItem owner) {
		this.which = which;
		this.itemView = itemView;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		CompoundButton checkBox = this.itemView.findViewById(ViewIds.checked_verification);
		if (this.which != 0) {
			// Row and description clicks leave the checkbox alone, so it is toggled here; the
			// checkbox's own click has already toggled it, and a second toggle would undo that.
			checkBox.toggle();
		}
		this.owner.onVerificationChanged.invoke(this.owner.timeInfo.id, this.owner.parentName, checkBox.isChecked());
	}
}
