/*
 * RecyclerView holder that owns a nested GroupAdapter created on first use. The first getAdapter
 * call runs AdapterFactory, and later calls on the same holder return that same adapter.
 */
package app.ui.list.items;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.ViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
	
	public final Lazy<GroupAdapter<ViewHolder>> lazyAdapter;
	
	public ItemViewHolder(View view) {
		super(view);
		// Every holder builds its own lazy adapter from AdapterFactory.INSTANCE.
		this.lazyAdapter = LazyKt.lazy(AdapterFactory.INSTANCE);
	}
	
	public final GroupAdapter<ViewHolder> getAdapter() {
		return this.lazyAdapter.getValue();
	}
}
