/*
 * Asks the user to rate the experience with a positive or a negative choice, each offered both as
 * an image and as a text. Creating the view logs a rating-shown event. A choice records the mark
 * in FeedbackDialogManager, logs the matching analytics event, closes this dialog and opens either
 * the positive or the negative follow-up dialog. Each follow-up is shown with its own class's
 * simple name as the tag, which is the tag its dismiss method searches for.
 */
package com.brinofen.shared.view.feedback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brinofen.R
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker
import unnamed.FeedbackDialogManager

class AskFeedbackDialogFragment : DialogFragment() {
    private lateinit var dialogRootView: View

    /**
     * Opens the follow-up dialog through a new transaction on this fragment's manager. The
     * transaction is added to the back stack, so pressing back can return to the state before it.
     * When there is no fragment manager, nothing is shown. Any exception thrown while showing is
     * swallowed, and the user is then left with no next dialog.
     */
    private fun transitToNextStep(positive: Boolean) {
        val fragmentTransaction = fragmentManager?.beginTransaction()

        fragmentTransaction?.addToBackStack(null)

        val dialogFragment: DialogFragment = if (positive) {
            PositiveFeedbackDialogFragment.create()
        } else {
            NegativeFeedbackDialogFragment.create()
        }

        if (positive) {
            try {
                if (fragmentTransaction != null) {
                    // The tag must be PositiveFeedbackDialogFragment's simple name, because that
                    // dialog's submit button finds and dismisses itself by exactly that tag.
                    dialogFragment.show(fragmentTransaction,
                            PositiveFeedbackDialogFragment::class.java.simpleName)
                }
            } catch (ex: Exception) {
                // failures to show the next dialog are ignored
            }
        } else {
            try {
                if (fragmentTransaction != null) {

                    dialogFragment.show(fragmentTransaction,
                            NegativeFeedbackDialogFragment::class.java.simpleName)
                }
                NegativeFeedbackDialogFragment.create()
            } catch (ex: Exception) {
                // failures to show the next dialog are ignored
            }
        }

    }

    fun dismissCurrentDialog() {
        val prevFragment = fragmentManager?.findFragmentByTag(
                AskFeedbackDialogFragment::class.java.simpleName)

        if (prevFragment != null) {
            val dialogFragment = prevFragment as DialogFragment
            dialogFragment.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        // Runs on every view creation, so a view rebuilt for the same dialog logs the event again.
        AnalyticsTracker.instance.logEvent(AnalyticsEvent2.RATING_SHOWN)

        isCancelable = true

        dialogRootView = inflater.inflate(R.layout.fragment_ask_feedback,
                container, false)
        // The image and text listeners differ only in the order of the mark and analytics calls.
        // In each one, this dialog is dismissed before the follow-up is shown.
        dialogRootView.findViewById<ImageView>(R.id.positiveImage).setOnClickListener {
            dismissCurrentDialog();
            FeedbackDialogManager.instance.setMark(FeedbackDialogManager.Mark.POSITIVE)
            AnalyticsTracker.instance.logEvent(AnalyticsEvent2.RATING_POSITIVE)

            transitToNextStep(true);
        }
        dialogRootView.findViewById<ImageView>(R.id.negativeImage).setOnClickListener {
            dismissCurrentDialog();
            FeedbackDialogManager.instance.setMark(FeedbackDialogManager.Mark.NEGATIVE)
            AnalyticsTracker.instance.logEvent(AnalyticsEvent2.RATING_NEGATIVE)

            transitToNextStep(false);
        }
        dialogRootView.findViewById<TextView>(R.id.positiveText).setOnClickListener {
            dismissCurrentDialog();
            AnalyticsTracker.instance.logEvent(AnalyticsEvent2.RATING_POSITIVE)
            FeedbackDialogManager.instance.setMark(FeedbackDialogManager.Mark.POSITIVE)

            transitToNextStep(true);
        }
        dialogRootView.findViewById<TextView>(R.id.negativeText).setOnClickListener {
            dismissCurrentDialog();
            AnalyticsTracker.instance.logEvent(AnalyticsEvent2.RATING_NEGATIVE)
            FeedbackDialogManager.instance.setMark(FeedbackDialogManager.Mark.NEGATIVE)

            transitToNextStep(false);
        }

        return dialogRootView
    }

    companion object AskFeedbackDialogFragmentFactory {
        fun create(): AskFeedbackDialogFragment {
            return AskFeedbackDialogFragment()
        }
    }
}
