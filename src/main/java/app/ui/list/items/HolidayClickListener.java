/*
 * Click listener bound to one DiseaseActionItem; each click passes that item's action to the
 * item's onClick callback and ignores the clicked view.
 */
package app.ui.list.items;

import android.view.View;

public final class HolidayClickListener implements View.OnClickListener {
	
	public final DiseaseActionItem owner;
	
	public HolidayClickListener(DiseaseActionItem diseaseActionItem) {
		this.owner = diseaseActionItem;
	}
	
	@Override
	public final void onClick(View view) {
		DiseaseActionItem diseaseActionItem = this.owner;
		diseaseActionItem.onClick.invoke(diseaseActionItem.action);
	}
}
