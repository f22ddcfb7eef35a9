/*
 * Checks the story, poem, quote and audio screens, each a ViewPager2 of three tab fragments whose
 * rows hold horizontal card lists, against the TestBackend rule. The tab helper switches the
 * pager, forces a full-screen measure and layout so the pager creates and binds the fragment, and
 * returns the first row's card list once data has come; every test reaches its cards through it.
 * Likes and bookmarks are checked by polling the server's stored record and then the card's text,
 * while a guest's like only shows a snackbar and leaves the stored count as it was.
 */
package com.obbelor.ui.feed

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.MainActivity
import com.obbelor.ui.audio.AudioActivity
import com.obbelor.ui.feed.viewall.ViewAllActvity
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.poem.PoemActivity
import com.obbelor.ui.quote.QuoteActivity
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.story.StoryActivity
import com.obbelor.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The story, poem, quote and audio screens: three tabs of feed rows each, as "View all" and the drawer open them. */
@RunWith(RobolectricTestRunner::class)
class ContentTabsScreenTest {
    /**
     * A fresh server for each test; publish, signIn and stored act on it.
     */
    @get:Rule
    val server = TestBackend()

    /** Shows tab [position] and returns the cards of its first row once its page has come. */
    private fun tab(activity: AppCompatActivity, position: Int): RecyclerView {
        // smoothScroll is false so the page switches at once, without animation frames.
        activity.findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(position, false)
        val root = activity.window.decorView
        var rows: RecyclerView? = null
        until("tab $position") {
            // Each poll measures and lays out the decor view at an exact 1080 by 1920, so the
            // pager and its lists get a size and bind their items between polls.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id,
            // which by default equals the position, so f2 is tab 2.
            rows = activity.supportFragmentManager.findFragmentByTag("f$position")?.view?.findViewById(R.id.rv_parent_recycle_view)
            (rows?.adapter?.itemCount ?: 0) > 0
        }
        // Only the first row is used; its rv_child_recycle_view holds that row's cards.
        return rows!!.row(0).findViewById(R.id.rv_child_recycle_view)
    }

    /**
     * Reads the count as the server holds it, independent of what the card shows.
     */
    private fun likeCount(id: String) = server.stored(id).get("like_count").asInt

    /**
     * bookmarked_by is missing until someone bookmarks, so its absence maps to an empty list.
     */
    private fun bookmarkedBy(id: String) = server.stored(id).get("bookmarked_by")?.asJsonArray?.map { it.asString } ?: emptyList()

    @Test
    fun readerLikesAndBookmarksStoriesAndOpensAGenre() {
        // s1 has more likes and the earlier date, s2 fewer likes and the later date, so a
        // likes-ordered tab puts Rain first and a date-ordered one puts Sun first, as tabs 0 and 2
        // show below.
        server.publish("s1", "story", "Rain", likes = 2, genre = "drama", date = "2024-01-01T10:00:00.000Z")
        server.publish("s2", "story", "Sun", likes = 1, genre = "comedy", date = "2024-02-01T10:00:00.000Z")
        server.signIn("u1")
        val stories = Robolectric.buildActivity(StoryActivity::class.java).setup().visible().get()
        val recommended = tab(stories, 0)
        assertEquals("Rain", recommended.row(0).text(R.id.tv_story_title))
        recommended.row(0).findViewById<View>(R.id.iv_like_status).performClick()
        // Two stored likes plus u1's like makes 3.
        until("the like") { likeCount("s1") == 3 }
        assertEquals("3 Likes", recommended.row(0).text(R.id.tv_likes))
        recommended.row(0).findViewById<View>(R.id.iv_story_bookmark).performClick()
        until("the bookmark") { bookmarkedBy("s1") == listOf("u1") }

        val latest = tab(stories, 2)
        assertEquals("Sun", latest.row(0).text(R.id.tv_story_title))
        // The genre chip on a card opens the results for that genre with the card's type and the
        // genre flag set.
        latest.row(0).findViewById<View>(R.id.tv_first_genre_tag_text).performClick()
        val genre = shadowOf(stories).nextStartedActivity
        assertEquals(GenresAndTagsActvity::class.java.name, genre.component!!.className)
        assertEquals("comedy", genre.getStringExtra("search_key"))
        assertEquals("story", genre.getStringExtra("type"))
        assertTrue(genre.getBooleanExtra("genre", false))
    }

