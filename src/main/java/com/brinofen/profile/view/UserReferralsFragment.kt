/*
 * Lists the user's referrals from ProfileViewModel, or shows an explanatory message when there are
 * none, and lets the user send reminders through PokeListener. onViewCreated observes the
 * referrals. A non-empty list gets a new adapter that takes this fragment as its listener, so the
 * adapter's callbacks arrive in onReminder and onAlreadyPoked. onReminder passes the user id to
 * the view model and shows a dialog once its result arrives.
 */
package com.brinofen.profile.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.util.WrapContentLinearLayoutManager
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.UserReferralsFragmentBinding
import com.brinofen.profile.view.adapters.UserReferralsAdapter
import com.brinofen.profile.viewModel.ProfileViewModel
import unnamed.PokeListener
import unnamed.SessionManager

class UserReferralsFragment : BaseViewModelFragment<ProfileViewModel, UserReferralsFragmentBinding>(), PokeListener {

    companion object {
        fun newInstance(): UserReferralsFragment {
            return UserReferralsFragment()
        }
    }

    override fun getViewModelClass() = ProfileViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each emission rebuilds the layout manager and adapter. A load error leaves the screen
        // through onBackPressed.
        viewModel.getReferralsForUser().observe(viewLifecycleOwner, newObserver({

            if (it.isEmpty()) {
                val config = SessionManager.config
                // The four config values fill the string resource's placeholders in order. When
                // config is null, every argument passed is null.
                binding.noReferralsYetNameTextView.text = String.format(getString(R.string.invite_friend_info_description),
                    config?.referralInitialCredits,
                    config?.referralAdditionalCredits,
                    config?.referralCreditsNeededForAdditionalPrize,
                    config?.referralMoneyValue)
                binding.noReferralsYetNameTextView.visibility = View.VISIBLE
                // INVISIBLE keeps the list's space in the layout, unlike the GONE used for the
                // message in the other branch.
                binding.userReferralRecyclerView.visibility = View.INVISIBLE
            } else {
                binding.noReferralsYetNameTextView.visibility = View.GONE
                binding.userReferralRecyclerView.visibility = View.VISIBLE

                binding.userReferralRecyclerView.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
                binding.userReferralRecyclerView.adapter = UserReferralsAdapter(it, this@UserReferralsFragment)
                // Clears the session user's new-notification flag once referrals are shown. It is
                // skipped when the session has no user.
                SessionManager.user?.hasNewNotification = false
            }

        }, onError = { onBackPressed() }))
    }

    override fun onReminder(userId: String) {
        // Observes with the fragment as owner, not the view lifecycle, and each call adds a new
        // observer.
        viewModel.onReminder(userId).observe(this, newObserver({
            showNeutralAlertDialog("Reminder sent!",
                isCancelable = false,
                icon = context?.resources?.getDrawable(R.drawable.ic_pick_up_smartphone),
                onPositiveButtonActionListener = {})
        }))
    }

    override fun onAlreadyPoked() {
        showNeutralAlertDialog("Reminder already sent! Your friend will check it soon.",
            isCancelable = false,
            icon = context?.resources?.getDrawable(R.drawable.ic_pick_up_smartphone),
            onPositiveButtonActionListener = {})
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup): UserReferralsFragmentBinding {
        return UserReferralsFragmentBinding.inflate(inflater, container, false)
    }

}
