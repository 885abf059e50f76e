// Stand-in for the Groupie library's com.xwray.groupie.kotlinandroidextensions.ViewHolder
// (GroupieViewHolder in later versions): a groupie holder that is a Kotlin Android Extensions
// LayoutContainer over its item view.
package com.xwray.groupie.kotlinandroidextensions;

import android.view.View;

import androidx.annotation.NonNull;

import kotlinx.android.extensions.LayoutContainer;

public class ViewHolder extends com.xwray.groupie.ViewHolder implements LayoutContainer {

    public ViewHolder(View containerView) {
        super(containerView);
    }

    @NonNull
    @Override
    public View getContainerView() {
        return itemView;
    }
}
