/*
 * Draws one chest slot in one of three looks chosen by the chest's state, and wires its tap to the
 * listener. initializeWith is the entry point: a null chest clears the slot; otherwise the rank
 * tints the background and picks the image, and an in-progress chest starts a one-second
 * countdown. The chest, listener and holder are cached so reinitialize and a reattach can redraw
 * from them. When the countdown ends, the chest is marked ready to collect, this slot redraws, and
 * the holder redraws every slot.
 */
package com.brinofen.offerwall.view.customViews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brinofen.R
import com.brinofen.base.view.customviews.GivvyTextView

import unnamed.AdManager2
import unnamed.Chest
import unnamed.ChestListener
import unnamed.ChestState
import unnamed.RewardedAdState
import unnamed.ChestRank
import unnamed.SessionManager
import unnamed.TimeUtils
import unnamed.clickWithDepthEffect

class ChestView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Holds the running countdown. It is cancelled and set to null on detach and for an empty
     * slot.
     */
    private var countDownTimer: CountDownTimer? = null
    private var chest: Chest? = null
    private var onEventsListener: ChestListener? = null
    /**
     * The holder passed to the last initializeWith, kept so onAttachedToWindow can redraw with it.
     */
    private var lastHolderView: ChestHolderView? = null

    init {
        inflate(context, R.layout.chest_view, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val holder = lastHolderView
        // A detach nulls the timer, so a reattached in-progress chest restarts its countdown from
        // the remainingTime saved on the chest.
        if (countDownTimer == null && chest?.state == ChestState.IN_PROGRESS && holder != null) {
            reinitialize(holder)
        }
    }

    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDetachedFromWindow()
    }

    private fun handleCountdown(chest: Chest, listener: ChestListener?, holder: ChestHolderView) {
        // Uses the time left saved by onTick first, then the full duration, else 0. For example,
        // remainingTime "45000" gives 45000 ms, and a null or empty remainingTime with
        // durationInMilliseconds 60000 gives 60000. A non-numeric remainingTime string makes
        // toLong throw.
        val millisInFuture: Long = chest.remainingTime?.takeIf { it.isNotEmpty() }?.toLong()
            ?: chest.durationInMilliseconds?.toLong() ?: 0L
        // Cancels any earlier timer so that two never write to the same label.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, 1000) {
            override fun onTick(ms: Long) {
                // The chest keeps the time left, so a redraw or a reattach counts on from here.
                chest.remainingTime = ms.toString()
                // Integer division drops the fraction, so 59999 ms is formatted as 59 seconds.
                val formatted = TimeUtils.instance.formatDuration(ms / 1000)
                findViewById<GivvyTextView>(R.id.chestDurationTextView).text = formatted
            }

            override fun onFinish() {
                // Redraws this slot in its new state first, then lets the holder redraw every slot
                // from their cached chests.
                chest.markReadyToCollect()
                initializeWith(chest, listener, holder)
                holder.onChestReadyToCollect()
            }
        }.also { it.start() }
    }

    /**
     * Resets the slot to the disabled look: it stops any countdown, removes both click handlers
     * and hides the form and XP labels.
     */
    private fun handleEmptyChestSlot() {
        countDownTimer?.cancel()
        countDownTimer = null
        findViewById<ImageView>(R.id.chestImageView).setImageResource(R.drawable.ic_chest_disable)
        findViewById<GivvyTextView>(R.id.chestDurationTextView).text = ""
        manageFormVisibility(false)

        findViewById<ImageView>(R.id.chestImageView).setOnClickListener(null)
        setOnClickListener(null)
        // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift.
        findViewById<GivvyTextView>(R.id.coinHolderTextView).visibility = View.INVISIBLE

        // background tint OFF
        resources?.let { res ->
            val color = res.getColor(R.color.off_base_color)
            findViewById<View>(R.id.holderBackground)
                .background.setTint(color)
        }
    }

    /**
     * Tints the background and form label with the rank's colour and shows the chest's duration
     * text. It returns the rank so the caller can pick that state's image from it.
     */
    private fun initializeNonEmptyChestSlot(chest: Chest): ChestRank {
        // choose chest style
        val style = chest.chestRank

        // background tint by rank
        resources?.let { res ->
            val color = res.getColor(style.colorRes)
            findViewById<View>(R.id.holderBackground)
                .background.setTint(color)
            findViewById<GivvyTextView>(R.id.formTextView)
                .background.setTint(color)
        }

        // chest duration label
        findViewById<GivvyTextView>(R.id.chestDurationTextView).text = chest.duration
        return style
    }

    /**
     * The text is set even when hiding, so it is already in place if a later call shows the label.
     */
    private fun manageFormVisibility(show: Boolean, text: String = "") {
        findViewById<GivvyTextView>(R.id.formTextView).text = text
        if (show) {
            findViewById<GivvyTextView>(R.id.formTextView).visibility = View.VISIBLE
        } else {
            findViewById<GivvyTextView>(R.id.formTextView).visibility = View.INVISIBLE
        }
    }

    /**
     * An empty slot never matches, since null never equals a non-null id.
     */
    fun hasChest(id: String): Boolean = chest?.id == id

    /**
     * Bind a [Chest] (or null for an empty slot) to this view.
     */
    fun initializeWith(chest: Chest?, listener: ChestListener? = null, chestHolderView: ChestHolderView) {
        this.chest = chest
        lastHolderView = chestHolderView
        // A null listener or an empty slot leaves the cached listener as it was.
        if (chest != null && listener != null) {
            setEventsListener(listener)
        }

        if (chest == null) {
            handleEmptyChestSlot()
            return
        }

        // non-empty
        val style = initializeNonEmptyChestSlot(chest)

        // Any other state keeps the tint and duration set above, but leaves the image, labels and
        // click handlers as the previous binding left them.
        when (chest.state) {
            ChestState.READY_TO_OPEN -> {
                // Logged-in users get the tap hint hidden; everyone else sees it.
                if (SessionManager.isLoggedIn) {
                    manageFormVisibility(false, resources.getString(R.string.tap_to_get))
                } else {
                    manageFormVisibility(true, resources.getString(R.string.tap_to_get))
                }
                findViewById<ImageView>(R.id.chestImageView).setImageResource(style.openImageRes)
                // Opening binds the tap to the whole view, while collecting binds it to the image
                // only.
                clickWithDepthEffect { listener?.onChestOpened(chest) }
                findViewById<GivvyTextView>(R.id.coinHolderTextView).text =
                    "${chest.minCredits}-${chest.maxCredits} XP"
                findViewById<GivvyTextView>(R.id.coinHolderTextView).visibility = View.VISIBLE
            }

            ChestState.READY_TO_COLLECT -> {
                manageFormVisibility(true, resources.getString(R.string.Collect))
                findViewById<GivvyTextView>(R.id.coinHolderTextView).text =
                    "${chest.minCredits}-${chest.maxCredits} XP"
                findViewById<ImageView>(R.id.chestImageView).setImageResource(style.collectImageRes)
                findViewById<ImageView>(R.id.chestImageView).setOnClickListener {
                    listener?.onChestCollected(chest)
                }
                findViewById<GivvyTextView>(R.id.coinHolderTextView).visibility = View.VISIBLE
            }

            ChestState.IN_PROGRESS -> {
                manageFormVisibility(false, resources.getString(R.string.tap_to_decrease))
                findViewById<ImageView>(R.id.chestImageView)
                    .setImageResource(style.inProgressImageRes)

                findViewById<GivvyTextView>(R.id.coinHolderTextView).text =
                    "${chest.minCredits}-${chest.maxCredits} XP"
                // A tap plays a rewarded video for this chest; its reward speeds the chest up.
                clickWithDepthEffect {
                    // The chest id is stored before the ad is shown so the reward can be tied to
                    // this chest. A false result means no ad was shown, so the id is cleared
                    // again.
                    RewardedAdState.setPendingChestId(chest.id)
                    if (!AdManager2.showPending()) RewardedAdState.setPendingChestId(null)
                }
                // Starting the countdown cancels any earlier timer this slot had.
                handleCountdown(chest, listener, chestHolderView)
                findViewById<GivvyTextView>(R.id.coinHolderTextView).visibility = View.VISIBLE
            }

            else -> { /* no-op */ }
        }
    }

    /**
     * Re-draws this slot from the cached chest & listener with the given holder.
     */
    fun reinitialize(chestHolderView: ChestHolderView) {
        // The cached listener is reused, so a chest first bound without a listener still has no
        // tap action after a redraw.
        initializeWith(chest, onEventsListener, chestHolderView)
    }

    fun setEventsListener(onEventsListener: ChestListener) {
        this.onEventsListener = onEventsListener
    }
}
