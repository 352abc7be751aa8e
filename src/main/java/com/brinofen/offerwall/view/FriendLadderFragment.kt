/*
 * Shows the referral ladder screen. Referral data from the view model fills a recycler with the
 * ladder steps plus a closing end item, sets the friend count and scrolls to a position derived
 * from the claimed steps. Texts come from the session config, and a promo text replaces them while
 * the promo flag is on. An arrow slides the content up or down by five sixths of its height. A
 * scroll listener, attached one second after data arrives, collapses the panel when the list
 * moves. Claiming a step marks the matching item completed and passes the list back to the
 * adapter.
 */
package com.brinofen.offerwall.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.FriendLadderFragmentBinding
import com.brinofen.offerwall.view.adapters.LadderStepsAdapter
import com.brinofen.offerwall.viewModel.OfferwallViewModel
import com.brinofen.shared.view.DefaultActivity
import unnamed.ClaimStepListener
import unnamed.LadderEndItem
import unnamed.LadderItem
import unnamed.FriendLadderStep
import unnamed.SessionManager
import unnamed.clickWithDepthEffect

/**
 * This is the Referral Game of the application. Displays a list of steps that will give prizes
 * if completed. Link to copy to the clipboard, button to invite friends and texts to display to user.
 * All based on the configuration from [SessionManager.config]
 *
 */
