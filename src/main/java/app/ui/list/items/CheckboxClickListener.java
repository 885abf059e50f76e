/*
 * Click listener that reports a day: on each click it passes the day's date and its total logged
 * minutes, boxed as an Integer, to the onAdd callback.
 */
package app.ui.list.items;

import android.view.View;

import app.domain.model.DayInfo;

import kotlin.jvm.functions.Function2;

public final class CheckboxClickListener implements View.OnClickListener {
	
	public final DayInfo day;
	public final Function2 onAdd;
	
	public CheckboxClickListener(ItemViewHolder itemViewHolder, Function2 onAdd, DayInfo dayInfo) {
		this.onAdd = onAdd;
		this.day = dayInfo;
	}
	
	@Override
	public final void onClick(View view) {
		this.onAdd.invoke(this.day.date, Integer.valueOf(this.day.loggedAllMinutes.getMinutes()));
	}
}
