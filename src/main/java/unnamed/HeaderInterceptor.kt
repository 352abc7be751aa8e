package unnamed

import com.brinofen.base.application.BaseApplication
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Adds the language, currency, version, session and package name headers to each request.
 */
internal object HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // get the original request
        val originalRequest = chain.request()

        // create a new request builder
        val requestBuilder = originalRequest.newBuilder()

        // add the common headers
        requestBuilder.header("language", LanguageManager.getLanguageName(BaseApplication.appContext))

        requestBuilder.header(
            "currency",
            PreferencesManager.currency ?: ""
        )

        requestBuilder.header("version", "2.2")

        // A null or blank session token skips both the authCode and sessionId headers.
        SessionManager.sessionToken?.let {
            if (it.isNotBlank()) {
                // Needs a token of at least 8 characters and a userId of at least 11; otherwise
                // substring, subSequence or the cast throws.
                requestBuilder.header(
                    "authCode",
                    AuthCodeHelper.encode(it.substring(3, 8), 4) +
                            AuthCodeHelper.encode(SessionManager.user?.userId?.subSequence(5, 11) as String, 5)
                )
                requestBuilder.header("sessionId", it)
            }
        }

        requestBuilder.header(
            "packageName",
            BaseApplication.appContext.packageName
        )

        val request = requestBuilder.build()

        // continue the chain with the request carrying the extra headers
        return chain.proceed(request)
    }
}
