/*
 * Fills the ranking history header from a UserRanking: Glide loads the photo into the profile
 * image, the credits are shown with an XP suffix, and the username is shown as it is.
 */
package com.brinofen.leaderboard.view.adapters

import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.UserRankingHistoryHeaderBinding
import unnamed.HistoryItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.UserRanking

class UserRankingHistoryHeaderViewHolder(private val userRankingHistoryHeaderBinding: UserRankingHistoryHeaderBinding) : BaseViewHolder<HistoryItem>(userRankingHistoryHeaderBinding) {

  override fun bind(data: HistoryItem, position: Int) {
    // Only UserRanking items are drawn; any other item leaves the views as they were last bound.
    when (data) {
      is UserRanking -> {
        // Glide's into on the same view replaces any earlier request for it, which matters when
        // the holder is recycled.
        Glide.with(userRankingHistoryHeaderBinding.profileImageViewPlaceHolder).load(data.photo)
            .apply(RequestOptions())
            .into(userRankingHistoryHeaderBinding.profileImageViewPlaceHolder)

        userRankingHistoryHeaderBinding.coinsCountTextView.text = data.credits.toString() + " XP"

        userRankingHistoryHeaderBinding.usernameTextView.text = data.username
      }

      else -> {}
    }
  }
}
