/*
 * Gives the offerwall screens one entry point, forwarding each call to
 * OfferwallRepository.instance; userCompletePollfishSurvey is the only member that goes to
 * PollfishSurveyRepository instead. Members are grouped by feature: ladder, match and bubble
 * games, offers, calendar, chests, rectangle and tic-tac-toe games, game lifecycle and tutorials.
 * The view model keeps no state of its own. The selected offer, current rectangle game and current
 * tic-tac-toe game are stored in the repository and read back through it. Each call does whatever
 * its repository member does, and that member's name often differs from the view-model name, so
 * behaviour must be checked in the repository.
 */
package com.brinofen.offerwall.viewModel

import com.brinofen.base.viewModel.BaseViewModel
import unnamed.CalendarDay
import unnamed.Chest
import unnamed.Offer
import unnamed.OfferwallRepository
import unnamed.PollfishSurveyRepository
import unnamed.RectangleGame
import unnamed.UserProfile

class OfferwallViewModel : BaseViewModel<OfferwallRepository>() {
    /**
     * The getter runs on every access, so each call uses whatever OfferwallRepository.instance
     * holds at that moment; no reference is cached.
     */
    override val businessModule: OfferwallRepository
        get() = OfferwallRepository.instance

    fun getUserCredits() = businessModule.getTodayStateLiveData()
    fun getOurOwnOfferwall() = businessModule.getPendingLiveData()
    fun getAdditionalOffers() = businessModule.progressLiveData
    /**
     * The deviceType string is passed unchanged to claimDeviceReward.
     */
    fun saveMissingFragment(deviceType: String) = businessModule.claimDeviceReward(deviceType)
    fun userWatchedRewardedVideo() = businessModule.getChestStatusLiveData()
    fun userWatchAppBrainAd() = businessModule.getCreditsStatusLiveData()
    /**
     * Goes to a separate repository object rather than businessModule.
     */
    fun userCompletePollfishSurvey() = PollfishSurveyRepository.completePollfishSurvey()
    fun startMatching(gameType: String) = businessModule.startGameRequest(gameType)
    fun stopMatching(gameType: String) = businessModule.endGameRequest(gameType)

    /* Ladder game */
    fun getReferralLadderForUser() = businessModule.offers
    /**
     * The ladder stage number is passed straight through to the repository.
     */
    fun claimReferralReward(stage: Int) = businessModule.getRewardLiveData(stage)
    /**
     * Reads the dialog-shown state from the repository's isAvailable; the matching setter below
     * calls startTimer.
     */
    fun isInviteFriendLadderGameDialogShownAlready() =
        businessModule.isAvailable

    fun setInviteFriendLadderGameDialogShownAlready() =
        businessModule.startTimer()

    /**
     * Match games come in start/complete pairs; this pair and the numbered variants below each
     * call a different repository member.
     */
    fun startMatch() = businessModule.getTasksLiveData()
    /**
     * The win/loss result is passed through unchanged.
     */
    fun completeMatchGame(wasWin: Boolean) = businessModule.getCurrentChestLiveData(wasWin)

    /* Bubble Game */
    fun startBubbleGame() = businessModule.getBonusListLiveData()

    fun startMatch2() = businessModule.getRewardListLiveData()
    /**
     * Second match-game variant's completion, again forwarding wasWin.
     */
    fun completeMatchGame2(wasWin: Boolean) = businessModule.getCurrentDetailsLiveData(wasWin)

    fun startMatch3() = businessModule.getHistoryLiveData()
    /**
     * Third match-game variant's completion, again forwarding wasWin.
     */
    fun completeMatchGame3(wasWin: Boolean) = businessModule.getCurrentStatusLiveData(wasWin)

    /* Offers */
    fun getSelectedOffer(): Offer? = businessModule.getCurrentOffer()
    /**
     * The offer is stored in the repository, and getSelectedOffer reads it back from there; the
     * nullable return type makes callers handle the absent case.
     */
    fun storeSelectedOffer(offer: Offer) {
        businessModule.setCurrentOffer(offer)
    }

    /**
     * The offer id is forwarded to the repository's lookup.
     */
    fun completeOffer(offerId: String) =
        businessModule.getOfferByIdLiveData(offerId)

    /* Calendar/DailyBonus Items */
    fun claimDailyReward(forDay: Int) = businessModule.getSlotLiveData(forDay)
    /**
     * Returns the repository's cached list directly; no request is made here.
     */
    fun getUserCalendar(): List<CalendarDay> = businessModule.getCachedItems()

    /* Chests Items */
    fun getUserChests(): List<Chest> = businessModule.chests
    /**
     * Chest calls are keyed by chestId string, which each method passes through unchanged.
     */
    fun claimChestReward(chestId: String) =
        businessModule.getChestRewardLiveData(chestId)

