/*
 * Writes each frame of a color animation to a TextView; the animator must produce Int values, or
 * the cast fails.
 */
package com.brinofen.leaderboard.view.customViews

import android.animation.ValueAnimator
import android.widget.TextView

class TextColorUpdateListener(private val textView: TextView) :
  ValueAnimator.AnimatorUpdateListener {
  override fun onAnimationUpdate(animation: ValueAnimator) {
    textView.setTextColor(animation.animatedValue as Int)
  }
}
