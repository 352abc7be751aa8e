/*
 * Feeds a RecyclerView from a list of LadderItem, choosing the layout per item through
 * getItemViewType and narrowing each item by cast in onBindViewHolder and in the step holder's
 * bind. Step cells set the reward text and its size from the completed or claimable state, place
 * the image on alternating sides by position, and pick a color and image by level, cycling through
 * three of each. Claimable steps report their level and position to ClaimStepListener.
 * setLadderSteps swaps the whole list and redraws every row, and end items bind nothing.
 */
package com.brinofen.offerwall.view.adapters

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.LadderStepCellBinding
import com.brinofen.databinding.LadderStepTextCellBinding
import unnamed.BlinkAnimator
import unnamed.ClaimStepListener
import unnamed.FriendLadderStep
import unnamed.LadderEndItem
import unnamed.LadderItem
import unnamed.clickWithDepthEffect

/**
 * Holds a mixed list. LadderEndItem entries use view type 0 and every other step type 1, which
 * must be a FriendLadderStep.
 */
class LadderStepsAdapter(
    private var ladderSteps: List<LadderItem>,
    private val ladderStepListener: ClaimStepListener
) : RecyclerView.Adapter<BaseViewHolder<in LadderItem>>() {

    override fun getItemCount(): Int {
        return ladderSteps.size
    }

    /**
     * toMutableList makes a fresh copy, so later changes to the caller's list do not reach the
     * adapter unless this is called again. notifyDataSetChanged then rebinds every row with no
     * diffing or animations.
     */
    fun setLadderSteps(ladderSteps: List<LadderItem>) {
        this.ladderSteps = ladderSteps.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * These numbers must match onCreateViewHolder. Type 1 builds the step cell and any other value
     * builds the text cell.
     */
    override fun getItemViewType(position: Int): Int {
        return if (ladderSteps[position] is LadderEndItem)
            0
        else
            1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LadderItem> {

        return if (viewType == 1) {
            val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.ladder_step_cell,
                parent,
                false
            ) as LadderStepCellBinding
            LadderStepViewHolder(itemBinding, ladderStepListener)
        } else {
            val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.ladder_step_text_cell,
                parent,
                false
            ) as LadderStepTextCellBinding
            LadderStepTextViewHolder(itemBinding)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in LadderItem>, position: Int) {
        val ladderStep = ladderSteps[position]
        // A step that is neither LadderEndItem nor FriendLadderStep fails the cast here.
        if (ladderStep is LadderEndItem)
            holder.bind(ladderStep, position)
        else
            holder.bind(ladderStep as FriendLadderStep, position)
    }

    class LadderStepViewHolder(
        private val binding: LadderStepCellBinding,
        private val ladderStepListener: ClaimStepListener
    ) : BaseViewHolder<LadderItem>(binding) {
        /**
         * The three colors and three images are indexed by level in bind, wrapping around with
         * modulo.
         */
        private val stepsBackground =
            arrayListOf(R.color.primaryLight, R.color.colorPrimary, R.color.background1Color)

        private val stepsImage = arrayListOf(
            R.drawable.icon_ladder_steps_1,
            R.drawable.icon_ladder_steps_2,
            R.drawable.icon_ladder_steps_3
        )

        /**
         * Margins change only when the view's layout params are MarginLayoutParams; otherwise
         * nothing happens. The values are raw pixels, and requestLayout makes the new margins take
         * effect.
         */
        private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) =
            view.layoutParams?.let {
                (it as? ViewGroup.MarginLayoutParams)?.run {
                    setMargins(left, top, right, bottom)
                    view.requestLayout()
                }
            }

        @SuppressLint("ResourceAsColor")
        override fun bind(data: LadderItem, position: Int) {
            val ladderStep = data as FriendLadderStep

            // Holders are recycled, so the collect label starts hidden and only the claimable
            // branch shows it again.
            binding.collectTextView.visibility = View.GONE
            // Only claimable steps set a claim listener again.
            binding.holderView.setOnClickListener(null)
            // This text is set for every step. The completed branch then overwrites it with the
            // completed string.
            binding.stepRewardTextView.text = "${ladderStep.reward} XP"
            binding.numberOfFriendsTextView.text = ladderStep.numberOfFriends.toString()

            // Alternate the step image between the right and left side
            if (position % 2 != 0)
                // Position 1 gets a right margin of 270 px and position 2 a left margin of 270 px.
                setMargins(binding.stepImageView, 0, 0, 270, 0)
            else
                setMargins(binding.stepImageView, 270, 0, 0, 0)

            // isCompleted is checked first, so a step that is both completed and claimable shows
            // as completed and gets no claim click.
            if (ladderStep.isCompleted) {
                binding.stepRewardTextView.text =
                    itemView.resources.getString(R.string.completed)
                binding.stepRewardTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.resources.getDimension(R.dimen.txt_16)
                )
            } else if (ladderStep.isClaimable) {
                binding.stepRewardTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.resources.getDimension(R.dimen.txt_17)
                )
                binding.holderView.clickWithDepthEffect {
                    // The position captured here is the one at bind time. It is reported together
                    // with the step's level.
                    ladderStepListener.onClaimStepReward(ladderStep.level, position)
                }
                // The claimable step's holder view blinks with 3500 passed as the argument, and
                // the collect label becomes visible.
                BlinkAnimator.startBlinkViews(3500, binding.holderView)
                binding.collectTextView.visibility = View.VISIBLE
            } else
                binding.stepRewardTextView.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.resources.getDimension(R.dimen.txt_17)
                )

            // These defaults apply only when level is below 1. Example: level 1 gives index 0, so
            // primaryLight and icon 1. Level 4 gives 3 % 3 = 0, the same pair again. Level 0 keeps
            // colorAccent and icon 1.
            var stepBgColor = R.color.colorAccent
            var stepImageId = R.drawable.icon_ladder_steps_1
            val levelIndex = ladderStep.level - 1
            if (levelIndex >= 0) {
                stepBgColor = stepsBackground[levelIndex % stepsBackground.size]
                stepImageId = stepsImage[levelIndex % stepsImage.size]
            }

            binding.stepImageView.setImageDrawable(itemView.resources.getDrawable(stepImageId))

            // The same level color tints the reward background, the friend count text and the
            // collect label, so all three always match.
            binding.rewardView.background
                .setTint(itemView.resources.getColor(stepBgColor))

            binding.numberOfFriendsTextView.setTextColor(itemView.resources.getColor(stepBgColor))

            binding.collectTextView.background
                .setTint(itemView.resources.getColor(stepBgColor))
        }
    }

    class LadderStepTextViewHolder(
        private val binding: LadderStepTextCellBinding
    ) : BaseViewHolder<LadderItem>(binding) {

        /**
         * End items show only their layout's own content, so there is no data to bind.
         */
        override fun bind(data: LadderItem, position: Int) {

        }
    }
}
