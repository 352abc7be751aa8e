/*
 * Shows a fixed list of Badge items, one cell each, by inflating badge_cell through data binding
 * and handing each Badge to that binding. The list is taken at construction and never changed, so
 * the item count is simply its size.
 */
package com.brinofen.profile.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.BadgeCellBinding
import unnamed.Badge

class BadgesAdapter(private val badges: List<Badge>) : RecyclerView.Adapter<BaseViewHolder<Badge>>() {
    override fun getItemCount(): Int {
        return badges.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<Badge>, position: Int) {
        holder.bind(badges[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Badge> {
        return BadgeViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.badge_cell,
                parent,
                false
            ) as BadgeCellBinding
        )
    }

    class BadgeViewHolder(private val binding: BadgeCellBinding) :
        BaseViewHolder<Badge>(binding) {
        override fun bind(data: Badge, position: Int) {
            // Only the badge variable is set, so what the cell shows comes from the layout's
            // binding expressions.
            binding.badge = data
        }
    }

}
