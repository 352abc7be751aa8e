/*
 * Shows a titleless dialog with a transparent window background, holding the info pop-up message
 * of the current session user, or null text when there is no session user. The dialog closes by
 * cancelling or through its close button. That button finds the dialog through the fragment
 * manager by this class's simple name, so a caller must show it under that tag for the button to
 * work.
 */
package com.brinofen.shared.view.dialogs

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
import com.brinofen.base.view.customviews.GivvyTextView
import unnamed.SessionManager

class InformationFragment : DialogFragment() {
    private lateinit var dialogRootView: View

    /**
     * Looks up the fragment tagged with this class's simple name and dismisses it. If nothing
     * carries that tag, nothing happens, and a fragment under that tag that is not a
     * DialogFragment would fail the cast.
     */
    fun dismissCurrentDialog() {
        val prevFragment = fragmentManager?.findFragmentByTag(
                InformationFragment::class.java.simpleName)

        if (prevFragment != null) {
            val dialogFragment = prevFragment as DialogFragment
            dialogFragment.dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        isCancelable = true

        dialogRootView = inflater.inflate(R.layout.fragment_information, container, false)
        dialogRootView.findViewById<Button>(R.id.closeButton).setOnClickListener {
            dismissCurrentDialog()
        }
        val infoTextView = dialogRootView.findViewById<GivvyTextView>(R.id.infoTextView)

        val user = SessionManager.user
        infoTextView.text = user?.infoPopUpMessage

        return dialogRootView
    }

    companion object InformationFragmentFactory {
        fun create(): InformationFragment {
            return InformationFragment()
        }
    }

}
