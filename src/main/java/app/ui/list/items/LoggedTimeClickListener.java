/*
 * Click handler shared by a logged-time row's views: every click hands the item's TimeInfo to its
 * onClick callback, whatever the which value.
 */
package app.ui.list.items;

import android.view.View;

/**
 * Click on a logged-time row (0) or on its description (1): both open the entry for editing.
 */
public final class LoggedTimeClickListener implements View.OnClickListener {

	public final int which;
	public final LoggedTimeItem owner;

	public LoggedTimeClickListener(int which, LoggedTimeItem loggedTimeItem) {
		this.which = which;
		this.owner = loggedTimeItem;
	}

	@Override
	public final void onClick(View view) {
		this.owner.onClick.invoke(this.owner.timeInfo);
	}
}
