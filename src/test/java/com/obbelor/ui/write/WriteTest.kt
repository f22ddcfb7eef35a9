/*
 * Runs the write flows through their view models and repositories, without activities, on an
 * ApiService built from AppModule with HttpInterceptor against the stub backend. setUp gives each
 * test a new application, PreferenceUtil, DraftPreferences and api; signIn puts a user in the
 * backend and stores a JWT valid for an hour, which HttpInterceptor then sends. View model jobs
 * are completed with finish, which idles the main looper, and results are read from their
 * LiveData. Tests cover a draft's fields surviving a save and reload, drafts being visible only to
 * their writer, published work being listed, and refusals without sign-in or by another writer.
 */
package com.obbelor.ui.write

import android.app.Application
import android.os.Looper
import com.google.gson.JsonObject
import com.obbelor.Result
import com.obbelor.TestBackend
import com.obbelor.api.ApiService
import com.obbelor.await
import com.obbelor.db.DraftPreferences
import com.obbelor.di.AppModule
import com.obbelor.model.publishstoryandpoem.Content
import com.obbelor.model.publishstoryandpoem.Cover
import com.obbelor.model.publishstoryandpoem.PublishStoryAndPoem
import com.obbelor.stub.Backend
import com.obbelor.ui.user.work.UsersWorkRepository
import com.obbelor.ui.write.editor.EditorRepository
import com.obbelor.ui.write.editor.EditorViewModel
import com.obbelor.ui.write.submit.SubmitRepository
import com.obbelor.ui.write.submit.SubmitViewModel
import com.obbelor.ui.write.submit.model.Update_Content_Data
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionRepository
import com.obbelor.ui.write.topic_selection.WriteTopicSelectionViewModel
import com.obbelor.utils.HttpInterceptor
import com.obbelor.utils.PreferenceUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The write screens' jobs through their own view models, on AppModule's client, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class WriteTest {
    /**
     * The stub backend; its users and contents maps are seeded and checked directly by the tests.
     */
    @get:Rule
    val server = TestBackend()

    /**
     * Set in setUp before each test; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var app: Application
    private lateinit var pref: PreferenceUtil
    private lateinit var drafts: DraftPreferences
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        pref = PreferenceUtil(app)
        drafts = DraftPreferences(app)
        val m = AppModule()
        // Built from the app's own providers, so the logging, cache and auth interceptor match the
        // running app.
        api = m.provideApiService(m.provideOkHttpClient(m.provideHttpLoggingInterceptor(), m.provideCache(app), HttpInterceptor(app, pref)))
    }

    /**
     * Calling it again with another id replaces the stored token, so later requests act as the new
     * user; exp is now plus 3600 seconds.
     */
    private fun signIn(id: String) {
        server.backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", "Writer $id") }
        pref.setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
    }

    /**
     * View model coroutines may post back to the main thread, so the looper is idled every 10 ms
     * until the job completes, failing after 10 s.
     */
    private fun Job.finish() {
        val deadline = System.currentTimeMillis() + 10_000
        while (!isCompleted) {
            check(System.currentTimeMillis() < deadline) { "not finished within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Saves the draft held in DraftPreferences as the editor does and returns its server id. */
    private fun saveDraft(id: String = ""): Int {
        // A new view model per save, so its LiveData holds only this save's reply.
        val vm = EditorViewModel(EditorRepository(api))
        vm.createUpdateDraft(id, drafts.getDraftData()).finish()
        // Read only after the job has finished; the !! calls fail if the server sent no draft or
        // no id.
        return vm.createUpdateDraft.value!!.id!!.toInt()
    }

    private fun publishStory(title: String): Boolean {
        val vm = SubmitViewModel(SubmitRepository(api))
        // Three tags and one genre, the same shape the submit screen sends.
        val content = Content("<p>Once upon a time</p>", "STORY", listOf("drama"), "english", "", listOf("a", "b", "c"), title, "")
        vm.publishData(PublishStoryAndPoem(content, Cover(null, "data:image/jpeg;base64,AAAA", "IMAGE_SELECTED"), "STORY", null))
        // Returns whatever the view model posts to publishSuccessfull after the request ends, true
        // or false.
        return vm.publishSuccessfull.await()
    }

    @Test
    fun draftSavedFromTheEditorOpensWithTheSameFields() {
        signIn("w1")
        // Clears fields left by earlier code, so getDraftData holds only the values set below.
        drafts.removeAllPreferences()
        drafts.title = "The lake"
        drafts.content = "<p>Cold water</p>"
        drafts.contentType = "STORY"
        drafts.language = "english"
        drafts.genres = listOf("drama", "horror")
        drafts.tags = listOf("lake", "night", "fog")
        drafts.coverDataUrl = "data:image/jpeg;base64,AAAA"
        drafts.coverType = "IMAGE_UPLOADED"
        val id = saveDraft()

        val vm = EditorViewModel(EditorRepository(api))
        // The detail comes back from the server, not from preferences, so the round trip is
        // through the backend.
        vm.getDraftDetail(id)
        val detail = vm.draftsDetail.await()
        // Cleared again before saveDraftData, so each asserted field must come from the server's
        // detail.
        drafts.removeAllPreferences()
        drafts.saveDraftData(detail)
        val back = drafts.getDraftData()
        assertEquals("The lake", back.title)
        assertEquals("<p>Cold water</p>", back.content!!.content)
        assertEquals("STORY", back.content_type)
        assertEquals("english", back.language)
        assertEquals(listOf("drama", "horror"), back.content!!.genres)
        assertEquals(listOf("lake", "night", "fog"), back.content!!.tags)
        assertEquals("data:image/jpeg;base64,AAAA", back.cover!!.data_url)
        assertEquals("IMAGE_UPLOADED", back.cover!!.type)
    }

    @Test
    fun draftsAreTheWritersOwn() {
        signIn("w1")
        drafts.removeAllPreferences()
        drafts.title = "Mine"
        val id = saveDraft()
        // From here on every request carries w2's token.
        signIn("w2")
        assertTrue(runBlocking { EditorRepository(api).getDraftDetail(id) } is Result.Error)
        val recent = WriteTopicSelectionViewModel(WriteTopicSelectionRepository(api))
        recent.getDrafts().finish()
        assertTrue(recent.draftsList.value!!.isEmpty())
    }

    @Test
    fun publishedStoryIsListedUnderItsWriter() {
        signIn("w1")
        assertTrue(publishStory("Rain"))
        val listed = runBlocking { UsersWorkRepository(api).getUserStoriesAndPoemsContents("w1", "stories") }
        // The listing groups works by language, and this story was published as english.
        val english = (listed as Result.Success).data!!.data.english
        assertEquals(listOf("Rain"), english.map { it.title })
        assertEquals(listOf("drama"), english.single().genre)
    }

    @Test
    fun publishingWithoutSigningInFails() {
        assertFalse(publishStory("Rain"))
        assertTrue(server.backend.contents.isEmpty())
    }

    @Test
    fun othersCannotUpdateAWritersWork() {
        signIn("w1")
        assertTrue(publishStory("Rain"))
        // The server's id for the work, which the update must name to target it.
        val id = server.backend.contents.single().get("content_id").asString
        val update = Update_Content_Data("Rain, again", "<p>More</p>", id, "english", "stories", null, listOf("drama"), listOf("a", "b", "c"), "title fixed")

        // Switching users after building the update, so only the sender changes.
        signIn("w2")
        val other = SubmitViewModel(SubmitRepository(api))
        other.updateData(update)
        assertFalse(other.updateSuccessfull.await())
        assertEquals("Rain", server.backend.contents.single().get("title").asString)
    }
}
