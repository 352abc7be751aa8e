/*
 * A three-option segmented control whose option titles come from XML attributes, with an optional
 * image in place of the right option's text. The mode field records the selected option. Tapping
 * another option calls onSelection with the new and the current option, which swaps their
 * background transitions and text colors, updates mode and then tells the listener. Tapping the
 * selected option does nothing, and the select methods use the same click path.
 */
package com.brinofen.leaderboard.view.customViews

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinofen.R
import com.brinofen.base.view.customviews.GivvyTextView
import unnamed.Alignment
import unnamed.OnOptionSelectedListener

class TripleTextSegment @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Click handlers read mode to know which option to deselect, so setting it from outside without
   * a click leaves it out of step with what is drawn.
   */
  var mode: Alignment = Alignment.LEFT
  private var isThirdOptionWithImage: Boolean = false
  private var thirdOptionImage: Int? = null
  /**
   * Null until setSelectedListener is called; callbacks are skipped while it is null, so the
   * initial left selection is never reported.
   */
  private var onSelectedListener: OnOptionSelectedListener? = null

  init {
    View.inflate(context, R.layout.triple_text_segment, this)

    // The typed array is recycled in the finally block even if reading an attribute throws.
    val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TripleTextSegment)

    try {
      findViewById<GivvyTextView>(R.id.leftOptionTextView).text = typedArray.getString(R.styleable.TripleTextSegment_leftOptionTitle)
      findViewById<GivvyTextView>(R.id.rightOptionTextView).text = typedArray.getString(R.styleable.TripleTextSegment_rightOptionTitle)
      findViewById<GivvyTextView>(R.id.centerOptionTextView).text = typedArray.getString(R.styleable.TripleTextSegment_centerOptionTitle)
      isThirdOptionWithImage = typedArray.getBoolean(R.styleable.TripleTextSegment_isThirdOptionWithImage, false)

    } finally {
      typedArray.recycle()
    }

    // Must run after the attributes are read, since it checks isThirdOptionWithImage.
    init()

    // The control starts with the left option selected, matching the default mode of LEFT.
    onSelectedOption(findViewById(R.id.leftOptionTextView))
    reverseTextColors(findViewById(R.id.leftOptionTextView), resources.getColor(R.color.darkSkyBlue), resources.getColor(android.R.color.white))
  }

  private fun init() {

    if (isThirdOptionWithImage) {
      findViewById<GivvyTextView>(R.id.rightOptionTextView).text = null
      findViewById<ImageView>(R.id.thirdOptionImageView).visibility = View.VISIBLE
    }
    // With mode LEFT this click does nothing; from CENTER or RIGHT the left option becomes
    // selected and the old one is deselected.
    findViewById<GivvyTextView>(R.id.leftOptionTextView).setOnClickListener {
      when (mode) {
        Alignment.CENTER -> {
          onSelection(findViewById(R.id.leftOptionTextView),
              findViewById(R.id.centerOptionTextView), Alignment.LEFT)
        }
        Alignment.RIGHT -> {
          onSelection(findViewById(R.id.leftOptionTextView),
              findViewById(R.id.rightOptionTextView),
              Alignment.LEFT)
        }
        else -> {}
      }
    }
    findViewById<GivvyTextView>(R.id.centerOptionTextView).setOnClickListener {

      when (mode) {
        Alignment.LEFT -> {
          onSelection(findViewById(R.id.centerOptionTextView),
              findViewById(R.id.leftOptionTextView),
              Alignment.CENTER)
        }
        Alignment.RIGHT -> {
          onSelection(findViewById(R.id.centerOptionTextView),
              findViewById(R.id.rightOptionTextView),
              Alignment.CENTER)
        }
        else -> {}
      }
    }
    findViewById<GivvyTextView>(R.id.rightOptionTextView).setOnClickListener {
      when (mode) {
        Alignment.LEFT -> {
          onSelection(findViewById(R.id.rightOptionTextView),
              findViewById(R.id.leftOptionTextView),
              Alignment.RIGHT)
        }
        Alignment.CENTER -> {
          onSelection(findViewById(R.id.rightOptionTextView),
              findViewById(R.id.centerOptionTextView),
              Alignment.RIGHT)
        }
        else -> {}
      }
    }
  }

  /**
   * Runs the background transition backwards over 300 ms; the background must be a
   * TransitionDrawable or the cast throws.
   */
  private fun onDeselectedOption(view: TextView) {
    (view.background as TransitionDrawable).reverseTransition(300)
    if (isThirdOptionWithImage){
      // The comparison result is not used.
      view == findViewById<GivvyTextView>(R.id.rightOptionTextView)
    }
  }

  private fun onSelectedOption(view: TextView, duration: Int = 300) {
    (view.background as TransitionDrawable).startTransition(duration)
    if (isThirdOptionWithImage) {
      // The comparison result is not used.
      view == findViewById<GivvyTextView>(R.id.rightOptionTextView)
    }
  }

  /**
   * leftSegment is the option being selected and rightSegment the one being deselected, whatever
   * their place on screen: tapping right while mode is CENTER passes right, center and RIGHT.
   */
  private fun onSelection(leftSegment: TextView, rightSegment: TextView, newMode: Alignment) {
    onSelectedOption(leftSegment)
    reverseTextColors(leftSegment, resources.getColor(R.color.darkSkyBlue), resources.getColor(android.R.color.white))
    onDeselectedOption(rightSegment)
    reverseTextColors(rightSegment, resources.getColor(android.R.color.white), resources.getColor(R.color.darkSkyBlue))
    // mode is updated before the listener is called, so a callback reading mode sees the new
    // value.
    mode = newMode
    when (mode) {
      Alignment.LEFT -> onSelectedListener?.onLeft()
      Alignment.CENTER -> onSelectedListener?.onCenter()
      Alignment.RIGHT -> onSelectedListener?.onRight()
    }
  }

  /**
   * ArgbEvaluator blends the two colors channel by channel over 250 ms, slightly shorter than the
   * 300 ms background transition.
   */
  fun reverseTextColors(textView: TextView, start: Int, end: Int) {
    val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), start, end)
    colorAnimation.duration = 250
    colorAnimation.addUpdateListener(TextColorUpdateListener(textView))
    colorAnimation.start()
  }

  /**
   * performClick runs the option's click handler, so the listener is notified only when this
   * changes the selection.
   */
  fun selectCenter() {
    findViewById<GivvyTextView>(R.id.centerOptionTextView).performClick()
  }

  fun selectLeft() {
    findViewById<GivvyTextView>(R.id.leftOptionTextView).performClick()
  }

  fun selectRight() {
    findViewById<GivvyTextView>(R.id.rightOptionTextView).performClick()
  }

  fun setSelectedListener(onSelectedListener: OnOptionSelectedListener) {
    this.onSelectedListener = onSelectedListener
  }
}
