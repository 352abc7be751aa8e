/*
 * Forwards RecyclerView child attach and detach events to OnViewHolderRenderedEventsListener. It
 * resolves the view holder for each view so the listener gets its adapter position and view type,
 * and onItemBound also receives the holder itself.
 */
package com.brinofen.base.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.OnViewHolderRenderedEventsListener

class RecyclerViewStateEventsListener(val recyclerView: RecyclerView,
                                      val onViewHolderRenderedEventsListener: OnViewHolderRenderedEventsListener) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        val childViewHolder = recyclerView.getChildViewHolder(view)


        // During pending adapter updates, adapterPosition can still be RecyclerView.NO_POSITION
        // (-1) here.
        onViewHolderRenderedEventsListener.onItemBound(childViewHolder.adapterPosition, view, childViewHolder.itemViewType, childViewHolder)
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        val childViewHolder = recyclerView.getChildViewHolder(view)
        // On detach the item may already be gone from the adapter, so the reported position can be
        // NO_POSITION.
        onViewHolderRenderedEventsListener.onItemDetached(childViewHolder.adapterPosition, view, childViewHolder.itemViewType)
    }
}
