/*
 * Base RecyclerView holder built on a data binding's root view; subclasses fill the views in bind.
 */
package com.brinofen.base.view.viewHolders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(open val binder: ViewDataBinding) : RecyclerView.ViewHolder(binder.root) {

    abstract fun bind(item: T, position: Int)

}
