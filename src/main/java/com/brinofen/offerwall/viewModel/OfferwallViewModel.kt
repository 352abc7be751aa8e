package com.brinofen.offerwall.viewModel

import com.brinofen.base.viewModel.BaseViewModel
import unnamed.CalendarDay
import unnamed.Chest
import unnamed.Offer
import unnamed.OfferwallRepository
import unnamed.PollfishSurveyRepository
import unnamed.RectangleGame
import unnamed.UserProfile

/**
 * A thin facade. Members pass straight to OfferwallRepository.instance, except
 * userCompletePollfishSurvey.
 */
class OfferwallViewModel : BaseViewModel<OfferwallRepository>() {
    /**
     * One shared instance, so every OfferwallViewModel reads and writes the same game, offer and
     * tutorial state.
     */
    override val businessModule: OfferwallRepository
        get() = OfferwallRepository.instance

    fun getUserCredits() = businessModule.todayStateLiveData
    fun getOurOwnOfferwall() = businessModule.ourOwnOfferwall
    fun getAdditionalOffers() = businessModule.additionalOffers
    fun saveMissingFragment(deviceType: String) = businessModule.saveMissingFragment(deviceType)
    fun userWatchedRewardedVideo() = businessModule.userWatchedRewardedVideo()
    fun userWatchAppBrainAd() = businessModule.userWatchAppBrainAd()
    /**
     * Goes to PollfishSurveyRepository, not to businessModule.
     */
    fun userCompletePollfishSurvey() = PollfishSurveyRepository.completePollfishSurvey()
    fun startMatching(gameType: String) = businessModule.startMatching(gameType)
    fun stopMatching(gameType: String) = businessModule.stopMatching(gameType)

    /* Ladder game */
    fun getReferralLadderForUser() = businessModule.referralLadderForUser
    /**
     * stage is passed on as given; this layer checks no range.
     */
    fun claimReferralReward(stage: Int) = businessModule.claimReferralReward(stage)
    fun isInviteFriendLadderGameDialogShownAlready() =
        businessModule.isInviteFriendLadderGameDialogShownAlready()

    fun setInviteFriendLadderGameDialogShownAlready() =
        businessModule.setInviteFriendLadderGameDialogShownAlready()

    fun startMatch() = businessModule.startMatch()
    fun completeMatchGame(wasWin: Boolean) = businessModule.completeMatchGame(wasWin)

    /* Bubble Game */
    fun startBubbleGame() = businessModule.startBubbleGame()

    /**
     * Each match variant has its own start and completion; pair startMatch2 with
     * completeMatchGame2, and likewise for 3.
     */
    fun startMatch2() = businessModule.startMatch2()
    fun completeMatchGame2(wasWin: Boolean) = businessModule.completeMatchGame2(wasWin)

    fun startMatch3() = businessModule.startMatch3()
    fun completeMatchGame3(wasWin: Boolean) = businessModule.completeMatchGame3(wasWin)

    /* Offers */
    fun getSelectedOffer(): Offer = businessModule.currentOffer
    /**
     * Kept in the shared repository, so other screens see it through getSelectedOffer.
     */
    fun storeSelectedOffer(offer: Offer) {
        businessModule.currentOffer = offer
    }

    fun completeOffer(offerId: String) =
        businessModule.completeOffer(offerId)

    /* Calendar/DailyBonus Items */
    fun claimDailyReward(forDay: Int) = businessModule.claimDailyReward(forDay)
    fun getUserCalendar(): List<CalendarDay> = businessModule.userCalendar

    /* Chests Items */
    fun getUserChests(): List<Chest> = businessModule.userChests
    /**
     * Returns the repository's chest-reward LiveData for this chest id.
     */
    fun claimChestReward(chestId: String) =
        businessModule.getChestRewardLiveData(chestId)

    fun openChest(chestId: String) = businessModule.openChest(chestId)
    fun decreaseChestTime(chestId: String) = businessModule.decreaseChestTime(chestId)

