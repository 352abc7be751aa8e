/*
 * A user profile that Gson fills from JSON: server flags, counters, chest/calendar/badge/reward
 * lists, and heart and XP state. The var properties let the app patch the profile in place after a
 * partial response instead of loading it again. Two computed getters read the heart and
 * demographic fields. The mutators either edit the chest list in place or copy results from a
 * UserHearts or EarnedCredits payload, and both copy methods then call
 * SessionManager.refreshHearts().
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key comes from the SerializedName string, not from the Kotlin name, and several
 * differ: "credits" maps to coins, "id" to userId, "name" to userName, "adress" to address,
 * "adUnitsConfig" to adUnitsMap, "canPlayMoreRectangleGames" to canPlayMoreRectGames and
 * "canWatchMorePollfishSuryveys" to canWatchMorePollfishSurveys. You can rename these properties
 * freely, but changing a key string stops that field from being read unless the server's spelling
 * matches.
 */
data class User(@SerializedName("needToMakeSocialLogin") val needToMakeSocialLogin: Boolean, @SerializedName("needToCreateSiteAccount") val needToCreateSiteAccount: Boolean, @SerializedName("checkForSiteAccount") val checkForSiteAccount: Boolean, @SerializedName("foundSiteUserEmail") var foundSiteUserEmail: String, @SerializedName("isNewUser") val isNewUser: Boolean, @SerializedName("canUseMemoryGame") val canUseMemoryGame: Boolean?, @SerializedName("needToWatchVideoForMemoryGame") val needToWatchVideoForMemoryGame: Boolean?, @SerializedName("canSolveMoreMemoryGames") val canSolveMoreMemoryGames: Boolean?, @SerializedName("canUseTicTacToeGame") val canUseTicTacToeGame: Boolean?, @SerializedName("canPlayMoreTicTacToeGames") val canPlayMoreTicTacToeGames: Boolean?, @SerializedName("needToWatchVideoToPlayTicTacToe") val needToWatchVideoToPlayTicTacToe: Boolean?, @SerializedName("canPlayMorePuzzleGames") val canPlayMorePuzzleGames: Boolean?, @SerializedName("canPlayMoreRectangleGames") val canPlayMoreRectGames: Boolean?, @SerializedName("canSolveMoreCaptchas") val canSolveMoreCaptchas: Boolean?, @SerializedName("canUseAyetStudioOfferwall") val canUseAyetStudioOfferwall: Boolean?, @SerializedName("canUseAdscendOfferwall") val canUseAdscendOfferwall: Boolean?, @SerializedName("canUseAdscendSurveys") val canUseAdscendSurveys: Boolean?, @SerializedName("numberOfAvailablePuzzleGames") val numberOfAvailablePuzzleGames: Int?, @SerializedName("numberOfAvailableRectangleGames") val numberOfAvailableRectangleGames: Int?, @SerializedName("numberOfAvailablePuzzleGamesMax") val numberOfAvailablePuzzleGamesMax: Int?, @SerializedName("numberOfAvailableRectangleGamesMax") val numberOfAvailableRectangleGamesMax: Int?, @SerializedName("id") val userId: String?, @SerializedName("chests") val chests: List<Chest>, @SerializedName("calendar") val calendar: List<CalendarDay>, @SerializedName("badges") val badges: List<BadgeCategory>, @SerializedName("pendingRewards") val pendingRewards: List<Giveaway>, @SerializedName("pendingMoneyReward") val pendingMoneyReward: List<Giveaway>, @SerializedName("canWatchMoreVideos") var canWatchMoreVideos: Boolean?, @SerializedName("isPairedWithFacebook") val isPairedWithFacebook: Boolean?, @SerializedName("canWatchMoreVideosAppBrain") var canWatchMoreVideosAppBrain: Boolean?, @SerializedName("shouldShowInviteFriendPrompt") val shouldShowInviteFriendPrompt: Boolean?, @SerializedName("canWatchMorePollfishSuryveys") var canWatchMorePollfishSurveys: Boolean?, @SerializedName("canUseWatchVideoOption") val canUseWatchVideoOption: Boolean?, @SerializedName("needToWatchVideoToPlay") var needToWatchVideoToPlay: Boolean?, @SerializedName("canMakeTapResearchSurveys") val canMakeTapResearchSurveys: Boolean?, @SerializedName("canUseOfferwall") val canUseOfferwall: Boolean?, @SerializedName("numberOfAvailableAds") var numberOfAvailableAds: Int?, @SerializedName("email") val email: String?, @SerializedName("telephone") val telephone: String?, @SerializedName("referralLink") val referralLink: String?, @SerializedName("linkForPairing") val linkForPairing: String?, @SerializedName("linkForPairingThirdApp") val linkForPairingThirdApp: String?, @SerializedName("photo") val photo: String?, @SerializedName("name") val userName: String?, @SerializedName("hasNewNotification") var hasNewNotification: Boolean, @SerializedName("adress") val address: String?, @SerializedName("externalId") val externalId: String?, @SerializedName("language") val language: String?, @SerializedName("currency") val currency: String?, @SerializedName("userBalance") val userBalance: String?, @SerializedName("userBalanceWithCurrency") var userBalanceWithCurrency: String, @SerializedName("latestEarnedCredits") val latestEarnedCredits: Int, @SerializedName("credits") var coins: Int, @SerializedName("canMakeMoreTheoremReactSurveys") val canMakeMoreTheoremReactSurveys: Boolean?, @SerializedName("needToShowPhoneVerification") val needToShowPhoneVerification: Boolean?, @SerializedName("adUnitsConfig") val adUnitsMap: Map<String, List<String>>?, @SerializedName("lastGivenHeart") var lastGivenHeart: String?, @SerializedName("timeLeftToNextHeart") var timeLeftToNextHeart: String?, @SerializedName("timeToMaxHearts") var timeToMaxHearts: String?, @SerializedName("canWatchVideoForHeart") var canWatchVideoForHeart: Boolean?, @SerializedName("canWatchAdToDoubleCredits") var canWatchAdToDoubleCredits: Boolean?, @SerializedName("needToLoadRewardedVideo") val needToLoadRewardedVideo: Boolean?, @SerializedName("haveMaxHearts") var haveMaxHearts: Boolean?, @SerializedName("infoPopUpTag") val infoPopUpTag: String?, @SerializedName("infoPopUpMessage") val infoPopUpMessage: String?, @SerializedName("canUseAdditionalOffers") val canUseAdditionalOffers: Boolean?, @SerializedName("needToShowDialogForNewApp") val needToShowDialogForNewApp: Boolean, @SerializedName("shouldShowInviteGamePrompt") val shouldShowInviteGamePrompt: Boolean, @SerializedName("gender") val gender: Int?, @SerializedName("yearOfBirth") val yearOfBirth: String?, @SerializedName("canSolveMoreMathGames") var canSolveMoreMathGames: Boolean?, @SerializedName("canSolveMoreMathGames2") var canSolveMoreMathGames2: Boolean?, @SerializedName("canSolveMoreMathGames3") var canSolveMoreMathGames3: Boolean?, @SerializedName("canUseOwnOfferwall") val canUseOwnOfferwall: Boolean?, @SerializedName("numberOfAvailableMathGames2") var numberOfAvailableMathGames2: Int?, @SerializedName("numberOfAvailableMathGamesMax2") var numberOfAvailableMathGamesMax2: Int?, @SerializedName("numberOfAvailableMathGamesMax") var numberOfAvailableMathGamesMax: Int?, @SerializedName("numberOfAvailableMathGames") var numberOfAvailableMathGames: Int?, @SerializedName("numberOfAvailableMathGames3") var numberOfAvailableMathGames3: Int?, @SerializedName("numberOfAvailableMathGamesMax3") var numberOfAvailableMathGamesMax3: Int?, @SerializedName("shouldUseSurveyList") val shouldUseSurveyList: Boolean?, @SerializedName("currentXp") var currentXp: Int?, @SerializedName("maxXp") var maxXp: Int?, @SerializedName("currentLevel") var currentLevel: Int?, @SerializedName("lifetimeXp") val lifetimeXp: String?, @SerializedName("canUnpair") val canUnpair: Boolean?) {

