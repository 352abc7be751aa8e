/*
 * Button that applies a FontStyle's typeface and letter spacing, chosen from its XML attributes at
 * construction or later through applyFont.
 */
package com.brinofen.base.view.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.core.content.res.use
import com.brinofen.R
import unnamed.FontStyle

class GivvyButton(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : Button(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, com.facebook.R.attr.buttonStyle)

    fun applyFont(font: FontStyle) {
        typeface = font.typeface
        letterSpacing = font.letterSpacing
    }

    init {
        // Index 0 is the styleable's first attribute, and it falls back to LIGHT when unset; use
        // recycles the array after the block.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GivvyButton
        ).use { typedArray ->
            val fontStyle = typedArray.getInt(0, FontStyle.LIGHT.value)
            // An int that matches no FontStyle value makes first throw.
            applyFont(FontStyle.values().first { it.value == fontStyle })
        }
    }
}
