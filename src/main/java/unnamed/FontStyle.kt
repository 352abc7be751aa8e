/*
 * Maps font choices to Android typefaces: each constant overrides typeface with a call to its own
 * Fonts getter, and value exposes the constant's ordinal.
 */
package unnamed

import android.graphics.Typeface

/**
 * Each getter reads Fonts on every access, so the enum itself caches no typeface.
 */
enum class FontStyle {
    /**
     * Constant order matters because value is the ordinal: this first entry is 0 and
     * LALEZAR_REGULAR is 1, so reordering or inserting constants changes value for every later
     * one.
     */
    BLACK_HAN_SANS_REGULAR {
        override val typeface: Typeface
            get() = Fonts.getBlackHanSans()
    },
    LALEZAR_REGULAR {
        override val typeface: Typeface
            get() = Fonts.getLalezar()
    },
    MONTSERRAT_SEMIBOLD {
        override val typeface: Typeface
            get() = Fonts.getMontserratSemiBold()
    },
    MONTSERRAT_BOLD {
        override val typeface: Typeface
            get() = Fonts.getMontserratBold()
    },
    MONTSERRAT_LIGHT {
        override val typeface: Typeface
            get() = Fonts.getMontserratLight()
    },
    MONTSERRAT_MEDIUM {
        override val typeface: Typeface
            get() = Fonts.getMontserratMedium()
    },
    MONTSERRAT_REGULAR {
        override val typeface: Typeface
            get() = Fonts.getMontserratRegular()
    },
    /**
     * IMPACT has ordinal 7 and sits between the Montserrat entries and MYRIAD_REG.
     */
    IMPACT {
        override val typeface: Typeface
            get() = Fonts.getImpact()
    },
    MYRIAD_REG {
        override val typeface: Typeface
            get() = Fonts.getMyriadPro()
    },
    RIGHTEOUS_REG {
        override val typeface: Typeface
            get() = Fonts.getRighteous()
    },
    /**
     * The plain weight names from here on use the SF Pro Display getters; for example, BOLD has
     * ordinal 10.
     */
    BOLD {
        override val typeface: Typeface
            get() = Fonts.getSFProDisplayBold()
    },
    REGULAR {
        override val typeface: Typeface
            get() = Fonts.getSFProDisplayRegular()
    },
    MEDIUM {
        override val typeface: Typeface
            get() = Fonts.getSFProDisplayMedium()
    },
    LIGHT {
        override val typeface: Typeface
            get() = Fonts.getSFProDisplayLight()
    },
    HEAVY {
        override val typeface: Typeface
            get() = Fonts.getSFProDisplayHeavy()
    },
    SEMIBOLD {
        override val typeface: Typeface
            get() = Fonts.getSFProDisplaySemibold()
    },
    /**
     * The two rounded variants use the SF Pro Rounded getters and take the last ordinals, 16 and
     * 17.
     */
    ROUNDED_BOLD {
        override val typeface: Typeface
            get() = Fonts.getSFProRoundedBold()
    },
    ROUNDED_REGULAR {
        override val typeface: Typeface
            get() = Fonts.getSFProRoundedRegular()
    };

    /**
     * Every constant must override this, so a new constant without its own getter does not
     * compile.
     */
    abstract val typeface: Typeface

    /** The value of the fontType attribute (res/values/attrs.xml) that selects this font. */
    val value: Int
        get() = ordinal

    /**
     * Fixed at zero for every constant.
     */
    val letterSpacing: Float
        get() = 0f
}