    // This and promptShown are declared in the class body, not the constructor, so they are left
    // out of the data class's equals, hashCode, toString, copy and component functions.
    @SerializedName("referralId")
    val referralId: String? = null

    @SerializedName("promptShown")
    val promptShown: Boolean? = null

    // Returns false when the string is null or empty. Otherwise it returns true only when
    // haveMaxHearts is exactly false (null does not count) and the string parses to a positive
    // Long. For example, "120" with haveMaxHearts false gives true, "0" gives false, and "120"
    // with haveMaxHearts null gives false. A non-numeric value such as "01:20" makes toLong throw
    // NumberFormatException.
    val isHeartRefillPending: Boolean
        get() {
            return if (timeLeftToNextHeart.isNullOrEmpty()) false
            else timeLeftToNextHeart?.let {
                if (haveMaxHearts == false &&  it.toLong() > 0) true else false
            } ?: (haveMaxHearts == false)

        }

    // Builds a comma-joined tag from whichever parts are present. Gender 1 becomes "f" and any
    // other non-null value becomes "m". Gender 2 with year "1990" gives "m_gender:m,m_yob:1990". A
    // null gender with year "1990" gives ",m_yob:1990", with a leading comma. If both are null,
    // the result is empty.
    val genderAndYearTag: String
        get() {
            var str = ""
            gender?.let {
                str = str + "m_gender:" + if (it == 1) "f" else "m"
            }
            yearOfBirth?.let {
                str = "$str,m_yob:$it"
            }
            return str
        }

