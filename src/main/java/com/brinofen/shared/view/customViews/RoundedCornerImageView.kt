/*
 * An image view that clips its drawing to a rounded rectangle. The corner radius defaults to 30
 * pixels, can be set through the styled attribute when inflated from XML, and can be changed at
 * runtime through setRadius.
 */
package com.brinofen.shared.view.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.brinofen.R

class RoundedCornerImageView : AppCompatImageView {

    private var radius: Int = 30

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Only this two-argument constructor, the one used for XML inflation, reads the attribute. It
     * takes the styleable's index 0 as a pixel dimension and falls back to the current radius.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedCornerImageView
        ).apply {
            try {
                radius = getDimension(0, radius.toFloat()).toInt()
            } finally {
                recycle()
            }
        }
    }

    /**
     * The path is rebuilt on every draw so it follows the current width and height. Clipping
     * before super.onDraw makes the image itself draw inside the rounded shape.
     */
    @SuppressLint("DrawAllocation")
    public override fun onDraw(canvas: Canvas) {
        val path = Path()
        val rect = RectF(0f, 0f, this.width.toFloat(), this.height.toFloat())
        path.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    fun setRadius(radius: Int) {
        this.radius = radius
        // invalidate forces a redraw so the new radius takes effect at once.
        invalidate()
    }
}
