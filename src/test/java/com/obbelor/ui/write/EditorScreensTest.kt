/*
 * Covers the editor and submit screens for a new poem draft and for an update to a published
 * story. The first test checks the word counter and the ten-word minimum, saves a draft and reads
 * it back from the server through draft(). It then saves the submit screen's details and checks
 * the save made when the user leaves the editor with back. It holds that save's request on
 * OkHttp's log handler until the editor is destroyed. The second test seeds DraftPreferences as
 * the reader's edit control does, then expects an update to require a change note and to finish
 * both screens with RESULT_OK.
 */
package com.obbelor.ui.write

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obbelor.R
import com.obbelor.Result
import com.obbelor.TestBackend
import com.obbelor.db.DraftPreferences
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.ui.write.editor.EditorRepository
import com.obbelor.ui.write.submit.SubmitActivity
import jp.wasabeef.richeditor.RichEditor
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** Writing in the editor, saving drafts, and updating a published work (EditorActivity, SubmitActivity). */
@RunWith(RobolectricTestRunner::class)
class EditorScreensTest {
    /**
     * Backend rule; it also holds the published story whose fields the second test reads back.
     */
    @get:Rule
    val server = TestBackend()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Reads the draft from the server again on every call. The cast and !! make a failed request
     * fail the test at once.
     */
    private fun draft(id: Int): Draft_Detail_Response =
        (runBlocking { EditorRepository(server.apiService()).getDraftDetail(id) } as Result.Success).data!!

    @Test
    fun poemIsWrittenSavedAsDraftAndItsDetailsSavedFromTheSubmitScreen() {
        server.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // As the language list's "Skip" path opens it.
        val screen = Robolectric.buildActivity(EditorActivity::class.java, Intent(app, EditorActivity::class.java)
            .putExtra("language", "hindi").putExtra("languageCode", "2").putExtra("type", "poem")).setup().visible()
        val editor = screen.get()
        editor.findViewById<EditText>(R.id.et_title).setText("Rain")
        val text = editor.findViewById<RichEditor>(R.id.editor)
        text.type("<p>clouds over the hill</p>")
        // The counter counts the words of the typed text: "clouds over the hill" is 4.
        assertEquals("4 Words", editor.findViewById<TextView>(R.id.tv_word_counter).text.toString())
        editor.findViewById<View>(R.id.tv_continue).performClick()
        // Under the ten-word minimum, continue only shows a toast and starts nothing.
        assertEquals(app.getString(R.string.write_minimum_10_words_in_poem), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(editor).nextStartedActivity)

        editor.findViewById<View>(R.id.tv_save_draft).performClick()
        // draftId stays -1 until the save has stored an id.
        until("draft saved") { DraftPreferences(app).draftId != -1 }
        val id = DraftPreferences(app).draftId
        assertEquals("Rain", draft(id).title)
        assertEquals("<p>clouds over the hill</p>", draft(id).content!!.content)
        // The type is stored as "POEM", though the extra was "poem".
        assertEquals("POEM", draft(id).content_type)
        assertEquals("hindi", draft(id).language)

        // Twelve words, which meets the minimum, so continue now opens the submit screen with the
        // same draft id.
        text.type("<p>clouds over the hill and rain on the dry fields at last</p>")
        editor.findViewById<View>(R.id.tv_continue).performClick()
        val next = shadowOf(editor).nextStartedActivity
        assertEquals(SubmitActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getIntExtra("draft_id", -1))

        val submit = Robolectric.buildActivity(SubmitActivity::class.java, next).setup().visible().get()
        submit.chooseGenres("romance", "drama")
        // Chosen genres are shown joined with ", " in the order they were picked.
        assertEquals("romance, drama", submit.findViewById<TextView>(R.id.tv_select_genre).text.toString())
        submit.findViewById<EditText>(R.id.et_remark_to_editor).setText("first poem")
        submit.findViewById<EditText>(R.id.et_pro_msg).setText("read it in the rain")
        submit.findViewById<View>(R.id.tv_save_draft).performClick()
        // The wait is on the genres because they exist only in the submit screen's save.
        until("details saved") { draft(id).content?.genres == listOf("romance", "drama") }
        val saved = draft(id).content!!
        assertEquals("<p>clouds over the hill and rain on the dry fields at last</p>", saved.content)
        assertEquals("first poem", saved.remark_for_editor)
        assertEquals("read it in the rain", saved.promo_message)

        // Leaving the editor with back (twice) saves the draft. As with a device's slower server, the save's
        // request is held (at its log line, before it is sent) until the left screen is destroyed.
        val held = CountDownLatch(1)
        val hold = object : Handler() {
            // Only the OkHttp log line of a POST to a drafts path blocks, and only until the latch
            // opens or 10 seconds pass, so the test cannot hang forever.
            override fun publish(r: LogRecord) { if (r.message.orEmpty().let { it.startsWith("--> POST") && "/drafts/" in it }) held.await(10, TimeUnit.SECONDS) }
            override fun flush() {}
            override fun close() {}
        }
        // The handler goes on OkHttp's logger, which runs as the request is logged, so blocking
        // there delays the request.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(hold)
        editor.findViewById<EditText>(R.id.et_title).setText("Rain at last")
        editor.onBackPressed(); editor.onBackPressed()
        // The editor is destroyed while its save is held; the latch opens only afterwards, so the
        // save has to go through after the screen is gone.
        screen.pause().stop().destroy()
        held.countDown()
        // The handler is removed so it does not stay attached to OkHttp's shared logger.
        Logger.getLogger(OkHttpClient::class.java.name).removeHandler(hold)
        until("draft saved on leaving") { draft(id).title == "Rain at last" }
    }

