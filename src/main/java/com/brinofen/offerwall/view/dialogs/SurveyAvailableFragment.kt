/*
 * A non-cancelable dialog with two buttons that report the user's choice to a
 * RewardCallbackListener. Each button first dismisses the dialog, then calls onConfirmed or
 * onCanceled; with no listener set, the button only dismisses.
 */
package com.brinofen.offerwall.view.dialogs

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
import unnamed.RewardCallbackListener

class SurveyAvailableFragment : DialogFragment() {
    private lateinit var dialogRootView: View
    private var listener: RewardCallbackListener? = null

    fun setListener(listener: RewardCallbackListener) {

        this.listener = listener
    }

    fun dismissCurrentDialog() {
        // Looks the dialog up using its simple class name as the tag, so it closes only if it was
        // shown under that tag.
        val frag = fragmentManager?.findFragmentByTag(this::class.java.simpleName)
        if (frag != null) {
            (frag as DialogFragment).dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Back presses and outside taps do nothing, which leaves the two buttons as the only way
        // to close the dialog.
        isCancelable = false
        dialogRootView = inflater.inflate(2131493141, container, false)

        dialogRootView.findViewById<Button>(R.id.recallButton).setOnClickListener {
            dismissCurrentDialog()

            // The callback runs after the dismiss request, so the listener can open another
            // dialog.
            listener?.onConfirmed()
        }

        dialogRootView.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            dismissCurrentDialog()
            listener?.onCanceled()
        }

        return dialogRootView
    }

    companion object {

        fun create(): SurveyAvailableFragment {
            return SurveyAvailableFragment()
        }
    }
}
