/*
 * Drives ReaderActivity through the ways the app starts it: a listed Content, plain content_id
 * extras, the author's edit path, a push notification's content intent and links resolved by the
 * package manager. setUp stores story s1, held as rain so tests can change it or read back what
 * the screen caused the backend to record, and signs u1 in. open waits for the title before
 * returning, so later steps run on a loaded work; started reads the next intent the activity
 * launched. The routing tests check that links which are not a work make the reader finish and
 * hand them to another screen.
 */
package com.obbelor.ui.reader

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RatingBar
import com.google.android.material.chip.ChipGroup
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.obbelor.ObbeLorApp
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.await
import com.obbelor.db.DraftPreferences
import com.obbelor.fcm.MyFirebaseMessagingService
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.MainActivity
import com.obbelor.ui.MyWebView
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.utils.PreferenceUtil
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

/** The reader screen as the app starts it: from a list, a link, a push notification, the author's profile. */
@RunWith(RobolectricTestRunner::class)
class ReaderScreenTest {
    @get:Rule val server = TestBackend()
    private val app get() = RuntimeEnvironment.getApplication() as ObbeLorApp
    /**
     * Tests read what the backend records on the story, such as view_count, like_count,
     * bookmarked_by and content_rating, through this object.
     */
    private lateinit var rain: JsonObject

    @Before
    fun setUp() {
        rain = story(server, "s1", "Rain", "monsoon", "night")
        signIn(server, "u1", "Reader")
    }

    /** The work as a list hands it to the reader (MainViewHolder, LibraryFragment, ...). */
    private fun listed(): Content = server.apiService().getContentForGlobalSearch("stories", "english", "s1").await().data!!.contents

    /**
     * Returns only once the title is filled, that is, once the work has been fetched and bound.
     */
    private fun open(intent: Intent): ReaderActivity {
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        until("the work") { text(reader, R.id.tv_title).isNotEmpty() }
        return reader
    }

