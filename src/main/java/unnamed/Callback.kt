package unnamed

/** A piece of work that gives back a T when invoked. */
typealias Callback<T> = () -> T
