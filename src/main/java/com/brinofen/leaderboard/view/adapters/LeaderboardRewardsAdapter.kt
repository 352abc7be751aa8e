/*
 * Shows giveaways as reward cells, all built from one layout by GiveawayRewardViewHolder, which
 * gets the listener and type integer the adapter was created with. Binding fills the cell from the
 * giveaway and formats its date. It also wires taps on the cell and on its ranking button to
 * report the giveaway id to the listener.
 */
package com.brinofen.leaderboard.view.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.LeaderboardRewardCellBinding
import java.sql.Timestamp
import java.text.SimpleDateFormat
import unnamed.Giveaway
import unnamed.GiveawayListener
import unnamed.clickWithDepthEffect

class LeaderboardRewardsAdapter(
  private val rewardsGiveawaysList: MutableList<Giveaway>, private val listener: GiveawayListener,
  private val type: Int
) : RecyclerView.Adapter<BaseViewHolder<in Giveaway>>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Giveaway> {
    val binding: LeaderboardRewardCellBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.leaderboard_reward_cell, parent, false)
    return GiveawayRewardViewHolder(binding, listener, type)
  }

  override fun getItemCount(): Int {
    return rewardsGiveawaysList.count()
  }

  override fun onBindViewHolder(holder: BaseViewHolder<in Giveaway>, position: Int) {
    holder.bind(rewardsGiveawaysList[position], position)
  }

  class GiveawayRewardViewHolder(
    private val binding: LeaderboardRewardCellBinding, private val listener: GiveawayListener,
    private val type: Int
  ) : BaseViewHolder<Giveaway>(binding) {

    /**
     * SimpleDateFormat here uses the device's default locale, which the suppressed lint check
     * warns about.
     */
    @SuppressLint("SimpleDateFormat")
    override fun bind(data: Giveaway, position: Int) {
      // Sets the layout's data-binding variable; the views below are then also set directly.
      binding.giveaway = data
      binding.rewardTitleTextView.text = data.title
      binding.rewardTitleTextView.visibility = View.GONE
      binding.giveawayTitleTextView.maxLines = 1
      try {
        // The date is read as epoch milliseconds; a non-numeric value throws and is swallowed, so
        // the date text is cleared.
        val timestamp = Timestamp(data.date.toLong())
        // Three y letters print the full year, and the month appears as its abbreviated name in
        // the default locale and time zone.
        val sdf = SimpleDateFormat("dd MMM yyy")
        binding.dateTextView.text = sdf.format(timestamp)
      } catch (e: Throwable) {
        binding.dateTextView.text = ""
      }

      // The whole cell and the ranking button report the same id, so either tap gives the same
      // callback.
      binding.root.clickWithDepthEffect {
        listener.onGiveawayClicked(data.id)
      }

      binding.rankingButton.clickWithDepthEffect {
        listener.onGiveawayClicked(data.id)
      }

    }
  }
}