    /**
     * Each call takes the next started intent off the shadow's queue, so calls must follow the
     * order of the taps.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun aWorkFromAListShowsItsTextTagsAndRatingAndLeadsToTagAuthorAndShare() {
        // Set before opening so the main rating bar reads 3.5 from the listed work.
        rain.add("content_rating", JsonObject().apply { addProperty("average", 3.5); addProperty("count", 2) })
        val reader = open(ReaderActivity.getInstance(app, listed(), "story"))
        assertEquals("Rain", text(reader, R.id.tv_title))
        assertEquals("It rained all night.", text(reader, R.id.tv_content).trim())
        assertEquals(3.5f, reader.findViewById<RatingBar>(R.id.rb_main).rating, 0.01f)
        // Opening the work records one view on the backend.
        until("the view count") { rain.get("view_count")?.asInt == 1 }

        val chips = reader.findViewById<ChipGroup>(R.id.chip_group)
        assertEquals(listOf("monsoon", "night"), texts(chips))
        // Child 1 is the second tag, night. The tag screen must get it as search_key, together
        // with the work's type and the tag flag.
        chips.getChildAt(1).performClick()
        val tag = started(reader)
        assertEquals(GenresAndTagsActvity::class.java.name, tag.component!!.className)
        assertEquals("night", tag.getStringExtra("search_key"))
        assertEquals("story", tag.getStringExtra("type"))
        assertTrue(tag.getBooleanExtra("tag", false))

        reader.findViewById<View>(R.id.tv_author).performClick()
        val author = started(reader)
        assertEquals(ProfileActivity::class.java.name, author.component!!.className)
        assertEquals("w1", author.getStringExtra("arg_user_id"))

        reader.findViewById<View>(R.id.iv_share).performClick()
        val share = started(reader).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The share text is the public link /read/{language}/{type}/{slug}/{id}.
        assertEquals("https://www.readerapp.example/read/english/story/rain/s1", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun readingAStoryThenLikingAndUnlikingIt() {
        val reader = open(Intent(app, ReaderActivity::class.java)
                .putExtra("content_id", "s1").putExtra("content_type", "story").putExtra("language", "english"))
        reader.findViewById<View>(R.id.iv_like_button).performClick()
        // The shown count and the stored like_count move together, from 0 to 1 and back to 0.
        until("the like") { text(reader, R.id.tv_like_count) == "1" }
        assertEquals(1, rain.get("like_count").asInt)
        reader.findViewById<View>(R.id.iv_like_button).performClick()
        until("the unlike") { text(reader, R.id.tv_like_count) == "0" }
        assertEquals(0, rain.get("like_count").asInt)
        reader.findViewById<View>(R.id.iv_comment).performClick()
        assertEquals(CommentActivity::class.java.name, started(reader).component!!.className)
    }

    @Test
    fun aLikedStoryKeepsItsCountWhenTheScreenTurns() {
        val screen = Robolectric.buildActivity(ReaderActivity::class.java, Intent(app, ReaderActivity::class.java)
                .putExtra("content_id", "s1").putExtra("content_type", "story").putExtra("language", "english")).setup()
        until("the work") { text(screen.get(), R.id.tv_title).isNotEmpty() }
        screen.get().findViewById<View>(R.id.iv_like_button).performClick()
        until("the like") { text(screen.get(), R.id.tv_like_count) == "1" }
        // recreate stands for a rotation. The new activity loads the work again and, once pending
        // work has run, must still show 1.
        val turned = screen.recreate().get()
        until("the work again") { text(turned, R.id.tv_title).isNotEmpty() }
        settle()
        assertEquals("1", text(turned, R.id.tv_like_count))
    }

    @Test
    fun aReaderBookmarksAndUnbookmarksAndAGuestIsAskedToLogIn() {
        val reader = open(ReaderActivity.getInstance(app, listed(), "story"))
        // Read from the stored story on each call; a missing array counts as no bookmarks.
        val bookmarkedBy = { rain.getAsJsonArray("bookmarked_by")?.map { it.asString } ?: emptyList() }
        val button = reader.findViewById<ImageView>(R.id.iv_bookmark_button)
        // createdFromResId tells which drawable resource the button currently shows.
        val icon = { shadowOf(button.drawable).createdFromResId }
        assertEquals(R.drawable.ic_bookmark, icon())
        button.performClick()
        until("the bookmark") { icon() == R.drawable.ic_bookmarked }
        assertEquals(listOf("u1"), bookmarkedBy())
        button.performClick()
        until("the unbookmark") { icon() == R.drawable.ic_bookmark }
        assertTrue(bookmarkedBy().isEmpty())

        // The token is removed without reopening the screen, so the next tap is refused with a
        // snackbar and nothing is stored.
        PreferenceUtil(app).removeUserToken()
        button.performClick()
        until("the snackbar") { "Please login first to bookmark any content" in texts(reader.window.decorView) }
        assertTrue(bookmarkedBy().isEmpty())
    }

    /** Taps the bar where its given star is, as a finger would. */
    private fun RatingBar.tap(stars: Int) {
        // x is 0.3 of a star short of the star's right edge. For stars = 4 on a five-star bar 500
        // wide, x = 500 × 3.7 / 5 = 370, inside the fourth star.
        val x = width * (stars - 0.3f) / numStars
        val time = SystemClock.uptimeMillis()
        // A down and an up 50 ms later at the same point make one tap.
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, height / 2f, 0))
        dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, height / 2f, 0))
    }

    @Test
    fun ratingsOnTwoAxesAreKeptAndShownWhenTheWorkIsOpenedAgain() {
        val intent = ReaderActivity.getInstance(app, listed(), "story")
        val reader = open(intent)
        val average = { rain.getAsJsonObject("content_rating")?.get("average")?.asDouble }
        reader.findViewById<RatingBar>(R.id.rb_flow).tap(4)
        // The bar takes the value at once, while the backend's average follows asynchronously.
        assertEquals(4f, reader.findViewById<RatingBar>(R.id.rb_flow).rating)
        until("the flow rating") { average() == 4.0 }
        // Only the axis rated is sent, so the other keeps its value.
        reader.findViewById<RatingBar>(R.id.rb_originaity).tap(2)
        // (4 + 2) / 2 = 3.0, so cover design, never rated, is not counted as a zero.
        until("the originality rating") { average() == 3.0 }

        // Reopening with the same intent shows this reader's stored rating on each axis and the
        // new average on rb_main.
        val again = open(intent)
        until("my ratings") { again.findViewById<RatingBar>(R.id.rb_flow).rating == 4f }
        assertEquals(2f, again.findViewById<RatingBar>(R.id.rb_originaity).rating)
        assertEquals(0f, again.findViewById<RatingBar>(R.id.rb_cover_design).rating)
        assertEquals(3f, again.findViewById<RatingBar>(R.id.rb_main).rating)
    }

    @Test
    fun theAuthorEditsTheirStoryAndTheReaderShowsTheNewVersion() {
        signIn(server, "w1", "Writer")
        // The author's own story, opened from their profile (UsersStoriesFragment).
        val reader = open(Intent(app, ReaderActivity::class.java)
                .putExtra("content_param", listed()).putExtra("content_type", "story").putExtra("is_update", true))
        // With is_update set and the author signed in, the edit bar is shown.
        assertEquals(View.VISIBLE, reader.findViewById<View>(R.id.ll_edit_layout).visibility)
        reader.findViewById<View>(R.id.iv_edit).performClick()
        val edit = shadowOf(reader).nextStartedActivityForResult
        // The editor is started for a result; the same intent is fed back below with RESULT_OK.
        assertEquals(7, edit.requestCode)
        assertEquals(EditorActivity::class.java.name, edit.intent.component!!.className)
        assertEquals("english", edit.intent.getStringExtra("language"))
        assertTrue(edit.intent.getBooleanExtra("is_update", false))
        // Before starting the editor, the reader has filled the draft store with the work's id,
        // title and tags.
        val draft = DraftPreferences(app)
        assertEquals("s1", draft.contentID)
        assertEquals("Rain", draft.title)
        assertEquals(listOf("monsoon", "night"), draft.tags)

        // The editor opens on that draft; the update is published (a server-side change here).
        Robolectric.buildActivity(EditorActivity::class.java, edit.intent).setup()
        rain.addProperty("title", "Rain, revised")
        // Delivering RESULT_OK makes the reader load the work again, which now has the changed
        // title.
        shadowOf(reader).receiveResult(edit.intent, Activity.RESULT_OK, null)
        until("the new version") { text(reader, R.id.tv_title) == "Rain, revised" }

        // A like after the reload counts once.
        reader.findViewById<View>(R.id.iv_like_button).performClick()
        until("the like") { rain.get("like_count")?.asInt == 1 }
        settle()
        // Once queued work has run, the bottom bar's count must match the stored 1.
        assertEquals("1", text(reader, R.id.tv_bottom_like_count))
    }

    @Test
    fun aPushNotificationOpensTheWorkAndLogsTheClick() {
        val push = RemoteMessage.Builder("app@fcm").addData("url", "https://www.readerapp.example/read/english/story/rain/s1")
                .addData("title", "New story").addData("body", "Rain, by Writer").addData("push_notification_id", "p7").build()
        // Delivered while u1 is signed in, so the service posts exactly one notification.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(push)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The notification's content intent is what a tap would start, and opening it must load
        // the work.
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val reader = open(tap)
        assertEquals("Rain", text(reader, R.id.tv_title))
        // The click is logged against push id p7 and shows up in the backend's outbox.
        until("the click log") { "push notification p7: click" in server.backend.outbox }
    }

    @Test
    fun aSiteLinkOpensTheWorkInTheReader() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.readerapp.example/read/english/story/rain/s1"))
        // The link must resolve to ReaderActivity through the manifest before it is opened.
        assertEquals(ReaderActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        assertEquals("Rain", text(open(link), R.id.tv_title))
    }

    /** Opens a link in the reader, which hands it on and closes; returns what it started. */
    private fun route(url: String): Intent {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        assertEquals(ReaderActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, link).setup().get()
        // Links that are not a work make the reader finish at once; what it started is the result.
        assertTrue(reader.isFinishing)
        return started(reader)
    }

    @Test
    fun otherSiteLinksLeadToAProfileTheHomeScreenOrAWebPage() {
        val profile = route("https://www.readerapp.example/profile/w1")
        assertEquals(ProfileActivity::class.java.name, profile.component!!.className)
        assertEquals("w1", profile.getStringExtra("arg_user_id"))
        // The bare site root leads to MainActivity.
        assertEquals(MainActivity::class.java.name, route("https://www.readerapp.example/").component!!.className)

        // A link on another host goes to the in-app web view, which loads the url unchanged.
        val page = route("https://audio.readerapp.example/listen/a1")
        assertEquals(MyWebView::class.java.name, page.component!!.className)
        val web = Robolectric.buildActivity(MyWebView::class.java, page).setup().get()
        assertEquals("https://audio.readerapp.example/listen/a1", shadowOf(web.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }
}
