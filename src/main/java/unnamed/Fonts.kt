/*
 * Loads typefaces from the application's font assets and hands them out through one getter per
 * font. Each typeface is held in its own lazy property, so its file is read only when its getter
 * is first called, and every later call returns the same Typeface object. Kotlin's default lazy is
 * synchronized, so two threads asking for a font at the same moment still load it once. Each first
 * load reads assets from BaseApplication.Companion.getInstance(), so that instance must already be
 * available when a font is first requested.
 */
package unnamed

import android.graphics.Typeface
import com.brinofen.base.application.BaseApplication

object Fonts {
    /**
     * Returns the object itself, so Fonts.instance.getX() and Fonts.getX() reach the same cached
     * typefaces.
     */
    val instance: Fonts
        get() = this


    /**
     * Asset paths are relative to the assets folder. A wrong path fails only when this property is
     * first read, because createFromAsset throws at that point rather than at startup.
     */
    private val blackHanSansFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/BlackHanSans-Regular.ttf")
    }

    private val lalezarFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/Lalezar-Regular.ttf")
    }

    private val montserratSemiBoldFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/Montserrat-SemiBold.ttf")
    }

    private val montserratBoldFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/Montserrat-Bold.ttf")
    }

    private val montserratMediumFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/Montserrat-Medium.ttf")
    }

    private val montserratRegularFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/Montserrat-Regular.ttf")
    }

    private val montserratLightFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/Montserrat-Light.ttf")
    }

    private val impactFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/ImpactRegular.ttf")
    }

    private val righteousFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/Righteous-Regular.ttf")
    }

    /**
     * This file and the SF Pro files are .otf while the others are .ttf; createFromAsset accepts
     * either format.
     */
    private val myriadProFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/myriad-pro-regular.otf")
    }

    private val sfProDisplayBoldFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/SF-Pro-Display-Bold.otf")
    }

    private val sfProDisplayMediumFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/SF-Pro-Display-Medium.otf")
    }

    private val sfProDisplayRegularFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/SF-Pro-Display-Regular.otf")
    }

    private val sfProDisplayLightFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/SF-Pro-Display-Light.otf")
    }

    private val sfProDisplayHeavyFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/SF-Pro-Display-Heavy.otf")
    }

    private val sfProDisplaySemiboldFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/SF-Pro-Display-Semibold.otf")
    }

    private val sfProRoundedBoldFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/SF-Pro-Rounded-Bold.otf")
    }

    private val sfProRoundedRegularFont: Typeface by lazy {
        Typeface.createFromAsset(BaseApplication.Companion.getInstance().assets, "font/SF-Pro-Rounded-Regular.otf")
    }

    /**
     * Each getter only reads its lazy property. The first call for a font does the asset read on
     * the calling thread, and later calls return the cached value.
     */
    fun getBlackHanSans(): Typeface = blackHanSansFont

    fun getMontserratSemiBold(): Typeface = montserratSemiBoldFont

    fun getMontserratBold(): Typeface = montserratBoldFont

    fun getMontserratMedium(): Typeface = montserratMediumFont

    fun getMontserratLight(): Typeface = montserratLightFont

    fun getMontserratRegular(): Typeface = montserratRegularFont

    /**
     * Getter order differs from field order, but each getter still returns the field with the
     * matching font name.
     */
    fun getLalezar(): Typeface = lalezarFont

    fun getImpact(): Typeface = impactFont

    fun getRighteous(): Typeface = righteousFont

    fun getMyriadPro(): Typeface = myriadProFont

    fun getSFProDisplayBold(): Typeface = sfProDisplayBoldFont

    fun getSFProDisplayHeavy(): Typeface = sfProDisplayHeavyFont

    fun getSFProDisplayLight(): Typeface = sfProDisplayLightFont

    fun getSFProDisplayMedium(): Typeface = sfProDisplayMediumFont

    fun getSFProDisplayRegular(): Typeface = sfProDisplayRegularFont

    fun getSFProRoundedBold(): Typeface = sfProRoundedBoldFont

    fun getSFProRoundedRegular(): Typeface = sfProRoundedRegularFont

    /**
     * Returns the SF Pro Display Semibold face, which is a separate object from the one
     * getMontserratSemiBold returns.
     */
    fun getSFProDisplaySemibold(): Typeface = sfProDisplaySemiboldFont
}
