/*
 * Runs the contest writing path end to end under Robolectric. A contest parsed from JSON goes in
 * as the "data" extra of the topic screen, and the cards that screen shows follow the contest's
 * submission types. Each later screen is built from the intent the previous one started, so the
 * extras carry the contest, type and language forward. The first test then reads the one work the
 * backend stored and checks its contest and submission ids. The other two tests cover a signed-out
 * tap on a topic card and a language screen whose request fails or that gets no extras.
 */
package com.obbelor.ui.write

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.model.contest.Contest
import com.obbelor.model.coverimage.Item
import com.obbelor.ui.MainActivity
import com.obbelor.ui.contest.WriteTopicSelectionActivity
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.ui.write.submit.SubmitActivity
import jp.wasabeef.richeditor.RichEditor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Writing for a contest: the topic and language choices narrowed to the contest's, and the work published into it. */
@RunWith(RobolectricTestRunner::class)
class ContestWriteScreensTest {
    /**
     * The backend is a JUnit rule, so it is set up and torn down around each test; tests sign in,
     * stop it or read its stored works through this field.
     */
    @get:Rule
    val server = TestBackend()

    /**
     * A getter, so each use returns the application Robolectric created for the running test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun poemWrittenForAContestIsPublishedIntoIt() {
        server.signIn()
        // Granted before the first screen starts, so every later screen in the flow finds storage
        // access already given.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The contest offers two languages, bengali with id 5 and hindi with id 2, and only the
        // poem type. Two assertions depend on this: exactly two language rows, and only the poem
        // card visible.
        val contest = Gson().fromJson("""{"id": "101", "title": "Monsoon", "languages": [{"id": 5, "title": "bengali"},
            {"id": 2, "title": "hindi"}], "submission_type": [{"id": 2, "title": "poem"}]}""", Contest::class.java)
        // As the contest page's "participate" opens it.
        val topics = Robolectric.buildActivity(WriteTopicSelectionActivity::class.java, Intent(app, WriteTopicSelectionActivity::class.java)
            .putExtra("submission_id", "s-7").putExtra("data", contest)).setup().visible().get()
        // Runs the work posted to the main looper, so the card visibility set from the contest is
        // in place before it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, topics.findViewById<View>(R.id.cv_poem).visibility)
        // The test expects every card whose type the contest lacks to be INVISIBLE, not GONE.
        for (card in listOf(R.id.cv_story, R.id.cv_quotes, R.id.cv_audio))
            assertEquals(View.INVISIBLE, topics.findViewById<View>(card).visibility)
        topics.findViewById<View>(R.id.cv_poem).performClick()

        // Built from the intent the poem card started, so the language screen gets whatever extras
        // the topic screen passed on.
        val languages = Robolectric.buildActivity(WritingLanguageSelection::class.java, shadowOf(topics).nextStartedActivity).setup().visible().get()
        val list = languages.findViewById<RecyclerView>(R.id.rv_writing_language)
        // Two rows match the contest's two languages, not the app's full language list.
        until("languages") { list.adapter?.itemCount == 2 }
        // Row 1 is the contest's second language, hindi, which then must arrive as the editor's
        // "language" extra.
        list.row(1).findViewById<View>(R.id.cv_parent).performClick()
        val toEditor = shadowOf(languages).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, toEditor.component!!.className)
        assertEquals("hindi", toEditor.getStringExtra("language"))

        val editor = Robolectric.buildActivity(EditorActivity::class.java, toEditor).setup().visible().get()
        editor.findViewById<EditText>(R.id.et_title).setText("First rain")
        // Thirteen words, above the ten-word poem minimum that EditorScreensTest shows being
        // enforced, so continuing opens the submit screen.
        editor.findViewById<RichEditor>(R.id.editor).type("<p>the first rain wakes the dust and the dust sings of the sea</p>")
        editor.findViewById<View>(R.id.tv_continue).performClick()
        val submit = Robolectric.buildActivity(SubmitActivity::class.java, shadowOf(editor).nextStartedActivity).setup().visible().get()
        assertEquals("First rain", submit.findViewById<TextView>(R.id.tv_title).text.toString())
        // The cover is handed to the submit screen as the cover screens' result would be, so those
        // screens are not run here.
        submit.coverDesigned(Item("https://cdn.inkshelf.example/covers/c1.jpg", "c1", 0, "landscape"))
        submit.chooseGenres("romance")
        submit.findViewById<View>(R.id.tv_submit).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The submit screen starting MainActivity is taken as the sign that publishing finished.
        until("publication") { shadowOf(submit).nextStartedActivity?.component?.className == MainActivity::class.java.name }

        // single() also fails if more than one work was stored, so the flow must publish exactly
        // once.
        val poem = server.backend.contents.single()
        assertEquals("poem", poem.get("type").asString)
        assertEquals("hindi", poem.get("language").asString)
        // Traced through three screens: "101" comes from the contest's id and "s-7" from the
        // "submission_id" extra given to the topic screen.
        assertEquals("101", poem.get("contest_id").asString)
        assertEquals("s-7", poem.get("competition_submission_id").asString)
    }

    @Test
    fun contestTopicCardWithoutSignInAsksToLogIn() {
        // There is no signIn call here, so the user is signed out when the card is tapped.
        val topics = Robolectric.buildActivity(WriteTopicSelectionActivity::class.java, Intent(app, WriteTopicSelectionActivity::class.java)
            .putExtra("submission_id", "s-7").putExtra("data", contest())).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        topics.findViewById<View>(R.id.cv_poem).performClick()
        // A signed-out tap goes to the login flow instead of the language screen.
        assertEquals(LoginFlowActivity::class.java.name, shadowOf(topics).nextStartedActivity.component!!.className)
    }

    @Test
    fun languageScreenWithoutLanguagesOrExtrasDoesNotCrash() {
        // The backend is stopped before the screen starts, so its language request fails.
        server.backend.stop()
        val languages = Robolectric.buildActivity(WritingLanguageSelection::class.java, Intent(app, WritingLanguageSelection::class.java)
            .putExtra("type", "poem").putExtra("submission_id", "s-7").putExtra("data", contest())).setup().visible().get()
        val list = languages.findViewById<RecyclerView>(R.id.rv_writing_language)
        // The adapter is set even when loading fails; the test waits for it and then expects zero
        // rows.
        until("the failed languages answer") { list.adapter != null }
        assertEquals(0, list.adapter!!.itemCount)

        // With no intent at all, the screen is expected to finish itself during setup instead of
        // crashing.
        assertTrue(Robolectric.buildActivity(WritingLanguageSelection::class.java).setup().get().isFinishing)
    }

    /**
     * A single-language contest (hindi, poem only) for the tests that do not pick a language.
     */
    private fun contest() = Gson().fromJson("""{"id": "101", "title": "Monsoon", "languages": [{"id": 2, "title": "hindi"}],
        "submission_type": [{"id": 2, "title": "poem"}]}""", Contest::class.java)
}
