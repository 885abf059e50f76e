package app.ui.list.items;

import android.view.View;

import app.domain.model.DayInfo;

import kotlin.jvm.functions.Function2;

public final class AddClickListener implements View.OnClickListener {
	
	public final DayInfo item;
	public final Function2 onAdd;
	
	public AddClickListener(ItemViewHolder itemViewHolder, Function2 onAdd, DayInfo dayInfo) {
		this.onAdd = onAdd;
		this.item = dayInfo;
	}
	
	@Override
	public final void onClick(View view) {
		// Sends the day's date and its total logged minutes, boxed as an Integer.
		this.onAdd.invoke(this.item.date, Integer.valueOf(this.item.loggedAllMinutes.getMinutes()));
	}
}
