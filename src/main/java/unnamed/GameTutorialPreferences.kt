package unnamed

/**
 * Manages preferences for the game tutorials
 */
object GameTutorialPreferences : UserPreferences() {

    //region True/False preference setters

    /**
     * Method used to set captcha tutorial as seen
     */
    fun setCaptchaTutorialSeen() { sharedPreferences.edit().putBoolean("captcha_tutorial",true).apply() }
    /**
     * Method used to set speed up chest tutorial as seen
     */
    fun setChestSpeedUpTutorialSeen() = sharedPreferences.edit().putBoolean("chest_speed_up_tutorial",true).apply()
    /**
     * Method used to set chest tutorial as seen
     */
    fun setChestTutorialSeen() = sharedPreferences.edit().putBoolean("chest_tutorial",true).apply()
    /**
     * Method used to set captcha game as seen
     * @param position index of the captcha game
     */
    fun setCaptchaGameSeen(position: Int) = sharedPreferences.edit().putBoolean("captcha_givvy_game" + position,true).apply()
    /**
     * Method used to set memory game tutorial as seen
     */
    fun setMemoryGameSeen() = sharedPreferences.edit().putBoolean("memory_game",true).apply()
    /**
     * Method used to set offerwall tutorial as seen
     */
    fun setOfferwallTutorialSeen() = sharedPreferences.edit().putBoolean("offerwall_tutorial",true).apply()
    /**
     * Method used to set tic tac toe tutorial as seen
     */
    fun setTicTacTutorialSeen() = sharedPreferences.edit().putBoolean("tic_tac_tutorial", true).apply()
    //endregion

    //region True/False preference checkers

    /**
     * Method used to check if ad tutorial has been seen
     * @return Boolean - if the ad tutorial is seen or not
     */
    fun isAdTutorialSeen() = sharedPreferences.getBoolean("ad_tutorial", false)
    /**
     * Method used to check if badge tutorial has been seen
     * @return Boolean - if the badge tutorial is seen or not
     */
    fun isBadgeTutorialSeen() = sharedPreferences.getBoolean("badge_tutorial", false)
    /**
     * Method used to check if calendar tutorial has been seen
     * @return Boolean - if the calendar tutorial is seen or not
     */
    fun isCalendarTutorialSeen() = sharedPreferences.getBoolean("calendar_tutorial", false)
    /**
     * Method used to check if captcha tutorial has been seen
     * @return Boolean - if the captcha tutorial is seen or not
     */
    fun isCaptchaTutorialSeen() = sharedPreferences.getBoolean("captcha_tutorial", false)
    /**
     * Method used to check if speed up chest tutorial has been seen
     * @return Boolean - if the speed up chest tutorial is seen or not
     */
    fun isChestSpeedUpTutorialSeen() = sharedPreferences.getBoolean("chest_speed_up_tutorial", false)
    /**
     * Method used to check if chest tutorial has been seen
     * @return Boolean - if the chest tutorial is seen or not
     */
    fun isChestTutorialSeen() = sharedPreferences.getBoolean("chest_tutorial",false)
    /**
     * Method used to check if captcha game has been seen
     * @return Boolean - if the captcha game is seen or not
     */
    fun isCaptchaGameSeen(position: Int) = sharedPreferences.getBoolean("captcha_givvy_game" + position,false)
    /**
     * Method used to check if refer friends tutorial has been seen
     * @return Boolean - if the refer friends tutorial is seen or not
     */
    fun isReferFriendTutorialSeen() = sharedPreferences.getBoolean("reffer_friend_tutorial", false)
    /**
     * Method used to check if memory game tutorial has been seen
     * @return Boolean - if the memory game tutorial is seen or not
     */
    fun isMemoryGameSeen() = sharedPreferences.getBoolean("memory_game",false)
    /**
     * Method used to check if offerwall tutorial has been seen
     * @return Boolean - if the offerwall tutorial is seen or not
     */
    fun isOfferwallTutorialSeen() = sharedPreferences.getBoolean("offerwall_tutorial",false)
    /**
     * Method used to check if tic tac toe tutorial has been seen
     * @return Boolean - if the tic tac toe tutorial is seen or not
     */
    fun isTicTacTutorialSeen() = sharedPreferences.getBoolean("tic_tac_tutorial", false)
    /**
     * Method used to check if ladder game dialog has been shown
     * @return Boolean - true if the dialog was shown or the user does not need it
     */
    fun isLadderGameDialogShown(): Boolean {
        // With no signed-in user the dialog counts as shown, so callers skip it.
        SessionManager.user?.let {
            // A user who does not need the invite prompt also counts as shown.
            if (it.shouldShowInviteGamePrompt) {
                // Only here is the stored flag read, and it stays false until
                // setLadderGameDialogShown runs. Every key in this object must match its setter
                // exactly, including spellings such as reffer_friend_tutorial. The captcha key is
                // the prefix joined with the index, so position 3 gives captcha_givvy_game3.
                return sharedPreferences.getBoolean("ladder_game_dialog_shown", false)
            } else {
                return true
            }
        }
        // This line is reached only when there is no user.
        return true
    }
    //endregion

    //region Int preference setters

    /**
     * Method used to increment tic tac toe wins amount preference
     */
    fun incrementTicTacWins() {
        // An absent key starts the count at 0, so the first win stores 1.
        val prevValue = sharedPreferences.getInt("tic_tac_wins", 0)
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        sharedPreferences.edit().putInt("tic_tac_wins", prevValue + 1).apply()
    }
    //endregion

    //region Set boolean setters

    /**
     * Method used to set ladder game dialog as shown
     */
    fun setLadderGameDialogShown() { sharedPreferences.edit().putBoolean("ladder_game_dialog_shown", true).apply() }
    /**
     * Method used to set refer friend tutorial as seen
     */
    fun setReferFriendTutorialSeen() { sharedPreferences.edit().putBoolean("reffer_friend_tutorial", true).apply() }
    //endregion

    //region Boolean preference setters


    /**
     * Method used to set ad tutorial as seen
     */
    fun setAdTutorialSeen() { sharedPreferences.edit().putBoolean("ad_tutorial", true).apply() }
    /**
     * Method used to set badge tutorial as seen
     */
    fun setBadgeTutorialSeen() { sharedPreferences.edit().putBoolean("badge_tutorial", true).apply() }
    /**
     * Method used to set calendar tutorial as seen
     */
    fun setCalendarTutorialSeen() { sharedPreferences.edit().putBoolean("calendar_tutorial", true).apply() }
    //endregion
}
