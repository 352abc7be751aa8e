package unnamed

/** A callback that receives one value. */
typealias UnaryCallback<T> = (T) -> Unit
