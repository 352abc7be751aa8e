/*
 * Gives each thread its own java.util.Random, created on that thread's first getRandom call and
 * reused after that.
 */
package unnamed

import java.util.Random

class ThreadLocalRandomProvider : RandomSource() {

    val implStorage: RandomThreadLocal = ThreadLocalRandomProvider.RandomThreadLocal()

    override fun getRandom(): Random {
        return this.implStorage.get()
    }

    class RandomThreadLocal : ThreadLocal<Random>() {
        public override fun initialValue(): Random {
            return Random()
        }
    }
}
