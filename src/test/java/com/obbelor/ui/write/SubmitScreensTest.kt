/*
 * Publishes two kinds of work through SubmitActivity and checks what the backend stored. A quote
 * typed in the editor's title field must get a cover and then a genre; each missing step is
 * checked in turn by its toast. An audio work is picked in AudioWrite through a media picker whose
 * answer comes from PickedAudio, a content provider registered for the media store, and is then
 * handed to the submit screen. published() treats the start of MainActivity as the end of
 * publishing.
 */
package com.obbelor.ui.write

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.ui.MainActivity
import com.obbelor.ui.write.audio.AudioWrite
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.ui.write.model.QuoteCover_Image_Data
import com.obbelor.ui.write.submit.SubmitActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Publishing from the submit screen: a quote from the editor, an audio from AudioWrite. */
@RunWith(RobolectricTestRunner::class)
class SubmitScreensTest {
    @get:Rule
    val server = TestBackend()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Waits until the submit screen starts MainActivity, which is how a finished publication
     * shows.
     */
    private fun published(submit: SubmitActivity) =
        until("publication") { shadowOf(submit).nextStartedActivity?.component?.className == MainActivity::class.java.name }

    @Test
    fun quoteIsWrittenGivenCoverGenreAndTagsAndPublished() {
        server.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val editor = Robolectric.buildActivity(EditorActivity::class.java, Intent(app, EditorActivity::class.java)
            .putExtra("language", "english").putExtra("languageCode", "1").putExtra("type", "quote")).setup().visible().get()
        // Quotes have no rich text body; the quote is the title field.
        assertEquals(View.GONE, editor.findViewById<View>(R.id.editor).visibility)
        editor.findViewById<EditText>(R.id.et_title).setText("Light travels further than noise")
        editor.findViewById<View>(R.id.tv_continue).performClick()
        val submit = Robolectric.buildActivity(SubmitActivity::class.java, shadowOf(editor).nextStartedActivity).setup().visible().get()
        assertEquals(View.VISIBLE, submit.findViewById<View>(R.id.cv_add_cover_quote).visibility)

        val publish = submit.findViewById<View>(R.id.tv_submit)
        publish.performClick()
        // Checks run in order: the cover is asked for first, then the genre.
        assertEquals(app.getString(R.string.please_select_cover_image), ShadowToast.getTextOfLatestToast())
        // The quote background is handed back as the result of the quote cover card's request.
        submit.coverDesigned(QuoteCover_Image_Data(3, "bg_3.jpg", "Background 3", "plain", ""), R.id.cv_add_cover_quote)
        publish.performClick()
        assertEquals(app.getString(R.string.please_select_genre), ShadowToast.getTextOfLatestToast())
        submit.chooseGenres("inspirational")
        submit.addTags("life", "light", "hope")
        // Tags are shown joined with ", " in the order added.
        assertEquals("life, light, hope", submit.findViewById<TextView>(R.id.tv_tag).text.toString())
        publish.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        published(submit)

        val quote = server.backend.contents.single()
        assertEquals("quote", quote.get("type").asString)
        assertEquals("Light travels further than noise", quote.get("quote_text").asString)
        // Genres and tags are stored as JSON arrays and compared in their serialised form.
        assertEquals("[\"inspirational\"]", quote.get("genre").toString())
        assertEquals("[\"life\",\"light\",\"hope\"]", quote.get("tags").toString())
        // "w1" is the id the default signIn gives.
        assertEquals("w1", quote.get("author_user_id").asString)
    }

    @Test
    fun audioIsPickedNamedAndUploaded() {
        server.signIn()
        // 2048 bytes whose values are never checked; only the file name and the upload matter.
        val recording = File(app.cacheDir, "evening.mp3").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Set before the provider is registered, since query reads this value.
        PickedAudio.path = recording.path
        // Registers PickedAudio under MediaStore.AUTHORITY, so media-store queries made during the
        // test are answered by it.
        Robolectric.setupContentProvider(PickedAudio::class.java, MediaStore.AUTHORITY)
        // As the language list opens it for type "audio".
        val audio = Robolectric.buildActivity(AudioWrite::class.java, Intent(app, AudioWrite::class.java)
            .putExtra("language", "english").putExtra("languageCode", "1").putExtra("type", "audio")).setup().visible().get()
        audio.findViewById<View>(R.id.tv_publish).performClick()
        // A content type must be chosen before anything else.
        assertEquals(app.getString(R.string.please_select_content_type), ShadowToast.getTextOfLatestToast())
        (audio.findViewById<RadioGroup>(R.id.rg_content_type).getChildAt(0) as RadioButton).performClick()
        audio.findViewById<EditText>(R.id.et_title).setText("Evening song")
        // Choosing the file goes through the device's media picker; its answer is handed back as it would be.
        audio.findViewById<View>(R.id.btn_choose_audio).performClick()
        val pick = shadowOf(audio).nextStartedActivityForResult
        // The picker is opened through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.action)
        // The returned URI is an audio item id in the media store; PickedAudio ignores the URI, so
        // any id resolves to the recording.
        shadowOf(audio).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "7")))
        // The shown name is the recording's file name, which only the DATA path returned by the
        // provider holds.
        assertEquals("evening.mp3", audio.findViewById<TextView>(R.id.tv_file_name).text.toString())
        assertEquals(View.VISIBLE, audio.findViewById<View>(R.id.ll_player_container).visibility)
        audio.findViewById<View>(R.id.tv_publish).performClick()

        val submit = Robolectric.buildActivity(SubmitActivity::class.java, shadowOf(audio).nextStartedActivity).setup().visible().get()
        assertEquals("Evening song", submit.findViewById<TextView>(R.id.tv_title).text.toString())
        submit.chooseGenres("drama")
        // SelectCover lists nothing for audio, so the cover step can only be handed back as its result.
        submit.coverDesigned(null)
        submit.findViewById<View>(R.id.tv_submit).performClick()
        published(submit)

        val work = server.backend.contents.single()
        assertEquals("audio", work.get("type").asString)
        // The stored file name is the work's id, an underscore, then the original name:
        // "<id>_evening.mp3".
        assertEquals(work.get("id").asString + "_evening.mp3", work.get("audio_file").asString)
        assertEquals("Story", work.get("subhead").asString)
        assertEquals("english", work.get("language").asString)
        assertEquals("w1", work.get("author_user_id").asString)
    }

    /** The device's media store, answering for the one picked recording. */
    class PickedAudio : ContentProvider() {
        /**
         * A companion var, so the test can set it before Robolectric creates the provider
         * instance.
         */
        companion object { var path = "" }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(path)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }
}
