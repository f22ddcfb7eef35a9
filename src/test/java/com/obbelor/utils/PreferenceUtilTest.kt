/*
 * Checks PreferenceUtil's stored token and email. getUser decodes the claims of a stored JWT made
 * with Backend.jwt while its exp is in the future, and gives null once exp has passed. Email and
 * the confirmed flag are stored and read apart.
 */
package com.obbelor.utils

import com.google.gson.JsonObject
import com.obbelor.stub.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class, sdk = [35])
class PreferenceUtilTest {
    private val pref = PreferenceUtil(RuntimeEnvironment.getApplication())

    /**
     * exp is now in seconds plus the offset; with now at 1_000_000 s, 3600 gives 1_003_600 and -60
     * gives 999_940, a minute in the past.
     */
    private fun token(expiresInSeconds: Long) = Backend.jwt(JsonObject().apply {
        addProperty("user_id", "u7")
        addProperty("email", "a@b.example")
        addProperty("name", "Asha")
        addProperty("is_email_confirmed", true)
        addProperty("exp", System.currentTimeMillis() / 1000 + expiresInSeconds)
    })

    @Test
    fun unexpiredTokenGivesTheUserFromItsClaims() {
        pref.setUserToken(token(3600))
        val user = pref.getUser()!!
        assertEquals("u7", user.user_id)
        assertEquals("Asha", user.name)
        assertTrue(user.is_email_confirmed)
    }

    @Test
    fun expiredTokenGivesNoUser() {
        pref.setUserToken(token(-60))
        assertNull(pref.getUser())
    }

    @Test
    fun emailAndEmailConfirmedAreKeptApart() {
        pref.setUserEmail("a@b.example")
        pref.setEmailConfirm(true)
        assertEquals("a@b.example", pref.getUserEmail())
        assertEquals(true, pref.getEmailConfirm())
    }
}
