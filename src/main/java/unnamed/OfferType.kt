/*
 * Enumerates the kinds of earning offers, each constant giving a title and subtitle from string
 * resources, an icon, a white text color, a background color resource and two reward labels as
 * text. Reward labels are fixed text or are read from SessionManager.config on every access, with
 * a literal fallback when config or the field is null. rewardAmount tries a promo field before the
 * regular one, while defaultReward reads only the regular field. The three mutable flags live on
 * singleton constants, so every reader of a constant shares them.
 */
package unnamed

import com.brinofen.R

import android.content.Context
import androidx.annotation.ColorRes

enum class OfferType {
    AD {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.watch_ad_info_subtitle)

        override fun getTitle(context: Context) = context.getString(R.string.watch_ad_title)

        // Fixed label: both reward properties are "6", so this offer never shows a promo
        // difference.
        override val rewardAmount: String
            get() = "6"

        override val defaultReward: String
            get() = "6"

        override fun getIconResId(context: Context) = R.drawable.ic_id_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorPrimary
    },
    CAPTCHA {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.captcha_info_subtitle)

        override fun getTitle(context: Context) = context.getString(R.string.captcha_title)

        // A range kept as text; nothing in this enum parses it.
        override val rewardAmount: String
            get() = "10-10000"

        override val defaultReward: String
            get() = "10-10000"

        override fun getIconResId(context: Context): Int = R.drawable.ic_id_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorCard7
    },
    INVITE_FRIEND {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.invite_friend_info_subtitle)

        override fun getTitle(context: Context) = context.getString(R.string.invite_friend_title)

        // Fallback chain, traced: config null gives "130-850"; promo null and referralCellCoins
        // 200 gives "200"; promo 300 gives "300" whatever the regular value.
        override val rewardAmount: String
            get() = "${SessionManager.config?.referralCellCoinsPromo ?: SessionManager.config?.referralCellCoins ?: "130-850"}"

        override val defaultReward: String
            get() = "${SessionManager.config?.referralCellCoins ?: "130-850"}"

        override fun getIconResId(context: Context) = R.drawable.ic_coins_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorPrimary
    },
    POLL_FISH_SURVEY {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.survey_info)

        override fun getTitle(context: Context) = context.getString(R.string.survey)

        // Unlike the other configured offers, the two labels read different fields:
        // pollfishCredits (fallback 300) here and surveyCredits (fallback "200-1000") below, so
        // they can differ with no promo at all.
        override val rewardAmount: String
            get() = "${SessionManager.config?.pollfishCredits ?: 300}"

        override val defaultReward: String
            get() = "${SessionManager.config?.surveyCredits ?: "200-1000"}"

        override fun getIconResId(context: Context) = 2131231440

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorCard1
    },
    BALLS_GAME {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.balls_game_desc)

        override fun getTitle(context: Context) = context.getString(R.string.balls_game_title)

        // The suffix 3 fields belong to this game; APPLES_GAME uses the unsuffixed pair and
        // CAR_GAME the suffix 2 pair. The Int fallback 3 becomes "3" through the template.
        override val rewardAmount: String
            get() = "${SessionManager.config?.mathGameCoinsPromo3
                    ?: SessionManager.config?.mathGameCoins3 ?: 3}"

        override val defaultReward: String
            get() = "${SessionManager.config?.mathGameCoins3 ?: 3}"

        override fun getIconResId(context: Context) = R.drawable.ic_bolls_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorCard4
    },
    APPLES_GAME {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.apples_game_desc)

        override fun getTitle(context: Context) = context.getString(R.string.apples_title)

        override val rewardAmount: String
            get() = "${SessionManager.config?.mathGameCoinsPromo
                    ?: SessionManager.config?.mathGameCoins ?: 3}"

        override val defaultReward: String
            get() = "${SessionManager.config?.mathGameCoins ?: 3}"

        override fun getIconResId(context: Context) = R.drawable.ic_apple_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorCard3
    },
    CAR_GAME {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.car_game_description)

        override fun getTitle(context: Context) = context.getString(R.string.car_game)

        // Same promo-then-regular chain over the suffix 2 fields; reading another suffix would
        // show another game's reward.
        override val rewardAmount: String
            get() = "${SessionManager.config?.mathGameCoinsPromo2
                    ?: SessionManager.config?.mathGameCoins2 ?: 3}"

        override val defaultReward: String
            get() = "${SessionManager.config?.mathGameCoins2 ?: 3}"

        override fun getIconResId(context: Context) = R.drawable.ic_car_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorCard5
    },
    OFFERWALL {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.fullfill_requirements)

        override fun getTitle(context: Context) = context.getString(R.string.tasks)

        // Same fixed range label as CAPTCHA.
        override val rewardAmount: String
            get() = "10-10000"

        override val defaultReward: String
            get() = "10-10000"

        override fun getIconResId(context: Context): Int = R.drawable.ic_id_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorCard6
    },
    LOCAL_OFFERS {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.other_offers_info_subtitle)

        override fun getTitle(context: Context) = context.getString(R.string.other_offers)

        // No promo field is read here, so both labels match and fall back to "10".
        override val rewardAmount: String
            get() = "${SessionManager.config?.additionalOffersCoins ?: "10"}"

        override val defaultReward: String
            get() = "${SessionManager.config?.additionalOffersCoins ?: "10"}"

        override fun getIconResId(context: Context) = R.drawable.ic_id_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorCard6
    },
    OUR_OFFERS {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.our_offers_info_subtitle)

        override fun getTitle(context: Context) = context.getString(R.string.our_offers)

        // Promo first, then regular, then "250"; defaultReward below skips the promo field.
        override val rewardAmount: String
            get() = "${SessionManager.config?.additionalOfferwallCoinsPromo
                    ?: SessionManager.config?.additionalOfferwallCoins ?: "250"}"

        override val defaultReward: String
            get() = "${SessionManager.config?.additionalOfferwallCoins ?: "250"}"

        override fun getIconResId(context: Context) = R.drawable.ic_id_area_light

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorCard6
    },
    FACEBOOK_OFFER {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.associate_with_facebook)

        override fun getTitle(context: Context) = context.getString(R.string.facebook)

        // rewardAmount is configured (fallback "50") but defaultReward is fixed at "0", so the two
        // labels match only if the configured value prints as 0.
        override val rewardAmount: String
            get() = "${SessionManager.config?.coinsForFacebookVerification ?: "50"}"

        override val defaultReward: String
            get() = "0"

        override fun getIconResId(context: Context) = R.drawable.ic_facebook_logo

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorPrimary
    },
    LEADERBOARD_REWARD {
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.leaderboard_reward_info_subtitle)

        override fun getTitle(context: Context) = context.getString(R.string.leaderboard_reward_title)

        // Both labels are "0"; this constant and LEADERBOARD_REWARD_MULTIPLE carry no reward
        // amount of their own.
        override val rewardAmount: String
            get() = "0"

        override val defaultReward: String
            get() = "0"

        override fun getIconResId(context: Context) = R.drawable.trophy

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorPrimary
    },
    LEADERBOARD_REWARD_MULTIPLE {
        // Shares its title, icon and colors with LEADERBOARD_REWARD; only the subtitle string
        // differs.
        override fun getInfoSubtitle(context: Context) = context.getString(R.string.leaderboard_reward_multiple_info_subtitle)

        override fun getTitle(context: Context) = context.getString(R.string.leaderboard_reward_title)

        override val rewardAmount: String
            get() = "0"

        override val defaultReward: String
            get() = "0"

        override fun getIconResId(context: Context) = R.drawable.trophy

        override fun getTextColor(context: Context) = android.R.color.white

        override val backgroundColor = R.color.colorPrimary
    };

    /**
     * Returns a drawable resource id; no constant uses the Context argument.
     */
    abstract fun getIconResId(context: Context): Int

    /**
     * Resolved through context.getString, so the text follows the resources active at call time.
     */
    abstract fun getTitle(context: Context): String

    /**
     * Returns a color resource id, android.R.color.white for every constant, not a packed color
     * int; resolve it before applying.
     */
    abstract fun getTextColor(context: Context): Int

    abstract fun getInfoSubtitle(context: Context): String

    /**
     * Display label, possibly a range such as "10-10000"; prefers the promo config value where the
     * constant reads one.
     */
    abstract val rewardAmount: String

    /**
     * Label without any promo value; it matches rewardAmount unless a promo field is set, except
     * on POLL_FISH_SURVEY and FACEBOOK_OFFER, which read other sources.
     */
    abstract val defaultReward: String

    /**
     * A color resource id, not a color; the overrides are plain vals set once when the enum class
     * loads.
     */
    @get:ColorRes
    abstract val backgroundColor: Int

    /**
     * Enum constants are process-wide singletons, so setting this on one constant changes it for
     * every reader of that constant until set again.
     */
    var isPromo: Boolean = false

    /**
     * Starts true for every constant and is shared the same way as isPromo.
     */
    var showInfoIcon: Boolean = true

    /**
     * Starts false; shared like the flags above.
     */
    var isHotOffer: Boolean = false
}
