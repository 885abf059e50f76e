/*
 * Click listener bound to one HolidayActionItem; each click passes that item's action to the
 * item's onClick callback and ignores the clicked view.
 */
package app.ui.list.items;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
	
	public final HolidayActionItem owner;
	
	public ItemClickListener(HolidayActionItem holidayActionItem) {
		this.owner = holidayActionItem;
	}
	
	@Override
	public final void onClick(View view) {
		HolidayActionItem holidayActionItem = this.owner;
		holidayActionItem.onClick.invoke(holidayActionItem.action);
	}
}
