/*
 * Shows a Christmas calendar as two fixed rows of a RecyclerView: row 0 is a progress bar with two
 * special prizes, and row 1 is a nested five-column day grid. Every row is bound with the same
 * ChristmasCalendar, and each holder picks the part it draws. The progress holder exposes the
 * shared event listener internally, so the ProgressReward click listeners can forward prize taps
 * to it as day clicks. The grid holder passes the same listener to a nested
 * ChristmasCalendarHolderAdapter.
 */
package com.brinofen.offerwall.view.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.CalendarProgressViewBinding
import com.brinofen.databinding.ChristmasCalendarGridViewBinding
import unnamed.ChristmasCalendar
import unnamed.OnChristmasCalendarEventListener

class ChristmasCalendarGridAdapter(
    private val christmasCalendar: ChristmasCalendar,
    private val onChristmasCalendarEventListener: OnChristmasCalendarEventListener
) :
    RecyclerView.Adapter<BaseViewHolder<in ChristmasCalendar>>() {
    override fun onBindViewHolder(holder: BaseViewHolder<in ChristmasCalendar>, position: Int) {
        // Each position receives the whole calendar rather than one item of a list.
        holder.bind(christmasCalendar, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChristmasCalendar> {
        // Type 1 builds the progress row; any other type, which getItemViewType gives as 2, builds
        // the grid.
        return when (viewType) {
            1 -> {
                ChristmasCalendarProgressHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.calendar_progress_view,
                        parent,
                        false
                    ), onChristmasCalendarEventListener
                )
            }
            else -> {
                ChristmasCalendarGridViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.christmas_calendar_grid_view,
                        parent,
                        false
                    ), onChristmasCalendarEventListener
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is the progress row, and every later position maps to the grid type.
        return if (position == 0) 1 else 2
    }

    class ChristmasCalendarProgressHolder(
        private val binding: CalendarProgressViewBinding,
        internal val onChristmasCalendarEventListener: OnChristmasCalendarEventListener
    ) : BaseViewHolder<ChristmasCalendar>(binding) {
        override fun bind(data: ChristmasCalendar, position: Int) {
            with((data as ChristmasCalendar)) {
                // Progress is scaled by 3.24 and truncated: a currentProgress of 10 gives 32.4,
                // which is set as 32.
                binding.progressBar.progress =
                    (currentProgress * 3.24).toInt()
                val params = (binding.topProgressIndicator.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // The bias places the indicator along the bar. A progress of 0 uses a fixed
                    // 0.0161; otherwise the bias is progress times 3.22 over 100, so 10 gives
                    // 0.322.
                    horizontalBias = when (this@with.currentProgress) {
                        0 -> 0.0161f
                        else -> currentProgress * 3.22f / 100
                    }
                }
                binding.progressCounterTextView.text = currentProgress.toString()
                // Reassigning the mutated params is what makes the view lay itself out again with
                // the new bias.
                binding.topProgressIndicator.layoutParams = params
                // Index 0 fills the first prize slot and every other index fills the second slot,
                // so with more than two rewards the later ones overwrite slot two.
                specialPrizesAtProgress.forEachIndexed { index, christmasReward ->
                    if (index == 0) {
                        // Claimed rewards show an empty label on the received badge; unclaimed
                        // ones show their day number.
                        if (christmasReward.isAlreadyClaimed) {
                            binding.specialReward1TV.text = ""
                            binding.specialReward1TV.setBackgroundResource(R.drawable.already_received_bagde)
                        } else {
                            binding.specialReward1TV.text = christmasReward.dayIndex.toString()
                        }
                    } else {
                        if (christmasReward.isAlreadyClaimed) {
                            binding.specialReward2TV.text = ""
                            binding.specialReward2TV.setBackgroundResource(R.drawable.already_received_bagde)
                        } else {
                            binding.specialReward2TV.text = christmasReward.dayIndex.toString()
                        }
                    }
                    // Only rewards whose day has been reached change further: unclaimed ones
                    // become a tappable green prize, and claimed ones show the done state. Rewards
                    // beyond the current progress keep whatever the views already showed.
                    if (christmasReward.dayIndex <= this@with.currentProgress) {
                        if (!christmasReward.isAlreadyClaimed) {
                            if (index == 0) {
                                binding.specialPrize1Holder.apply {
                                    // SRC_IN keeps the image's shape but paints it entirely in the
                                    // green.
                                    setColorFilter(
                                        ContextCompat.getColor(context, R.color.special_green),
                                        PorterDuff.Mode.SRC_IN
                                    )
                                    elevation = 10.0f
                                }
                                // For a reachable but unclaimed reward, the coin background
                                // replaces the badge set just above.
                                binding.specialReward1TV.setBackgroundResource(R.drawable.ic_coin_yellow)
                                // The listener carries the reward, the holder and the progress; a
                                // tap forwards the reward's dayIndex to the shared event listener.
                                binding.specialPrize1Holder.setOnClickListener(
                                    ProgressRewardOneClickListener(
                                        christmasReward,
                                        this@ChristmasCalendarProgressHolder,
                                        this@with.currentProgress
                                    )
                                )

                            } else {
                                binding.specialPrize2Holder.apply {
                                    setColorFilter(
                                        ContextCompat.getColor(
                                            binding.specialPrize1Holder.context,
                                            R.color.special_green
                                        ), PorterDuff.Mode.SRC_IN
                                    )
                                    elevation = 10.0f
                                }
                                binding.specialReward2TV.setBackgroundResource(R.drawable.ic_coin_yellow)
                                binding.specialPrize2Holder.setOnClickListener(
                                    ProgressRewardTwoClickListener(
                                        christmasReward,
                                        this@ChristmasCalendarProgressHolder,
                                        this@with.currentProgress
                                    )
                                )
                            }
                        } else {
                            if (index == 0) {
                                binding.specialReward1TV.text = ""
                                binding.specialReward1TV.setBackgroundResource(R.drawable.already_received_bagde)
                                // The prize image switches to the done drawable, the reward amount
                                // label is made visible, and the coin view is hidden.
                                binding.specialPrize1Holder.setImageResource(R.drawable.done_progress)
                                binding.specialReward1AvailableTV.visibility = View.VISIBLE
                                // A null reward passes null, which TextView shows as empty text.
                                binding.specialReward1AvailableTV.text =
                                    christmasReward.reward?.toString()
                                binding.specialAward1CoinView.visibility = View.INVISIBLE
                                // Removing the listener stops taps on a prize that is already
                                // claimed, including a listener set by an earlier bind.
                                binding.specialPrize1Holder.setOnClickListener(null)
                            } else {
                                binding.specialReward2TV.text = ""
                                binding.specialReward2TV.setBackgroundResource(R.drawable.already_received_bagde)
                                binding.specialPrize2Holder.setImageResource(R.drawable.done_progress)
                                binding.specialReward2AvailableTV.visibility = View.VISIBLE
                                binding.specialReward2AvailableTV.text =
                                    christmasReward.reward?.toString()
                                binding.specialAward2CoinView.visibility = View.INVISIBLE
                                binding.specialPrize2Holder.setOnClickListener(null)
                            }
                        }
                    }
                }
            }
        }
    }

    class ChristmasCalendarGridViewHolder(
        private val binding: ChristmasCalendarGridViewBinding,
        private val onChristmasCalendarEventListener: OnChristmasCalendarEventListener
    ) : BaseViewHolder<ChristmasCalendar>(binding) {
        override fun bind(data: ChristmasCalendar, position: Int) {
            // Each bind builds a new 5-column GridLayoutManager and a new nested adapter,
            // replacing any left from a previous bind.
            binding.calendarGridRecyclerView.layoutManager =
                GridLayoutManager(binding.root.context, 5)
            binding.calendarGridRecyclerView.adapter =
                ChristmasCalendarHolderAdapter((data as ChristmasCalendar), onChristmasCalendarEventListener)
        }
    }
}
