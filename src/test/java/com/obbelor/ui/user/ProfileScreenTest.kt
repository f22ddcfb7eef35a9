/*
 * Tests ProfileFragment in its two hosts: MainActivity's Profile tab, and ProfileActivity opened
 * by intent or by a web link. setUp seeds a reader, u1, and a writer, w1. Each test signs in by
 * writing a token through PreferenceUtil before it builds an activity, or it stays a guest.
 * profileTab keeps the ActivityController in screen, so the own-profile test can pause and resume
 * MainActivity around the edit screen. Views are read only after until has idled the main looper
 * long enough for the network replies to land.
 */
package com.obbelor.ui.user

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import com.google.gson.JsonArray
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.ui.MainActivity
import com.obbelor.ui.user.editprofile.EditProfileActivity
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.ui.user.profile.ProfileActivityViewModel
import com.obbelor.ui.user.profile.ProfileFragment
import com.obbelor.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The profile screen (ProfileFragment) in MainActivity's Profile tab and in ProfileActivity, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    @get:Rule
    val server = TestBackend()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.account("u1", "Uma", "Reader")
        server.account("w1", "Wendy", "Writer")
    }

    /**
     * Set only by profileTab, so pause and resume are valid only after profileTab has run.
     */
    private lateinit var screen: ActivityController<MainActivity>

    private fun profileTab(): Pair<MainActivity, View> {
        // Tab position 4 is saved before the build, so MainActivity opens with ProfileFragment in
        // main_container; the cast below depends on it.
        PreferenceUtil(app).setCurrentTabPosition(4)
        screen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val main = screen.get()
        // requireView throws unless the fragment's view exists; setup().visible() has carried it
        // past view creation.
        return main to (main.supportFragmentManager.findFragmentById(R.id.main_container) as ProfileFragment).requireView()
    }

    @Test
    fun ownProfileTabShowsTheUserAndReloadsAfterAnEdit() {
        server.publish("s1", "w1", "story")
        // The token's is_email_confirmed claim is false, which the edit check below refuses.
        server.signIn("w1", emailConfirmed = false)
        val (main, view) = profileTab()
        until("profile") { view.text(R.id.tv_username) == "Wendy Writer" }
        // The own profile shows the "profile" string in tv_profile_id, where another user's
        // profile shows an @handle.
        assertEquals(app.getString(R.string.profile), view.text(R.id.tv_profile_id))
        // "1" counts the single story, s1, published above.
        assertEquals("1", view.text(R.id.tv_post_count))
        // The follow and view-work button row is hidden on one's own profile.
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_button_layout).visibility)
        // The first story earned the writer's story badge, shown in the strip.
        assertEquals(1, view.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)

        // Editing needs a confirmed email.
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.menu.performIdentifierAction(R.id.menu_profile_edit, 0)
        // Nothing starts while the claim says the email is unconfirmed; a snackbar explains why.
        assertNull(shadowOf(main).nextStartedActivity)
        until("snackbar") { main.window.decorView.shows("Please verify email first") }
        // Signing in again overwrites the token with a confirmed claim; the same activity then
        // lets editing through.
        server.signIn("w1")
        toolbar.menu.performIdentifierAction(R.id.menu_profile_edit, 0)
        // Editing is started for a result, so the result code can be handed back further down.
        val edit = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(EditProfileActivity::class.java.name, edit.component!!.className)

        // The edit screen saves a new name and reports success: the profile is fetched again, the drawer shows the name.
        screen.pause()
        val editor = Robolectric.buildActivity(EditProfileActivity::class.java, edit).setup().visible().get()
        // Waits until the form holds the loaded first name, so that the edit below is made on top
        // of the loaded values.
        until("edit form") { editor.findViewById<EditText>(R.id.et_first_name).text.toString() == "Wendy" }
        editor.findViewById<EditText>(R.id.et_first_name).setText("Wendi")
        editor.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_save, 0)
        until("saved") { editor.isFinishing }
        // Delivers the editor's result code to MainActivity as if the editor had returned, with no
        // data intent.
        shadowOf(main).receiveResult(edit, shadowOf(editor).resultCode, null)
        // Resuming after the result matches the order in which Android returns to an activity.
        screen.resume()
        until("reloaded profile") { view.text(R.id.tv_username) == "Wendi Writer" }
        // The drawer header picks up the new name as well as the profile.
        assertEquals("Wendi Writer", main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).text(R.id.tv_user_name))

        // Every other menu item logs out, after a confirmation.
        toolbar.menu.performIdentifierAction(R.id.menu_logout, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Logging out restarts MainActivity; each poll takes one started intent off the queue
        // until it sees that start.
        until("logout") { shadowOf(main).nextStartedActivity?.component?.className == MainActivity::class.java.name }
        // Logging out leaves no stored user.
        assertNull(PreferenceUtil(app).getUser())
    }

    @Test
    fun guestSeesTheLoginPrompt() {
        // No sign-in here, so the fragment shows its guest view.
        val (main, view) = profileTab()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.cl_no_login_view).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.sv_content).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.toolbar).visibility)
        view.findViewById<View>(R.id.btn_login).performClick()
        assertEquals(LoginFlowActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun guestOpensAnAuthorsProfileFromALink() {
        // The link's path names w1; the manifest's intent filter resolves it to ProfileActivity.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.readerapp.example/profile/w1/wendy-writer/stories"))
        assertEquals(ProfileActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, link).setup().get()
        val view = profile.window.decorView
        until("author") { view.text(R.id.tv_username) == "Wendy Writer" }
        // Another user's profile shows "@" followed by first and last name with no space.
        assertEquals("@WendyWriter", view.text(R.id.tv_profile_id))
        // The follow and view-work buttons are shown on someone else's profile, even to a guest.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ll_button_layout).visibility)

        // A guest's follow is refused in the shape the app reads (BasicResponse): no parse error is logged.
        val model = ViewModelProvider(profile.supportFragmentManager.fragments.single { it is ProfileFragment })[ProfileActivityViewModel::class.java]
        // Standard error is captured here, because a failed parse of the refusal would be logged
        // there instead of thrown.
        val err = ByteArrayOutputStream()
        val stderr = System.err
        // Autoflush is on, so every line written reaches the buffer before it is read.
        System.setErr(PrintStream(err, true))
        try {
            view.findViewById<View>(R.id.tv_follow_button).performClick()
            // dataLoading turns false once the follow request has finished.
            until("refusal") { model.dataLoading.value == false }
        } finally {
            // Restored in finally, so a timeout in until does not leave stderr redirected for
            // later tests.
            System.setErr(stderr)
        }
        // The captured output is the failure message, so any logged error is shown if this fails.
        assertFalse(err.toString(), err.toString().contains("JsonSyntaxException"))
    }

    @Test
    fun readerFollowsThenUnfollowsAnAuthor() {
        server.signIn("u1")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.getInstance(app, "w1")).setup().get()
        val view = profile.window.decorView
        val button = view.findViewById<TextView>(R.id.tv_follow_button)
        until("author") { view.text(R.id.tv_username) == "Wendy Writer" }
        // The reader does not follow w1 yet, so the button offers to follow.
        assertEquals(app.getString(R.string.follow), button.text.toString())

        button.performClick()
        until("following") { button.text.toString() == app.getString(R.string.following) }
        // After following, w1's followers array holds exactly u1.
        assertEquals(JsonArray().apply { add("u1") }, server.backend.users["w1"]!!.get("followers"))
        button.performClick()
        until("unfollowed") { button.text.toString() == app.getString(R.string.follow) }
        // Unfollowing empties the array but keeps the key; getAsJsonArray needs the key to be
        // present.
        assertTrue(server.backend.users["w1"]!!.getAsJsonArray("followers").isEmpty)
    }
}
