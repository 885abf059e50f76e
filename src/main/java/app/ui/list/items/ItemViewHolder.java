package app.ui.list.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
	
	public final t.c adapter$delegate;
	
	public ItemViewHolder(View view) {
		super(view);
		// Every holder builds its own delegate from AdapterFactory.INSTANCE. getAdapter casts what
		// it yields.
		this.adapter$delegate = p.c.a.c.e0.d.y0(AdapterFactory.INSTANCE);
	}
	
	public final p.h.a.e<p.h.a.l.b> getAdapter() {
		return (p.h.a.e) this.adapter$delegate.getValue();
	}
}
