/*
 * Shows a two-column grid of survey providers and starts the chosen provider's survey when an
 * option's button is clicked. On view creation it registers with SurveyManager as an observer, so
 * availability events add or remove options in the adapter, and it unregisters in onDestroy. The
 * first time the flag in SurveyManager is unset, it opens a SurveyStartFragment dialog with the
 * cancel option hidden. When TapResearch reports no survey, or when InBrain's eligibility check
 * runs its callback, the matching option from the session config map is removed from the grid.
 */
package com.brinofen.offerwall.view.offerwalls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.SurveysListFragmentBinding
import com.brinofen.offerwall.model.entities.SurveyOption
import com.brinofen.offerwall.view.adapters.SurveysListAdapter
import com.brinofen.offerwall.view.dialogs.SurveyStartFragment
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import unnamed.InBrainManager
import unnamed.PollfishManager
import unnamed.SessionManager
import unnamed.SurveyManager
import unnamed.SurveyOptionClickListener
import unnamed.SurveyOptionItem
import unnamed.SurveyOptionObserver
import unnamed.TapResearchManager
import unnamed.TheoremReachManager

/**
 * Serves both as the click listener handed to the adapter and as the observer registered with
 * SurveyManager.
 */
class SurveysListFragment : BaseViewModelFragment<OfferwallViewModel, SurveysListFragmentBinding>(),
    SurveyOptionClickListener,
    SurveyOptionObserver {

    override fun getViewModelClass(): Class<OfferwallViewModel> {
        return OfferwallViewModel::class.java
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): SurveysListFragmentBinding {
        return SurveysListFragmentBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registration happens before the adapter is set, so an early availability event finds no
        // SurveysListAdapter, and the as? cast drops it.
        SurveyManager.addObserver(this)
        showSurveyDescIfNeeded()

        binding.surveysRecyclerView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // The adapter gets this fragment as its click listener, so button taps come back to
        // onButtonClick.
        binding.surveysRecyclerView.adapter = SurveysListAdapter(this)
    }

    /**
     * Branches on the option's provider type; any type without a branch is ignored.
     */
    override fun onButtonClick(surveyOption: SurveyOptionItem) {
        when (surveyOption.type) {
            SurveyOption.POLLFISH -> {
                // With no session user, orEmpty passes an empty string as the user id.
                PollfishManager.showSurvey(requireActivity(), SessionManager.user?.userId.orEmpty())
            }
            SurveyOption.THEOREM_REACH -> {
                TheoremReachManager.instance().showSurvey()
            }
            SurveyOption.TAP_RESEARCH -> {
                // Comparing with true sends both false and a null result to the removal branch.
                if (TapResearchManager.isSurveyAvailable() == true) {
                    TapResearchManager.showSurvey()
                } else {
                    // The option to remove is looked up under the "tapResearch" key; if the
                    // config, the map or the key is missing, nothing is removed.
                    SessionManager.config
                        ?.surveysOptionsMap
                        ?.get("tapResearch")
                        ?.let {
                            (binding.surveysRecyclerView.adapter as? SurveysListAdapter)?.removeOption(
                                it
                            )
                        }
                }
            }
            SurveyOption.IN_BRAIN -> {
                // With no context (fragment detached) nothing happens; inside apply, this is the
                // Context given to the eligibility check.
                context?.apply {
                    // The lambda removes the "inBrain" option from the grid whenever
                    // InBrainManager invokes it.
                    InBrainManager.instance.checkEligibility(this, {
                        SessionManager.config
                            ?.surveysOptionsMap
                            ?.get("inBrain")
                            ?.let {
                                (binding.surveysRecyclerView.adapter as? SurveysListAdapter)?.removeOption(
                                    it
                                )
                            }
                    })
                }
            }
            else -> {
            }
        }
    }

    /**
     * Observer callback: an option reported available is added to the adapter.
     */
    override fun onSurveyOptionAvailable(surveyOption: SurveyOptionItem) {
        (binding.surveysRecyclerView.adapter as? SurveysListAdapter)?.addOption(surveyOption)
    }

    /**
     * Observer callback: an option reported unavailable is removed from the adapter.
     */
    override fun onSurveyOptionUnavailable(surveyOption: SurveyOptionItem) {
        (binding.surveysRecyclerView.adapter as? SurveysListAdapter)?.removeOption(surveyOption)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters in onDestroy, matching the addObserver call made in onViewCreated.
        SurveyManager.removeObserver(this)
    }

    private fun showSurveyDescIfNeeded() {
        // The flag is set before the dialog is shown, so a failed show is not retried on a later
        // view creation.
        if (!SurveyManager.isSurveyDescShown()) {
            SurveyManager.setSurveyDescShown(true)
            val fragmentManager = fragmentManager
            val transaction = fragmentManager?.beginTransaction()
            // Any dialog already present under the same tag is removed in the same transaction, so
            // two copies are never stacked.
            fragmentManager?.findFragmentByTag(SurveyStartFragment::class.java.simpleName)
                ?.let {
                    transaction?.remove(it)
                }
            // Adding to the back stack lets Back pop the dialog.
            transaction?.addToBackStack(null)
            SurveyStartFragment
                .create()
                .apply {
                    shouldHideCancelOption = true
                    setListener(SurveyStartListener())
                    // If there is no fragment manager, the dialog is created but never shown.
                    if (transaction != null) {
                        try {
                            // show(transaction, tag) commits the transaction; any exception is
                            // swallowed, and the shown flag stays true.
                            show(transaction, SurveyStartFragment::class.java.simpleName)
                        } catch (e: Exception) {
                            // unable to show
                        }
                    }
                }
        }
    }

    companion object {
        /**
         * Factory used by callers instead of calling the constructor directly.
         */
        fun createFragment() = SurveysListFragment()
    }

}
