/*
 * Uses the edit profile screen as a person would. A signed-in account's form loads, a new phone
 * number is typed, a picked picture is handed to the fragment as the image picker's result, and
 * save opens the OTP dialog. The code from the backend's outbox is entered there. The activity
 * then finishes with RESULT_OK, and the stored user holds the number. A second launch checks that
 * the uploaded picture is shown. All waits go through idleUntil.
 */
package com.obbelor.ui.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.TransitionDrawable
import android.os.Looper
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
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
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Edit profile as a person uses it: a new phone number and picture are saved after the texted OTP is entered. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditProfileActivityTest {
    @get:Rule
    val server = TestBackend()

    /**
     * Idles the main looper until the condition holds, sleeping between passes so network replies
     * can arrive. It fails after 10 s.
     */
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
        // The form is filled from the server, so editing waits until the first name has arrived.
        idleUntil { firstName.text.toString() == "Ann" }

        activity.findViewById<EditText>(R.id.et_phone_number).setText("9876543210")
        // A picture picked from the device (the picker's result, as it hands it back) goes up with the save.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "me.png")
        // Writes an 8×8 solid red PNG, so the picture shown later can be recognised by its colour.
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container)!!
        // Calls the fragment's onActivityResult directly with the picker's request code and
        // selected-images extra, as if the picker had returned.
        fragment.onActivityResult(ImagePicker.REQUEST_CODE, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra(ImagePicker.EXTRA_SELECTED_IMAGES, arrayListOf(Image(1, "me.png", photo.path))))
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        // Save first asks for an OTP. The dialog is a child fragment tagged dialog, and its view
        // exists only once it is shown.
        idleUntil { fragment.childFragmentManager.findFragmentByTag("dialog")?.view != null }
        val dialog = fragment.childFragmentManager.findFragmentByTag("dialog")!!.requireView()
        val otp = Regex("OTP is (\\d+)").find(server.backend.outbox.last())!!.groupValues[1]
        dialog.findViewById<EditText>(R.id.et_otp).setText(otp)
        dialog.findViewById<android.view.View>(R.id.iv_done).performClick()

        idleUntil { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("9876543210", user.get("phone").asString)

        // Opened again, the screen shows the picture as uploaded (red), not a placeholder.
        val picture = Robolectric.buildActivity(EditProfileActivity::class.java).setup().visible().get().findViewById<ImageView>(R.id.iv_profile_pic)
        // The shown drawable is a TransitionDrawable whose second layer is the loaded bitmap. Its
        // centre pixel must be strongly red: red above 200 and green below 60.
        idleUntil { ((picture.drawable as? TransitionDrawable)?.getDrawable(1) as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }?.let { Color.red(it) > 200 && Color.green(it) < 60 } == true }
    }
}
