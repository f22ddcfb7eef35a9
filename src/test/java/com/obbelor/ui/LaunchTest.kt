/*
 * Drives start-up under Robolectric with native graphics. launch() resolves the single LAUNCHER
 * activity, runs SplashActivity and then builds whichever activity Splash asked to start, so each
 * test sees the real routing. signIn() writes a signed token and matching flags into
 * PreferenceUtil before launch, and that is how the routing tests steer Splash. Tests that skip it
 * start as a guest. The TestBackend rule serves whatever requests the screens make.
 */
package com.obbelor.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.obbelor.ObbeLorApp
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.stub.Backend
import com.obbelor.ui.feed.recommended.RecommendedFeedFragment
import com.obbelor.ui.user.email_verification.EmailVerificationActvity
import com.obbelor.ui.user.postlogininfo.CollectUserInformationActivity
import com.obbelor.ui.user.profile.ProfileFragment
import com.obbelor.ui.write.topic_selection.WriteTopicSelection
import com.obbelor.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would: the Application from the manifest, then the LAUNCHER activity,
 * following the screen it routes to. `launchesMainScreenForAGuest` is also the README's start
 * command: it prints the texts the main screen shows and saves target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {
    @get:Rule val server = TestBackend()

    private val app get() = RuntimeEnvironment.getApplication() as ObbeLorApp

    /** Starts the launcher and returns the activity it routes to, started from its intent. */
    private fun launch(): AppCompatActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the test if no activity, or more than one, answers the launcher intent.
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        assertEquals(SplashActivity::class.java.name, launcher)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        // Only the intent SplashActivity starts is used. nextStartedActivity is null if Splash
        // started none, and then the !! on component fails the test.
        val next = shadowOf(splash).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<out AppCompatActivity>
        // visible() attaches the window so views get real sizes, which the screenshot needs. The
        // idle that follows runs work posted during setup.
        val activity = Robolectric.buildActivity(cls, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun signIn(emailConfirmed: Boolean, postLoginInfo: Boolean) {
        val claims = JsonObject().apply {
            addProperty("user_id", "u1"); addProperty("email", "reader@example.com"); addProperty("name", "Reader")
            // exp is in seconds since the epoch, one hour ahead, so the token stays unexpired for
            // the whole test.
            addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
            addProperty("is_email_confirmed", emailConfirmed)
            addProperty("post_login_information_added_by_user", postLoginInfo)
        }
        // The preference flags repeat the token's claims with the same values, so routing sees one
        // consistent user whichever source it reads.
        PreferenceUtil(app).apply {
            setUserToken(Backend.jwt(claims))
            setEmailConfirm(emailConfirmed)
            setPostLoginInfoAdded(postLoginInfo)
        }
    }

    @Test
    fun launchesMainScreenForAGuest() {
        val main = launch() as MainActivity
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // A guest is expected to see five bottom tabs, with the recommended feed in
        // main_container.
        assertEquals(5, tabs.size())
        assertEquals(RecommendedFeedFragment::class.java, main.supportFragmentManager.findFragmentById(R.id.main_container)!!.javaClass)

        val root = main.window.decorView
        println("Screen: ${main.javaClass.simpleName}")
        visibleTexts(root).forEach { println("  $it") }
        // coerceAtLeast(1) keeps createBitmap from throwing if the decor view measured 0 in either
        // dimension.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The target path is relative to the working directory of the test run.
        File("target").mkdirs()
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/main-screen.png")
    }

    @Test
    fun routesAnUnconfirmedEmailToVerification() {
        signIn(emailConfirmed = false, postLoginInfo = false)
        assertEquals(EmailVerificationActvity::class.java, launch().javaClass)
    }

    @Test
    fun routesAUserWithoutPostLoginInformationToOnboarding() {
        signIn(emailConfirmed = true, postLoginInfo = false)
        assertEquals(CollectUserInformationActivity::class.java, launch().javaClass)
    }

    @Test
    fun ownWorksAskingToWriteOpensTheWriteTab() {
        val main = launch() as MainActivity
        // Simulates the profile's own-works screen returning the write result code. MainActivity
        // should answer by putting the write topic fragment in main_container.
        shadowOf(main).callOnActivityResult(ProfileFragment.VIEW_WORK_REQUEST_CODE, ProfileFragment.VIEW_WORK_RESULT_CODE_FOR_WRITE, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WriteTopicSelection::class.java, main.supportFragmentManager.findFragmentById(R.id.main_container)!!.javaClass)
    }

    @Test
    fun eachInterfaceLanguageChangeIsApplied() {
        // The app is started again from the launcher between the two changes.
        for ((row, language) in listOf(R.id.ll_hindi to "hindi", R.id.ll_tamil to "tamil")) {
            // Each pass relaunches, so the second change is made on a fresh screen rather than on
            // the one the first change destroyed.
            val main = launch()
            main.findViewById<View>(R.id.menu_lang).performClick()
            // The language menu opens as a popup window, and the row for the language is clicked
            // inside its content view.
            shadowOf(app).latestPopupWindow.contentView.findViewById<View>(row).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(language, PreferenceUtil(app).getPreferredLanguage())
            // isDestroyed on the old activity shows that the change was applied by recreating the
            // screen.
            assertTrue("the screen is recreated for $language", main.isDestroyed)
        }
    }

    /**
     * Walks the view tree depth first. A view that isn't VISIBLE hides its whole subtree, and any
     * TextView, Button subclasses included, adds its non-blank text.
     */
    private fun visibleTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
