/*
 * Shows history items as two kinds of row. getItemViewType maps a UserRanking to type 0 and a
 * UserRankingHistory to type 1. onCreateViewHolder inflates the header or history cell for that
 * type. onBindViewHolder passes the item and its position to the holder, and each holder then
 * picks out its own subtype.
 */
package com.brinofen.leaderboard.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.LeaderboardRankingHistoryCellBinding
import com.brinofen.databinding.UserRankingHistoryHeaderBinding
import unnamed.HistoryItem
import unnamed.UserRanking
import unnamed.UserRankingHistory

class LeaderboardHistoryAdapter(private val historyList: List<HistoryItem>) : RecyclerView.Adapter<BaseViewHolder<in HistoryItem>>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistoryItem> {
    // Only type 0 gets the header layout; every other type, including 1, gets the history cell.
    if (viewType == 0) {
      val binding: UserRankingHistoryHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.user_ranking_history_header, parent, false)
      return UserRankingHistoryHeaderViewHolder(binding)
    }

    val binding: LeaderboardRankingHistoryCellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.leaderboard_ranking_history_cell, parent, false)
    return UserRankingHistoryViewHolder(binding)
  }

  override fun getItemCount(): Int {
    return historyList.count()
  }

  override fun getItemViewType(position: Int): Int {
    // The when has no else branch, so it compiles only while these two subtypes cover every
    // HistoryItem; a new subtype needs a branch here.
    return when (historyList[position]) {
      is UserRanking -> 0
      is UserRankingHistory -> 1
    }
  }

  override fun onBindViewHolder(holder: BaseViewHolder<in HistoryItem>, position: Int) {
    holder.bind(historyList[position], position)
  }
}
