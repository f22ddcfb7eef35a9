/*
 * Drives the main screen's notifications tab end to end against TestBackend. A reader posts twelve
 * comments on a writer's story. The writer then signs in, and the test checks the paged list, the
 * bold title of an unseen row, and that the unseen count drains to zero as the pages are shown. It
 * ends by tapping a row, which must start ReaderActivity on the work's link. The unseen count is
 * read straight through NotificationRepository, so these checks do not rest on the screen's own
 * badge.
 */
package com.obbelor.ui.notification

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.ObbeLorApp
import com.obbelor.R
import com.obbelor.Result
import com.obbelor.TestBackend
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.ui.MainActivity
import com.obbelor.ui.comment.CommentRepository
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.reader.row
import com.obbelor.ui.reader.signIn
import com.obbelor.ui.reader.story
import com.obbelor.ui.reader.texts
import com.obbelor.ui.reader.until
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notifications tab of the main screen, for a writer whose story readers comment on. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    @get:Rule val server = TestBackend()
    private val app get() = RuntimeEnvironment.getApplication() as ObbeLorApp

    /**
     * Asks the backend for the signed-in user's unseen count through the badge url. The cast and
     * the not-null assertions make an error answer or a missing field fail the test instead of
     * reading as zero.
     */
    private fun unseen(): Int {
        val badge = "https://notifications.example/api/v1.0/user_notifications?platform=Android&only_unseen_count=1"
        val answer = runBlocking { NotificationRepository(server.apiService()).getBadgeCount(badge) }
        return (answer as Result.Success).data.data!!.meta!!.unseen_count!!
    }

    @Test
    fun theWriterSeesNewNotificationsAPageAtATimeAndOpensOne() {
        story(server, "s1", "Rain")
        signIn(server, "u1", "Reader")
        // Twelve comments: one page of ten and a second page of two.
        repeat(12) { i ->
            runBlocking { CommentRepository(server.apiService()).postComment(PostCommentRequest("s1", "story", "english", "Comment $i", true, "u1", null)) }
        }
        // From here on, requests come from w1, the story's writer and the one the comments notify.
        // Twelve unseen confirms one notification per comment before any screen opens.
        signIn(server, "w1", "Writer")
        assertEquals(12, unseen())

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        main.findViewById<View>(R.id.nav_notification).performClick()
        // Lazy because the tab's list only exists after the click; the wait below looks it up
        // afresh on each poll for the same reason.
        val list by lazy { main.findViewById<RecyclerView>(R.id.rv_notifications) }
        until("the first page") { main.findViewById<RecyclerView>(R.id.rv_notifications)?.adapter?.itemCount == 10 }
        val first = list.row(0)
        // The list is newest first, so the twelfth comment, numbered 11, heads it.
        assertEquals(listOf("Reader commented on Rain", "Comment 11"), texts(first).take(2))
        assertEquals(Typeface.BOLD, first.findViewById<TextView>(R.id.tv_title).typeface?.style ?: Typeface.NORMAL)
        // The whole first page is on screen, so the next page follows, and each shown page is marked seen.
        until("the second page") { list.row(0); list.adapter?.itemCount == 12 }
        until("all marked seen") { unseen() == 0 }

        // Row 11 is the last of the twelve, the oldest comment. Its link names the story's
        // language, type, slug and id.
        list.row(11).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, open.component!!.className)
        assertEquals("https://www.readerapp.example/read/english/story/rain/s1", open.dataString)
    }
}
