package unnamed

/**
 * The currencies the app shows amounts in.
 */
enum class Currency {
    EUR
}
