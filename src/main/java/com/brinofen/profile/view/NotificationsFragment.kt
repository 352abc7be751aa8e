/*
 * Shows the current user's feed notifications in a vertical list built from the profile view
 * model's notification data, and marks them as seen. Each time the observed list arrives, the list
 * view gets a fresh layout manager and adapter, then the session user's new-notification flag is
 * cleared.
 */
package com.brinofen.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.base.util.WrapContentLinearLayoutManager
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.NotificationsFragmentBinding
import com.brinofen.profile.view.adapters.NotificationsAdapter
import com.brinofen.profile.viewModel.ProfileViewModel
import unnamed.FeedNotification
import unnamed.SessionManager

class NotificationsFragment: BaseViewModelFragment<ProfileViewModel, NotificationsFragmentBinding>() {

    companion object {
        fun create() = NotificationsFragment()
    }

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): NotificationsFragmentBinding = NotificationsFragmentBinding.inflate(inflater, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, not the
        // fragment's.
        viewModel.getUserNotifications().observe(viewLifecycleOwner, newObserver({ notifications: List<FeedNotification> ->
            binding.notificationsRecyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.notificationsRecyclerView.adapter = NotificationsAdapter(notifications)
            // The flag is cleared on every arrival, even an empty list; with no session user,
            // nothing changes.
            SessionManager.user?.hasNewNotification = false
        }))
    }
}
