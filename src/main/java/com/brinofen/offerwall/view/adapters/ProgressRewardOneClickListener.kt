/*
 * Handles a tap on the first special-prize view by reporting the reward's dayIndex to the holder's
 * event listener as a day click.
 */
package com.brinofen.offerwall.view.adapters

import android.view.View
import unnamed.ChristmasReward

class ProgressRewardOneClickListener(
    val reward: ChristmasReward,
    val holder: ChristmasCalendarGridAdapter.ChristmasCalendarProgressHolder,
    progress: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        holder.onChristmasCalendarEventListener.onDayClicked(reward.dayIndex)
    }
}
