package unnamed

import android.content.Context
import com.brinofen.R

/**
 * Enum using for menu item list
 */
enum class MenuItem {
    //region Menu items

    /**
     * Badge menu items
     */
    BADGES {
        // Each constant must override all four abstract members. Declaration order fixes ordinal
        // and values() order, so reordering moves items in the list.
        override fun getTextColorRes(): Int = R.color.color_green

        override fun getIconRes(): Int = R.drawable.ic_badges

        // The title is resolved through the given context, so it follows that context's locale.
        override fun getTitle(context: Context): String = context.getString(R.string.Badges)

        override fun getBackgroundRes(): Int = R.color.bg_color_green
    },
    /**
     * Referral menu items
     */
    REFERRAL {
        // These are resource ids, not colours; callers resolve them against a Context.
        override fun getTextColorRes(): Int = R.color.color_green

        override fun getIconRes(): Int = R.drawable.ic_refer

        override fun getTitle(context: Context): String = context.getString(R.string.user_referrals)

        override fun getBackgroundRes(): Int = R.color.bg_color_green
    },
    /**
     * Contact us menu items
     */
    CONTACT_US {
        override fun getTextColorRes(): Int = R.color.color_blue

        override fun getIconRes(): Int = R.drawable.ic_contact_us

        override fun getTitle(context: Context): String = context.getString(R.string.contact_us)

        override fun getBackgroundRes(): Int = R.color.bg_color_blue
    },
    /**
     * Language and Currency menu items
     */
    LANG_CURR {
        override fun getTextColorRes(): Int = R.color.color_purple

        override fun getIconRes(): Int = R.drawable.ic_lang_curr

        override fun getTitle(context: Context): String = context.getString(R.string.language_and_currency)

        override fun getBackgroundRes(): Int = R.color.bg_color_purple_heart
    },
    /**
     * Verify Account menu items
     */
    VERIFY {
        override fun getTextColorRes(): Int = R.color.color_green

        // VERIFY reuses REFERRAL's icon and green colours, so changing ic_refer or the green
        // resources alters both items.
        override fun getIconRes(): Int = R.drawable.ic_refer

        override fun getTitle(context: Context): String = context.getString(R.string.verify)

        override fun getBackgroundRes(): Int = R.color.bg_color_green
    },
    /**
     * Change Account menu items
     */
    CHANGE_ACCOUNT {
        override fun getTextColorRes(): Int = R.color.color_red

        override fun getIconRes(): Int = R.drawable.ic_change_account

        override fun getTitle(context: Context): String = context.getString(R.string.change_account)

        override fun getBackgroundRes(): Int = R.color.bg_color_red
    };
    //endregion

    //region Abstract methods to get properties of menu item

    /**
     * Method used to get title
     * @param context [Context] - used for retrieving string by string id
     * @return title
     */
    abstract fun getTitle(context: Context): String

    /**
     * Method used to get text color resource id
     * @return text color resource id
     */
    abstract fun getTextColorRes(): Int

    /**
     * Method used to get icon resource id
     * @return icon resource id
     */
    abstract fun getIconRes(): Int

    /**
     * Method used to get background resource id
     * @return background resource id
     */
    abstract fun getBackgroundRes(): Int
    //endregion
}
