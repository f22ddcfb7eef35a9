/*
 * Checks which Authorization header HttpInterceptor adds, by sending GETs through an OkHttp client
 * that has only that interceptor to a stub route that echoes the header back. The token is stored
 * with PreferenceUtil beforehand. Profile paths get "JWT" plus the token, cover image search gets
 * "Bearer" plus the token, the FCM token registration path gets none, and with no stored token no
 * header is sent.
 */
package com.obbelor.utils

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.obbelor.TestBackend
import com.obbelor.stub.Backend
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class HttpInterceptorTest {
    @get:Rule
    val server = TestBackend()

    private val app = RuntimeEnvironment.getApplication()
    private val pref = PreferenceUtil(app)

    /** The Authorization header the backend received on a GET of /core-test<path> ("" for none). */
    private fun authorizationFor(path: String): String {
        // Answers any /core-test/ path with the header it got, or "" when absent, so a missing
        // header and an empty one compare equal.
        server.backend.on("GET", "/core-test/.*") { request ->
            Backend.Reply(200, JsonObject().apply { addProperty("auth", request.header("Authorization") ?: "") })
        }
        val client = OkHttpClient.Builder().addInterceptor(HttpInterceptor(app, pref)).build()
        // use closes the response after the body is read.
        client.newCall(Request.Builder().url(server.url + "/core-test" + path).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject.get("auth").asString
        }
    }

    @Test
    fun storedTokenIsSentAsJwt() {
        pref.setUserToken("t0k")
        assertEquals("JWT t0k", authorizationFor("/1.0/profile/u7"))
    }

    @Test
    fun coverSearchGetsBearerAndPushTokenRegistrationNothing() {
        pref.setUserToken("t0k")
        assertEquals("Bearer t0k", authorizationFor("/COVERIMAGE/api/v1/search/images/?offset=0"))
        // Same stored token, yet this path is expected to get no header at all.
        assertEquals("", authorizationFor("/api/v1.0/token_registrations/fcm"))
    }

    @Test
    fun noTokenNoHeader() {
        assertEquals("", authorizationFor("/1.0/profile/u7"))
    }
}
