/*
 * Checks deleting and paging drafts against the test backend. Drafts are created directly through
 * EditorRepository. The write tab of MainActivity and DraftsActvity then list them and delete one
 * after a confirmation dialog. Server state is read back page by page through titles(), and screen
 * state through the RecyclerView rows, so each deletion is checked on both sides. Two tests make
 * the server refuse or fail a delete and expect a snackbar while the row stays.
 */
package com.obbelor.ui.write

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.Result
import com.obbelor.TestBackend
import com.obbelor.ui.MainActivity
import com.obbelor.ui.feed.snackbar
import com.obbelor.ui.write.drafts.DraftsActvity
import com.obbelor.ui.write.drafts.DraftsRepository
import com.obbelor.ui.write.drafts.model.draft_detail.Content
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.ui.write.editor.EditorRepository
import com.obbelor.utils.PreferenceUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drafts: deleted from the write tab's recent list, and paged, opened and deleted on the drafts screen. */
@RunWith(RobolectricTestRunner::class)
class DraftScreensTest {
    /**
     * Backend rule; tests sign in, stop it, or switch to another writer's session through it.
     */
    @get:Rule
    val server = TestBackend()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The writer's drafts on the server, most recent first. */
    private fun titles(): List<String?> = (1..2).flatMap { page ->
        (runBlocking { DraftsRepository(server.apiService()).getDrafts(page) } as Result.Success).data!!.map { it.title }
    }

    /**
     * Presses the positive button of the latest dialog, then runs the main looper so the deletion
     * the click posts happens before the next assertion.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun draftsAreDeletedFromTheWriteTabAndPagedOpenedAndDeletedOnTheDraftsScreen() {
        server.signIn()
        val editor = EditorRepository(server.apiService())
        // Drafts are created in order from 1 to 12, so "Draft 12" is the newest and heads every
        // list.
        for (i in 1..12) runBlocking {
            editor.createUpdateDraft("", Draft_Detail_Response(-1, "Draft $i",
                Content("Draft $i", "<p>Text $i</p>", "english", "POEM", null, null, null, null),
                null, null, "POEM", null, null, null, "english"))
        }
        // Stored before MainActivity starts, so it opens on the tab holding the recent drafts
        // list.
        PreferenceUtil(app).setCurrentTabPosition(2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val recent = main.findViewById<RecyclerView>(R.id.recycler_view)
        // The write tab shows only 3 of the 12 drafts.
        until("recent drafts") { recent.adapter?.itemCount == 3 }
        recent.row(0).findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        // The row is removed as soon as the dialog is confirmed; the server side is checked
        // separately below.
        assertEquals(2, recent.adapter!!.itemCount)
        until("deletion") { "Draft 12" !in titles() }

        main.findViewById<TextView>(R.id.tv_view_all).performClick()
        val all = Robolectric.buildActivity(DraftsActvity::class.java, shadowOf(main).nextStartedActivity).setup().visible().get()
        assertEquals(app.getString(R.string.drafts), all.findViewById<TextView>(R.id.tv_title).text.toString())
        val list = all.findViewById<RecyclerView>(R.id.recycler_view)
        // The first page shows 10 of the 11 drafts that remain.
        until("first page") { list.adapter?.itemCount == 10 }
        list.scrollToPosition(9)
        // Scrolling to the last row loads page 2, which adds the one oldest draft: 11 rows, with
        // "Draft 1" at row 10.
        until("second page") { list.adapter?.itemCount == 11 }
        assertEquals("Draft 1", list.row(10).findViewById<TextView>(R.id.tv_title).text.toString())

        // Row 0 is now "Draft 11". Its click opens the editor with a "draft_id" extra, which is
        // resolved through the server below.
        list.row(0).performClick()
        val open = shadowOf(all).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, open.component!!.className)
        val opened = runBlocking { editor.getDraftDetail(open.getIntExtra("draft_id", -1)) }
        assertEquals("Draft 11", (opened as Result.Success).data!!.title)

        list.row(0).findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        // After "Draft 11" is deleted, "Draft 10" moves up to row 0, and the server should then
        // hold drafts 10 down to 1.
        assertEquals("Draft 10", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        until("deletion") { titles() == (10 downTo 1).map { "Draft $it" } }
    }

    /** Saves drafts "Draft 1" to "Draft n" for the signed-in writer. */
    private fun drafts(n: Int) {
        val editor = EditorRepository(server.apiService())
        for (i in 1..n) runBlocking {
            editor.createUpdateDraft("", Draft_Detail_Response(-1, "Draft $i",
                Content("Draft $i", "<p>Text $i</p>", "english", "POEM", null, null, null, null),
                null, null, "POEM", null, null, null, "english"))
        }
    }

    @Test
    fun theDraftsScreenSaysWhenItsDraftsCannotBeLoaded() {
        server.signIn()
        // Stopped after sign-in, so only the drafts request fails.
        server.backend.stop()
        val all = Robolectric.buildActivity(DraftsActvity::class.java).setup().visible().get()
        until("the message") { snackbar(all) != null }
        assertEquals("Could not load drafts", snackbar(all))
    }

    @Test
    fun aDraftTheServerDoesNotDeleteStaysOnTheDraftsScreen() {
        server.signIn()
        drafts(2)
        val all = Robolectric.buildActivity(DraftsActvity::class.java).setup().visible().get()
        val list = all.findViewById<RecyclerView>(R.id.recycler_view)
        until("drafts") { list.adapter?.itemCount == 2 }
        // Another writer's session: the server refuses to delete drafts that are not theirs.
        server.signIn("w2")
        list.row(0).findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        until("the message") { snackbar(all) != null }
        assertEquals("Could not delete draft", snackbar(all))
        // The refused draft stays at the top and the count stays at 2.
        assertEquals("Draft 2", list.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun aDraftTheServerDoesNotDeleteStaysOnTheWriteTab() {
        server.signIn()
        drafts(2)
        PreferenceUtil(app).setCurrentTabPosition(2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val recent = main.findViewById<RecyclerView>(R.id.recycler_view)
        until("recent drafts") { recent.adapter?.itemCount == 2 }
        // The backend is stopped after the list has loaded, so only the delete request fails.
        server.backend.stop()
        recent.row(0).findViewById<View>(R.id.tv_delete).performClick()
        confirm()
        until("the message") { snackbar(main) != null }
        assertEquals("Could not delete draft", snackbar(main))
        assertEquals(2, recent.adapter!!.itemCount)
        assertEquals("Draft 2", recent.row(0).findViewById<TextView>(R.id.tv_title).text.toString())
    }
}
