// Stand-in for the Groupie library's com.xwray.groupie.ViewHolder (GroupieViewHolder in later
// versions): the RecyclerView holder of one item's view.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