class FriendLadderFragment : BaseViewModelFragment<OfferwallViewModel, FriendLadderFragmentBinding>(),
    ClaimStepListener {

    companion object {
        fun newInstance() = FriendLadderFragment()
    }

    /**
     * True while the content holder sits at its starting position. handleTransitionClick flips it;
     * the arrow's click guard and both scroll callbacks read it.
     */
    var isExpanded = true
    private var isStillInitializing = true
    /**
     * The same list object the adapter receives, with LadderEndItem last. onClaimStepReward
     * changes its items in place and hands it back. It stays null until data arrives, and also
     * when ladderSteps is null or the cast fails, in which case no adapter is set.
     */
    private var ladderStepsList: List<LadderItem>? = null

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup,
    ): FriendLadderFragmentBinding {
        return FriendLadderFragmentBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<OfferwallViewModel> {
        return OfferwallViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getReferralLadderForUser().observe(viewLifecycleOwner, newObserver({
            binding.ladderRecycler.layoutManager = LinearLayoutManager(context)
            // A mutable copy is made so the end item can be appended without touching the view
            // model's data.
            ladderStepsList = (it.ladderSteps?.toMutableList() as? MutableList<LadderItem>)?.also {
                it.add(LadderEndItem())
            }
            binding.ladderRecycler.adapter = ladderStepsList?.let {
                LadderStepsAdapter(it, this)
            }
            binding.numberOfFriends.text = it.totalFriends.toString()

            // Example: 6 items (five steps plus the end item) and claimedSteps 3 gives 6 - 3 + 1 =
            // 4.
            ladderStepsList?.let { steps ->
                var positionToScroll = steps.size - it.claimedSteps + 1
                // Kept within the list. Example: 6 items and claimedSteps 1 gives 6, which becomes 5.
                positionToScroll = positionToScroll.coerceAtMost(steps.size - 1)
                binding.ladderRecycler.smoothScrollToPosition(positionToScroll)
            }

            setScrollListener()
        }, onError = { binding.ladderRecycler.visibility = View.INVISIBLE }))

        val config = SessionManager.config
        // The argument order must match the placeholders in the string resource; the promo branch
        // below replaces this text.
        binding.descriptionTextView.text = String.format(
            getString(R.string.invite_friend_info_description),
            config?.referralInitialCredits,
            config?.referralAdditionalCredits,
            config?.referralCreditsNeededForAdditionalPrize,
            config?.referralMoneyValue
        )

        binding.backButton.clickWithDepthEffect {
            lifecycleActivity?.onBackPressed()
        }

        binding.copyLinkButton.clickWithDepthEffect {
            copyLink()
        }
        binding.copyLinkTextView.clickWithDepthEffect {
            copyLink()
        }

        binding.shareButton.clickWithDepthEffect {
            inviteFriend()
        }
        binding.shareTextView.clickWithDepthEffect {
            inviteFriend()
        }
        binding.numberOfFriends.clickWithDepthEffect {
            showNeutralAlertDialog(
                String.format(
                    getString(R.string.invited_friend_so_far_description), binding.numberOfFriends.text
                )
            )
        }
        // Rotation 180 marks the expanded state; handleTransitionClick turns the arrow to 360 when
        // collapsing and back to 180 when expanding.
        binding.transitionControllerImageView.animate().rotation(180f)
        binding.transitionControllerImageView.clickWithDepthEffect {
            // While collapsed, taps are ignored until the list stops scrolling; while expanded
            // they always pass, which lets the scroll listener's performClick collapse the panel.
            if (binding.ladderRecycler.scrollState == RecyclerView.SCROLL_STATE_IDLE || isExpanded)
                handleTransitionClick()
        }

        // Only records the flag, so later visits skip this call.
        if (!viewModel.isInviteFriendLadderGameDialogShownAlready()) {
            viewModel.setInviteFriendLadderGameDialogShownAlready()
        }
        // True when the hosting DefaultActivity has no top fragment. If the activity is not a
        // DefaultActivity, null == null also gives true, and the back button is hidden.
        val isWallet = (lifecycleActivity as? DefaultActivity?)?.getTopFragment() == null
        if (isWallet) binding.backButton.visibility = View.GONE
        else if (!isWallet) binding.backButton.visibility = View.VISIBLE

        // The promo text overrides the description set above with seven config values, and
        // Html.fromHtml interprets any markup in that resource.
        if (SessionManager.config?.isPromoPeriod == true) {
            binding.promoPeriodView.visibility = View.VISIBLE
            binding.promoImageView.visibility = View.VISIBLE
            binding.descriptionTextView.text = Html.fromHtml(
                String.format(
                    getString(R.string.invite_friend_info_description_promo),
                    config?.referralInitialCredits,
                    config?.referralInitialCreditsPromo,
                    config?.referralAdditionalCredits,
                    config?.referralAdditionalCreditsPromo,
                    config?.referralCreditsNeededForAdditionalPrize,
                    config?.referralMoneyValue,
                    config?.referralMoneyValuePromo
                )
            )

            binding.promoPeriodView.clickWithDepthEffect {
                // Outside the wallet, this screen is popped before the promo pager is shown; the
                // navigator is taken first, since the popped screen no longer has an activity.
                val navigator = fragmentNavigator
                if (!isWallet) lifecycleActivity?.onBackPressed()
                navigator?.showPromoFeatureViewPager(R.id.fragmentHolderLayout, true)
            }
            binding.promoImageView.clickWithDepthEffect {
                val navigator = fragmentNavigator
                if (!isWallet) lifecycleActivity?.onBackPressed()
                navigator?.showPromoFeatureViewPager(R.id.fragmentHolderLayout, true)
            }
        }
    }

    private fun copyLink() {
        // Puts the user's referral link on the clipboard as plain text labelled "text". The toast
        // shows even when no clipboard service was obtained.
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText("text", SessionManager.user?.referralLink)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(context, getString(R.string.friend_ladder_fragment_link_copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * Clicks stay disabled until the content animation ends, so two relative translations cannot
     * overlap. Example: height 600 gives 600 - 100 = 500 down on collapse and -500 on expand, and
     * the two cancel out.
     */
    private fun handleTransitionClick() {
        binding.transitionControllerImageView.isClickable = false
        val offset: Float = if (isExpanded) {
            binding.transitionControllerImageView.animate().rotation(360f)
            binding.contentHolderView.height - binding.contentHolderView.height / 6.toFloat()
        } else {
            binding.transitionControllerImageView.animate().rotation(180f)
            -(binding.contentHolderView.height - binding.contentHolderView.height / 6.toFloat())
        }

        binding.contentHolderView.animate().translationYBy(offset).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.transitionControllerImageView.isClickable = true
            }
        })
        // The promo image moves by the same offset to stay aligned; re-enabling clicks depends
        // only on the content holder's listener.
        binding.promoImageView.animate().translationYBy(offset)

        // The flag flips at once, not when the animation ends, so scroll callbacks already see the
        // new state during the slide.
        isExpanded = !isExpanded
    }

    private fun setScrollListener() {
        // Used as a one-second delay (onTick does nothing), so scroll events from the initial
        // smoothScrollToPosition in that second reach no listener.
        object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                binding.ladderRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Reaching the bottom while expanded collapses the panel through the
                        // arrow's own click handler.
                        if (!recyclerView.canScrollVertically(1) && isExpanded) {
                            binding.transitionControllerImageView.performClick()
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Any scroll movement while expanded also collapses. Once collapsed, both
                        // checks fail, so scrolling never re-expands the panel.
                        if (isExpanded) {
                            binding.transitionControllerImageView.performClick()
                        }
                    }
                })
            }
        }.start()
    }

    private fun inviteFriend() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, SessionManager.user?.referralLink)
        }

        // Any Throwable from starting the chooser is discarded, and the screen stays as it is.
        val shareIntent = Intent.createChooser(sendIntent, "Select an action")

        try { startActivity(shareIntent) } catch (ignore: Throwable) { }
    }

    /**
     * Only FriendLadderStep items are compared with stepNumber, so the end item is skipped. If no
     * level matches, nothing is marked, but the list is still passed back to the adapter. Errors
     * are ignored.
     */
    override fun onClaimStepReward(stepNumber: Int, rewardType: Int) {
        viewModel.claimReferralReward(stepNumber).observe(this, newObserver({
            ladderStepsList?.let {
                val ladderStepToUpdate = it.firstOrNull { ladderItem ->
                    if (ladderItem is FriendLadderStep) { ladderItem.level == stepNumber } else false
                } as? FriendLadderStep
                ladderStepToUpdate?.isCompleted = true

                (binding.ladderRecycler.adapter as? LadderStepsAdapter)?.setLadderSteps(it)
            }
        }, onError = {}))
    }
}
