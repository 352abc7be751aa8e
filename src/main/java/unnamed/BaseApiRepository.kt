package unnamed

/**
 * A service over a Retrofit API of type T.
 */
abstract class BaseApiRepository<T> : BaseService<T>() {
    abstract fun getApi(): T
}
