/*
 * Wraps a Callback initializer in a LazyValueProvider returned as ValueProvider.
 */
package unnamed

public fun <T> lazy(initializer: Callback<T>): ValueProvider<T> = LazyValueProvider(initializer)
