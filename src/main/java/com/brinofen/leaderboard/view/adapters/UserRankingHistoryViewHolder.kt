/*
 * Fills a ranking history cell from a UserRankingHistory: Glide loads its photo into the history
 * image, and the credits and history type are written to text views.
 */
package com.brinofen.leaderboard.view.adapters

import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.LeaderboardRankingHistoryCellBinding
import unnamed.HistoryItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.UserRankingHistory

class UserRankingHistoryViewHolder(private val leaderboardRankingHistoryCellBinding: LeaderboardRankingHistoryCellBinding) : BaseViewHolder<HistoryItem>(leaderboardRankingHistoryCellBinding) {

  override fun bind(data: HistoryItem, position: Int) {
    // Items that are not UserRankingHistory leave every view as it was last bound.
    when (data) {
      is UserRankingHistory -> {
        Glide.with(leaderboardRankingHistoryCellBinding.historyImageView).load(data.photo)
            .apply(RequestOptions())
            .into(leaderboardRankingHistoryCellBinding.historyImageView)

        // For credits of 40 the text reads "40 XP".
        leaderboardRankingHistoryCellBinding.coinsCountTextView.text = data.credits.toString() + " XP"

        leaderboardRankingHistoryCellBinding.historyTypeTextView.text = data.historyType

      }

      else -> {}
    }
  }
}
