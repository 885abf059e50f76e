/*
 * Click handler for a project header in the verification list; which chooses between toggling the
 * header's expandable group and reporting its checkbox.
 */
package app.ui.list.items;

import android.view.View;
import android.widget.CompoundButton;

import app.base.ViewIds;

/**
 * Clicks of a project row in the verification list: 0 = the row (expands or collapses its
 * entries), 1 = its checkbox (reports the project's new checked state with the row position).
 */
public final class TitleVerificationClickListener implements View.OnClickListener {

	public final int which;
	public final int position;
	public final View itemView;
	public final TitleVerificationItem owner;

	public TitleVerificationClickListener(int which, int position, View itemView, TitleVerificationItem owner) {
		this.which = which;
		this.position = position;
		this.itemView = itemView;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (this.which == 0) {
			this.owner.expandableGroup.onToggleExpanded();
		} else {
			// The checkbox is looked up in the row view rather than taken from the clicked view. A
			// checkbox toggles itself before its click listener runs, so isChecked already gives
			// the new state, which is sent with the project name, its entry ids and the row
			// position.
			CompoundButton checkBox = this.itemView.findViewById(ViewIds.checked_verification_project);
			this.owner.onCheckedChange.invoke(this.owner.projectName, this.owner.ids, checkBox.isChecked(), this.position);
		}
	}
}
