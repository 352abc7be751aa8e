/*
 * A non-cancelable dialog whose confirm button dismisses it and calls onConfirmed on the listener.
 * Its cancel button can be hidden through shouldHideCancelOption. When shown, the cancel button
 * only dismisses the dialog and tells the listener nothing.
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

class SurveyStartFragment : DialogFragment() {
    private lateinit var dialogRootView: View
    private var listener: RewardCallbackListener? = null
    /**
     * Read only in onCreateView, so it must be set before the view is created to take effect.
     */
    var shouldHideCancelOption:Boolean = false

    fun setListener(listener: RewardCallbackListener) {

        this.listener = listener
    }

    fun dismissCurrentDialog() {
        // Finds the dialog using its simple class name as the tag; if it was shown under any other
        // tag, nothing is dismissed.
        val frag = fragmentManager?.findFragmentByTag(this::class.java.simpleName)
        if (frag != null) {
            (frag as DialogFragment).dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Back presses and outside taps are ignored, so with the cancel option hidden, confirming
        // is the only way out.
        isCancelable = false
        dialogRootView = inflater.inflate(2131493139, container, false)

        dialogRootView.findViewById<Button>(R.id.recallButton).setOnClickListener {
            dismissCurrentDialog()

            listener?.onConfirmed()
        }

        val cancelButton = dialogRootView.findViewById<Button>(R.id.cancelButton)

        if (shouldHideCancelOption){

            // Hidden with no click listener attached.
            cancelButton.visibility = View.GONE
        } else {

            cancelButton.visibility = View.VISIBLE

            cancelButton.setOnClickListener {

                dismissCurrentDialog()
            }
        }


        return dialogRootView
    }

    companion object {

        fun create(): SurveyStartFragment {
            return SurveyStartFragment()
        }
    }
}
