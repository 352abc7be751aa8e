package unnamed

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks every request's answer as JSON, the form the converter reads.
 */
class RequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
