/*
 * Tests UsersWorkActivity, the tabbed pager of one user's works, both as a reader who sees four
 * tabs and as the author who sees seven. Pages are reached with the list helper, which switches
 * the pager and polls until the page's list has the expected row count; row() then lays the list
 * out so that row views exist. Row actions are checked through the started intents or through the
 * backend's content records. The certificate steps drive a bottom sheet tagged "dialog" and
 * AlertDialog confirmations, and the list reloads after each change.
 */
package com.obbelor.ui.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.stub.ProfileRoutes
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.reader.settle
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.ui.user.work.UsersWorkActivity
import com.obbelor.ui.write.WritingLanguageSelection
import com.obbelor.ui.write.published
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A user's works (UsersWorkActivity and its tabs), as a reader and as their author. */
@RunWith(RobolectricTestRunner::class)
class UsersWorkScreenTest {
    @get:Rule
    val server = TestBackend()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.account("u1", "Uma", "Reader")
        server.account("w1", "Wendy", "Writer")
    }

    /**
     * Builds the activity straight from getInstance's intent, skipping the profile screen.
     */
    private fun works(userId: String, name: String) =
        Robolectric.buildActivity(UsersWorkActivity::class.java, UsersWorkActivity.getInstance(app, userId, name)).setup().visible().get()

    /**
     * single throws unless exactly one content record has the id.
     */
    private fun content(id: String) = server.backend.contents.single { it.get("id").asString == id }

    /**
     * True only when the array under key exists and holds userId; a missing key gives false.
     */
    private fun JsonObject.holds(key: String, userId: String) = get(key)?.asJsonArray?.any { it.asString == userId } == true

    @Test
    fun aReaderBrowsesAnAuthorsWorksAndLikesAndBookmarksAStory() {
        // s2 is in Hindi and the other works use the default, English.
        server.publish("s1", "w1", "story"); server.publish("s2", "w1", "story", "hindi")
        server.publish("p1", "w1", "poem"); server.publish("q1", "w1", "quote"); server.publish("a1", "w1", "audio")
        server.signIn("u1")
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.getInstance(app, "w1")).setup().get()
        until("author") { profile.window.decorView.text(R.id.tv_username) == "Wendy Writer" }
        profile.findViewById<View>(R.id.tv_view_work_button).performClick()
        // The profile opens the works screen for a result, with request code 201.
        val open = shadowOf(profile).nextStartedActivityForResult
        assertEquals(201, open.requestCode)

        val screen = Robolectric.buildActivity(UsersWorkActivity::class.java, open.intent).setup().visible().get()
        // The title is built from the name extra: "Wendy Writer" gives "Wendy Writer's Work".
        assertEquals("Wendy Writer's Work", screen.window.decorView.text(R.id.tv_profile_id))
        // A reader sees four tabs; the author's screen below has seven.
        assertEquals(4, screen.findViewById<TabLayout>(R.id.tabs).tabCount)
        val pager = screen.findViewById<ViewPager2>(R.id.viewpager)

        // Stories of every language, English first.
        val stories = pager.list(0, R.id.story_recycle_view, 2)
        // The English story, s1, comes before the Hindi story, s2.
        assertEquals(listOf("Title s1", "Title s2"), (0..1).map { stories.row(it).text(R.id.tv_story_title) })
        stories.row(0).findViewById<View>(R.id.iv_like_status).performClick()
        // A like adds u1 to s1's liked_by array in the backend.
        until("like") { content("s1").holds("liked_by", "u1") }
        stories.row(0).findViewById<View>(R.id.iv_story_bookmark).performClick()
        until("bookmark") { content("s1").holds("bookmarked_by", "u1") }
        stories.row(0).findViewById<View>(R.id.iv_story_cover).performClick()
        val read = shadowOf(screen).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, read.component!!.className)
        assertEquals("story", read.getStringExtra("content_type"))
        // Opening a work to read carries no is_update extra.
        assertFalse(read.hasExtra("is_update"))

        // Page 1 holds the poems; its cover click opens the reader with content_type "poem".
        pager.list(1, R.id.poem_recycle_view, 1).row(0).findViewById<View>(R.id.iv_story_cover).performClick()
        assertEquals("poem", shadowOf(screen).nextStartedActivity.getStringExtra("content_type"))

        // A quote row is clicked as a whole and opens QuoteDetailActivity for a result with
        // QUOTE_DETAIL_REQUEST.
        pager.list(2, R.id.quote_recycle_view, 1).row(0).performClick()
        val quote = shadowOf(screen).nextStartedActivityForResult
        assertEquals(QuoteDetailActivity::class.java.name, quote.intent.component!!.className)
        assertEquals(UsersWorkActivity.QUOTE_DETAIL_REQUEST, quote.requestCode)

        val audio = pager.list(3, R.id.audio_recycle_view, 1).row(0)
        assertEquals("Title a1", audio.text(R.id.tv_audio_title))
        audio.findViewById<View>(R.id.iv_audio_bookmark).performClick()
        // Bookmarking an audio adds u1 to a1's bookmarked_by array.
        until("audio bookmark") { content("a1").holds("bookmarked_by", "u1") }
    }

    @Test
    fun theAuthorSeesSubmissionsAndRenamesThenDeletesACertificate() {
        server.signIn("w1")
        // Published just now, through the write screens' route.
        val s1 = server.published("story", "Title s1", "<p>Rain</p>").get("id").asString
        // Two certificates are issued, so the certificates page starts with two rows.
        ProfileRoutes.issueCertificate(server.backend, "w1", JsonObject().apply { addProperty("contest_title", "Spring") })
        ProfileRoutes.issueCertificate(server.backend, "w1", JsonObject().apply { addProperty("contest_title", "Autumn") })
        val screen = works("w1", "Wendy Writer")
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        // Only the author sees the Purchased, Submitted and Certificates tabs.
        assertEquals(listOf("Stories", "Poems", "Quotes", "Audios", "Purchased", "Submitted", "Certificates"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = screen.findViewById<ViewPager2>(R.id.viewpager)

        // The story was published just now, so its time reads "moments ago".
        assertEquals("Posted moments ago in story", pager.list(0, R.id.story_recycle_view, 1).row(0).text(R.id.tv_posted_time))
        // Page 5, Submitted, shows the story's title, id, type, status and age.
        val submission = pager.list(5, R.id.recyclerView, 1).row(0)
        assertEquals(listOf("Title s1", "ID : $s1", "story", "published", "moments ago"),
            listOf(R.id.tv_title, R.id.tv_id, R.id.tv_type, R.id.tv_status, R.id.tv_time_ago).map { submission.text(it) })

        // Waits for the certificates page (6) to show the given number of rows, then returns the
        // first row's toolbar menu.
        val menu = { rows: Int -> pager.list(6, R.id.recyclerView, rows).row(0).findViewById<MaterialToolbar>(R.id.toolbar).menu }
        // Renaming opens the sheet from the menu and waits for the fragment tagged "dialog" to
        // have a view, then types the name, submits, confirms the AlertDialog and waits for the
        // confirmation text.
        val rename = { rows: Int, name: String ->
            menu(rows).performIdentifierAction(R.id.menu_change_name, 0)
            until("name sheet") { screen.supportFragmentManager.findFragmentByTag("dialog")?.view != null }
            val sheet = screen.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
            sheet.findViewById<EditText>(R.id.et_new_name).setText(name)
            sheet.findViewById<View>(R.id.tv_submit).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            until("renamed") { screen.window.decorView.shows("Name changed to $name") }
        }
        // Deleting confirms through the AlertDialog's positive button and does not wait.
        val delete = { rows: Int ->
            menu(rows).performIdentifierAction(R.id.menu_delete, 0)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        rename(2, "Wendy W.")
        // The rename of the first row lands on the backend's first certificate.
        assertEquals("Wendy W.", ProfileRoutes.certificates(server.backend).first().get("name").asString)
        // One change only: the reloaded row refuses another.
        menu(2).performIdentifierAction(R.id.menu_change_name, 0)
        // The reloaded row refuses a second change and shows name_change_not_allowed.
        until("refusal") { screen.window.decorView.shows(app.getString(R.string.name_change_not_allowed)) }

        // After a delete and a second rename the list still holds the server's one certificate, once.
        delete(2)
        rename(1, "W. Writer"); settle()
        // One row remains: the reload after the rename lists the server's single certificate once,
        // not twice.
        assertEquals(1, pager.page(6)!!.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        delete(1)
        // Deleting the last certificate shows the empty view.
        until("empty list") { pager.page(6)!!.findViewById<View>(R.id.cl_empty_view).visibility == View.VISIBLE }
        assertTrue(pager.page(6)!!.shows(app.getString(R.string.no_certi_found)))
        // The backend holds no certificates after both deletes.
        assertTrue(ProfileRoutes.certificates(server.backend).isEmpty())
    }

    @Test
    fun anAuthorWithoutWorksIsSentToWrite() {
        server.signIn("w1")
        val screen = works("w1", "Wendy Writer")
        val pager = screen.findViewById<ViewPager2>(R.id.viewpager)
        // With nothing published, the stories page shows its empty view and the write prompt.
        until("empty stories") { pager.page(0)?.findViewById<View>(R.id.cl_empty_view)?.visibility == View.VISIBLE }
        pager.page(0)!!.findViewById<View>(R.id.tv_submit_story).performClick()
        val write = shadowOf(screen).nextStartedActivity
        assertEquals(WritingLanguageSelection::class.java.name, write.component!!.className)
        // The write screen is told the type through the "type" extra, here "story".
        assertEquals("story", write.getStringExtra("type"))

        // The empty submissions list hands the choice back to the profile with result 202.
        pager.setCurrentItem(5, false)
        until("empty submissions") { pager.page(5)?.findViewById<View>(R.id.cl_empty_view)?.visibility == View.VISIBLE }
        pager.page(5)!!.findViewById<View>(R.id.tv_start_submitting).performClick()
        assertTrue(screen.isFinishing)
        // The empty submissions page finishes the screen with result code 202.
        assertEquals(202, shadowOf(screen).resultCode)
    }
}
