package app.ui.list.items;

import android.view.View;
import android.widget.TextView;

import app.base.ViewIds;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.redmadrobot.watcher.R;
import com.xwray.groupie.kotlinandroidextensions.Item;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import listeners.CheckableItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CheckableItem extends Item {
	public final boolean checked;
	public final Function2<String, Boolean, Unit> onCheckedChange;
	public final String name;
	
	/**
	 * Nothing is null-checked here. A null name fails later in hashCode and when compared.
	 */
	public CheckableItem(String str, boolean z, Function2<? super String, ? super Boolean, Unit> pVar) {
		this.name = str;
		this.checked = z;
		this.onCheckedChange = (Function2<String, Boolean, Unit>) pVar;
	}
	
	@Override
	public int getLayout() {
		return R.layout.item_list;
	}
	
	/**
	 * Items match by name alone, while equals also compares the checked state.
	 */
	@Override
	public boolean isSameAs(com.xwray.groupie.Item<?> aVar) {
		if (!(aVar instanceof CheckableItem)) {
			return false;
		}
		return Intrinsics.areEqual(this.name, ((CheckableItem) aVar).name);
	}
	
	@Override
	public void bind(ViewHolder kVar, int i) {
		ViewHolder bVar = (ViewHolder) kVar;
		if (bVar != null) {
			final View view = bVar.itemView;
			// Views are looked up again on every bind because nothing is cached on the holder.
			TextView textView = (TextView) view.findViewById(ViewIds.item_name);
			Intrinsics.checkNotNullExpressionValue(textView, "item_name");
			textView.setText(this.name);
			MaterialCheckBox materialCheckBox = (MaterialCheckBox) view.findViewById(ViewIds.checked_item);
			Intrinsics.checkNotNullExpressionValue(materialCheckBox, "checked_item");
			materialCheckBox.setChecked(this.checked);
			((MaterialCheckBox) view.findViewById(ViewIds.checked_item)).setOnClickListener(new CheckableItemClickListener(0, view, this));
			view.setOnClickListener(new CheckableItemClickListener(1, view, this));
			return;
		}
		// A null view holder always ends in an exception before any view is touched.
		Intrinsics.checkNotNullParameter(kVar, "viewHolder");
		throw null;
	}
	
	public boolean equals(Object obj) {
		boolean z = true;
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CheckableItem)) {
			return false;
		}
		CheckableItem checkableItem = (CheckableItem) obj;
		if (!Intrinsics.areEqual(this.name, checkableItem.name) || this.checked != checkableItem.checked) {
			z = false;
		}
		return z;
	}
	
	public int hashCode() {
		int i = ((this.name.hashCode() * 31) + Boolean.hashCode(this.checked)) * 31;
		return i;
	}
}
