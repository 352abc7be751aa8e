package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import com.brinofen.giveaways.view.NewAppDialogFragment
import com.brinofen.offerwall.view.dialogs.SurveyAvailableFragment
import com.brinofen.offerwall.view.dialogs.SurveyStartFragment
import com.brinofen.shared.view.dialogs.InformationFragment
import com.brinofen.shared.view.feedback.AskFeedbackDialogFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.tapjoy.sdk.R
import com.theoremreach.TheoremReach

/**
 * Object responsible for presenting reward, rating, survey and information dialogs.
 */
object RewardDialogManager {

    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    enum class RewardType { RATING, SURVEY, HEARTS, DOUBLE_COINS, NONE }

    /**
     * Order matters because the first matching branch wins: rating beats survey, survey beats
     * hearts, and hearts beats double coins. Both video rewards also need
     * AdManager2.isPendingShow().
     */
    fun resolveRewardType(skipRating: Boolean): RewardType {
        val user = SessionManager.user
        return when {
            // skipRating removes only the rating branch. Every other reward is still checked.
            !skipRating && FeedbackDialogManager.instance.isDue -> RewardType.RATING
            // Comparing with == true treats a missing user as not eligible.
            PollfishSurveyManager.isSurveyAvailable() && user?.canWatchMorePollfishSurveys == true -> RewardType.SURVEY
            user?.canWatchVideoForHeart == true && AdManager2.isPendingShow() -> RewardType.HEARTS
            SessionManager.user?.canWatchAdToDoubleCredits == true && AdManager2.isPendingShow() -> RewardType.DOUBLE_COINS
            else -> RewardType.NONE
        }
    }

    /**
     * Check if a [PackageManager] already has a specific package installed.
     *
     * @param packageName the name of the package/app to search for
     * @param pm the [PackageManager] that will contain the package
     * @return  true if [pm] has [packageName] installed, false otherwise
     */
    fun isPackageInstalled(packageName: String, pm: PackageManager): Boolean {
        // getPackageInfo throws NameNotFoundException when the package is absent. Returning
        // without that exception means the package is installed.
        var found = true
        try {
            pm.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            found = false
        }
        return found
    }

    /**
     * Flow for requesting an in-app review using the Play Core API to prompt the
     * user to rate the app.
     *
     * @param activity an [Activity] used to present the rating view
     */
    fun requestInAppReview(activity: Activity) {
        // The review request is made on a pool thread. launchReviewFlow is wrapped in a Runnable
        // and passed to runOnMainThread.
        ThreadPool.executor().execute {

            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener {
                // Logged when the request completes, whether it succeeded or failed.
                AnalyticsTracker.logEvent(AnalyticsEvent2.REVIEW_FLOW_REQUEST_COMPLETED)
                if (request.isSuccessful) {
                    val reviewInfo = request.result
                    MainThreadRunner.runOnMainThread(Runnable {
                        val flow = manager.launchReviewFlow(activity, reviewInfo)
                        flow.addOnCompleteListener {
                            // Play Core completes this flow without saying whether a review was
                            // actually left, so this event does not prove one was.
                            AnalyticsTracker.logEvent(AnalyticsEvent2.REVIEW_FLOW_SUCCEEDED)
                        }
                    })
                }
            }
        }
    }

    /**
     * Show a dialog telling the user that a survey is available.
     *
     * @param fragmentManager a [FragmentManager] used for displaying the [SurveyAvailableFragment]
     * @param context the current context
     */
    fun showSurveyAvailableDialog(fragmentManager: FragmentManager?, context: Context?) {
        // Any earlier copy with the same tag is removed in the same transaction, so only one copy
        // is shown. A null fragmentManager means the dialog is created but never shown.
        val fragmentTransaction = fragmentManager?.beginTransaction()
        val prev =
            fragmentManager?.findFragmentByTag(SurveyAvailableFragment::class.java.simpleName)
        if (prev != null && fragmentTransaction != null) {
            fragmentTransaction.remove(prev)
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.addToBackStack(null)
        }

        val dialog = SurveyAvailableFragment.create()
        // Confirming opens the survey start dialog. Cancelling clears canWatchMorePollfishSurveys,
        // so resolveRewardType stops choosing SURVEY for this user.
        dialog.setListener(object : RewardCallbackListener {

            override fun onConfirmed() {
                showSurveyStartDialog(fragmentManager, context)
            }

            override fun onCanceled() {
                SessionManager.user?.canWatchMorePollfishSurveys = false
            }

        })
        try {
            if (fragmentTransaction != null) {
                dialog.show(
                    fragmentTransaction,
                    SurveyAvailableFragment::class.java.simpleName
                )
            }
        } catch (e: java.lang.Exception) {
            // Fragment already added
        }
    }

