/*
 * TextView that applies a FontStyle's typeface and letter spacing, chosen from its XML attributes
 * at construction or later through applyFont.
 */
package com.brinofen.base.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.res.use
import com.brinofen.R
import unnamed.FontStyle

class GivvyTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : TextView(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    /**
     * Passing 0 means no theme attribute supplies default styling.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun applyFont(font: FontStyle) {
        typeface = font.typeface
        letterSpacing = font.letterSpacing
    }

    init {
        // Index 0 falls back to REGULAR when unset; an int that matches no FontStyle value makes
        // first throw.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GivvyTextView
        ).use { typedArray ->
            val fontStyle = typedArray.getInt(0, FontStyle.REGULAR.value)
            applyFont(FontStyle.values().first { it.value == fontStyle })
        }
    }
}
