package unnamed

/**
 * What the lives view in the toolbar shows: full lives, the countdown to the next life, or the
 * offer of a video for a life.
 */
enum class LivesState {
    MAX, TIMER, VIDEO
}
