package unnamed

import java.util.Random

abstract class RandomSource : kotlin.random.Random() {

    /**
     * Delegates to whatever Random getRandom returns on each call.
     */
    override fun nextInt(): Int {
        return getRandom().nextInt();
    }
    /**
     * Get the source of the randomness
     * @return A random instance to use
     */
    abstract fun getRandom(): Random;
}
