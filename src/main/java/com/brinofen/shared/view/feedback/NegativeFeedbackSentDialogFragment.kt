/*
 * Confirms that negative feedback was sent, in a titleless, cancelable dialog with a transparent
 * window background. Its done button dismisses its own dialog directly. Unlike the other feedback
 * dialogs, it therefore does not depend on the tag it was shown under.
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

class NegativeFeedbackSentDialogFragment : DialogFragment() {
    private lateinit var dialogRootView: View

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isCancelable = true

        dialogRootView = inflater.inflate(R.layout.fragment_negative_feedback_sent, container, false)
        dialogRootView.findViewById<Button>(R.id.doneButton).setOnClickListener {
            dialog?.dismiss()
        }

        return dialogRootView
    }

    /**
     * Returns a new instance with no arguments.
     */
    companion object NegativeFeedbackSentDialogFragmentFactory {
        fun create(): NegativeFeedbackSentDialogFragment {
            return NegativeFeedbackSentDialogFragment()
        }
    }
}