    /* Rectangle Game */
    fun getRectMoves() = businessModule.rectMoves
    fun getRectGame() = businessModule.rectGame
    /**
     * Replaces the shared current rectangle game for every holder of the repository.
     */
    fun setCurrentRectGame(rectGame: RectangleGame) {
        businessModule.rectGame = rectGame
    }

    fun userQuitRectangleGame(gameId: String) = businessModule.userQuitRectangle(gameId)
    fun getRectNewGame() = businessModule.rectNewGame
    fun getRectFinishedGame() = businessModule.rectFinishedGame

    fun doublePrizeFromGame(creditsWon: Int, gameType: String) =
        businessModule.doublePrizeFromGame(creditsWon, gameType)

    /* Tic Tac Toe Game */
    fun getCurrentTicTakGame() = businessModule.currentTicTacToeGame
    /**
     * The current tic-tac-toe game is stored as a UserProfile.
     */
    fun setCurrentTicTakGame(gameEntity: UserProfile) {
        businessModule.currentTicTacToeGame = gameEntity
    }

    fun getTicTacToeMoves() = businessModule.ticTacMoves
    /**
     * oppMove is forwarded unchanged.
     */
    fun ticTacNewMove(gameId: String, oppMove: Int) = businessModule.ticTacNewMove(gameId, oppMove)
    fun getTicTacToeNewGame() = businessModule.tictactoeNewGame
    fun getTicTacToeFinishedGame() = businessModule.tictactoeFinishedGame
    fun onCurrentUserWonTicTacGame() {
        businessModule.onCurrentUserWonTicTacGame()
    }

    /* Game base methods */
    fun isInGame() = businessModule.isGameStarted
    fun finishGame() = businessModule.endGame()
    fun startGame(gameType: String) = businessModule.startGame(gameType)
    /**
     * Clears the repository's game LiveData. Later readers then see none of the previous game's
     * moves or results.
     */
    fun cleanUpGameData() = businessModule.clearLiveData()

    /* Tutorials */
    fun hasSeenTicTacToeTutorial() = businessModule.hasSeenTicTacToeTutorial()
    fun hasSeenCaptchaTutorial() = businessModule.hasSeenCaptchaTutorial()
    fun hasSeenAdTutorial() = businessModule.hasSeenAdTutorial()
    fun hasSeenChestTutorial() = businessModule.hasSeenChestTutorial()
    fun hasSeenChestSpeedUpTutorial() = businessModule.hasSeenChestSpeedUpTutorial()
    fun hasSeenCalendarTutorial() = businessModule.hasSeenCalendarTutorial()
    fun hasSeenMemoryGameTutorial() = businessModule.hasSeenMemoryGameTutorial()
    fun hasSeenBadgeTutorial() = businessModule.hasSeenBadgeTutorial()
    fun hasSeenRefferFriendTutorial() = businessModule.hasSeenRefferFriendsTutorial()
    fun hasSeenOfferwallTutorial() = businessModule.hasSeenOfferwallTutorial()
    /**
     * Tutorial state is kept per game type, passed as an Int.
     */
    fun hasSeenGivvyGameTutorial(gameType: Int) =
        businessModule.hasSeenGivvyGameTutorial(gameType)


    fun setSeenTicTacToeTutorial() = businessModule.setSeenTicTacToeTutorial()
    fun setSeenCaptchaTutorial() = businessModule.setSeenCaptchaTutorial()
    fun setSeenAdTutorial() = businessModule.setSeenAdTutorial()
    fun setSeenChestTutorial() = businessModule.setSeenChestTutorial()
    fun setSeenChestSpeedUpTutorial() = businessModule.setSeenChestSpeedUpTutorial()
    fun setSeenCalendarTutorial() = businessModule.setSeenCalendarTutorial()
    fun setSeenMemoryGameTutorial() = businessModule.setSeenMemoryGameTutorial()
    fun setSeenBadgeTutorial() = businessModule.setSeenBadgeTutorial()
    fun setSeenRefferFriendTutorial() = businessModule.setSeenRefferFriendTutorial()
    fun setSeenOfferwallTutorial() = businessModule.setSeenOfferwallTutorial()
    fun setSeenGivvyGameTutorial(gameType: Int) = businessModule.setSeenGivvyGameTutorial(gameType)
}
