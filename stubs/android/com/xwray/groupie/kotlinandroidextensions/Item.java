// Stand-in for the Groupie library's com.xwray.groupie.kotlinandroidextensions.Item: an item
// whose holder is the Kotlin Android Extensions ViewHolder.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

public abstract class Item extends com.xwray.groupie.Item<ViewHolder> {

    @Override
    public ViewHolder createViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
}
