/*
 * Turns RecyclerView child attach and detach events into item clicks. Each attached child gets a
 * click handler that reports its adapter position, view and view type to OnItemClickListener, and
 * detaching a child clears its handler.
 */
package com.brinofen.base.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import unnamed.OnItemClickListener

class RecyclerViewItemClickListener(private val recyclerView: RecyclerView, private val onClickListener: OnItemClickListener) : RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        view.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                // The holder is looked up at click time, so the position is current; it can be
                // RecyclerView.NO_POSITION (-1) while the item is being removed.
                val childViewHolder = recyclerView.getChildViewHolder(view)
                onClickListener.onItemClicked(childViewHolder.adapterPosition, view, childViewHolder.itemViewType)
            }
        })
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        view.setOnClickListener(null)
    }

}
