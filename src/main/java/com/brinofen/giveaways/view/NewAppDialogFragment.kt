/*
 * Shows a dialog with no title bar and a transparent window background, offering two buttons. Each
 * button first dismisses the dialog and then reports to an optional CancelableCallback: the Play
 * Store button calls onComplete and the not-now button calls onCanceled. The callback must be set
 * through setListener before a button is pressed.
 */
package com.brinofen.giveaways.view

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
import unnamed.CancelableCallback

class NewAppDialogFragment : DialogFragment() {
   /**
    * When null, either button only dismisses the dialog and no result is reported.
    */
   private var listener: CancelableCallback? = null

   private lateinit var dialogRootView: View

   companion object {
      fun create(): NewAppDialogFragment {
         return NewAppDialogFragment()
      }
   }

   fun setListener(listener: CancelableCallback) {
      this.listener = listener
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      dialog?.apply {
         requestWindowFeature(Window.FEATURE_NO_TITLE)
         window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      }
      // With this off, back presses and outside touches do not close the dialog, so only the two
      // buttons do.
      isCancelable = false

      dialogRootView = inflater.inflate(R.layout.new_app_dialog_fragment, container, false).apply {
         findViewById<Button>(R.id.openPlayStoreButton)!!.setOnClickListener {
            dismissCurrentDialog()
            listener?.onComplete()
         }
         findViewById<Button>(R.id.notNowButton)!!.setOnClickListener {
            dismissCurrentDialog()
            listener?.onCanceled()
         }
      }
      return dialogRootView
   }

   /**
    * Finds the dialog by a tag equal to the class's simple name, so it only closes if the dialog
    * was shown under that tag; otherwise nothing is dismissed, but the button's callback still
    * runs.
    */
   fun dismissCurrentDialog() {
      (fragmentManager?.findFragmentByTag(NewAppDialogFragment::class.java.simpleName) as DialogFragment?)?.apply {
         dismiss()
      }
   }
}
