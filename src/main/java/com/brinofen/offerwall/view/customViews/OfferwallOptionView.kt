/*
 * A reusable offer tile whose image, background, credits text and title come from XML attributes
 * read once in the constructor. Callers attach a click action to its info button through
 * setInfoButonListener, which wraps the lambda in InfoClickListener.
 */
package com.brinofen.offerwall.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.brinofen.R
import com.brinofen.base.view.customviews.GivvyButton
import com.brinofen.base.view.customviews.GivvyTextView

class OfferwallOptionView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        View.inflate(context, 2131493082, this)

        // Read only here, after the inflate so the target views already exist; the typed array is
        // recycled once all four values are taken and must not be used after that.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OfferwallOptionView)

        val optionImage = typedArray.getDrawable(R.styleable.OfferwallOptionView_optionImage)
        // A missing drawable attribute leaves the layout's own background in place, while a
        // missing credits or title string sets that text to null.
        if (optionImage != null) {
            findViewById<ImageView>(R.id.optionImage).setBackgroundDrawable(optionImage)
        }

        val optionBackground = typedArray.getDrawable(R.styleable.OfferwallOptionView_optionBackground)
        if (optionBackground != null) {
            findViewById<ImageView>(R.id.optionBackground).setBackgroundDrawable(optionBackground)
        }

        val credits = typedArray.getString(R.styleable.OfferwallOptionView_credits)
        findViewById<GivvyTextView>(R.id.coinsCountTextView).text = credits

        val title = typedArray.getString(R.styleable.OfferwallOptionView_optionTitle)
        findViewById<GivvyTextView>(R.id.optionTitleText).text = title

        typedArray.recycle()
    }

    fun setInfoButonListener(click:()->Unit){

        // Each call replaces the button's previous click listener.
        findViewById<GivvyButton>(R.id.infoButton).setOnClickListener(InfoClickListener(click))
    }

    class InfoClickListener(private val click: () -> Unit) : View.OnClickListener {

        override fun onClick(v: View?) {

            click()
        }
    }
}