    /**
     * Show an appropriate dialog based on the given [LivesState], asking the user to watch an ad if applicable.
     *
     * @param livesState the current state of the user's lives
     * @param context the current context
     * @param watchVideoBlock a [Callback] used to execute logic when the user decides to watch a video
     */
    fun showLivesDialog(
        livesState: LivesState,
        context: Context?,
        watchVideoBlock: Callback<Unit>
    ) {
        if (context == null) {
            return
        }
        // Without a context or resources, nothing is shown.
        val resources = context.resources ?: return
        when (livesState) {
            LivesState.VIDEO -> {
                val user = SessionManager.user
                // VIDEO shows nothing unless the user may still watch for a heart and an ad is
                // pending.
                if (user?.canWatchVideoForHeart == true &&
                    AdManager2.isPendingShow()
                ) {
                    ConfirmationDialog(
                        context,
                        resources.getString(2131821256),
                        // R.string.watch_ad_title
                        resources.getString(2131821229),
                        true,
                        resources.getString(R.string.cancel),
                        true,
                        {
                            watchVideoBlock()
                        },
                        {
                            // Cancel only dismisses. The heart offer stays enabled.
                            it.dialog?.dismiss()
                        },
                        resources.getDrawable(2131231371)
                    ).build().show()
                }
            }

            LivesState.MAX -> {
                // MAX and TIMER are informational. They pass false with an empty second label and
                // no callbacks.
                ConfirmationDialog(
                    context,
                    // R.string.you_have_max_hearts
                    resources.getString(2131821250),
                    // R.string.okay
                    resources.getString(2131820915),
                    false,
                    "",
                    true,
                    null,
                    null,
                    resources.getDrawable(2131231373)
                ).build().show()
            }

            LivesState.TIMER -> {
                ConfirmationDialog(
                    context,
                    resources.getString(2131821255),
                    // R.string.okay
                    resources.getString(2131820915),
                    false,
                    "",
                    true,
                    null,
                    null,
                    resources.getDrawable(2131231373)
                ).build().show()
            }

            else -> {
            }
        }
    }

    /**
     * Show an a dialog prompting a user to watch a video for double coins.
     *
     * @param context the current context
     * @param watchVideoBlock a [Callback] used to execute logic when the user decides to watch a video
     */
    fun showDoubleCoinsDialog(
        context: Context?,
        watchVideoBlock: Callback<Unit>
    ) {
        if (context == null) {
            return
        }
        // The flow is set before the dialog appears. The hearts dialog sets its flow only on
        // confirm.
        RewardedAdManager.rewardedFlow = RewardedFlow.VIDEO_FOR_DOUBLE_COINS
        ConfirmationDialog(
            context,
            context.resources.getString(2131821226),
            // R.string.watch_ad_title
            context.resources.getString(2131821229),
            true,
            context.resources.getString(R.string.cancel),
            true,
            {
                watchVideoBlock()
            },
            {
                // Declining clears canWatchAdToDoubleCredits, so resolveRewardType stops choosing
                // DOUBLE_COINS for this user.
                SessionManager.user?.canWatchAdToDoubleCredits = false
            },
            context.resources?.getDrawable(2131231348)

        ).build().show()
    }

    /**
     * Show an information dialog.
     *
     * @param fragmentManager a [FragmentManager] used to display the [InformationFragment]
     * @param completionBlock a completion callback for the fragment
     */
    fun showInformationDialog(fragmentManager: FragmentManager?, completionBlock: Callback<Unit>) {
        val fragmentTransaction = fragmentManager?.beginTransaction()
        val prev =
            fragmentManager?.findFragmentByTag(InformationFragment::class.java.simpleName)
        if (prev != null && fragmentTransaction != null) {
            fragmentTransaction.remove(prev)
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.addToBackStack(null)
        }

        val dialog = InformationFragment.create()
        try {
            if (fragmentTransaction != null) {
                dialog.show(fragmentTransaction, InformationFragment::class.java.simpleName)
            }
            // Runs right after show is requested, not on dismissal. It is skipped if show throws.
            completionBlock()
        } catch (e: java.lang.Exception) {
            // Fragment already added
        }
    }

