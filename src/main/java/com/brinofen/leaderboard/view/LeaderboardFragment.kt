/*
 * Shows three leaderboards (weekly, daily and referral) in three stacked RecyclerViews and
 * switches between them through the segment callbacks onLeft, onCenter and onRight, which fade one
 * list in and the other two out. Each list loads on demand. The first time a list is shown, a
 * request at offset 0 builds its adapter, and its scroll listener then asks for further pages of
 * 200 whenever the adapter's loader row becomes visible. Each list keeps its own last page size,
 * loading flag, offset and user ranking, and cleanUpData resets all of them. Every response also
 * redraws the single shared user-ranking card. A once-per-second clock and the survey offer
 * dialogs are set up in onViewCreated.
 */
package com.brinofen.leaderboard.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brinofen.R
import com.brinofen.base.util.WrapContentLinearLayoutManager
import com.brinofen.base.view.BaseViewModelFragment
import com.brinofen.databinding.LeaderboardFragmentBinding
import com.brinofen.leaderboard.view.adapters.LeaderboardRankingsAdapter
import com.brinofen.leaderboard.viewModel.LeaderboardViewModel
import com.brinofen.offerwall.view.TutorialFirstTimerDialogFragment
import com.brinofen.offerwall.view.TutorialOptionDialogFragment
import com.brinofen.offerwall.view.dialogs.SurveyAvailableFragment
import com.brinofen.offerwall.view.dialogs.SurveyStartFragment
import com.brinofen.shared.view.DefaultActivity
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone
import unnamed.AnalyticsEvent2
import unnamed.AnalyticsTracker
import unnamed.LeaderboardItem
import unnamed.DailyRewardItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.theoremreach.TheoremReach
import unnamed.LeaderboardListener
import unnamed.OnOptionSelectedListener
import unnamed.LeaderboardType
import unnamed.OfferType
import unnamed.PollfishSurveyManager
import unnamed.RewardCallbackListener
import unnamed.SessionManager
import unnamed.SurveyFlow
import unnamed.TapResearchManager
import unnamed.UserRanking
import unnamed.GiveawayRewards
import unnamed.clickWithDepthEffect

/**
 * Listens to segment selection through the three tab callbacks, and to row taps through
 * onRankingSelected, onLeaderboardRewardSelected and onPreviousLeaderboardsSelected.
 */
class LeaderboardFragment : BaseViewModelFragment<LeaderboardViewModel, LeaderboardFragmentBinding>(), OnOptionSelectedListener, LeaderboardListener {

    /**
     * Assigned only in the initial-load branch of the matching load function. Later pages are
     * appended to the existing adapter through addRankings.
     */
    private lateinit var referralLeaderboardAdapter: LeaderboardRankingsAdapter
    private lateinit var weeklyLeaderboardAdapter: LeaderboardRankingsAdapter
    private lateinit var dailyLeaderboardAdapter: LeaderboardRankingsAdapter
    /**
     * The last user ranking received for each list, reapplied to the shared card when the user
     * switches back to that tab.
     */
    private var userLeaderboardReferralRanking: UserRanking? = null
    private var userLeaderboardWeeklyRanking: UserRanking? = null
    private var userLeaderboardDailyRanking: UserRanking? = null

    /**
     * -1 means the list has never been loaded, and the tab callbacks start an initial load only in
     * that state. 0 means the last page came back empty, so the load function returns false and
     * paging stops.
     */
    private var lastReferralRankingsSize: Int = -1
    private var lastWeeklyRankingsSize: Int = -1
    private var lastDailyRankingsSize: Int = -1
    /**
     * Page size sent with every request and the step by which each offset grows.
     */
    private val initialLimit = 200
    /**
     * Set while a request is in flight, so that repeated scroll-state changes cannot start a
     * second request for the same list.
     */
    private var isReferralRankingLoading: Boolean = false
    private var isWeeklyRankingLoading: Boolean = false
    private var isDailyRankingLoading: Boolean = false
    /**
     * Offsets start at 200 because the initial load already fetched offset 0. Each accepted
     * request then moves the offset to 400, 600 and so on.
     */
    private var referralOffset: Int = initialLimit
    private var weeklyOffset: Int = initialLimit
    private var dailyOffset: Int = initialLimit
    private var countDownTimer: CountDownTimer? = null

