package com.obbelor.ui.user

import android.app.Activity
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.stub.AccountRoutes
import com.obbelor.ui.user.editprofile.EditProfileActivity
import com.obbelor.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Edit profile as a person uses it: a new phone number is saved after the texted OTP is entered. */
@RunWith(RobolectricTestRunner::class)
class EditProfileActivityTest {
    @get:Rule
    val server = TestBackend()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "not done within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aNewPhoneNumberIsSavedWithTheOtpFromTheDialog() {
        val user = AccountRoutes.createUser(server.backend, "Ann", "Lee", "ann@example.com", "secret1")
        PreferenceUtil(RuntimeEnvironment.getApplication()).setUserToken(AccountRoutes.token(user))
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java).setup().visible().get()
        val firstName = activity.findViewById<EditText>(R.id.et_first_name)
        idleUntil { firstName.text.toString() == "Ann" }

        activity.findViewById<EditText>(R.id.et_phone_number).setText("9876543210")
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        idleUntil { fragment.childFragmentManager.findFragmentByTag("dialog")?.view != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("dialog")!!.requireView()
        val otp = Regex("OTP is (\\d+)").find(server.backend.outbox.last())!!.groupValues[1]
        dialog.findViewById<EditText>(R.id.et_otp).setText(otp)
        dialog.findViewById<android.view.View>(R.id.iv_done).performClick()

        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("9876543210", user.get("phone").asString)
    }
}