    fun openChest(chestId: String) = businessModule.getChestById(chestId)
    /**
     * Forwards the same chestId to the repository's timer lookup.
     */
    fun decreaseChestTime(chestId: String) = businessModule.getChestTimerById(chestId)

    /* Rectangle Game */
    fun getRectMoves() = businessModule.rectangleLiveDataF
    fun getRectGame() = businessModule.settings
    /**
     * Stores the current rectangle game in the repository; getRectGame reads it back through
     * settings.
     */
    fun setCurrentRectGame(rectGame: RectangleGame) {
        businessModule.setSettings(rectGame)
    }

    /**
     * Only the gameId is passed; credits and outcome are not sent from here.
     */
    fun userQuitRectangleGame(gameId: String) = businessModule.trackGameEnd(gameId)
    fun getRectNewGame() = businessModule.rectangleLiveDataG
    fun getRectFinishedGame() = businessModule.rectangleLiveDataH

    /**
     * Both the credits amount and the game type are forwarded for the doubled-prize request.
     */
    fun doublePrizeFromGame(creditsWon: Int, gameType: String) =
        businessModule.getGameResultLiveData(creditsWon, gameType)

    /* Tic Tac Toe Game */
    fun getCurrentTicTakGame() = businessModule.profile
    /**
     * Stores the current tic-tac-toe game, typed as UserProfile, in the repository;
     * getCurrentTicTakGame reads it back.
     */
    fun setCurrentTicTakGame(gameEntity: UserProfile) {
        businessModule.setProfile(gameEntity)
    }

    fun getTicTacToeMoves() = businessModule.ticTacToeLiveDataC
    /**
     * The opponent's move index is sent together with the game id.
     */
    fun ticTacNewMove(gameId: String, oppMove: Int) = businessModule.trackGameStart(gameId, oppMove)
    fun getTicTacToeNewGame() = businessModule.ticTacToeLiveDataB
    fun getTicTacToeFinishedGame() = businessModule.ticTacToeLiveDataA
    /**
     * A win only triggers a credits refresh in the repository; nothing is returned.
     */
    fun onCurrentUserWonTicTacGame() {
        businessModule.refreshCredits()
    }

    /* Game base methods */
    fun isInGame() = businessModule.isGameStarted
    /**
     * Game lifecycle calls; isInGame reads the repository's isGameStarted flag.
     */
    fun finishGame() = businessModule.endGame()
    fun startGame(gameType: String) = businessModule.startGame(gameType)
    /**
     * Clears game data held by the repository.
     */
    fun cleanUpGameData() = businessModule.clearLiveData()

    /* Tutorials */
    fun hasSeenTicTacToeTutorial() = businessModule.isLoading
    /**
     * Each hasSeen member reads a repository property, and the matching setSeen member below calls
     * a repository method, paired by feature name.
     */
    fun hasSeenCaptchaTutorial() = businessModule.isLocked
    fun hasSeenAdTutorial() = businessModule.isRewardedVideoReady
    fun hasSeenChestTutorial() = businessModule.isEnabled
    fun hasSeenChestSpeedUpTutorial() = businessModule.isRunning
    fun hasSeenCalendarTutorial() = businessModule.isPaused
    fun hasSeenMemoryGameTutorial() = businessModule.isFinished
    fun hasSeenBadgeTutorial() = businessModule.isActive
    fun hasSeenRefferFriendTutorial() = businessModule.isExpired
    fun hasSeenOfferwallTutorial() = businessModule.isCompleted
    /**
     * The integer game type chooses which slot's state is read.
     */
    fun hasSeenGivvyGameTutorial(gameType: Int) =
        businessModule.isSlotUnlocked(gameType)


    /**
     * These setters record tutorials as seen; each forwards to one repository method with no
     * arguments.
     */
    fun setSeenTicTacToeTutorial() = businessModule.pauseTimer()
    fun setSeenCaptchaTutorial() = businessModule.skipChest()
    fun setSeenAdTutorial() = businessModule.startSpin()
    fun setSeenChestTutorial() = businessModule.claimBonus()
    fun setSeenChestSpeedUpTutorial() = businessModule.openChest()
    fun setSeenCalendarTutorial() = businessModule.collectReward()
    fun setSeenMemoryGameTutorial() = businessModule.reloadState()
    fun setSeenBadgeTutorial() = businessModule.stopSpin()
    fun setSeenRefferFriendTutorial() = businessModule.resumeTimer()
    fun setSeenOfferwallTutorial() = businessModule.resetTimers()
    /**
     * Uses the same integer game type as hasSeenGivvyGameTutorial.
     */
    fun setSeenGivvyGameTutorial(gameType: Int) = businessModule.setProgress(gameType)
}
