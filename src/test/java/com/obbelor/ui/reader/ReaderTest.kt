package com.obbelor.ui.reader

import android.app.Application
import android.os.Looper
import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.api.ApiService
import com.obbelor.await
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.stub.Backend
import com.obbelor.ui.comment.CommentFragmentViewModel
import com.obbelor.ui.comment.CommentRepository
import com.obbelor.ui.reader.model.Submit_Rating_Model
import com.obbelor.ui.reader.model.startview.Start_Content_Body
import com.obbelor.utils.PreferenceUtil
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Reading a work, rating it and commenting on it, through the reader's and comments' view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ReaderTest {
    @get:Rule
    val server = TestBackend()

    private lateinit var pref: PreferenceUtil
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        pref = PreferenceUtil(RuntimeEnvironment.getApplication())
        api = server.apiService()
        server.backend.contents.add(JsonObject().apply {
            addProperty("id", "s1"); addProperty("content_id", "s1"); addProperty("type", "story")
            addProperty("language", "english"); addProperty("title", "Rain"); addProperty("author_user_id", "w1")
        })
    }

    private fun signIn(id: String) {
        server.backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", "Reader $id") }
        pref.setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
    }

    private fun Job.finish() {
        val deadline = System.currentTimeMillis() + 10_000
        while (!isCompleted) {
            check(System.currentTimeMillis() < deadline) { "not finished within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun stored() = server.backend.contents.first { it.get("id").asString == "s1" }

    @Test
    fun openingAStoryLoadsItAndCountsTheView() {
        val vm = ReaderActivityViewModel(ReaderRepository(api), pref)
        vm.getContentDetail("stories", "english", "s1")
        assertEquals("Rain", vm.contentDetailsData.await().data.contents.title)
        vm.startContentView(Start_Content_Body("s1", "story", "english")).finish()
        assertTrue(vm.startView.value!!.data!!.view_id!!.isNotEmpty())
        assertEquals(1, stored().get("view_count").asInt)
    }

    @Test
    fun ratingsAreKeptPerAxisAndAveragedOnTheWork() {
        signIn("u1")
        val vm = ReaderActivityViewModel(ReaderRepository(api), pref)
        val url = "https://sapi.readerapp.example/1.0/content-rating/english/story/s1"
        vm.submitRating(Submit_Rating_Model(4, null, null, null), url).finish()
        vm.submitRating(Submit_Rating_Model(null, 2, null, null), url).finish()
        vm.getRatingbyUser(url).finish()
        val mine = vm.contentUserRating.value!!
        assertEquals(4, mine.originality)
        assertEquals(2, mine.flow)
        assertNull(mine.coverDesign)
        assertEquals(3.0, stored().getAsJsonObject("content_rating").get("average").asDouble, 0.001)
    }

    @Test
    fun signedOutBookmarkAsksToLogIn() {
        val vm = ReaderActivityViewModel(ReaderRepository(api), pref)
        vm.getContentDetail("stories", "english", "s1")
        vm.toggleBookmarkContent(vm.contentDetailsData.await().data.contents).finish()
        assertEquals("Please login first to bookmark any content", vm.snackbarText.value)
        assertTrue(!stored().has("bookmarked_by"))
    }

    @Test
    fun aCommentAndAReplyAreListedUnderTheWork() {
        signIn("u1")
        val vm = CommentFragmentViewModel(CommentRepository(api))
        vm.postComment(PostCommentRequest("s1", "story", "english", "Lovely", true, "u1", null)).finish()
        assertEquals(200, vm.postCommentResponse.value!!.status)
        vm.getContentComments("s1", "story", "english").finish()
        val first = vm.contentCommentResponse.value!!.data.comments!!.single()
        assertEquals("Lovely", first.comment)
        assertEquals("Reader u1", first.user.username)

        vm.postComment(PostCommentRequest("s1", "story", "english", "Thanks", false, "u1", first.commentId)).finish()
        vm.getContentComments("s1", "story", "english").finish()
        val thread = vm.contentCommentResponse.value!!.data.comments!!.single()
        assertEquals(listOf("Thanks"), thread.childComments.map { it.comment })
        assertEquals(2, stored().get("comment_count").asInt)
    }

    @Test
    fun signedOutCommentIsRefusedWithTheServersMessage() {
        val vm = CommentFragmentViewModel(CommentRepository(api))
        vm.postComment(PostCommentRequest("s1", "story", "english", "Hi", true, "", null)).finish()
        assertEquals("Login required", vm.snackbarText.value!!.peekContent())
        assertNull(vm.postCommentResponse.value)
    }
}
