/*
 * A FrameLayout that inflates an ad template layout into itself. The layout is picked by the first
 * attribute of its TemplateView styleable and defaults to the small template. Only the
 * constructors that receive an AttributeSet run initAttributes, so a view made from a Context
 * alone has no children. After XML inflation, onFinishInflate looks up the ad container, text
 * views, button and media view by id.
 */
package com.brinofen.shared.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.brinofen.R
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout

class TemplateView: FrameLayout {
    /**
     * Resource id of the template to inflate; stays 0 until initAttributes reads it.
     */
    private var layoutId = 0

    constructor(context: Context?) : super(context!!)

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        val styledAttributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TemplateView, 0, 0
        )

        try {
            layoutId = styledAttributes.getResourceId(
                0,
                R.layout.gnt_small_template_view
            )
            styledAttributes.getBoolean(
                1,
                false
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if a read throws.
            styledAttributes.recycle()
        }
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing this as root attaches the template's views directly as children of this layout.
        inflater.inflate(layoutId, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val adView = findViewById<NativeAdLayout>(R.id.adContainer)
        val secondaryView = findViewById<TextView>(R.id.ad_advertiser)
        val tertiaryView = findViewById<TextView>(R.id.ad_social_context)
        val ctaView = findViewById<Button>(R.id.cta_button)
        val media = findViewById<MediaView>(R.id.ad_media)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }
}
