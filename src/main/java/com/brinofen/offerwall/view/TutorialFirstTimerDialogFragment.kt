/*
 * Shows a one-time tutorial dialog for a GameHintType. create packs the type into the fragment
 * arguments, plus the badge strings for BADGE. onCreateView inflates the layout and fills in the
 * title and description. It then picks an image or a sub-layout to reveal for that type. The
 * positive button only dismisses the dialog.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.brinofen.R
import com.bumptech.glide.Glide
import unnamed.BadgeInfo
import unnamed.GameHintType
import unnamed.TextFormatter

class TutorialFirstTimerDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogRootView: View

    companion object {
        private const val ARG_TUTORIAL_OPTION = "tutorialOption"
        private const val ARG_BADGE_LOCKED_IMAGE = "lockedImage"
        private const val ARG_BADGE_UNLOCKED_IMAGE = "unlockedImage"
        private const val ARG_BADGE_TITLE = "title"
        private const val ARG_BADGE_BODY = "body"

        /**
         * Badge fields are written only for BADGE, and badgeInfo is ignored for every other type.
         * A null badgeInfo stores null strings, which later show as empty text through orEmpty.
         */
        fun create(tutorialOption: GameHintType, badgeInfo: BadgeInfo? = null): TutorialFirstTimerDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_TUTORIAL_OPTION, tutorialOption)
            if (tutorialOption == GameHintType.BADGE) {
                bundle.putString(ARG_BADGE_LOCKED_IMAGE, badgeInfo?.lockedImage)
                bundle.putString(ARG_BADGE_UNLOCKED_IMAGE, badgeInfo?.unlockedImage)
                bundle.putString(ARG_BADGE_TITLE, badgeInfo?.title)
                bundle.putString(ARG_BADGE_BODY, badgeInfo?.body)
            }
            val fragment = TutorialFirstTimerDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets only the inflated layout's own shape show, without
        // the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back press and outside touches close the dialog as well as the positive button.
        isCancelable = true
        dialogRootView = inflater.inflate(R.layout.tutorial_first_timer_dialog_view, container, false)

        // Requires the fragment to be built through create. Missing arguments give null, and the
        // cast to a non-null GameHintType then throws.
        val tutorialOption = arguments?.getSerializable(ARG_TUTORIAL_OPTION) as GameHintType
        // Without a context, both text views keep the text from the layout.
        context?.let {
            dialogRootView.findViewById<TextView>(R.id.mainDescTextView).text = TextFormatter.format(tutorialOption.getTitle(it), R.color.colorAccent)
            dialogRootView.findViewById<TextView>(R.id.secondaryDescTextView).text = TextFormatter.format(tutorialOption.getDescription(it), R.color.colorAccent)
        }
        // Types not listed here fall to else and add nothing beyond the title and description.
        // TIMING makes mainImageView visible without setting a drawable, so it shows whatever the
        // layout provides.
        when (tutorialOption) {
            GameHintType.MAX_ADS -> {
                dialogRootView.findViewById<ImageView>(R.id.mainImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_ads_2))
                dialogRootView.findViewById<ImageView>(R.id.mainImageView).isVisible = true
            }
            GameHintType.MAX_OFFERWALL_ADS -> {
                dialogRootView.findViewById<ImageView>(R.id.mainImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_ad))
                dialogRootView.findViewById<ImageView>(R.id.mainImageView).isVisible = true
            }
            GameHintType.MAX_GAMES -> {
                dialogRootView.findViewById<ImageView>(R.id.mainImageView).setImageDrawable(resources.getDrawable(R.drawable.ic_games))
                dialogRootView.findViewById<ImageView>(R.id.mainImageView).isVisible = true
            }
            GameHintType.TIMING -> {
                dialogRootView.findViewById<ImageView>(R.id.mainImageView).isVisible = true
            }
            GameHintType.CALENDAR -> {
                dialogRootView.findViewById<ConstraintLayout>(R.id.calendarTutorialLayout).isVisible = true
            }
            GameHintType.CHEST, GameHintType.CHEST_SPEED_UP -> {
                dialogRootView.findViewById<ConstraintLayout>(R.id.chestsTutorialLayout).isVisible = true
            }
            // Replaces the hint texts set above with the badge's own title and body. Missing
            // values become empty strings.
            GameHintType.BADGE -> {
                // Returning here skips the positive-button listener below.
                val args = arguments ?: return dialogRootView

                val lockedImage = args.getString(ARG_BADGE_LOCKED_IMAGE)
                val unlockedImage = args.getString(ARG_BADGE_UNLOCKED_IMAGE)
                val title = args.getString(ARG_BADGE_TITLE)
                val body = args.getString(ARG_BADGE_BODY)
                dialogRootView.findViewById<TextView>(R.id.mainDescTextView).text = TextFormatter.format(title.orEmpty(), R.color.colorAccent)
                dialogRootView.findViewById<TextView>(R.id.secondaryDescTextView).text = TextFormatter.format(body.orEmpty(), R.color.colorAccent)

                dialogRootView.findViewById<ConstraintLayout>(R.id.badgesTutorialLayout).isVisible = true
                context?.let {
                    // Glide is bound to the context, and it loads the unlocked and locked images
                    // from the strings passed to create.
                    Glide.with(it).load(unlockedImage).into(dialogRootView.findViewById<ImageView>(R.id.unlocked_badge_image))
                    Glide.with(it).load(lockedImage).into(dialogRootView.findViewById<ImageView>(R.id.locked_badge_image))
                }
            }
            else -> {}
        }

        // Dismissing reports nothing back; no listener is notified.
        dialogRootView.findViewById<Button>(R.id.button_positive).setOnClickListener {
            dismiss()
        }

        return dialogRootView
    }
}