    /**
     * Presents a reward dialog based on the order specified in [resolveRewardType]
     *
     * @param skipRating signifies whether or not to skip any dialog prompts asking the user to rate the app
     * @param fragmentManager a [FragmentManager] used to display the appropriate dialog
     * @param context the current context
     * @param doubleCoinsCompletionBlock completion callback for when a user wishes to double coins
     */
    fun showReward(
        skipRating: Boolean,
        fragmentManager: FragmentManager?,
        context: Context?,
        doubleCoinsCompletionBlock: Callback<Unit>
    ) {
        // At most one dialog is shown per call. NONE shows nothing.
        when (resolveRewardType(skipRating)) {
            RewardType.RATING -> showAskFeedbackDialog(fragmentManager)
            RewardType.SURVEY -> showSurveyAvailableDialog(fragmentManager, context)
            RewardType.HEARTS -> showWatchVideoForHeartsDialog(context, doubleCoinsCompletionBlock)
            RewardType.DOUBLE_COINS -> showDoubleCoinsDialog(context, doubleCoinsCompletionBlock)
            RewardType.NONE -> {}
        }
    }

    /**
     * Shows a dialog promoting a new app when the user is eligible and the app is not installed yet.
     *
     * @param packageManager a [PackageManager] used to query for app details
     * @param fragmentManager a [FragmentManager] used to display a dialog
     * @param activity the [Activity] currently in view
     */
    fun showNewAppDialog(
        packageManager: PackageManager,
        fragmentManager: FragmentManager?,
        activity: Activity
    ) {
        // No user means no dialog.
        val user = SessionManager.user ?: return
        // All four conditions must hold: the user flag, the package being absent, the preference
        // being due, and a non-empty userId.
        if (user.needToShowDialogForNewApp &&
            !isPackageInstalled(
                "com.givvygamingentertainment",
                packageManager
            ) &&
            AppPreferences.isNewAppDialogDue() &&
            !SessionManager.user?.userId.isNullOrEmpty()
        ) {
            val fragmentTransaction = fragmentManager?.beginTransaction()
            // Recorded as soon as the dialog is chosen, before show is attempted. A failed show
            // still counts as shown.
            AppPreferences.recordNewAppDialogShown()
            val prev =
                fragmentManager?.findFragmentByTag(NewAppDialogFragment::class.java.simpleName)
            if (prev != null && fragmentTransaction != null) {
                fragmentTransaction.remove(prev)
            }
            if (fragmentTransaction != null) {
                fragmentTransaction.addToBackStack(null)
            }

            val dialog = NewAppDialogFragment.create()
            dialog.setListener(object : CancelableCallback {

                override fun onComplete() {
                    val appLinkIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(SessionManager.user?.linkForPairingThirdApp)

                    )
                    activity.startActivity(appLinkIntent)
                }

                override fun onCanceled() {
                }
            })
            try {
                dialog.show(
                    fragmentTransaction!!,
                    NewAppDialogFragment::class.java.simpleName
                )
            } catch (e: java.lang.Exception) {
                // Fragment already added
            }
        }
    }

    /**
     * Given a context, title, content, and an indicator of whether to follow an "alternate" content flow, try to
     * present an info dialog. Function expects a resource "okay" to contain a non-null String
     *
     * @param context the current context
     * @param title the message title
     * @param body the message content
     * @param alternateFlow indicates whether we should use the alternate functionality of [InfoDialog]
     */
    fun showMessageDialog(
        context: Context?,
        title: String,
        body: String,
        alternateFlow: Boolean
    ) {
        // Nothing is shown without a context.
        val resources = context?.resources ?: return

        // R.string.okay
        val okayStr = resources.getString(2131820915) ?: return
        InfoDialog(
            context,
            title,
            body,
            alternateFlow,
            okayStr
        ).build().show()
    }

    /**
     * Shows AskFeedbackDialogFragment, replacing any copy already tagged with its class name. A
     * null fragmentManager shows nothing.
     */
    fun showAskFeedbackDialog(fragmentManager: FragmentManager?) {
        val fragmentTransaction = fragmentManager?.beginTransaction()
        val prev =
            fragmentManager?.findFragmentByTag(AskFeedbackDialogFragment::class.java.simpleName)
        if (prev != null && fragmentTransaction != null) {
            fragmentTransaction.remove(prev)
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.addToBackStack(null)
        }

        val dialog = AskFeedbackDialogFragment.create()
        try {
            if (fragmentTransaction != null) {
                dialog.show(
                    fragmentTransaction,
                    AskFeedbackDialogFragment::class.java.simpleName
                )
            }
        } catch (e: java.lang.Exception) {
            // Fragment already added
        }
    }

    /**
     * Asks whether the user likes the app (AskFeedbackDialogFragment) until an answer is stored,
     * where the Play Store is there to rate it.
     */
    fun showRatingIfNeeded(packageManager: PackageManager, fragmentManager: FragmentManager?, activity: Activity) {
        if (FeedbackDialogManager.instance.isDue && !activity.isFinishing && isPackageInstalled(PLAY_STORE_PACKAGE, packageManager)) {
            showAskFeedbackDialog(fragmentManager)
        }
    }

    /**
     * Tells the user how the withdrawal to the given e-mail went: its status, paid or not yet.
     */
    fun showWithdrawalStatus(activity: Activity, email: String, status: String, paid: Boolean) {
        if (activity.isFinishing) {
            return
        }
        val title = activity.getString(if (paid) com.brinofen.R.string.withdrawal_paid_title else com.brinofen.R.string.withdrawal_pending_title)
        androidx.appcompat.app.AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(activity.getString(com.brinofen.R.string.withdrawal_status_message, email, status))
            .setPositiveButton(activity.getString(2131820915), null)
            .show()
    }

    /**
     * Show a dialog for starting a survey.
     *
     * @param fragmentManager a [FragmentManager] used to display the [SurveyStartFragment]
     * @param context the current context
     */
    fun showSurveyStartDialog(
        fragmentManager: FragmentManager?,
        context: Context?
    ) {
        val fragmentTransaction = fragmentManager?.beginTransaction()
        val prev =
            fragmentManager?.findFragmentByTag(SurveyStartFragment::class.java.simpleName)
        if (prev != null && fragmentTransaction != null) {
            fragmentTransaction.remove(prev)
        }
        if (fragmentTransaction != null) {
            fragmentTransaction.addToBackStack(null)
        }

        val dialog = SurveyStartFragment.create()
        dialog.setListener(object : RewardCallbackListener {

            override fun onConfirmed() {
                AnalyticsTracker.logEvent(AnalyticsEvent2.POLLFISH_STARTED)
                // Providers are tried in a fixed order: SurveyLauncher, then TheoremReach, then
                // TapResearchManager. The toast appears only when every check fails.
                if (SurveyLauncher.isSurveyAvailable() && context is Activity) {
                    SurveyLauncher.showSurvey(context, SessionManager.user?.userId.orEmpty())
                } else if (TheoremReach.getInstance().isSurveyAvailable()) {
                    TheoremReach.getInstance().showRewardCenter()
                } else if (TapResearchManager.isSurveyAvailable() == true) {
                    TapResearchManager.showSurvey()
                } else {
                    Toast.makeText(
                        context,
                        "No available surveys!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }

            override fun onCanceled() {
                // Same effect as cancelling the availability dialog: surveys stop being offered to
                // this user.
                SessionManager.user?.canWatchMorePollfishSurveys = false
            }
        })
        try {
            if (fragmentTransaction != null) {
                dialog.show(
                    fragmentTransaction,
                    SurveyStartFragment::class.java.simpleName
                )
            }
        } catch (e: java.lang.Exception) {
            // Fragment already added
        }
    }

    /**
     * Show a dialog prompting a user to watch a video for a heart.
     *
     * @param context the current context
     * @param watchVideoBlock a [Callback] used to execute logic when the user decides to watch a video
     */
    fun showWatchVideoForHeartsDialog(
        context: Context?,
        watchVideoBlock: Callback<Unit>
    ) {
        if (context == null) {
            return
        }

        ConfirmationDialog(
            context,
            context.resources.getString(2131821256),
            // R.string.watch_ad_title
            context.resources.getString(2131821229),
            true,
            context.resources.getString(R.string.cancel),
            true,
            {
                // The flow is set only when the user confirms, just before the video callback
                // runs.
                RewardedAdManager.rewardedFlow = RewardedFlow.VIDEO_FOR_MORE_LIVES
                watchVideoBlock()
            },
            {
                it.dialog?.dismiss()
            },
            context.resources.getDrawable(2131231371)
        ).build().show()
    }
}