    @Test
    fun guestIsAskedToSignInToLikeAStoryOrAQuote() {
        server.publish("s1", "story", "Rain", likes = 2)
        server.publish("q1", "quote", "Be kind", likes = 1)
        val stories = Robolectric.buildActivity(StoryActivity::class.java).setup().visible().get()
        // No one is signed in; tab 1 of stories, each quote tab and the View all list are all
        // tried, since each hosts its own like button.
        tab(stories, 1).row(0).findViewById<View>(R.id.iv_like_status).performClick()
        until("the message") { snackbar(stories) != null }
        assertEquals("Please login first to Like any content", snackbar(stories))
        // Still 2: the guest's like was never sent.
        assertEquals(2, likeCount("s1"))
        for (position in 0..2) {
            // A fresh QuoteActivity per tab, so each snackbar found belongs to that tab's click
            // and not to an earlier one.
            val quotes = Robolectric.buildActivity(QuoteActivity::class.java).setup().visible().get()
            tab(quotes, position).row(0).findViewById<View>(R.id.iv_like_status).performClick()
            until("the message on quote tab $position") { snackbar(quotes) != null }
            assertEquals("Please login first to Like any content", snackbar(quotes))
        }
        val viewAll = Intent(RuntimeEnvironment.getApplication(), ViewAllActvity::class.java)
            .putExtra("title", "Quotes").putExtra("url", "/1.1/quote/list/trending").putExtra("type", "quote")
        val all = Robolectric.buildActivity(ViewAllActvity::class.java, viewAll).setup().visible().get()
        val list = all.findViewById<RecyclerView>(R.id.rv_contest_list)
        until("the quotes") { list.adapter?.itemCount == 1 }
        list.row(0).findViewById<View>(R.id.iv_like_status).performClick()
        until("the message on View all") { snackbar(all) != null }
        assertEquals("Please login first to Like any content", snackbar(all))
        // Still 1, so the View all list sent nothing either.
        assertEquals(1, likeCount("q1"))
    }

    @Test
    fun poemTabsListPoemsAndOpenTheReader() {
        server.publish("p1", "poem", "Wind", likes = 1)
        server.publish("p2", "poem", "Snow", likes = 5)
        val poems = Robolectric.buildActivity(PoemActivity::class.java).setup().visible().get()
        // tab(poems, 0) is called for each index and returns the same first-row list; Snow, with 5
        // likes, comes before Wind, with 1.
        assertEquals(listOf("Snow", "Wind"), (0..1).map { tab(poems, 0).row(it).text(R.id.tv_story_title) })
        val trending = tab(poems, 1)
        assertEquals("Snow", trending.row(0).text(R.id.tv_story_title))
        // The reader gets p2 and a separate content_type extra of poem next to the Content.
        trending.row(0).performClick()
        val read = shadowOf(poems).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, read.component!!.className)
        assertEquals("p2", read.getParcelableExtra<Content>("content_param")!!.id)
        assertEquals("poem", read.getStringExtra("content_type"))
    }

    @Test
    fun readerLikesAndBookmarksQuotes() {
        server.publish("q1", "quote", "Be kind", likes = 1)
        server.signIn("u1")
        val quotes = Robolectric.buildActivity(QuoteActivity::class.java).setup().visible().get()
        val recommended = tab(quotes, 0)
        recommended.row(0).findViewById<View>(R.id.iv_like_status).performClick()
        // One stored like plus u1's makes 2.
        until("the like") { likeCount("q1") == 2 }
        assertEquals("2 Likes", recommended.row(0).text(R.id.tv_likes))

        // The bookmark is clicked on tab 1, a different fragment from the liked card, and still
        // lands on the same stored record q1.
        tab(quotes, 1).row(0).findViewById<View>(R.id.iv_bookmark).performClick()
        until("the bookmark") { bookmarkedBy("q1") == listOf("u1") }
    }

    @Test
    fun drawerOpensAudioWhoseRowsPlay() {
        server.publish("a1", "audio", "Night tale", likes = 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // performIdentifierAction runs the drawer item's handler as a tap on it would.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_audio, 0)
        val open = shadowOf(main).nextStartedActivity
        assertEquals(AudioActivity::class.java.name, open.component!!.className)

        // The intent the drawer started is used to build AudioActivity, so the screen gets the
        // extras the drawer put.
        val audio = Robolectric.buildActivity(AudioActivity::class.java, open).setup().visible().get()
        val trending = tab(audio, 0)
        assertEquals("Night tale", trending.row(0).text(R.id.tv_audio_title))
        val play = trending.row(0).findViewById<View>(R.id.fab_audio_play)
        // The play button carries its Content in the view tag, and isPlaying is read through that
        // tag before and after the click.
        assertFalse((play.tag as Content).isPlaying)
        play.performClick()
        assertTrue((play.tag as Content).isPlaying)
        // The same audio also appears first on tab 2.
        assertEquals("Night tale", tab(audio, 2).row(0).text(R.id.tv_audio_title))
    }
}
