/*
 * Lists badge categories, each as a cell with the category name above a three-column grid of its
 * badges. Each bind builds a new BadgesAdapter for that category, so every outer row holds its own
 * inner RecyclerView.
 */
package com.brinofen.profile.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.BadgesHolderCellBinding
import unnamed.BadgeCategory

class BadgesCategoriesAdapter(private val badgeCategoryList: List<BadgeCategory>) :
    RecyclerView.Adapter<BaseViewHolder<BadgeCategory>>() {
    override fun getItemCount(): Int {
        return badgeCategoryList.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BadgeCategory>, position: Int) {
        holder.bind(badgeCategoryList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BadgeCategory> {
        return BadgesViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.badges_holder_cell,
                parent,
                false
            ) as BadgesHolderCellBinding
        )
    }

    class BadgesViewHolder(private val binding: BadgesHolderCellBinding) :
        BaseViewHolder<BadgeCategory>(binding) {
        override fun bind(data: BadgeCategory, position: Int) {
            data?.let {
                binding.badgeCategoryNameTextView.text = data.getCategoryName()
                // Three spans put three badges on each grid row, so seven badges fill two rows and
                // one cell of a third. A new layout manager and adapter are set on every bind,
                // replacing what a recycled cell showed for another category.
                binding.gridRecyclerView.layoutManager = GridLayoutManager(binding.root.context, 3)
                // A null badge list becomes empty, leaving the grid with no cells.
                val badges = data.getBadges().orEmpty()
                binding.gridRecyclerView.adapter = BadgesAdapter(badges)
            }
        }
    }

}
