/*
 * Shows one user's ranking history for a daily, weekly or monthly leaderboard. newInstance packs
 * the user id and the type value into the arguments. onViewCreated reads them back to set the type
 * label and to observe the view model's history, and each result becomes one list with the current
 * ranking first.
 */
package com.brinofen.leaderboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.LeaderboardRankingHistoryFragmentBinding
import com.brinofen.leaderboard.view.adapters.LeaderboardHistoryAdapter
import com.brinofen.leaderboard.viewModel.LeaderboardViewModel
import unnamed.LeaderboardType
import unnamed.HistoryItem

class LeaderboardHistoryFragment : BaseViewModelFragment<LeaderboardViewModel, LeaderboardRankingHistoryFragmentBinding>() {

    companion object {
        /**
         * Keys shared by newInstance and onViewCreated.
         */
        private const val ARG_USER_ID = "userId"
        private const val ARG_LEADERBOARD_TYPE = "leaderboardType"

        fun newInstance(userId: String, leaderboardType: Int): LeaderboardHistoryFragment {
            val fragment = LeaderboardHistoryFragment()
            val args = Bundle()
            args.putInt(ARG_LEADERBOARD_TYPE, leaderboardType)
            args.putString(ARG_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass(): Class<LeaderboardViewModel> = LeaderboardViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val userId = arguments?.getString(ARG_USER_ID)
        // Both are null only when the fragment has no arguments; an absent type key reads as 0.
        val type = arguments?.getInt(ARG_LEADERBOARD_TYPE, 0)
        // A type matching none of the three values leaves the label text unchanged.
        when {
            type == LeaderboardType.DAILY.value -> binding.typeTextView.setText(R.string.daily)
            type == LeaderboardType.WEEKLY.value -> binding.typeTextView.setText(R.string.weekly)
            type == LeaderboardType.MONTHLY.value -> binding.typeTextView.setText(R.string.monthly)
        }
        if (userId != null && type != null) {
            viewModel.getUserRankingHistory(userId, type).observe(viewLifecycleOwner, newObserver({
                // E.g. a ranking plus two history entries gives three items with the ranking at
                // index 0, while a null ranking and null history give an empty list.
                val history = ArrayList<HistoryItem>()
                history.addAll(listOfNotNull(it.ranking))
                history.addAll(it.history.orEmpty())
                // Both are replaced on every emission, rebuilding the list each time.
                binding.leaderboardHistoryRankingRecyclerView.layoutManager =
                        LinearLayoutManager(context)
                binding.leaderboardHistoryRankingRecyclerView.adapter =
                        LeaderboardHistoryAdapter(history)
            }))
        }
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): LeaderboardRankingHistoryFragmentBinding {
        return LeaderboardRankingHistoryFragmentBinding.inflate(inflater, container, false)
    }

}
