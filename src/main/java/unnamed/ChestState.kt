/*
 * Maps an Int chest state code to a constant. Codes are not ordinals: the declaration order gives
 * 0, 2, 1.
 */
package unnamed

enum class ChestState {

    READY_TO_OPEN {
        override val code: Int
            get() = 0
    },
    READY_TO_COLLECT {
        override val code: Int
            get() = 2
    },
    IN_PROGRESS {
        override val code: Int
            get() = 1
    };

    abstract val code: Int

    companion object {
        fun fromCode(code: Int): ChestState {
            for (state in ChestState.values()) {
                if (state.code == code) {
                    return state
                }
            }
            // Fallback for any unmatched code.
            return IN_PROGRESS
        }
    }
}
