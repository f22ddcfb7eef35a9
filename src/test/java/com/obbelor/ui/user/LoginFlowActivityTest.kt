/*
 * Drives LoginFlowActivity's sign-in, sign-up and forgot-password forms the way a person would, by
 * typing into the fields and clicking the buttons, with the TestBackend rule as the server.
 * Requests answer on IO threads, so awaitStarted and the toast loop poll the main looper against a
 * 10 s deadline. Each test checks the screen that starts next and also what the backend or the
 * preferences now hold.
 */
package com.obbelor.ui.user

import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.stub.AccountRoutes
import com.obbelor.ui.user.email_verification.EmailVerificationActvity
import com.obbelor.ui.user.login.ForgotPasswordFragment
import com.obbelor.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The login flow's screens as a person uses them: the form fields and buttons reach the view
 * models through the hand-written bindings, and a sign-in routes on by the token's claims.
 */
@RunWith(RobolectricTestRunner::class)
class LoginFlowActivityTest {
    @get:Rule
    val server = TestBackend()

    /**
     * Lazy, so the activity is built on first use, after the rule has started the backend and
     * after any account the test creates first.
     */
    private val activity by lazy { Robolectric.buildActivity(LoginFlowActivity::class.java).setup().get() }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) {
        activity.findViewById<TextView>(id).performClick()
        // Idling runs posted work, such as a fragment swap from tv_create_account or
        // tv_forget_password, so that the next type call finds the new form's fields.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper until the activity starts another one (the network runs on IO threads). */
    private fun awaitStarted(): Intent {
        val deadline = System.currentTimeMillis() + 10_000
        while (shadowOf(activity).peekNextStartedActivity() == null) {
            check(System.currentTimeMillis() < deadline) { "no activity started within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // nextStartedActivity takes the intent that was peeked above off the queue, so a later
        // call would see only a newer start.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun signInFromTheFormGoesToEmailVerificationWhileTheEmailIsUnconfirmed() {
        // The user id returned by createUser is kept so it can be compared with the user the app
        // stores after signing in.
        val id = AccountRoutes.createUser(server.backend, "Ann", "Lee", "ann@example.com", "secret1").get("user_id").asString
        type(R.id.et_email, "ann@example.com")
        type(R.id.et_password, "secret1")
        click(R.id.btn_login)
        // A fresh account's email is unconfirmed, so routing by the token's claims picks email
        // verification.
        assertEquals(EmailVerificationActvity::class.java.name, awaitStarted().component!!.className)
        assertEquals(id, PreferenceUtil(activity).getUser()!!.user_id)
        // The login activity finishes itself once it has routed on.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun signUpFromTheFormMakesTheAccount() {
        click(R.id.tv_create_account)
        type(R.id.et_first_name, "Ann")
        type(R.id.et_last_name, "Lee")
        type(R.id.et_email, "ann@example.com")
        type(R.id.et_password, "secret1")
        click(R.id.btn_signup)
        assertEquals(EmailVerificationActvity::class.java.name, awaitStarted().component!!.className)
        // The backend stores the full name as first and last joined by a space: "Ann" and "Lee"
        // give "Ann Lee".
        assertEquals("Ann Lee", AccountRoutes.findByEmail(server.backend, "ann@example.com")!!.get("name").asString)
    }

    @Test
    fun forgotPasswordFromTheFormMailsTheResetLink() {
        AccountRoutes.createUser(server.backend, "Ann", "Lee", "ann@example.com", "secret1")
        click(R.id.tv_forget_password)
        // After the click and idle, the container holds ForgotPasswordFragment, whose et_email
        // field the next line fills.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ForgotPasswordFragment)
        type(R.id.et_email, "ann@example.com")
        click(R.id.btn_submit)
        val deadline = System.currentTimeMillis() + 10_000
        // Unlike awaitStarted, this loop just stops at the deadline and leaves the assertion below
        // to fail on a missing toast.
        while (ShadowToast.getLatestToast() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Password reset instructions have been sent to ann@example.com", ShadowToast.getTextOfLatestToast())
        // The outbox's last entry is the mail the backend recorded for this request.
        assertTrue(server.backend.outbox.last().startsWith("mail to ann@example.com: reset your password"))
    }
}
