package app.ui.list.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
	
	public final Lazy adapter$delegate;
	
	public ItemViewHolder(View view) {
		super(view);
		// Every holder builds its own delegate from AdapterFactory.INSTANCE. getAdapter casts what
		// it yields.
		this.adapter$delegate = LazyKt.lazy(AdapterFactory.INSTANCE);
	}
	
	public final GroupAdapter<ViewHolder> getAdapter() {
		return (GroupAdapter) this.adapter$delegate.getValue();
	}
}
