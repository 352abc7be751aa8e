/*
 * Shows a non-cancelable tutorial dialog for an OfferType. Its title, subtitle and icon come from
 * that type. create stores the type, a contribution flag and an optional chest id in the fragment
 * arguments. When the positive button is pressed, these values are passed back through
 * DismissListener before the dialog closes.
 */
package com.brinofen.offerwall.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brinofen.R
import unnamed.DismissListener
import unnamed.OfferType

class TutorialOptionDialogFragment : DialogFragment() {

    private lateinit var dialogRootView: View
    /**
     * Set by the caller after create. It is not kept in arguments, so a fragment recreated by the
     * system has it null and the button press reports nothing.
     */
    var listener: DismissListener? = null

    companion object {
        private const val ARG_TUTORIAL_OPTION = "tutorialOption"
        private const val ARG_CONTRIBUTION = "contribution"
        private const val ARG_CHEST_ID = "chestId"

        /**
         * contribution defaults to false and chestId to null. Both travel only through the
         * arguments bundle.
         */
        fun create(tutorialOption: OfferType, contribution: Boolean = false, chestId: String? = null): TutorialOptionDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_TUTORIAL_OPTION, tutorialOption)
            bundle.putBoolean(ARG_CONTRIBUTION, contribution)
            bundle.putString(ARG_CHEST_ID, chestId)
            val fragment = TutorialOptionDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancel disabled, the positive button is the only way to close the dialog, so that
        // is the only path that notifies the listener.
        isCancelable = false
        dialogRootView = inflater.inflate(R.layout.tutorial_option_dialog_view, container, false)

        // Needs arguments from create. Without them the cast of null to OfferType throws.
        val tutorialOption = arguments?.getSerializable(ARG_TUTORIAL_OPTION) as OfferType
        context?.let {
            dialogRootView.findViewById<TextView>(R.id.titleTextView).text = tutorialOption.getTitle(it)
            dialogRootView.findViewById<TextView>(R.id.mainDescTextView).text = tutorialOption.getInfoSubtitle(it)
        }
        // With no context the lambda yields null, and the image view is cleared.
        dialogRootView.findViewById<ImageView>(R.id.mainImageView).setImageDrawable(context?.let { it.getDrawable(tutorialOption.getIconResId(it)) })

        dialogRootView.findViewById<Button>(R.id.button_positive).setOnClickListener {
            // Values are read back from arguments. A missing bundle yields false and a null chest
            // id.
            listener?.onDismissed(arguments?.getBoolean(ARG_CONTRIBUTION) ?: false, tutorialOption, arguments?.getString(ARG_CHEST_ID))
            dialog?.dismiss()
            dialog?.cancel()
        }

        return dialogRootView
    }
}
