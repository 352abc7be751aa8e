package unnamed

/**
 * The state of one request as the view models hand it to the screens: loading, its data, or the
 * error it ended with.
 */
sealed class Resource<out T> {
    class Loading : Resource<Nothing>()
    class Success<out T>(val data: T) : Resource<T>()
    class Failure(val error: ApiError) : Resource<Nothing>()
}