    @Test
    fun publishedStoryIsUpdatedFromTheReadersEditControl() {
        server.signIn()
        // Sixty words, "word1" to "word60".
        val body = "<p>" + (1..60).joinToString(" ") { "word$it" } + "</p>"
        // The returned object is read again after the update for the new title and the change
        // remark.
        val story = server.published("story", "Night train", body)
        // What ReaderActivity's edit control stores and sends.
        DraftPreferences(app).apply {
            // Clears any earlier draft state before seeding the update fields.
            removeAllPreferences()
            contentID = story.get("content_id").asString; title = "Night train"; content = body; contentType = "story"
            promoMessage = ""; genres = listOf("drama"); tags = listOf("train", "night", "rain")
        }
        val editor = Robolectric.buildActivity(EditorActivity::class.java, Intent(app, EditorActivity::class.java)
            .putExtra("language", "english").putExtra("languageCode", "1").putExtra("type", "story").putExtra("is_update", true))
            .setup().visible().get()
        assertEquals("Night train", editor.findViewById<EditText>(R.id.et_title).text.toString())
        // Updates offer no draft saving.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.tv_save_draft).visibility)
        editor.findViewById<EditText>(R.id.et_title).setText("The night train")
        editor.findViewById<View>(R.id.tv_continue).performClick()
        val toSubmit = shadowOf(editor).nextStartedActivityForResult
        // Request code 7 is the one the submit screen's result returns under, which lets the
        // editor finish.
        assertEquals(7, toSubmit.requestCode)

        val submit = Robolectric.buildActivity(SubmitActivity::class.java, toSubmit.intent).setup().visible().get()
        // Updates keep their cover, so the cover card is hidden.
        assertEquals(View.GONE, submit.findViewById<View>(R.id.cv_add_cover).visibility)
        submit.findViewById<View>(R.id.tv_submit).performClick()
        // Without a note on what changed, submitting only shows a toast.
        assertEquals(app.getString(R.string.please_let_us_know_what_u_changed), ShadowToast.getTextOfLatestToast())
        submit.findViewById<EditText>(R.id.et_change).setText("a better title")
        submit.findViewById<View>(R.id.tv_submit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        until("update") { submit.isFinishing }
        assertEquals("The night train", story.get("title").asString)
        assertEquals("a better title", story.get("change_remark").asString)

        // Passing the submit result back makes the editor finish with RESULT_OK.
        submit.returnTo(editor, toSubmit.intent)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertEquals(true, editor.isFinishing)
    }
}
