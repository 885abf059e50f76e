package app.ui.list.items;

import android.view.View;
import android.widget.TextView;

import app.base.ViewIds;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.redmadrobot.watcher.R;

import listeners.CheckableItemClickListener;

import t.i;
import t.n.b.p_2;
import t.n.c.h;

public final class CheckableItem extends p.h.a.l.a {
	public final boolean checked;
	public final p_2<String, Boolean, i> onCheckedChange;
	public final String name;
	
	/**
	 * Nothing is null-checked here. A null name fails later in hashCode and when compared.
	 */
	public CheckableItem(String str, boolean z, p_2<? super String, ? super Boolean, i> pVar) {
		this.name = str;
		this.checked = z;
		this.onCheckedChange = (p_2<String, Boolean, i>) pVar;
	}
	
	@Override
	public int f() {
		return R.layout.item_list;
	}
	
	/**
	 * Items match by name alone, while equals also compares the checked state.
	 */
	@Override
	public boolean g(p.h.a.l.a<?> aVar) {
		if (!(aVar instanceof CheckableItem)) {
			return false;
		}
		return h.a(this.name, ((CheckableItem) aVar).name);
	}
	
	@Override
	public void e(p.h.a.k kVar, int i) {
		p.h.a.l.b bVar = (p.h.a.l.b) kVar;
		if (bVar != null) {
			final View view = bVar.itemView;
			// Views are looked up again on every bind because nothing is cached on the holder.
			TextView textView = (TextView) view.findViewById(ViewIds.item_name);
			h.b(textView, "item_name");
			textView.setText(this.name);
			MaterialCheckBox materialCheckBox = (MaterialCheckBox) view.findViewById(ViewIds.checked_item);
			h.b(materialCheckBox, "checked_item");
			materialCheckBox.setChecked(this.checked);
			((MaterialCheckBox) view.findViewById(ViewIds.checked_item)).setOnClickListener(new CheckableItemClickListener(0, view, this));
			view.setOnClickListener(new CheckableItemClickListener(1, view, this));
			return;
		}
		// A null view holder always ends in an exception before any view is touched.
		h.f("viewHolder");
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
		if (!h.a(this.name, checkableItem.name) || this.checked != checkableItem.checked) {
			z = false;
		}
		return z;
	}
	
	public int hashCode() {
		int i = ((this.name.hashCode() * 31) + Boolean.hashCode(this.checked)) * 31;
		return this.onCheckedChange.hashCode() + i;
	}
}
