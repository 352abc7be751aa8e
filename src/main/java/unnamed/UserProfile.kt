package unnamed

/**
 * The current tic-tac-toe game, kept for its screen (which this code does not hold).
 */
class UserProfile
