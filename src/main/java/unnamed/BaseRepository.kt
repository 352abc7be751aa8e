package unnamed

/**
 * A business module the view models forward to; S is the service or manager it calls.
 */
abstract class BaseRepository<S>
