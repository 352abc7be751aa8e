/*
 * A top bar inflated from a layout. It shows the session user's level and XP, a profile photo or
 * placeholder, a back arrow and a lives widget. Clicks on the profile placeholder and the back
 * arrow go to an optional ToolbarEventsListener. The level and max-XP labels are read from
 * SessionManager when the toolbar is created and again on each setCurrentXP. setCurrentXP also
 * animates the progress bar to the given value. The photo field keeps the last URL given to
 * loadProfileImage, and setProfileState reads it to decide whether to show the placeholder.
 */
package com.brinofen.shared.view.customViews

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.brinofen.R
import com.brinofen.base.view.customviews.GivvyTextView
import com.brinofen.offerwall.view.customViews.LivesToolbarView
import com.facebook.FacebookSdk

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import unnamed.LivesListener
import unnamed.SessionManager
import unnamed.ToolbarEventsListener

class GivvyToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onEventsListener: ToolbarEventsListener? = null
    /**
     * An empty string means no photo has been loaded.
     */
    var photo = ""

    init {
        inflate(context, R.layout.toolbar, this)
        init()
    }

    private fun init() {
        setupXpProperties()

        findViewById<ImageView>(R.id.profileImageViewPlaceHolder).setOnClickListener {
            onEventsListener?.onProfileClick()
        }

        findViewById<ImageView>(R.id.backArrowImageView).setOnClickListener {
            onEventsListener?.onBackClick()
        }
    }

    private fun setupXpProperties() {
        // With no user, the labels show "100 XP" and level "1".
        findViewById<GivvyTextView>(R.id.maxExperienceTextView).text = "${SessionManager.user?.maxXp ?: 100} XP"
        findViewById<GivvyTextView>(R.id.levelTextView).text = (SessionManager.user?.currentLevel ?: 1).toString()
    }

    fun setEventsListener(onEventsListener: ToolbarEventsListener) {
        this.onEventsListener = onEventsListener
    }

    /**
     * This only reveals the arrow; setProfileState is what hides it again.
     */
    fun setBackState() {
        findViewById<ImageView>(R.id.backArrowImageView).visibility = View.VISIBLE
    }

    fun setProfileState() {
        findViewById<ImageView>(R.id.backArrowImageView).visibility = View.GONE
        // When a photo is set, the placeholder keeps the visibility that loadProfileImage gave it.
        if (photo.isEmpty()) {
            findViewById<RoundedCornerImageView>(R.id.profilePlaceHolderImageView).visibility =
                View.VISIBLE
        }
    }

    fun setCurrentXP(currentXp: Int) {
        setupXpProperties()
        findViewById<GivvyTextView>(R.id.currentExperienceTextView).text = "$currentXp XP"
        // Animates the bar from its current progress to currentXp over 1000 ms. The value is
        // absolute, so 40 moves the bar to 40 whatever it showed before.
        ObjectAnimator.ofInt(findViewById<ProgressBar>(R.id.experienceProgress), "progress", currentXp).apply {
            duration = 1000
            start()
        }
    }

    fun setLivesToolbarListener(livesToolbarListener: LivesListener) {
        findViewById<LivesToolbarView>(R.id.livesView)
            .setLivesToolbarListener(livesToolbarListener)
    }

    fun showLivesView() {
        findViewById<LivesToolbarView>(R.id.livesView).show()
    }

    fun hideLivesView() {
    }

    fun handleLivesCountdown() {
        findViewById<LivesToolbarView>(R.id.livesView).handleCountdown()
    }

    fun onCoinsIncrease(coins: Int) {
        // Refreshes the XP display from the session user's currentXp, converted to Int. It does
        // nothing when there is no user or no XP value.
        SessionManager.user?.currentXp?.let { setCurrentXP(it.toInt()) }
    }

    fun loadProfileImage(photo: String) {
        // The URL is stored before the views change, so a later setProfileState sees the current
        // photo.
        this.photo = photo
        if (photo.isNotEmpty()) {
            if (findViewById<ImageView>(R.id.profileImageView) != null) {
                // Glide is given the application context, so the load is not tied to this view's
                // activity lifecycle.
                Glide.with(FacebookSdk.getApplicationContext()).load(photo)
                    .apply(RequestOptions())
                    .into(findViewById<ImageView>(R.id.profileImageView))

            }
            // INVISIBLE, unlike GONE, keeps each view's space, so swapping photo and placeholder
            // does not shift the layout.
            findViewById<RoundedCornerImageView>(R.id.profilePlaceHolderImageView).visibility =
                View.INVISIBLE
            findViewById<ImageView>(R.id.profileImageView).visibility = View.VISIBLE
        } else {
            findViewById<RoundedCornerImageView>(R.id.profilePlaceHolderImageView).visibility =
                View.VISIBLE
            findViewById<ImageView>(R.id.profileImageView).visibility = View.INVISIBLE
        }
    }

}
