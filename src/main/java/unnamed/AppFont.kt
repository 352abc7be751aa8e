package unnamed

import android.graphics.Typeface

/**
 * Each getter reads Fonts.instance on every access, so the enum itself caches no typeface.
 */
enum class AppFont {
    BLACK_HAN_SANS_REGULAR {
        override val typeface: Typeface
            get() = Fonts.instance.blackHanSans
    },
    LALEZAR_REGULAR {
        override val typeface: Typeface
            get() = Fonts.instance.lalezar
    },
    MONTSERRAT_SEMIBOLD {
        override val typeface: Typeface
            get() = Fonts.instance.montserratSemiBold
    },
    MONTSERRAT_BOLD {
        override val typeface: Typeface
            get() = Fonts.instance.montserratBold
    },
    MONTSERRAT_LIGHT {
        override val typeface: Typeface
            get() = Fonts.instance.montserratLight
    },
    MONTSERRAT_MEDIUM {
        override val typeface: Typeface
            get() = Fonts.instance.montserratMedium
    },
    MONTSERRAT_REGULAR {
        override val typeface: Typeface
            get() = Fonts.instance.montserratRegular
    },
    IMPACT {
        override val typeface: Typeface
            get() = Fonts.instance.impact
    },
    /**
     * MYRIAD_REG and RIGHTEOUS_REG use the _REG suffix, not _REGULAR like the others.
     */
    MYRIAD_REG {
        override val typeface: Typeface
            get() = Fonts.instance.myriadPro
    },
    RIGHTEOUS_REG {
        override val typeface: Typeface
            get() = Fonts.instance.righteous
    },
    /**
     * The unprefixed weight names, BOLD through SEMIBOLD, all map to sfProDisplay faces.
     */
    BOLD {
        override val typeface: Typeface
            get() = Fonts.instance.sfProDisplayBold
    },
    REGULAR {
        override val typeface: Typeface
            get() = Fonts.instance.sfProDisplayRegular
    },
    MEDIUM {
        override val typeface: Typeface
            get() = Fonts.instance.sfProDisplayMedium
    },
    LIGHT {
        override val typeface: Typeface
            get() = Fonts.instance.sfProDisplayLight
    },
    HEAVY {
        override val typeface: Typeface
            get() = Fonts.instance.sfProDisplayHeavy
    },
    SEMIBOLD {
        override val typeface: Typeface
            get() = Fonts.instance.sfProDisplaySemibold
    },
    /**
     * ROUNDED_ entries use the separate sfProRounded faces.
     */
    ROUNDED_BOLD {
        override val typeface: Typeface
            get() = Fonts.instance.sfProRoundedBold
    },
    ROUNDED_REGULAR {
        override val typeface: Typeface
            get() = Fonts.instance.sfProRoundedRegular
    };

    /**
     * Abstract, so every new constant must supply its own typeface getter.
     */
    abstract val typeface: Typeface
}
