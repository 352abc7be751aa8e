/*
 * Thanks the user after a positive rating. Its submit button closes the dialog and calls
 * RewardDialogManager.requestInAppReview with the hosting activity. The dialog is not cancelable,
 * so the submit button is the only way out.
 */
package com.brinofen.shared.view.feedback

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.brinofen.R
import unnamed.RewardDialogManager

class PositiveFeedbackDialogFragment : DialogFragment() {
    private lateinit var dialogRootView: View

    /**
     * Closes the dialog only if it was shown with this class's simple name as the tag, as
     * AskFeedbackDialogFragment does.
     */
    fun dismissCurrentDialog() {
        val prevFragment = fragmentManager?.findFragmentByTag(
                PositiveFeedbackDialogFragment::class.java.simpleName);
        if (prevFragment != null) {
            val dialogFragment = prevFragment as DialogFragment;
            dialogFragment.dismiss();
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        isCancelable = false

        dialogRootView = inflater.inflate(R.layout.fragment_positive_feedback, container, false)
        dialogRootView.findViewById<Button>(R.id.submitButton).setOnClickListener {
            dismissCurrentDialog();

            // Skipped when the fragment is no longer attached to an activity.
            activity?.let { RewardDialogManager.requestInAppReview(it) }
        }

        return dialogRootView
    }

    companion object PositiveFeedbackDialogFragmentFactory {
        fun create(): PositiveFeedbackDialogFragment {
            return PositiveFeedbackDialogFragment()
        }
    }
}
