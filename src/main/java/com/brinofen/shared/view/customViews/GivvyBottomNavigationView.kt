/*
 * A three-tab bottom bar inflated from a layout, in which three image views act as the tabs. Each
 * click goes through handleTabState, which compares the clicked tab with the one stored in
 * currentTab. A different tab is stored, reported through onTabChange, and then drawn by swapping
 * every icon between its active and disabled drawable. Pressing the tab that is already selected
 * only reports onSameTabPress, and the icons are left alone. The listener is optional: before it
 * is set, clicks still update the selection and the icons.
 */
package com.brinofen.shared.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brinofen.R

import unnamed.BottomNavigationEventsListener

class GivvyBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onBottomNavigationEventsListener: BottomNavigationEventsListener? = null
    /**
     * The selection starts at EARN_CREDITS without a call to handleImageState, so the first icons
     * come from the layout. A first click on the earn-credits tab therefore counts as a same-tab
     * press.
     */
    private var currentTab: Tab = Tab.EARN_CREDITS

    init {
        inflate(context, R.layout.bottom_navigation_view, this)
        init()
    }

    fun setOnBottomNavigationEventsListener(onBottomNavigationEventsListener: BottomNavigationEventsListener) {
        this.onBottomNavigationEventsListener = onBottomNavigationEventsListener
    }

    /**
     * Each branch sets all three images, so exactly one shows its active drawable. The view ids
     * map second to EARN_CREDITS, fourth to LEADERBOARD and third to INVITE_FRIEND.
     */
    private fun handleImageState(tab: Tab) {
        when (tab) {
            Tab.EARN_CREDITS -> {
                findViewById<ImageView>(R.id.secondTabImageView).setImageDrawable(context.getDrawable(R.drawable.earn_credits_icon))
                findViewById<ImageView>(R.id.fourthTabImageView).setImageDrawable(context.getDrawable(R.drawable.leaderboard_icon_disabled))
                findViewById<ImageView>(R.id.thirdTabImageView).setImageDrawable(context.getDrawable(R.drawable.invite_friend_icon_disabled))
            }
            Tab.LEADERBOARD -> {
                findViewById<ImageView>(R.id.secondTabImageView).setImageDrawable(context.getDrawable(R.drawable.earn_credits_icon_disabled))
                findViewById<ImageView>(R.id.fourthTabImageView).setImageDrawable(context.getDrawable(R.drawable.leaderboard_icon))
                findViewById<ImageView>(R.id.thirdTabImageView).setImageDrawable(context.getDrawable(R.drawable.invite_friend_icon_disabled))
            }
            Tab.INVITE_FRIEND -> {
                findViewById<ImageView>(R.id.secondTabImageView).setImageDrawable(context.getDrawable(R.drawable.earn_credits_icon_disabled))
                findViewById<ImageView>(R.id.fourthTabImageView).setImageDrawable(context.getDrawable(R.drawable.leaderboard_icon_disabled))
                findViewById<ImageView>(R.id.thirdTabImageView).setImageDrawable(context.getDrawable(R.drawable.invite_friend_icon))
            }
        }
    }

    /**
     * For a new tab, the field is updated and the listener is told before the icons are redrawn.
     * Repeated presses never change state.
     */
    private fun handleTabState(currentTab: Tab) {
        if (this.currentTab != currentTab) {
            this.currentTab = currentTab
            onBottomNavigationEventsListener?.onTabChange(currentTab)
            handleImageState(currentTab)
        } else {
            onBottomNavigationEventsListener?.onSameTabPress(this.currentTab)
        }
    }

    /**
     * Wires each tab image to its enum value. The ids are not in visual tab order, so changing the
     * mapping requires matching handleImageState.
     */
    private fun init() {
        findViewById<ImageView>(R.id.secondTabImageView).setOnClickListener {
            handleTabState(Tab.EARN_CREDITS)
        }

        findViewById<ImageView>(R.id.fourthTabImageView).setOnClickListener {
            handleTabState(Tab.LEADERBOARD)
        }

        findViewById<ImageView>(R.id.thirdTabImageView).setOnClickListener {
            handleTabState(Tab.INVITE_FRIEND)
        }
    }

    enum class Tab {
        EARN_CREDITS,
        LEADERBOARD,
        INVITE_FRIEND
    }
}
