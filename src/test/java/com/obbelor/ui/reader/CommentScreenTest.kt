/*
 * Opens CommentActivity for story s1 through CommentActivity.getInstance and drives it by typing
 * into the comment box and tapping publish. The tests check the empty state and that a new comment
 * appears and clears the box. They also check that a reply nests under its parent instead of
 * adding a row, and that the newest comment comes first. Further tests check that a row does not
 * keep the previous commenter's picture and that a signed-out visitor sees comments without the
 * publish bar. Comments that must exist before the screen opens are posted straight through
 * CommentRepository as another user.
 */
package com.obbelor.ui.reader

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.ObbeLorApp
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.comment.CommentRepository
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.utils.PreferenceUtil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The comments of a work (CommentActivity hosting CommentFragment), opened as the reader opens them. */
@RunWith(RobolectricTestRunner::class)
class CommentScreenTest {
    @get:Rule val server = TestBackend()
    private val app get() = RuntimeEnvironment.getApplication() as ObbeLorApp

    @Before
    fun setUp() {
        story(server, "s1", "Rain")
    }

    /**
     * Started from the same intent the app builds for a story in English, then set up without
     * being made visible.
     */
    private fun open() = Robolectric.buildActivity(CommentActivity::class.java,
            CommentActivity.getInstance(app, "s1", "story", "english")).setup().get()

    /**
     * Types the text and taps publish. Whether this posts a comment or a reply depends on whether
     * reply was tapped on a row first.
     */
    private fun CommentActivity.publish(text: String) {
        findViewById<EditText>(R.id.et_user_comment).setText(text)
        findViewById<View>(R.id.tv_publish).performClick()
    }

    @Test
    fun aReaderCommentsAndRepliesToTheComment() {
        signIn(server, "u1", "Reader")
        val screen = open()
        until("the empty list") { screen.findViewById<View>(R.id.ll_no_comments_found).visibility == View.VISIBLE }

        screen.publish("Lovely")
        val list = screen.findViewById<RecyclerView>(R.id.rv_comments)
        until("the comment") { list.adapter?.itemCount == 1 }
        // The box is emptied after a successful post.
        assertEquals("", screen.findViewById<EditText>(R.id.et_user_comment).text.toString())
        assertEquals(listOf("Reader", "Lovely"), texts(list.row(0)).take(2))

        // Tapping reply on row 0 makes the next publish a reply to that comment.
        list.row(0).findViewById<View>(R.id.iv_reply).performClick()
        screen.publish("Thanks")
        until("the reply") { list.row(0).findViewById<LinearLayout>(R.id.ll_child_comment_view).childCount == 1 }
        assertEquals(listOf("Reader", "Thanks"), texts(list.row(0).findViewById(R.id.ll_child_comment_view)).take(2))
        // The reply adds a child view inside the parent's row, not a new row, yet the backend
        // counts both: comment_count is 2.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(2, server.backend.contents.single().get("comment_count").asInt)

        list.row(0).findViewById<View>(R.id.tv_user_name).performClick()
        val profile = shadowOf(screen).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("u1", profile.getStringExtra("arg_user_id"))
    }

    @Test
    fun theNewestCommentIsListedFirst() {
        signIn(server, "u1", "Reader")
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rv_comments)
        screen.publish("First")
        until("the comment") { list.adapter?.itemCount == 1 }
        screen.publish("Second")
        until("both comments") { list.adapter?.itemCount == 2 }
        // In each row's texts, index 0 is the author's name and index 1 the comment body.
        assertEquals(listOf("Second", "First"), (0..1).map { texts(list.row(it))[1] })
    }

    @Test
    fun aCommenterWithoutAPictureDoesNotShowTheOneOfTheRowBefore() {
        signIn(server, "u2", "Other reader")
        // Only u2 has a picture; u1, who posts next, has none.
        server.backend.users["u2"]!!.addProperty("profile_image_url", "u2.jpg")
        runBlocking { CommentRepository(server.apiService()).postComment(PostCommentRequest("s1", "story", "english", "Nice", true, "u2", null)) }
        signIn(server, "u1", "Reader")
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rv_comments)
        until("the comment") { list.adapter?.itemCount == 1 }
        // Lays the row out once so u2's picture is bound to a view before the new comment arrives
        // above it.
        list.row(0)

        screen.publish("Mine")
        until("both comments") { list.adapter?.itemCount == 2 }
        assertEquals("Reader", texts(list.row(0))[0])
        // The new top row is Reader's, who has no picture. Its image view must hold a
        // ColorDrawable, not an image carried over from u2's row.
        assertTrue(list.row(0).findViewById<ImageView>(R.id.iv_user_pic).drawable is ColorDrawable)
    }

    @Test
    fun aGuestReadsTheCommentsWithoutAPublishBar() {
        signIn(server, "u2", "Other reader")
        runBlocking { CommentRepository(server.apiService()).postComment(PostCommentRequest("s1", "story", "english", "Nice", true, "u2", null)) }
        // The token is removed after posting, so the comment exists but the screen opens for a
        // guest.
        PreferenceUtil(app).removeUserToken()

        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rv_comments)
        until("the comments") { list.adapter?.itemCount == 1 }
        assertEquals(listOf("Other reader", "Nice"), texts(list.row(0)).take(2))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cl_publish_comment_view).visibility)
        // The empty-state view stays hidden because there is a comment to show.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_no_comments_found).visibility)
    }
}