    /**
     * Returns every list to the never-loaded state. Adapters are not touched here, but the next
     * initial load replaces them.
     */
    private fun cleanUpData() {
        lastReferralRankingsSize = -1
        lastWeeklyRankingsSize = -1
        lastDailyRankingsSize = -1
        isReferralRankingLoading = false
        isWeeklyRankingLoading = false
        isDailyRankingLoading = false
        userLeaderboardReferralRanking = null
        userLeaderboardWeeklyRanking = null
        userLeaderboardDailyRanking = null
        referralOffset = initialLimit
        weeklyOffset = initialLimit
        dailyOffset = initialLimit
    }

    /**
     * Only the weekly list is fetched up front. The daily and referral lists wait for their tab to
     * be selected.
     */
    private fun initializeRecyclers() {
        loadWeeklyRankings(0, true)
    }

    /**
     * The three listeners are identical apart from the list, flag, offset and load function they
     * use.
     */
    private fun initializeScrollListeners() {
        binding?.referralLeaderboardRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Without a layout manager there is no visible position to check, so the event is
                // ignored.
                if (recyclerView.layoutManager == null) {
                    return
                }
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                // Paging triggers only when the last visible position is the adapter's loader row
                // and no request for this list is pending.
                if (referralLeaderboardAdapter.isLoaderViewRendered(lastItemPosition) && !isReferralRankingLoading) {
                    // The offset advances only when a request was actually issued. For example,
                    // after the first page the request uses 200 and the offset becomes 400, while
                    // a false return (last page empty) leaves it unchanged and shows no loader.
                    if (loadReferralRankings(referralOffset)) {
                        referralOffset += initialLimit
                        referralLeaderboardAdapter.showLoader()
                    }
                }
            }
        })

        binding?.weeklyLeaderboardRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.layoutManager == null) {
                    return
                }
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                if (weeklyLeaderboardAdapter.isLoaderViewRendered(lastItemPosition) && !isWeeklyRankingLoading) {
                    if (loadWeeklyRankings(weeklyOffset)) {
                        weeklyOffset += initialLimit
                        weeklyLeaderboardAdapter.showLoader()
                    }
                }
            }
        })

        binding?.dailyLeaderboardRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (recyclerView.layoutManager == null) {
                    return
                }
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                if (dailyLeaderboardAdapter.isLoaderViewRendered(lastItemPosition) && !isDailyRankingLoading) {
                    if (loadDailyRankings(dailyOffset)) {
                        dailyOffset += initialLimit
                        dailyLeaderboardAdapter.showLoader()
                    }
                }
            }
        })
    }


    /**
     * Fills the shared header card. The referral layout shows XP in the small text, the count in
     * the large text and the referral icon. The other types show XP large, put the count in
     * referralsCountTextView and hide the icon. Only the non-referral branch writes
     * usernameTextView.
     */
    private fun initializeUserRanking(userRanking: UserRanking) = binding?.run {
        if (userRanking.type == LeaderboardType.REFERRAL.value) {

        referralsCountTextView.visibility = View.GONE
        coinsSmallCountTextView.text = "${userRanking.xp} XP"
        coinsSmallCountTextView.visibility = View.VISIBLE
        placeTextView.text = "${userRanking.place}"
        coinImageView.visibility = View.VISIBLE
        coinImageView.setImageResource(R.drawable.person_referral)
        coinsCountTextView.text = userRanking.count
        } else {
            referralsCountTextView.visibility = View.VISIBLE
            coinsSmallCountTextView.visibility = View.GONE
            coinsCountTextView.text = "${userRanking.xp} XP"
            placeTextView.text = "${userRanking.place}"
            usernameTextView.text = userRanking.username
            referralsCountTextView.text = userRanking.count
            coinImageView.visibility = View.INVISIBLE
        }

        // An empty photo on the ranking falls back to the signed-in user's photo. If that is also
        // null or empty, both placeholder views are shown instead.
        val photo = if (userRanking.photo.isEmpty()) {
            SessionManager.user?.photo
        } else {
            userRanking.photo
        }
        if (!photo.isNullOrEmpty()) {
            // The request is tied to the placeholder view's context but loads into
            // profileImageView, with ic_profile shown until the image arrives.
            Glide.with(profileImageViewPlaceHolder)
                .load(photo)
                .placeholder(R.drawable.ic_profile)
                .apply(RequestOptions())
                .into(profileImageView)
            profilePlaceHolderImageView.visibility = View.INVISIBLE
        } else {
            profilePlaceHolderImageView.visibility = View.VISIBLE
            profileImageViewPlaceHolder.visibility = View.VISIBLE
        }
        // A tap always opens the history of the signed-in user with this ranking's type, and does
        // nothing when there is no user id.
        userRankingConstraintLayout.clickWithDepthEffect {
            SessionManager.user?.userId?.let{uid ->
                onRankingSelected(uid, userRanking.type)
            }
        }
    }

    /**
     * Returns true when a request was issued, not when it succeeded. Returns false with no request
     * once a previous page came back empty.
     */
    private fun loadDailyRankings(offset: Int, isInitialLoad: Boolean = false): Boolean {
        if (lastDailyRankingsSize == 0) {
            return false
        }
        isDailyRankingLoading = true
        // The loading indicator is shown only for the initial load, so later pages rely on the
        // adapter's loader row instead.
        viewModel.getLeaderboard(LeaderboardType.DAILY, offset, initialLimit).observe(this, newObserver(onChange = { leaderboardContainer ->
            leaderboardContainer.userRanking.let { userRanking ->
                userLeaderboardDailyRanking = userRanking

                // Mutable copy so the reward header can be inserted without changing the
                // container's list. The adapter separately receives a plain copy of the rankings
                // as its last argument.
                val rankings: MutableList<LeaderboardItem> = leaderboardContainer.rankings.toMutableList()
                if (isInitialLoad) {

                    // The giveaway row goes at index 0 only on the initial load and only when the
                    // rewards list is non-empty.
                    leaderboardContainer.rewards?.let {
                        if (it.isNotEmpty()) {
                            val giveawaysItem = DailyRewardItem(it)
                            rankings.add(0, giveawaysItem)
                        }
                    }


                    // If the view binding is gone, no adapter is created. Later pages would then
                    // find dailyLeaderboardAdapter unassigned.
                    binding?.dailyLeaderboardRecyclerView?.let { recyclerView ->
                        recyclerView.layoutManager = WrapContentLinearLayoutManager(
                            context,
                            RecyclerView.VERTICAL,
                            false
                        )
                        // A new adapter is built on every initial load, using the ad positions
                        // that came with this response.
                        dailyLeaderboardAdapter = LeaderboardRankingsAdapter(
                            leaderboardContainer.firstAdIndex,
                            leaderboardContainer.nextAdIndex,
                            rankings,
                            layoutInflater,
                            6,
                            LeaderboardType.DAILY,
                            this@LeaderboardFragment,
                            leaderboardContainer.rankings.toMutableList()
                        )
                        recyclerView.adapter = dailyLeaderboardAdapter
                    }
                } else {
                    // Later pages are appended to the existing rows without a header.
                    dailyLeaderboardAdapter.addRankings(rankings)
                }
                // The card is redrawn from whichever list answered last. The page size is recorded
                // afterwards, so an empty page stops further paging.
                userRanking?.let { initializeUserRanking(it) }
            }
            lastDailyRankingsSize = leaderboardContainer.rankings.size
            isDailyRankingLoading = false
        }, showLoading = isInitialLoad))

        return true
    }
    /**
     * Same flow as loadDailyRankings for the referral list. The stored ranking is taken from the
     * container after the rows are added.
     */
    private fun loadReferralRankings(offset: Int, isInitialLoad: Boolean = false): Boolean {
        if (lastReferralRankingsSize == 0) {
            return false
        }
        isReferralRankingLoading = true
        viewModel.getLeaderboard(LeaderboardType.REFERRAL, offset, initialLimit).observe(this, newObserver(onChange = { leaderboardContainer ->
                val rankings: MutableList<LeaderboardItem> = leaderboardContainer.rankings.toMutableList()

                if (isInitialLoad) {

                    leaderboardContainer.rewards?.let {
                        if (it.isNotEmpty()) {
                            val giveawaysItem = DailyRewardItem(it)
                            rankings.add(0, giveawaysItem)
                        }
                    }

                    // Referral rows get their own layout manager and adapter, with the giveaway
                    // row at the top when rewards exist.
                    binding?.referralLeaderboardRecyclerView?.let { recyclerView ->
                        recyclerView.layoutManager = WrapContentLinearLayoutManager(
                            context,
                            RecyclerView.VERTICAL,
                            false
                        )
                        referralLeaderboardAdapter = LeaderboardRankingsAdapter(
                            leaderboardContainer.firstAdIndex,
                            leaderboardContainer.nextAdIndex,
                            rankings,
                            layoutInflater,
                            6,
                            LeaderboardType.REFERRAL,
                            this@LeaderboardFragment,
                            leaderboardContainer.rankings.toMutableList()
                        )
                        recyclerView.adapter = referralLeaderboardAdapter
                    }
                } else {
                    referralLeaderboardAdapter.addRankings(rankings)
                }
                lastReferralRankingsSize = leaderboardContainer.rankings.size
                userLeaderboardReferralRanking = leaderboardContainer.userRanking
                leaderboardContainer.userRanking?.let { initializeUserRanking(it) }
            isReferralRankingLoading = false
        }, showLoading = isInitialLoad))

        return true
    }
    /**
     * Same flow for the weekly list, observed against the view lifecycle rather than the fragment,
     * and with a GiveawayRewards header row.
     */
    private fun loadWeeklyRankings(offset: Int, isInitialLoad: Boolean = false): Boolean {
        if (lastWeeklyRankingsSize == 0) {
            return false
        }
        isWeeklyRankingLoading = true
        // onViewCreated triggers this on every new view until referral data exists, so the view
        // lifecycle owner scopes each observation to the view that requested it.
        viewModel.getLeaderboard(LeaderboardType.WEEKLY, offset, initialLimit).observe(viewLifecycleOwner, newObserver(onChange = { leaderboardContainer ->
            val rankings: MutableList<LeaderboardItem> = leaderboardContainer.rankings.toMutableList()

            if (isInitialLoad) {

                leaderboardContainer.rewards?.let {
                    if (it.isNotEmpty()) {
                        // The weekly list uses its own giveaway item type; the other lists use
                        // DailyRewardItem.
                        val giveawaysItem = GiveawayRewards(it)
                        rankings.add(0, giveawaysItem)
                    }
                }

                binding?.weeklyLeaderboardRecyclerView?.let { recyclerView ->
                    recyclerView.layoutManager = WrapContentLinearLayoutManager(
                        context,
                        RecyclerView.VERTICAL,
                        false
                    )
                    weeklyLeaderboardAdapter = LeaderboardRankingsAdapter(
                        leaderboardContainer.firstAdIndex,
                        leaderboardContainer.nextAdIndex,
                        rankings,
                        layoutInflater,
                        6,
                        LeaderboardType.WEEKLY,
                        this@LeaderboardFragment,
                        leaderboardContainer.rankings.toMutableList()
                    )
                    recyclerView.adapter = weeklyLeaderboardAdapter
                }
            } else {
                weeklyLeaderboardAdapter.addRankings(rankings)
            }

            leaderboardContainer.userRanking?.let { initializeUserRanking(it) }

            lastWeeklyRankingsSize = leaderboardContainer.rankings.size
            userLeaderboardWeeklyRanking = leaderboardContainer.userRanking
            isWeeklyRankingLoading = false
        }, showLoading = isInitialLoad))

        return true
    }

    /**
     * Removes any dialog already tagged with this name before showing a new one, and adds the
     * transaction to the back stack.
     */
    private fun showAvailableSurvey() {
        fragmentManager?.beginTransaction()?.also {
            val prev = fragmentManager?.findFragmentByTag(SurveyAvailableFragment::class.java.simpleName)
            if (prev != null) it.remove(prev)
            it.addToBackStack(null)

            val rewardDialog = SurveyAvailableFragment.create()
            rewardDialog.setListener(object : RewardCallbackListener {
                // Confirming moves on to the survey description dialog.
                override fun onConfirmed() {
                    showSurveyDesc()
                }

                // Canceling clears the flag that onViewCreated checks before offering a Pollfish
                // survey again.
                override fun onCanceled() {
                    SessionManager.user?.canWatchMorePollfishSurveys = false
                }

            })
            // Exceptions from show are swallowed, so a failed show leaves no dialog and reports
            // nothing.
            try {
                rewardDialog.show(it, SurveyAvailableFragment::class.java.simpleName)
            } catch (ignored: Exception) {
            }
        }
    }
    /**
     * Shows the tutorial dialog for the given offer type, with no back stack entry and no
     * listener.
     */
    private fun showRewadedInfo(offerCategory: OfferType) {
        fragmentManager?.beginTransaction()?.also {
            val prev = fragmentManager?.findFragmentByTag(TutorialOptionDialogFragment::class.java.simpleName)
            if (prev != null) it.remove(prev)


            val rewardDialog = TutorialOptionDialogFragment.create(offerCategory)

            try {
                rewardDialog.show(it, TutorialOptionDialogFragment::class.java.simpleName)
            } catch (ignored: Exception) {
            }
        }
    }
    /**
     * Second step of the survey offer. Confirming opens the first provider that reports an
     * available survey.
     */
    private fun showSurveyDesc() {
        fragmentManager?.beginTransaction()?.also {
            val prev = fragmentManager?.findFragmentByTag(SurveyStartFragment::class.java.simpleName)
            if (prev != null) it.remove(prev)
            it.addToBackStack(null)

            val rewardDialog = SurveyStartFragment.create()
            rewardDialog.setListener(object : RewardCallbackListener {
                override fun onConfirmed() {
                    // Providers are checked in a fixed order: SurveyFlow, then TheoremReach, then
                    // TapResearch. A toast is shown when none has a survey.
                    if(SurveyFlow.isSurveyAvailable()) {
                        SurveyFlow.showSurvey(requireActivity(), SessionManager.user?.userId.orEmpty())
                    } else if(TheoremReach.getInstance().isSurveyAvailable()) {
                        TheoremReach.getInstance().showRewardCenter()
                    } else if(TapResearchManager.isSurveyAvailable() == true) {
                        TapResearchManager.showSurvey()
                    } else {
                        Toast.makeText(context, "No available surveys!", Toast.LENGTH_SHORT).show()
                    }
                }

                // Canceling here has the same effect as in the first dialog.
                override fun onCanceled() {
                    SessionManager.user?.canWatchMorePollfishSurveys = false
                }

            })
            try {
                rewardDialog.show(it, SurveyStartFragment::class.java.simpleName)
            } catch (ignored: Exception) {
            }
        }
    }

    override fun getViewModelClass(): Class<LeaderboardViewModel> =
        LeaderboardViewModel::class.java

    /**
     * Daily tab. Starts the initial load only if the daily list has never been loaded, then
     * cross-fades to it.
     */
    override fun onCenter() {
        if (this.lastDailyRankingsSize == -1) {
            loadDailyRankings(0, true)
        }
        // Visibility is set at animation start because a previous tab switch left this list
        // INVISIBLE. The other lists are hidden only once the fade ends.
        binding?.dailyLeaderboardRecyclerView?.animate()?.alpha(1f)?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding?.dailyLeaderboardRecyclerView?.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
                binding?.referralLeaderboardRecyclerView?.visibility = View.INVISIBLE
                binding?.weeklyLeaderboardRecyclerView?.visibility = View.INVISIBLE
            }
        })
        // View.animate returns the same animator each time, and setListener replaces its listener.
        // This empty listener removes a stale one from an earlier switch that would otherwise hide
        // or show this view when the fade ends.
        binding?.referralLeaderboardRecyclerView?.animate()?.alpha(0f)?.setListener(object : AnimatorListenerAdapter() {

        })
        binding?.weeklyLeaderboardRecyclerView?.animate()?.alpha(0f)?.setListener(object : AnimatorListenerAdapter() {

        })
        // Before the first daily response arrives this is null, and the card is updated by the
        // load callback instead.
        userLeaderboardDailyRanking?.let {
            initializeUserRanking(it)
        }
    }

    /**
     * Logs the completion event and shows a confirmation dialog that cannot be dismissed by
     * canceling.
     */
    fun onCompleted() {
        AnalyticsTracker.instance.logEvent(AnalyticsEvent2.POLLFISH_COMPLETED)
        showNeutralAlertDialog(getString(R.string.successful_survey), getString(R.string.great), isCancelable = false, onPositiveButtonActionListener = {}, icon = context?.resources?.getDrawable(R.drawable.ic_check_badge))
    }

    /**
     * Picks the multiple-reward or single-reward offer type for the tutorial dialog.
     */
    override fun onLeaderboardRewardSelected(multiple: Boolean) {
        if(multiple) {
            showRewadedInfo(OfferType.LEADERBOARD_REWARD_MULTIPLE)
        } else {
            showRewadedInfo(OfferType.LEADERBOARD_REWARD)
        }
    }

    /**
     * Weekly tab, with the same load-once check and cross-fade as onCenter.
     */
    override fun onLeft() {
        if (this.lastWeeklyRankingsSize == -1) {
            loadWeeklyRankings(0, true)
        }
        binding?.weeklyLeaderboardRecyclerView?.animate()?.alpha(1f)?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding?.weeklyLeaderboardRecyclerView?.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
                binding?.referralLeaderboardRecyclerView?.visibility = View.INVISIBLE
                binding?.dailyLeaderboardRecyclerView?.visibility = View.INVISIBLE
            }
        })
        binding?.referralLeaderboardRecyclerView?.animate()?.alpha(0f)?.setListener(object : AnimatorListenerAdapter() {

        })
        // Replaces any stale listener on the daily list's animator, as in onCenter.
        binding?.dailyLeaderboardRecyclerView?.animate()?.alpha(0f)?.setListener(object : AnimatorListenerAdapter() {

        })
        userLeaderboardWeeklyRanking?.let {
            initializeUserRanking(it)
        }
    }

    /**
     * Navigates before resetting, so the next view creation finds no referral ranking and rebuilds
     * the lists and scroll listeners.
     */
    override fun onPreviousLeaderboardsSelected(type: LeaderboardType) {
        val nextFragment = LeaderboardFragmentDirections.toLeaderboardRewardsFragment()
        nextFragment.setType(type.value)
        view?.findNavController()?.navigate(nextFragment)
        cleanUpData()
    }

    /**
     * Opens the history in the full-screen holder, then puts DefaultActivity into its back state.
     * The cast assumes the host is a DefaultActivity.
     */
    override fun onRankingSelected(userId: String, type: Int) {
        fragmentNavigator?.showLeaderboardHistory(R.id.fragmentFullScreenHolderLayout, userId, type, true)
        (lifecycleActivity as DefaultActivity).setBackState()
    }

    /**
     * Referral tab, with the same load-once check and cross-fade as onCenter.
     */
    override fun onRight() {
        if (this.lastReferralRankingsSize == -1) {
            this.loadReferralRankings(0, true)
        }
        binding?.referralLeaderboardRecyclerView?.animate()?.alpha(1f)?.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding?.referralLeaderboardRecyclerView?.visibility = View.VISIBLE
            }
            override fun onAnimationEnd(animation: Animator) {
                binding?.weeklyLeaderboardRecyclerView?.visibility = View.INVISIBLE
                binding?.dailyLeaderboardRecyclerView?.visibility = View.INVISIBLE
            }
        })
        binding?.weeklyLeaderboardRecyclerView?.animate()?.alpha(0f)?.setListener(object : AnimatorListenerAdapter() {

        })
        binding?.dailyLeaderboardRecyclerView?.animate()?.alpha(0f)?.setListener(object : AnimatorListenerAdapter() {

        })
        // Reapplies the referral ranking if one has already been received.
        userLeaderboardReferralRanking?.let {
            initializeUserRanking(it)
        }
    }

    /**
     * Sets up the lists, the segment listener, the clock and the survey offer each time a view is
     * created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The referral ranking is non-null only after a referral load. Until then, each new view
        // reloads the weekly list and attaches new scroll listeners.
        if (userLeaderboardReferralRanking == null) {
            this.initializeRecyclers()
            this.initializeScrollListeners()
        }

        binding?.leaderboardTextSegment?.setSelectedListener(this)

        // Changes the process-wide default time zone, which affects this clock and any other
        // default-zone date formatting. The literal string is used only when the config has no
        // time zone.
        TimeZone.setDefault(
            TimeZone.getTimeZone(SessionManager.config?.timezone ?: "GMT+3"))
        // Writes the time once immediately, so the text is filled before the first tick.
        binding?.timerTextView?.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(Date())

        // Ticks every 1000 ms and rewrites the formatted current time on each tick.
        countDownTimer = object : CountDownTimer(999999999999999, 1000) {

            override fun onFinish() {
                countDownTimer?.cancel()
            }

            override fun onTick(millisUntilFinished: Long) {
                binding?.timerTextView?.text = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.MEDIUM).format(Date())
            }
        }
        countDownTimer?.start()

        // Pollfish is checked first and also requires the user's flag. The return stops the
        // TheoremReach check, so only one offer dialog is shown.
        PollfishSurveyManager.instance.run {
            if(isSurveyAvailable() && SessionManager.user?.canWatchMorePollfishSurveys == true) {
                showAvailableSurvey()
                return
            }
        }
        if(TheoremReach.getInstance().isSurveyAvailable()) {
            showAvailableSurvey()
        }
    }

    /**
     * Stops the ticks before the view goes away. A new timer is created on the next onViewCreated.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Inflates without attaching to the container and leaves attachment to the base fragment.
     */
    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup
    ): LeaderboardFragmentBinding = LeaderboardFragmentBinding.inflate(inflater, container, false)
}
