/*
 * Builds and shows the list of earning options on the offerwall screen in a RecyclerView. The
 * constructor fills optionsList once. It uses the server-sent order in the session config when
 * there is one and a fixed default order otherwise, and writes flags such as isPromo and
 * isHotOffer onto the shared OfferType values it adds. getItemViewType splits AD entries from all
 * others, onCreateViewHolder inflates the matching holder and onBindViewHolder routes each
 * position to that holder's bind. Later calls such as onAssociated, onSurveyAvailable and
 * removeSurvey edit optionsList and notify the adapter, while refreshGameOfferwallAd reloads the
 * ad in the second ad cell.
 */
package com.brinofen.offerwall.view.adapters

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.view.viewHolders.BaseViewHolder
import com.brinofen.databinding.AdCellOfferwallPlaceholderBinding
import com.brinofen.databinding.CoinCollectOptionViewNewBinding
import com.facebook.AccessToken
import unnamed.AdUnitIds
import unnamed.ClickThrottle
import unnamed.Config
import unnamed.LayoutType
import unnamed.MainThreadRunner
import unnamed.OfferType
import unnamed.PromoClickListener
import unnamed.SessionManager
import unnamed.User
import unnamed.clickWithDepthEffect

/**
 * Adapter whose rows are OfferType values; clicks on option rows are reported through listener,
 * and layoutInflater is handed to ad holders for building ad views.
 */
