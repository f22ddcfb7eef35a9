/*
 * Posts a comment while signed out, straight through the comments view model and its repository,
 * against the backend replacement held by the rule. The test waits on the job that postComment
 * returns, then checks the snackbar text and that no post response was set.
 */
package com.obbelor.ui.reader

import android.app.Application
import android.os.Looper
import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.ui.comment.CommentFragmentViewModel
import com.obbelor.ui.comment.CommentRepository
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Commenting through the comments' view model where the screen can't go: a guest has no publish
 * bar, so the server's refusal is only reached here. The screens' jobs are in *ScreenTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ReaderTest {
    @get:Rule
    val server = TestBackend()

    /**
     * Polls the job until it completes, idling the main looper on each pass so values posted from
     * background threads reach the LiveData. The check fails the test after 10 s instead of
     * letting it hang.
     */
    private fun Job.finish() {
        val deadline = System.currentTimeMillis() + 10_000
        while (!isCompleted) {
            check(System.currentTimeMillis() < deadline) { "not finished within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun signedOutCommentIsRefusedWithTheServersMessage() {
        // Seeds the story s1 that the comment request below names, so the post has an existing
        // content to refer to.
        server.backend.contents.add(JsonObject().apply {
            addProperty("id", "s1"); addProperty("content_id", "s1"); addProperty("type", "story")
            addProperty("language", "english"); addProperty("title", "Rain"); addProperty("author_user_id", "w1")
        })
        val vm = CommentFragmentViewModel(CommentRepository(server.apiService()))
        vm.postComment(PostCommentRequest("s1", "story", "english", "Hi", true, "", null)).finish()
        assertEquals("Login required", vm.snackbarText.value!!.peekContent())
        assertNull(vm.postCommentResponse.value)
    }
}
