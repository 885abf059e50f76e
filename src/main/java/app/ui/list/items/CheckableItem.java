/*
 * List row showing a name with a checkbox. bind writes the name and checked state into the
 * item_list layout and attaches click listeners to both the checkbox and the whole row, each built
 * with the view and this item. isSameAs matches rows by name only, while equals also compares
 * checked, so a row whose check state changes counts as the same row with new content.
 */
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
	 * Nothing is null-checked here. A null name fails later in hashCode.
	 */
	public CheckableItem(String name, boolean checked, Function2<? super String, ? super Boolean, Unit> onCheckedChange) {
		this.name = name;
		this.checked = checked;
		this.onCheckedChange = (Function2<String, Boolean, Unit>) onCheckedChange;
	}
	
	@Override
	public int getLayout() {
		return R.layout.item_list;
	}
	
	@Override
	public boolean isSameAs(com.xwray.groupie.Item<?> other) {
		if (!(other instanceof CheckableItem)) {
			return false;
		}
		return Intrinsics.areEqual(this.name, ((CheckableItem) other).name);
	}
	
	/**
	 * A null view holder fails the Kotlin parameter check and throws before any view is touched.
	 */
	@Override
	public void bind(ViewHolder viewHolder, int position) {
		if (viewHolder != null) {
			final View view = viewHolder.itemView;
			TextView textView = view.findViewById(ViewIds.item_name);
			Intrinsics.checkNotNullExpressionValue(textView, "item_name");
			textView.setText(this.name);
			MaterialCheckBox materialCheckBox = view.findViewById(ViewIds.checked_item);
			Intrinsics.checkNotNullExpressionValue(materialCheckBox, "checked_item");
			materialCheckBox.setChecked(this.checked);
			// The checkbox gets variant 0 and the whole row variant 1 of the listener, each
			// holding the view and this item.
			view.findViewById(ViewIds.checked_item).setOnClickListener(new CheckableItemClickListener(0, view, this));
			view.setOnClickListener(new CheckableItemClickListener(1, view, this));
			return;
		}
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		throw null;
	}
	
	public boolean equals(Object obj) {
		boolean equal = true;
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CheckableItem)) {
			return false;
		}
		CheckableItem checkableItem = (CheckableItem) obj;
		if (!Intrinsics.areEqual(this.name, checkableItem.name) || this.checked != checkableItem.checked) {
			equal = false;
		}
		return equal;
	}
	
	/**
	 * Example: a name with hash 97 and checked true (Boolean hash 1231) gives (97 * 31 + 1231) *
	 * 31 = 131378.
	 */
	public int hashCode() {
		return ((this.name.hashCode() * 31) + Boolean.hashCode(this.checked)) * 31;
	}
}
