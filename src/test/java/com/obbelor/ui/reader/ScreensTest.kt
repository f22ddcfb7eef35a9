package com.obbelor.ui.reader

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.gson.JsonObject
import com.obbelor.ObbeLorApp
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.stub.Backend
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The reader and contest screens started as Android starts them, with the app's own injection. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @get:Rule val server = TestBackend()
    private val app get() = RuntimeEnvironment.getApplication() as ObbeLorApp

    @Before
    fun setUp() {
        server.backend.contents.add(JsonObject().apply {
            addProperty("id", "s1"); addProperty("content_id", "s1"); addProperty("type", "story")
            addProperty("language", "english"); addProperty("title", "Rain"); addProperty("author_user_id", "w1")
            addProperty("content", "<p>It rained all night.</p>")
        })
        server.backend.users["u1"] = JsonObject().apply { addProperty("user_id", "u1"); addProperty("name", "Reader") }
        PreferenceUtil(app).setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", "u1"); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
    }

    /** Lets the requests of the screen come back (they answer on OkHttp's threads). */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun text(v: android.app.Activity, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun readingAStoryThenLikingAndUnlikingIt() {
        val intent = Intent(app, ReaderActivity::class.java)
                .putExtra("content_id", "s1").putExtra("content_type", "story").putExtra("language", "english")
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        settle()
        assertEquals("Rain", text(reader, R.id.tv_title))
        reader.findViewById<View>(R.id.iv_like_button).performClick()
        settle()
        assertEquals("1", text(reader, R.id.tv_like_count))
        reader.findViewById<View>(R.id.iv_like_button).performClick()
        settle()
        assertEquals("0", text(reader, R.id.tv_like_count))
        reader.findViewById<View>(R.id.iv_comment).performClick()
        assertEquals(CommentActivity::class.java.name, shadowOf(reader).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSiteLinkOpensTheWorkInTheReader() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.readerapp.example/read/english/story/rain/s1"))
        assertEquals(ReaderActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, link).setup().get()
        settle()
        assertEquals("Rain", text(reader, R.id.tv_title))
    }

    @Test
    fun aContestLinkOpensTheContest() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://contests-app.example/contests/monsoon-stories/101"))
        assertEquals(ContestDetail::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val contest = Robolectric.buildActivity(ContestDetail::class.java, link).setup().get()
        settle()
        assertEquals("Monsoon Stories", text(contest, R.id.tv_title))
        assertEquals("Participate", text(contest, R.id.tv_join_competition))
    }
}
