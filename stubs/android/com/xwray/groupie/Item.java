// Stand-in for the Groupie library's com.xwray.groupie.Item (2.7-era names): one row, with its
// layout and how to bind it; a group of one.
package com.xwray.groupie;

import android.view.View;

public abstract class Item<VH extends ViewHolder> implements Group {

    public abstract void bind(VH viewHolder, int position);

    /** The layout the adapter inflates for this row; it is the row's view type too. */
    public abstract int getLayout();

    /** Whether other shows the same thing (perhaps with other content); equality by default. */
    public boolean isSameAs(Item<?> other) {
        // The library compares view type and getId here, not equals.
        return equals(other);
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item<?> getItem(int position) {
        return this;
    }

    /**
     * Ignored here; the library's item keeps this observer.
     */
    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
    }
}
