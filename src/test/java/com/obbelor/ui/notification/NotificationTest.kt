/*
 * Exercises NotificationVM and NotificationRepository against TestBackend with no activity. setUp
 * stores story s1 by writer w1, has readers u1 and u2 comment on it, and leaves w1 signed in, so
 * each test starts with two unseen notifications for w1. Each VM call used here returns a Job that
 * the test waits on with finish; it then polls LiveData until the badge count, which the VM
 * refreshes on its own, reaches the expected value. The last tests cover the signed-out case and
 * how MyFirebaseMessagingService turns a push message into a system notification whose tap opens
 * the linked screen.
 */
package com.obbelor.ui.notification

import android.app.Application
import android.os.Looper
import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.api.ApiService
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.stub.Backend
import com.obbelor.ui.comment.CommentRepository
import com.obbelor.ui.notification.model.Mark_Notification_Seen_Body
import com.obbelor.ui.notification.model.Notification_Click_Body
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.obbelor.fcm.MyFirebaseMessagingService
import com.obbelor.utils.PreferenceUtil
import kotlinx.coroutines.Job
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
import org.robolectric.annotation.Config

/** The notification inbox through NotificationVM: a comment on a writer's work reaches the writer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class NotificationTest {
    @get:Rule
    val server = TestBackend()

    private lateinit var pref: PreferenceUtil
    private lateinit var api: ApiService
    /**
     * Page one of the inbox; the badge url below asks only for the unseen count.
     */
    private val list = "https://notifications.example/api/v1.0/user_notifications?platform=Android&page=1"
    private val badge = "https://notifications.example/api/v1.0/user_notifications?platform=Android&only_unseen_count=1"

    @Before
    fun setUp() {
        pref = PreferenceUtil(RuntimeEnvironment.getApplication())
        api = server.apiService()
        // author_user_id w1 makes w1 the user that comments on this story notify.
        server.backend.contents.add(JsonObject().apply {
            addProperty("id", "s1"); addProperty("content_id", "s1"); addProperty("type", "story")
            addProperty("language", "english"); addProperty("title", "Rain"); addProperty("author_user_id", "w1")
        })
        // Two readers comment on w1's story.
        for (reader in listOf("u1", "u2")) {
            // Each reader signs in before commenting, so the token's user and the request's user
            // id match.
            signIn(reader)
            runBlocking { CommentRepository(api).postComment(PostCommentRequest("s1", "story", "english", "Nice", true, reader, null)) }
        }
        signIn("w1")
    }

    /**
     * Adds the user to the backend's user table, whose name ("User <id>") shows in notification
     * titles. It then stores a token for that id whose exp is in seconds, now + 3600, one hour
     * ahead.
     */
    private fun signIn(id: String) {
        server.backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", "User $id") }
        pref.setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
    }

    /**
     * Polls instead of joining, and runs the main looper meanwhile, so a job dispatched to the
     * main thread can finish.
     */
    private fun Job.finish() = until { isCompleted }

    /** Runs the main looper until the condition holds (the VM refreshes the badge in a job of its own). */
    private fun until(done: () -> Boolean) {
        // The ten-second limit turns a hang into a failed check with a readable message.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "not done within 10 s" }
            // idle runs what is queued on Robolectric's paused main looper; the short sleep lets
            // replies from other threads arrive between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun markingTheListSeenClearsTheUnseenCount() {
        val vm = NotificationVM(NotificationRepository(api))
        vm.getNotificationList(list, true).finish()
        val shown = vm.notificationsList.value!!
        // u2 commented last and comes first: the list is newest first.
        assertEquals(listOf("User u2 commented on Rain", "User u1 commented on Rain"), shown.map { it.title })
        assertTrue(shown.all { it.is_seen == false })
        // meta comes with the list; metaUnseenCount, checked below, is filled by the VM's separate
        // badge refresh.
        assertEquals(2, vm.meta.value!!.unseen_count)

        // Marking one id leaves one of two unseen. The second call passes both ids joined by
        // commas, one already seen, and the count ends at zero.
        vm.markAllRead(Mark_Notification_Seen_Body(shown.first().id)).finish()
        until { vm.metaUnseenCount.value?.unseen_count == 1 }
        vm.markAllRead(Mark_Notification_Seen_Body(shown.joinToString(",") { it.id!! })).finish()
        until { vm.metaUnseenCount.value?.unseen_count == 0 }
    }

    @Test
    fun clickingANotificationLogsItAndOpensTheWork() {
        val vm = NotificationVM(NotificationRepository(api))
        vm.getNotificationList(list).finish()
        val tapped = vm.notificationsList.value!!.last()
        // Logging a click on the older notification also marks it seen, so the count drops from 2
        // to 1.
        vm.NotificationClickLog(Notification_Click_Body("Android", "click", tapped.id)).finish()
        until { vm.metaUnseenCount.value?.unseen_count == 1 }
        // The url leads the reader to the work: /read/{language}/{type}/{slug}/{id}.
        val intent = NotificationUtils.createIntentForNotificationClick(RuntimeEnvironment.getApplication(), tapped.url!!)
        assertEquals("com.obbelor.ui.reader.ReaderActivity", intent.component!!.className)
        // The notification url's path splits into read, english, story, work and s1, and the
        // intent carries it as data for ReaderActivity.
        assertEquals(listOf("read", "english", "story", "work", "s1"), intent.data!!.pathSegments)
    }

    @Test
    fun signedOutUsersGetNoList() {
        pref.removeUserToken()
        val vm = NotificationVM(NotificationRepository(api))
        vm.getBadgeCount(badge).finish()
        vm.getNotificationList(list).finish()
        // Without a token, neither the list nor the badge call fills its LiveData, so both stay
        // null instead of empty.
        assertEquals(null, vm.notificationsList.value)
        assertEquals(null, vm.metaUnseenCount.value)
    }

    @Test
    fun aPushMessageIsShownOnlyToASignedInUserAndOpensItsLink() {
        val push = RemoteMessage.Builder("app@fcm").addData("url", "https://www.tales.example/contests/monsoon/101")
                .addData("title", "Voting is open").addData("body", "Vote now").addData("push_notification_id", "p9").build()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        pref.removeUserToken()
        // Delivered while signed out, the message must leave the notification manager empty.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        assertTrue(shadowOf(manager).allNotifications.isEmpty())

        signIn("w1")
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        // Once w1 is signed in, the same message yields exactly one notification. For a contests
        // url its content intent targets ContestDetail and carries the push id.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Voting is open", shadowOf(shown).contentTitle)
        // savedIntent is the intent the notification's PendingIntent would start on a tap.
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals("com.obbelor.ui.contest.contestdetail.ContestDetail", opens.component!!.className)
        assertEquals("p9", opens.getStringExtra("push_notification_id"))
    }
}