class OfferwallAdapter(
    private val listener: PromoClickListener,
    private val layoutInflater: LayoutInflater
) :
    RecyclerView.Adapter<BaseViewHolder<OfferType>>() {

    /**
     * Single source for item count, view types and binding; the constructor fills it and
     * onAssociated, onSurveyAvailable and removeSurvey change it afterwards.
     */
    private var optionsList: MutableList<OfferType> = mutableListOf()

    /**
     * Holders of the first and second ad cells; refreshGameOfferwallAd refreshes the second one.
     */
    private var firstOfferwallAd: AdViewHolder? = null
    private var secondOfferwallAd: AdViewHolder? = null

    init {
        // Config and user are read once here, so the option list reflects the session state at
        // construction time only.
        val config = SessionManager.config
        val user = SessionManager.user
        // isHotOffer is set on the shared POLL_FISH_SURVEY value, so the survey row shows the hot
        // badge whenever it is added later by onSurveyAvailable.
        OfferType.POLL_FISH_SURVEY.apply {
            isHotOffer = true
        }

        // A null config also counts as empty here, so a missing config falls back to the default
        // order.
        if  (config?.offerwallOptions.isNullOrEmpty()) {
            defaultOptionsInitialization(user, config)
        } else {
            initOptionsFromServerOrder(user, config)
        }
        // This AD is appended after whichever path ran, so the list can hold AD more than once; in
        // the default path AD is already present.
        if (user?.canUseWatchVideoOption == true) {
            optionsList.add(OfferType.AD)
        }

    }

    /**
     * Adds options in a fixed order: enabled games, AD, INVITE_FRIEND, then the offerwall types
     * the user may use. isPromo is not touched here, so each value keeps whatever promo flag was
     * last written to it.
     */
    private fun defaultOptionsInitialization(user: User?, config: Config?) {
        if (config?.showMathGame == true) {
            optionsList.add(OfferType.APPLES_GAME)
        }
        if (config?.showMathGame2 == true) {
            optionsList.add(OfferType.CAR_GAME)
        }
        if (config?.showMathGame3 == true) {
            optionsList.add(OfferType.BALLS_GAME)
        }

        optionsList.add(OfferType.AD)
        optionsList.add(OfferType.INVITE_FRIEND)

        if (user?.canUseOfferwall == true) {
            optionsList.add(OfferType.OFFERWALL)
        }
        if (user?.canUseAdditionalOffers == true) {
            optionsList.add(OfferType.LOCAL_OFFERS)
        }
        if (user?.canUseOwnOfferwall == true) {
            optionsList.add(OfferType.OUR_OFFERS)
        }
    }

    /**
     * Walks the server-sent keys in order and appends one option per recognised key; unknown keys
     * are ignored and a repeated key adds its option again. Game entries also need their show
     * flag, and offerwall entries need the matching user permission.
     */
    private fun initOptionsFromServerOrder(user: User?, config: Config?) {
        config?.offerwallOptions?.forEach {
            when (it) {
                "math" -> {
                    if (config.showMathGame) {
                        // The flag is written on OfferType.APPLES_GAME itself, so it stays set for
                        // every later reader of that value, including other adapters.
                        OfferType.APPLES_GAME.apply {
                            isPromo = config.mathGameCoinsPromo != null
                            optionsList.add(this)
                        }
                    }
                }

                "math2" -> {
                    if (config.showMathGame2) {
                        OfferType.CAR_GAME.apply {
                            isPromo = config.mathGameCoinsPromo2 != null
                            optionsList.add(this)
                        }
                    }
                }

                "math3" -> {
                    if (config.showMathGame3) {
                        OfferType.BALLS_GAME.apply {
                            isPromo = config.mathGameCoinsPromo3 != null
                            optionsList.add(this)
                        }
                    }
                }

                "invite" -> {
                    OfferType.INVITE_FRIEND.apply {
                        isPromo = config.referralInitialCreditsPromo != null
                        optionsList.add(this)
                    }
                }

                "others" -> {
                    if (user?.canUseAdditionalOffers == true) {
                        OfferType.LOCAL_OFFERS.apply {
                            // "others" and "our_offers" both take their promo state from
                            // additionalOfferwallCoinsPromo.
                            isPromo = config.additionalOfferwallCoinsPromo != null
                            optionsList.add(this)
                        }
                    }
                }

                "our_offers" -> {
                    if (user?.canUseOwnOfferwall == true) {
                        OfferType.OUR_OFFERS.apply {
                            isPromo = config.additionalOfferwallCoinsPromo != null
                            optionsList.add(this)
                        }
                    }
                }

                "offerwall" -> {
                    if (user?.canUseOfferwall == true) {
                        // OFFERWALL is added without touching isPromo, so it keeps its previous
                        // promo flag.
                        optionsList.add(OfferType.OFFERWALL)
                    }
                }

                else -> {}

            }
        }

        // The Facebook option is appended after the server-ordered entries, and only when the user
        // is not paired and the SDK holds no current access token.
        if (SessionManager.user?.isPairedWithFacebook != true && AccessToken.getCurrentAccessToken() == null) {
            optionsList.add(OfferType.FACEBOOK_OFFER)
        }

        // watch video in offerwall ad options
        if (config?.showOfferwallAd == true) {
            //adding ad options in offerwall if they exist
            config.offerwallAdIndex1?.let {
                // The index is applied to the list as built so far; an index past the end appends
                // the ad. Example: with 4 options and index 1, AD becomes item 1 of 5.
                optionsList.add(it.toInt().coerceAtMost(optionsList.size), OfferType.AD)
            }
            // The second index is applied after the first AD is in place, so it counts that AD.
            // Example: 5 options, index1 2, index2 4: the first AD goes to 2 (6 items), the second
            // to 4, shifting the old item 3 to 5. coerceAtMost bounds only the top; a negative
            // index makes add throw IndexOutOfBoundsException.
            config.offerwallAdIndex2?.let {
                optionsList.add(it.toInt().coerceAtMost(optionsList.size), OfferType.AD)
            }
        }
    }

    override fun getItemCount(): Int {
        return optionsList.size
    }

    /**
     * Type 1 marks ad rows and 0 every other option; onCreateViewHolder relies on these exact
     * values.
     */
    override fun getItemViewType(position: Int): Int {
        return when (optionsList[position]) {
            OfferType.AD -> 1
            else -> 0
        }
    }

    /**
     * Holder for one option row; the timer fields start from their defaults because
     * onCreateViewHolder passes only binding and listener.
     */
    class OfferwallViewHolder(
        private val binding: CoinCollectOptionViewNewBinding,
        private val listener: PromoClickListener,
        private var countDownTimer: CountDownTimer? = null,
        private var isTimerTicking: Boolean = false,
        private var latestSeconds: String = "00:00:00",
    ) : BaseViewHolder<OfferType>(binding) {

        private var option: OfferType? = null

        /**
         * Layout used by game rows: the secondary coin holder is shown with "<rewardAmount> XP"
         * and the primary count is hidden but keeps its space.
         */
        private fun applyCoinsToLivesCell(context: Context) {
            binding.coinsPrimaryCountTextView.visibility = View.INVISIBLE
            binding.coinCountHolder.visibility = View.VISIBLE
            binding.coinsCountTextView.text = "${option?.rewardAmount} XP"
            option?.getTextColor(context)?.let { res ->
                binding.coinsCountTextView.setTextColor(context.resources.getColor(res))
            }
        }

        /**
         * Margins are in pixels and are set only when the view's layout params support margins;
         * otherwise the call does nothing.
         */
        private fun setMargins(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int
        ) {
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = view.layoutParams as ViewGroup.MarginLayoutParams
                p.setMargins(left, top, right, bottom)
                view.requestLayout()
            }
        }

        /**
         * Returns true for the game options and for any type not listed; bind uses it to decide
         * whether to enable the enter button and whether to show a saved countdown.
         */
        fun isTimerOption(): Boolean {
            return when (option) {
                OfferType.OFFERWALL,
                OfferType.INVITE_FRIEND,
                OfferType.LOCAL_OFFERS,
                OfferType.OUR_OFFERS,
                OfferType.FACEBOOK_OFFER,
                OfferType.POLL_FISH_SURVEY,
                OfferType.AD -> {
                    false
                }

                else -> {
                    true
                }
            }
        }

        /**
         * Must run after applyLives, since the promo background choice reads coinCountHolder
         * visibility that applyLives has just set: game rows (holder visible) get no background,
         * other rows get the orange stroked one.
         */
        private fun setupPromoCell(isPromo: Boolean, defaultReward: String?) {
            if (isPromo) {
                binding.promoCoinsBackground.visibility = View.VISIBLE
                binding.promoOldCoinsTextView.visibility = View.VISIBLE
                binding.promoImageView.visibility = View.VISIBLE
                binding.coinsCountTextView.setTextColor(itemView.context.resources.getColor(android.R.color.white))
                binding.coinsPrimaryCountTextView.setTextColor(itemView.context.resources.getColor(android.R.color.white))
                // The old reward is formatted into the was_s string and followed by " XP".
                binding.promoOldCoinsTextView.text = "${String.format(itemView.resources.getString(R.string.was_s), defaultReward)} XP"
                binding.coinsPrimaryCountTextView.setTextColor(itemView.context.resources.getColor(android.R.color.white))
                if (binding.coinCountHolder.visibility == View.VISIBLE) {
                    binding.primaryCoinHolder.background = null
                } else {
                    binding.primaryCoinHolder.setBackgroundResource(R.drawable.circular_bkg_orange_with_red_stroke_no_bottom)
                }
                binding.promoImageView.clickWithDepthEffect {
                    listener.onPromoImageClicked()
                }
            } else {
                // Resetting every promo view here matters because holders are recycled and a row
                // may previously have shown a promo.
                binding.promoCoinsBackground.visibility = View.INVISIBLE
                binding.promoOldCoinsTextView.visibility = View.GONE
                binding.promoImageView.visibility = View.INVISIBLE
                binding.primaryCoinHolder.background = null
            }
        }

        fun enableOption() {
            binding.enterButton.isEnabled = true
            binding.enterButton.text = binding.root.context.getString(R.string.option_enter)
        }

        /**
         * Chooses the reward layout per option: game rows show lives as "available/max" from the
         * session user (for example "3/5", or "null/null" with no user), while all other listed
         * types hide lives and show the reward in the primary count.
         */
        fun applyLives(context: Context) {
            val user = SessionManager.user

            when (option) {
                OfferType.APPLES_GAME -> {
                    applyCoinsToLivesCell(context)
                    binding.livesImageView.visibility = View.VISIBLE
                    binding.livesTextView.visibility = View.VISIBLE
                    binding.livesTextView.text =
                        "${user?.numberOfAvailableMathGames}/${user?.numberOfAvailableMathGamesMax}"
                }

                OfferType.BALLS_GAME -> {
                    applyCoinsToLivesCell(context)
                    binding.livesImageView.visibility = View.VISIBLE
                    binding.livesTextView.visibility = View.VISIBLE
                    binding.livesTextView.text =
                        "${user?.numberOfAvailableMathGames3}/${user?.numberOfAvailableMathGamesMax3}"
                }

                OfferType.CAR_GAME -> {
                    applyCoinsToLivesCell(context)
                    binding.livesImageView.visibility = View.VISIBLE
                    binding.livesTextView.visibility = View.VISIBLE
                    binding.livesTextView.text =
                        "${user?.numberOfAvailableMathGames2}/${user?.numberOfAvailableMathGamesMax2}"
                }

                OfferType.LOCAL_OFFERS, OfferType.OFFERWALL, OfferType.OUR_OFFERS, OfferType.FACEBOOK_OFFER, OfferType.INVITE_FRIEND,
                OfferType.AD, OfferType.POLL_FISH_SURVEY -> {
                    binding.livesImageView.visibility = View.GONE
                    binding.livesTextView.visibility = View.GONE
                    binding.coinsPrimaryCountTextView.visibility = View.VISIBLE
                    binding.coinCountHolder.visibility = View.INVISIBLE
                    binding.coinsPrimaryCountTextView.text = "${option?.rewardAmount} XP"
                    option?.getTextColor(context)?.let { res ->
                        binding.coinsPrimaryCountTextView.setTextColor(
                            context.resources.getColor(
                                res
                            )
                        )
                    }
                }

                else -> {}
            }
        }

        /**
         * Rebinds every view of the row, since a recycled holder may carry state from another
         * option.
         */
        override fun bind(offerType: OfferType, position: Int) {
            option = offerType

            // Odd positions get a 40px top margin and even ones 15px; inserting an item at index 0
            // flips the parity of every later row.
            if (position % 2 != 0) {
                setMargins(binding.rootConstraintLayout, 0, 40, 0, 0)
            } else {
                setMargins(binding.rootConstraintLayout, 0, 15, 0, 0)
            }

            val isTimerActive = isTimerOption()
            // The saved countdown text replaces the button label only for timer options while
            // ticking and when it is not the zero value.
            if (isTimerActive && isTimerTicking && latestSeconds != "00:00:00") {
                binding.enterButton.text = latestSeconds
            }

            if (offerType?.showInfoIcon == true) {
                binding.infoBoxImageView.visibility = View.VISIBLE
            } else {
                binding.infoBoxImageView.visibility = View.INVISIBLE
            }


            val context = binding.root.context
            binding.titleTextView.text = offerType?.getTitle(context)
            binding.coinCollectImageView.setImageDrawable(
                offerType?.getIconResId(
                    context
                )?.let {
                    context.getDrawable(
                        it
                    )
                }
            )

            binding.infoBoxImageView.setOnClickListener {
                offerType?.let {
                    listener.onInfoSelected(it)
                }
            }

            binding.optionDescTextView.text = offerType?.getInfoSubtitle(context)
            offerType?.backgroundColor?.let { res ->
                binding.coinCardView.background.apply {
                    setTint(
                        itemView.resources.getColor(
                            res
                        )
                    )
                }
                binding.coinCollectImageView.background.apply {
                    setTint(
                        itemView.resources.getColor(
                            res
                        )
                    )
                }
            }
            // The whole row and the enter button both report the same option through
            // ClickThrottle.throttleLong.
            binding.root.setOnClickListener {
                ClickThrottle.throttleLong {
                    offerType?.let {
                        listener.onOptionSelected(it)
                    }
                }
            }
            applyLives(context)
            binding.enterButton.setOnClickListener {
                ClickThrottle.throttleLong {
                    offerType?.let {
                        listener.onOptionSelected(it)
                    }
                }
            }
            // Only non-timer options are enabled and relabelled here; for game options the
            // button's enabled state and text are left as they were.
            if (!isTimerOption()) {
                enableOption()
            }

            if (offerType?.isHotOffer == true) {
                binding.hotImageView.visibility = View.VISIBLE
                binding.hot.visibility = View.VISIBLE
            } else {
                binding.hotImageView.visibility = View.GONE
                binding.hot.visibility = View.GONE
            }
            // isPromo and defaultReward come from the shared OfferType value, so a promo flag
            // written by initOptionsFromServerOrder shows here.
            setupPromoCell(offerType?.isPromo == true, option?.defaultReward)
        }
    }

    /**
     * Removes only the first FACEBOOK_OFFER entry and notifies that single position; it runs on
     * the caller's thread, unlike the survey methods.
     */
    fun onAssociated() {
        // remove facebook offer if this device has been associated
        val indexOfFacebookOffer = optionsList.indexOf(OfferType.FACEBOOK_OFFER)
        if (indexOfFacebookOffer != -1) {
            optionsList.removeAt(indexOfFacebookOffer)
            notifyItemRemoved(indexOfFacebookOffer)
        }
    }

    /**
     * Adds the survey at the top at most once; notifyDataSetChanged rebinds all rows, which also
     * recomputes margins and ad-holder positions.
     */
    fun onSurveyAvailable() {
        MainThreadRunner.runOnMainThread{
            if (optionsList.contains(OfferType.POLL_FISH_SURVEY)) {
                return@runOnMainThread
            }
            optionsList.add(0, OfferType.POLL_FISH_SURVEY)
            notifyDataSetChanged()
        }
    }

    /**
     * Does nothing until a second AD position has been bound.
     */
    fun refreshGameOfferwallAd() {
        secondOfferwallAd?.refreshAd()
    }


    fun removeSurvey() {
        MainThreadRunner.runOnMainThread{
            // remove returns false when no survey is in the list, so no refresh happens then.
            if (optionsList.remove(OfferType.POLL_FISH_SURVEY)) {
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Holder for an ad row; the ad view is created into adHolderView by AdUnitIds.vgSource, and
     * nothing happens while vgSource is null.
     */
    class AdViewHolder(
        private val binding: AdCellOfferwallPlaceholderBinding,
        private val layoutInflater: LayoutInflater
    ) :
        BaseViewHolder<OfferType>(binding) {

        private var cachedAdView: View? = null
        private var hasBoundAd = false

        /**
         * Unlike bind, this builds the ad view again on every call.
         */
        fun refreshAd() {
            AdUnitIds.vgSource?.createView(
                layoutInflater,
                binding.adHolderView,
                "",
                null,
                LayoutType.OFFERWALL,
                null,
                false
            )

        }

        override fun bind(item: OfferType, position: Int) {
            // The ad is created at most once per holder, so a recycled ad holder bound to another
            // AD position keeps its existing view.
            if (hasBoundAd) return

            hasBoundAd = true
            AdUnitIds.vgSource?.createView(
                layoutInflater,
                binding.adHolderView,
                "",
                null,
                LayoutType.OFFERWALL,
                null,
                false
            )

        }
    }

    /**
     * viewType 0 gives an option row inflated with the parent's inflater; any other value gives an
     * ad row that receives the adapter's layoutInflater.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OfferType> {
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<CoinCollectOptionViewNewBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.coin_collect_option_view_new, parent, false
                )
                OfferwallViewHolder(binding, listener)
            }

            else -> {
                val binding = DataBindingUtil.inflate<AdCellOfferwallPlaceholderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.ad_cell_offerwall_placeholder, parent, false
                )
                AdViewHolder(binding, layoutInflater)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OfferType>, position: Int) {
        when (holder) {
            is OfferwallAdapter.AdViewHolder -> {
                // The holder bound at the first AD position goes to firstOfferwallAd; a holder
                // bound at any later AD position goes to secondOfferwallAd.
                if (position == optionsList.indexOf(OfferType.AD)) {
                    firstOfferwallAd = holder
                } else {
                    secondOfferwallAd = holder
                }
                holder.bind(optionsList[position], position)
            }
            else -> {
                // Types not listed here are not bound and keep whatever the holder last showed.
                when (optionsList[position]) {
                    OfferType.BALLS_GAME,
                    OfferType.CAR_GAME,
                    OfferType.INVITE_FRIEND,
                    OfferType.APPLES_GAME,
                    OfferType.OFFERWALL,
                    OfferType.POLL_FISH_SURVEY,
                    OfferType.LOCAL_OFFERS,
                    OfferType.OUR_OFFERS -> {
                        holder.bind(optionsList[position], position)
                    }

                    OfferType.FACEBOOK_OFFER -> {
                        optionsList[position].apply {
                            // showInfoIcon is cleared on the shared FACEBOOK_OFFER value before
                            // bind reads it, which hides the info icon for that row.
                            showInfoIcon = false
                        }
                        holder.bind(optionsList[position], position)
                    }

                    else -> {} // options are not displayed in this ssection
                }
            }
        }

    }


}
