/*
 * Static handlers for disk cache get and put completion that ignore all their arguments and do
 * nothing.
 */
package unnamed

import com.mopub.common.CacheService

internal object CacheListenerDefaults {
    @JvmStatic
    fun onGetComplete(listener: CacheService.DiskLruCacheListener?, key: String, bytes: ByteArray?) {}
    @JvmStatic
    fun onPutComplete(listener: CacheService.DiskLruCacheListener?, success: Boolean) {}
}
