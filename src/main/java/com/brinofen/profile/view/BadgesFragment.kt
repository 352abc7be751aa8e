/*
 * Shows the user's badge categories as a vertical list fed by the profile view model.
 * onViewCreated asks the view model for the badges, and each list that arrives gets its own layout
 * manager and adapter. inflateDataBinding supplies the binding that holds the recycler view, and
 * create returns a new instance.
 */
package com.brinofen.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinofen.base.util.WrapContentLinearLayoutManager
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.BadgesFragmentBinding
import com.brinofen.profile.view.adapters.BadgesCategoriesAdapter
import com.brinofen.profile.viewModel.ProfileViewModel
import unnamed.BadgeCategory

class BadgesFragment : BaseViewModelFragment<ProfileViewModel, BadgesFragmentBinding>() {

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no view model the call is skipped, so no observer is added and the list stays
        // empty.
        viewModel?.getUserBadges()?.let {
            // The observer is tied to the fragment view's lifecycle, so badges arrive only while it is
            // active.
            it.observe(viewLifecycleOwner, newObserver({ badges: List<BadgeCategory> ->
                binding.badgesRecyclerView.layoutManager =
                    WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                // Each new list replaces the adapter, so the whole list is redrawn rather than
                // merged with the previous one.
                binding.badgesRecyclerView.adapter = BadgesCategoriesAdapter(badges)
            }))
        }
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): BadgesFragmentBinding {
        return BadgesFragmentBinding.inflate(inflater, container, false)
    }

    companion object {
        fun create(): BadgesFragment {
            return BadgesFragment()
        }

    }
}
