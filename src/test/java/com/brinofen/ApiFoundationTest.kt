/*
 * Sends real Retrofit calls to an in-process HTTP server. The server answers each path with a
 * canned status and body, and it records the headers each request carried. One test checks that
 * both an error code inside the envelope and an HTTP error status reach onError as ApiError. The
 * other test logs in, stores the session, and then checks the headers that a later call sends.
 */
package com.brinofen

import android.os.Looper
import com.brinofen.base.application.BaseApplication
import com.sun.net.httpserver.HttpServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import unnamed.ApiCallback
import unnamed.ApiError
import unnamed.ApiResponse
import unnamed.AppPreferences
import unnamed.AuthCodeHelper
import unnamed.LoginRequest
import unnamed.RetrofitManager
import unnamed.SessionManager
import unnamed.VersionRequest
import java.net.InetSocketAddress

/**
 * The app's network path against a small server on 127.0.0.1: RetrofitManager (pointed there by
 * brinofen.api.url), the interceptors, the envelope and ApiCallback's error rules, and the session
 * that a login fills.
 */
@RunWith(RobolectricTestRunner::class)
class ApiFoundationTest {

    companion object {
        private lateinit var server: HttpServer
        /**
         * Request path to its HTTP status and body. Each test sets its entries before making the
         * call that needs them.
         */
        private val answers = mutableMapOf<String, Pair<Int, String>>()
        /**
         * Headers of the latest request to each path. A later request to the same path replaces
         * the entry.
         */
        private val headers = mutableMapOf<String, Map<String, String>>()

        @BeforeClass @JvmStatic
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                // Header names are lowercased and only the first value of each is kept, so the
                // tests can look up "sessionid" whatever case the client used.
                headers[path] = exchange.requestHeaders.mapValues { it.value.first() }.mapKeys { it.key.lowercase() }
                // A path with no canned answer throws in the server's handler and no response is
                // sent, so the waiting enqueue runs into its 10 s limit.
                val (status, body) = answers.getValue(path)
                val bytes = body.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            server.start()
            // Set once before any test runs, so every call the tests make goes to this server.
            System.setProperty("brinofen.api.url", "http://127.0.0.1:${server.address.port}/")
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.stop(0)
            System.clearProperty("brinofen.api.url")
        }
    }

    /** Runs the call as the app does (enqueue, answer on the main thread) and waits for it. */
    private fun <T> enqueue(call: Call<ApiResponse<T>>): Pair<T?, ApiError?> {
        var result: Pair<T?, ApiError?>? = null
        // Both outcomes only fill result; the loop below checks whether it has been filled.
        call.enqueue(object : ApiCallback<T>() {
            override fun onSuccess(t: T) { result = Pair(t, null) }
            override fun onError(apiError: ApiError) { result = Pair(null, apiError) }
        })
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            // ApiCallback answers on the main thread, which Robolectric does not run by itself, so
            // the loop idles the main looper until a result arrives or 10 s pass.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // After a timeout result is still null, and this throws.
        return result!!
    }

    @Test
    fun serverErrorsReachTheCallerAsApiError() {
        // An HTTP 200 whose envelope reports code 500 must still count as a failure, with the
        // envelope's own code and message.
        answers["/checkVersionEstablished"] = 200 to """{"code":500,"message":"Server down","data":null}"""
        val (data, error) = enqueue(RetrofitManager.commonService.checkVersion(VersionRequest("2.2")))
        assertNull(data)
        assertEquals(500, error!!.code)
        assertEquals("Server down", error.message)

        // An HTTP 503 with a body that is not JSON gives code 503 and the no_connection text as
        // the message.
        answers["/checkVersionEstablished"] = 503 to "unavailable"
        val (_, httpError) = enqueue(RetrofitManager.commonService.checkVersion(VersionRequest("2.2")))
        assertEquals(503, httpError!!.code)
        assertEquals(BaseApplication.appContext.getString(R.string.no_connection), httpError.message)
    }

    @Test
    fun loginFillsTheSessionAndLaterRequestsCarryIt() {
        answers["/loginEstablished"] = 200 to
            """{"code":200,"data":{"user":{"id":"u-1234567890ab","name":"Ana","credits":40},"sessionId":"s3cr3tToken"}}"""
        val (login, _) = enqueue(RetrofitManager.commonService.loginEstablished(LoginRequest("", "en", "EUR")))
        // The test stores the user and token itself; the assertions then check that setUser saves
        // the id and maps credits to coins.
        SessionManager.setUser(login!!.user!!)
        SessionManager.sessionToken = login.sessionId

        assertEquals("u-1234567890ab", AppPreferences.getUserId())
        assertEquals(40, SessionManager.user!!.coins)

        answers["/checkVersionEstablished"] = 200 to """{"code":200,"data":{"hasUpdate":true}}"""
        val (version, _) = enqueue(RetrofitManager.commonService.checkVersion(VersionRequest("2.2")))
        assertEquals(true, version!!.hasUpdate)
        val sent = headers.getValue("/checkVersionEstablished")
        assertEquals("s3cr3tToken", sent["sessionid"])
        // The expected authcode joins two encoded pieces: a slice of the session token and a slice
        // of the user id.
        assertEquals(AuthCodeHelper.encode("r3tTo", 4) + AuthCodeHelper.encode("456789", 5), sent["authcode"])
        assertEquals("English", sent["language"])
        assertEquals("2.2", sent["version"])
        assertEquals("com.brinofen", sent["packagename"])
        assertEquals("application/json", sent["accept"])
    }
}