    // Changes every chest whose id matches, including duplicates, by mutating the Chest objects in
    // place. If no id matches, nothing changes.
    fun updateChestRemainingTime(chestId: String, newRemainingTime: String) {
        for (chest in chests) {
            if (chest.id == chestId) {
                chest.remainingTime = newRemainingTime
            }
        }
    }

    // If several chests share the id, the last match is the one chosen, and only that one is
    // removed. With no match, remove is called with null and the list is left unchanged. The
    // removal edits the chests list itself, so any code holding a reference to it sees the change.
    fun removeChest(chestId: String) {
        var chestToDelete: Chest? = null
        for (chest in chests) {
            if (chest.id == chestId) {
                chestToDelete = chest
            }
        }
        (chests as MutableCollection<Chest?>).remove(chestToDelete)
    }

    // Every field is copied as-is, so a null in userHearts overwrites a previous value. The Max
    // counters are not touched. refreshHearts runs only after all assignments are done.
    fun updateHearts(userHearts: UserHearts) {
        numberOfAvailableMathGames2 = userHearts.numberOfAvailableMathGames2
        numberOfAvailableMathGames = userHearts.numberOfAvailableMathGames
        numberOfAvailableMathGames3 = userHearts.numberOfAvailableMathGames3
        lastGivenHeart = userHearts.lastGivenHeart
        timeLeftToNextHeart = userHearts.timeLeftToNextHeart
        timeToMaxHearts = userHearts.timeToMaxHearts
        haveMaxHearts = userHearts.haveMaxHearts
        canWatchVideoForHeart = userHearts.canWatchVideoForHeart
        canSolveMoreMathGames = userHearts.canSolveMoreMathGames
        canSolveMoreMathGames2 = userHearts.canSolveMoreMathGames2
        canSolveMoreMathGames3 = userHearts.canSolveMoreMathGames3
        SessionManager.refreshHearts()
    }

    // Null XP values keep the previous maxXp, currentLevel and currentXp. The ad, heart and timer
    // fields below are overwritten even when the payload holds null.
    fun applyEarnedCredits(earnedCredits: EarnedCredits) {
        maxXp = earnedCredits.maxXp ?: maxXp
        currentLevel = earnedCredits.currentLevel ?: currentLevel
        currentXp = earnedCredits.currentXp ?: currentXp
        canWatchAdToDoubleCredits = earnedCredits.canWatchAdToDoubleCredits
        canWatchVideoForHeart = earnedCredits.canWatchVideoForHeart
        // With haveMaxHearts forced to false, isHeartRefillPending depends only on
        // timeLeftToNextHeart. For example, "30" makes it true, while null or "0" makes it false.
        haveMaxHearts = false
        timeLeftToNextHeart = earnedCredits.timeLeftToNextHeart
        timeToMaxHearts = earnedCredits.timeToMaxHearts
        SessionManager.refreshHearts()
    }
}
