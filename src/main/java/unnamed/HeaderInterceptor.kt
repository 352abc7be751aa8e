package unnamed

import com.brinofen.base.application.BaseApplication
import java.io.IOException

/**
 * Adds the language, currency, version, session and package name headers to each request.
 */
internal object HeaderInterceptor : yr2 {

    @Throws(IOException::class)
    override fun a(chain: yr2.a): gs2 {

        // get the original request
        val originalRequest = chain.request()

        // create a new request builder
        val requestBuilder = originalRequest.h()

        // add the common headers
        requestBuilder.a("language", LanguageManager.getLanguageName(BaseApplication.appContext))

        requestBuilder.a(
            "currency",
            CurrencyHelper.currency ?: ""
        )

        requestBuilder.a("version", "2.2")

        // A null or blank session token skips both the authCode and sessionId headers.
        SessionManager.sessionToken?.let {
            if (it.isNotBlank()) {
                // Needs a token of at least 8 characters and a userId of at least 11; otherwise
                // substring, subSequence or the cast throws.
                requestBuilder.a(
                    "authCode",
                    AuthCodeHelper.encode(it.substring(3, 8), 4) +
                            AuthCodeHelper.encode(SessionManager.user?.userId?.subSequence(5, 11) as String, 5)
                )
                requestBuilder.a("sessionId", it)
            }
        }

        requestBuilder.a(
            "packageName",
            BaseApplication.appContext.packageName
        )

        val request = requestBuilder.b()

        // continue the chain with the request carrying the extra headers
        return chain.a(request)
    }
}
