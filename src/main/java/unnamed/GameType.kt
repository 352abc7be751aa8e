/*
 * Each constant's toString gives its game identifier string. The abstract declaration makes every
 * new constant supply one.
 */
package unnamed

/**
 * Enum to identify the game of use
 */
enum class GameType {
    MATH_GAME {
        override fun toString(): String {
            return "mathGame"
        }
    },
    /**
     * Declaration order is not suffix order, so MATH_GAME3 has ordinal 1.
     */
    MATH_GAME3 {
        override fun toString(): String {
            return "mathGame3"
        }
    },
    MATH_GAME2 {
        override fun toString(): String {
            return "mathGame2"
        }
    };

    abstract override fun toString(): String
}
