/*
 * Builds one calendar cell per entry in christmasRewards. Each cell is bound against the whole
 * ChristmasCalendar plus its position: the holder reads the reward at that index and compares its
 * dayIndex with the calendar's currentDay to choose the click handling, background and next-gift
 * icon. Only the cell for the current day whose reward is not yet claimed gets a click listener,
 * which reports currentDay to the OnChristmasCalendarEventListener. All other cells have their
 * listener cleared.
 */
package com.brinofen.offerwall.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.ChristmasCalendarDayViewBinding
import unnamed.BlinkAnimator
import unnamed.ChristmasCalendar
import unnamed.OnChristmasCalendarEventListener
import com.bumptech.glide.Glide

class ChristmasCalendarHolderAdapter(
    private val christmasCalendar: ChristmasCalendar,
    private val onChristmasCalendarEventListener: OnChristmasCalendarEventListener
) : RecyclerView.Adapter<BaseViewHolder<in ChristmasCalendar>>() {

    override fun getItemCount(): Int {
        // Binding indexes christmasRewards by position, so the count must equal that list's size
        // to keep every position in range.
        return christmasCalendar.christmasRewards.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ChristmasCalendar> {
        // The cast holds only while christmas_calendar_day_view generates
        // ChristmasCalendarDayViewBinding; any other binding type throws ClassCastException here.
        val itemBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.christmas_calendar_day_view,
            parent,
            false
        ) as ChristmasCalendarDayViewBinding
        return ChristmasCalendarCellViewHolder(itemBinding, onChristmasCalendarEventListener)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in ChristmasCalendar>, position: Int) {
        // The holder gets the whole calendar, not just one reward, because it also needs
        // currentDay and rewardImageUrl.
        holder.bind(christmasCalendar, position)
    }

    class ChristmasCalendarCellViewHolder(
        private val binding: ChristmasCalendarDayViewBinding,
        private val onChristmasCalendarEventListener: OnChristmasCalendarEventListener
    ) : BaseViewHolder<ChristmasCalendar>(binding) {

        override fun bind(data: ChristmasCalendar, position: Int) {
            val christmasReward = data.christmasRewards[position]
            binding.giftDateTextView.text = christmasReward.name

            // Holders are recycled, so every branch that does not set a listener clears it.
            // Otherwise a view that once showed the clickable day would stay clickable.
            if (data.currentDay == christmasReward.dayIndex) {
                if (!christmasReward.isAlreadyClaimed) {
                    binding.root.setOnClickListener {
                        // Inside this branch currentDay equals the reward's dayIndex, so this
                        // reports the clicked cell's own day.
                        onChristmasCalendarEventListener.onDayClicked(data.currentDay)
                    }
                } else {
                    binding.root.setOnClickListener(null)
                }
            } else
                binding.root.setOnClickListener(null)

            // Example with currentDay 5: day 3 claimed gets open_gift_bg and day 3 unclaimed gets
            // missed_gift_bg. Day 5 unclaimed gets pending_gift_bg, a visible image and a blink.
            // Day 7 gets pending_gift_bg with the image hidden.
            if (christmasReward.dayIndex < data.currentDay) {
                if (christmasReward.isAlreadyClaimed) {
                    binding.giftContainerView.setBackgroundResource(R.drawable.open_gift_bg)
                } else {
                    binding.giftContainerView.setBackgroundResource(R.drawable.missed_gift_bg)
                }
                binding.calendarDayStateNextImageView.visibility = View.INVISIBLE
            } else if (christmasReward.dayIndex == data.currentDay) {
                // Pending is set first and then replaced by open_gift_bg when today's reward is
                // already claimed.
                binding.giftContainerView.setBackgroundResource(R.drawable.pending_gift_bg)

                if (christmasReward.isAlreadyClaimed) {
                    binding.giftContainerView.setBackgroundResource(R.drawable.open_gift_bg)
                    binding.calendarDayStateNextImageView.visibility = View.INVISIBLE
                } else {
                    binding.calendarDayStateNextImageView.visibility = View.VISIBLE

                    Glide.with(binding.calendarDayStateNextImageView)
                        .load(data.rewardImageUrl)
                        .into(binding.calendarDayStateNextImageView)

                    // Only the current, unclaimed day's root view blinks, with 1500L passed as the
                    // duration argument.
                    BlinkAnimator.startBlink(binding.root, 1500L)
                }
            } else {
                binding.giftContainerView.setBackgroundResource(R.drawable.pending_gift_bg)
                binding.calendarDayStateNextImageView.visibility = View.INVISIBLE
            }

            // A null reward shows the award icon in place of the coin icon and count. Otherwise
            // the count text is reward.toString().
            if (christmasReward.reward == null) {
                binding.coinsCountTextView.visibility = View.INVISIBLE
                binding.coinGiftImageView.visibility = View.INVISIBLE
                binding.awardGiftImageView.visibility = View.VISIBLE
            } else {
                binding.coinsCountTextView.visibility = View.VISIBLE
                binding.coinGiftImageView.visibility = View.VISIBLE
                binding.awardGiftImageView.visibility = View.INVISIBLE
                binding.coinsCountTextView.text = christmasReward.reward.toString()
            }
        }
    }
}
