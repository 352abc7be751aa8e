package unnamed

/**
 * A service a business module calls: T is the API it reaches.
 */
abstract class BaseService<T>
