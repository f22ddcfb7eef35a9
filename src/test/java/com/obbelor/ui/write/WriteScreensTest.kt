/*
 * Drives the write tab, the drafts list, the editor and the submit screen as real Robolectric
 * activities against the stub backend of the TestBackend rule. Each test signs in (or stays a
 * guest), seeds a draft on the server through EditorRepository, then clicks views and builds the
 * next activity from the intent the previous one started. Asynchronous loads and server calls are
 * waited for with until, which idles the main looper. Tests then check the started intents, the
 * contents the backend stored and the drafts the server still lists for the writer.
 */
package com.obbelor.ui.write

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.Result
import com.obbelor.TestBackend
import com.obbelor.db.DraftPreferences
import com.obbelor.di.AppModule
import com.obbelor.ui.MainActivity
import com.obbelor.ui.audio.ComingSoonAudioActivity
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.write.drafts.DraftsActvity
import com.obbelor.ui.write.drafts.model.draft_detail.Content
import com.obbelor.ui.write.drafts.model.draft_detail.Cover
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.ui.write.editor.EditorRepository
import com.obbelor.ui.write.submit.SubmitActivity
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionRepository
import com.obbelor.utils.HttpInterceptor
import com.obbelor.utils.PreferenceUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The editor and submit screens in the app as it runs (manifest Application, Dagger), against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class WriteScreensTest {
    /**
     * The stub backend each test works against; its backend field holds the users and contents the
     * tests seed and later check.
     */
    @get:Rule
    val server = TestBackend()

    /**
     * A getter, so each access returns the application Robolectric set up for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Built lazily on first use, after the rule and Robolectric are ready, from the same AppModule
     * providers as the app; HttpInterceptor reads the token from PreferenceUtil, so requests carry
     * whatever signIn stored at the time of each call.
     */
    private val api by lazy {
        val m = AppModule()
        m.provideApiService(m.provideOkHttpClient(m.provideHttpLoggingInterceptor(), m.provideCache(app), HttpInterceptor(app, PreferenceUtil(app))))
    }

    /** A saved story draft with a cover and genres, as an earlier session left it; returns its id. */
    private fun savedDraft(title: String, body: String): Int {
        // Genre drama set here is what the submit screen later shows in tv_select_genre, and the
        // three tags give the draft a full set of fields for publishing.
        val draft = Draft_Detail_Response(-1, title,
            Content(title, body, "english", "STORY", null, null, listOf("drama"), listOf("train", "night", "rain")),
            null, null, "STORY", Cover("IMAGE_UPLOADED", "data:image/jpeg;base64,AAAA", ""), null, null, "english")
        // An empty id, as in WriteTest's saveDraft default, asks the server for a new draft;
        // runBlocking waits for the suspend call to return.
        val saved = runBlocking { EditorRepository(api).createUpdateDraft("", draft) }
        // The cast throws if the save failed, stopping the test at once; the id is turned into an
        // Int because the screens pass draft_id as an int extra.
        return (saved as Result.Success).data.id!!.toInt()
    }

    /**
     * Recent drafts on the write tab open the editor with their id, and the poem card goes through
     * the language list to the next screen with the chosen language.
     */
    @Test
    fun writeTabListsRecentDraftsAndLeadsToLanguageChoice() {
        server.signIn()
        val id = savedDraft("Night train", "<p>Dark</p>")
        // Stored before MainActivity is built, so the activity reads it on start and opens on the
        // tab with the write cards.
        PreferenceUtil(app).setCurrentTabPosition(2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val rows = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for both the one saved draft and the view-all link, since the list and the link
        // are filled by the same asynchronous load.
        until("recent drafts") { rows.adapter?.itemCount == 1 && main.findViewById<TextView>(R.id.tv_view_all).visibility == View.VISIBLE }
        // A RecyclerView creates view holders only when laid out; without measure and layout
        // findViewHolderForAdapterPosition returns null and the !! throws.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 1000)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, open.component!!.className)
        // getIntExtra falls back to -1, which can never equal the server id, so a missing extra
        // fails here.
        assertEquals(id, open.getIntExtra("draft_id", -1))

        main.findViewById<View>(R.id.cv_poem).performClick()
        val choose = shadowOf(main).nextStartedActivity
        assertEquals(WritingLanguageSelection::class.java.name, choose.component!!.className)
        val languages = Robolectric.buildActivity(WritingLanguageSelection::class.java, choose).setup().visible().get()
        val list = languages.findViewById<RecyclerView>(R.id.rv_writing_language)
        // All ten languages must be bound before position 1 can be laid out and clicked.
        until("languages") { list.adapter?.itemCount == 10 }
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        // Position 1 is the second language; the test expects it to be hindi with code "2", and
        // the click goes to the row's cv_parent view.
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.cv_parent).performClick()
        val next = shadowOf(languages).nextStartedActivity
        assertEquals("hindi", next.getStringExtra("language"))
        assertEquals("2", next.getStringExtra("languageCode"))
        // The type extra is the lowercase "poem", taken from the card clicked on the write tab.
        assertEquals("poem", next.getStringExtra("type"))
    }

    /**
     * Deleting a draft from the full drafts list removes it from the recent list once the write
     * tab comes back to the front.
     */
    @Test
    fun aDraftDeletedOnTheDraftsScreenLeavesTheWriteTab() {
        server.signIn()
        savedDraft("Night train", "<p>Dark</p>")
        PreferenceUtil(app).setCurrentTabPosition(2)
        // The controller is kept, not just the activity, so the test can pause and resume
        // MainActivity around the drafts screen.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        val rows = screen.get().findViewById<RecyclerView>(R.id.recycler_view)
        until("recent drafts") { rows.adapter?.itemCount == 1 }
        screen.get().findViewById<View>(R.id.tv_view_all).performClick()
        // Robolectric does not move the caller's lifecycle when another activity is built, so the
        // pause is done by hand; the resume below is what lets the write tab reload.
        screen.pause()
        // Built from the intent the view-all click started, so DraftsActvity gets the same extras
        // the app would pass.
        val drafts = Robolectric.buildActivity(DraftsActvity::class.java, shadowOf(screen.get()).nextStartedActivity).setup().visible().get()
        val list = drafts.findViewById<RecyclerView>(R.id.recycler_view)
        until("drafts") { list.adapter?.itemCount == 1 }
        list.row(0).findViewById<View>(R.id.tv_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Deletion is asynchronous, so the server is polled; each poll is a blocking GET of the
        // signed-in writer's drafts.
        until("draft deletion") {
            (runBlocking { WriteTopicSelectionRepository(api).getDrafts() } as Result.Success).data!!.isEmpty()
        }
        // Back on the write tab, the deleted draft is no longer listed.
        screen.resume()
        // The recent list must drop to zero rows after resume, proving it was reloaded rather than
        // kept from before.
        until("an empty recent list") { rows.adapter?.itemCount == 0 }
    }

    /**
     * A guest, with no token stored, is sent to login by the story card, while the audio card
     * leads to ComingSoonAudioActivity without login.
     */
    @Test
    fun guestIsSentToLoginFromTheWriteCards() {
        PreferenceUtil(app).setCurrentTabPosition(2)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.cv_story).performClick()
        assertEquals(LoginFlowActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        main.findViewById<View>(R.id.cv_audio).performClick()
        assertEquals(ComingSoonAudioActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    /**
     * A saved draft loads into the editor with its word count, passes to the submit screen, and is
     * published once; the draft is then removed from the server and from DraftPreferences.
     */
    @Test
    fun storyDraftOpensInTheEditorAndIsPublishedFromTheSubmitScreen() {
        server.signIn()
        // Granted through Robolectric's shadow application, so checks for these two permissions
        // pass without any prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Sixty words word1 to word60 inside one paragraph, so the counter below must read exactly
        // "60 Words".
        val body = "<p>" + (1..60).joinToString(" ") { "word$it" } + "</p>"
        val id = savedDraft("Night train", body)

        // Started with draft_id as the editor expects it; setup runs create, start and resume,
        // which begin loading the draft.
        val editor = Robolectric.buildActivity(EditorActivity::class.java, Intent(app, EditorActivity::class.java).putExtra("draft_id", id)).setup().get()
        // The title showing the saved text is the sign that the draft detail has arrived and been
        // bound.
        until("draft") { editor.findViewById<EditText>(R.id.et_title).text.toString() == "Night train" }
        assertEquals("60 Words", editor.findViewById<TextView>(R.id.tv_word_counter).text.toString())

        // Continue starts the submit screen and, as the assertion on DraftPreferences shows, first
        // writes the draft's fields there.
        editor.findViewById<TextView>(R.id.tv_continue).performClick()
        val next = shadowOf(editor).nextStartedActivity
        assertEquals(SubmitActivity::class.java.name, next.component!!.className)
        assertEquals("story", next.getStringExtra("type"))
        assertEquals(id, next.getIntExtra("draft_id", -1))
        assertEquals("Night train", DraftPreferences(app).title)

        // Built from the editor's intent, so the submit screen sees type "story" and the draft id.
        val submit = Robolectric.buildActivity(SubmitActivity::class.java, next).setup().get()
        // The genre comes from the draft saved earlier, not from any choice on this screen.
        assertEquals("drama", submit.findViewById<TextView>(R.id.tv_select_genre).text.toString())
        // Submit, Cancel, Submit, OK: one publication, one start of the main screen.
        submit.findViewById<TextView>(R.id.tv_submit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Second press after the first dialog was cancelled; Cancel must have published nothing
        // for single() below to hold.
        submit.findViewById<TextView>(R.id.tv_submit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // nextStartedActivity returns null until something starts, so polling it consumes only the
        // start of MainActivity after OK.
        until("publication") { shadowOf(submit).nextStartedActivity?.component?.className == MainActivity::class.java.name }

        // single() fails if the cancelled dialog or a double submit produced more than one stored
        // work.
        val story = server.backend.contents.single()
        assertEquals("Night train", story.get("title").asString)
        assertEquals(body, story.get("content").asString)
        // The author is the user_id in the token signIn stored, not anything sent by the screen.
        assertEquals("w1", story.get("author_user_id").asString)
        // The published draft is deleted.
        until("draft deletion") {
            (runBlocking { WriteTopicSelectionRepository(api).getDrafts() } as Result.Success).data!!.isEmpty()
        }
        // DraftPreferences is cleared after publishing, so a new piece does not start from this
        // draft.
        assertTrue(DraftPreferences(app).getDraftData().title.isNullOrEmpty())
        // The start of MainActivity was taken at the wait above; null now means it was started
        // only once.
        assertNull(shadowOf(submit).nextStartedActivity)
    }
}
