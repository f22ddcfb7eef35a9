/*
 * Exercises MainActivity's home feed and library tabs against the TestBackend rule: each test
 * publishes works, builds MainActivity, waits until the parent feed list has the expected number
 * of rows, then reads titles and card lists through each row's rv_child_recycle_view and checks
 * the intents that clicks start. The row count is how the tests tell which sections the feed built
 * from what was published, so publishing a work of a new kind changes it. Library checks switch
 * the bottom navigation and poll for the bookmark lists or the guest snackbar.
 */
package com.obbelor.ui.feed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonArray
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.MainActivity
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.ui.feed.viewall.ViewAllActvity
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.story.StoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen's feed and library tabs, in the app as it starts (manifest Application, Dagger), against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val server = TestBackend()

    /**
     * Every feed row keeps its cards in an inner list with this id.
     */
    private fun cards(row: View) = row.findViewById<RecyclerView>(R.id.rv_child_recycle_view)

    @Test
    fun homeFeedOpensAWorkViewsAllAndRefreshes() {
        // Rain has more likes, so it leads the stories row.
        server.publish("s1", "story", "Rain", likes = 2)
        server.publish("s2", "story", "Sun", likes = 1)
        server.publish("p1", "poem", "Wind")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val feed = main.findViewById<RecyclerView>(R.id.rv_parent_recycle_view)
        // A row a kind, then the newest stories, the genres, the tag carousel and the contests.
        until("the feed") { feed.adapter?.itemCount == 6 }

        // Row 0 is the stories row, titled Stories.
        val stories = feed.row(0)
        assertEquals("Stories", stories.text(R.id.tv_title))
        assertEquals("Rain", cards(stories).row(0).text(R.id.tv_title))
        cards(stories).row(0).performClick()
        val read = shadowOf(main).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, read.component!!.className)
        assertEquals("s1", read.getParcelableExtra<Content>("content_param")!!.id)

        // View all in this row opens the story screen, not the generic View all list.
        stories.findViewById<View>(R.id.tv_viewall).performClick()
        assertEquals(StoryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // A pull-to-refresh shows what was published meanwhile, a row of cards for each kind.
        server.publish("q1", "quote", "Stars")
        server.publish("a1", "audio", "Night tale")
        // The refresh layout carries the id progressBar.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.progressBar)
        // The listener is read from SwipeRefreshLayout's private mListener field by reflection and
        // called directly, which starts the same refresh a pull would without simulating the
        // gesture.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Eight rows instead of six: the new quote and audio add one row each.
        until("the refreshed feed") { feed.adapter?.itemCount == 8 }
        assertEquals(listOf("Stories", "Poems", "Quotes", "Audio"), (0..3).map { feed.row(it).text(R.id.tv_title) })
        // Two stories, and one card each for the poem, the quote and the audio.
        assertEquals(listOf(2, 1, 1, 1), (0..3).map { cards(feed.row(it)).childCount })

        // A guest's library tab asks to sign in and leaves no spinner on.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_library
        until("the message") { snackbar(main) != null }
        assertEquals("Please login first", snackbar(main))
        // The library fragment's spinner must be gone once the guest message shows.
        assertEquals(View.GONE, main.supportFragmentManager.findFragmentById(R.id.main_container)!!.requireView().findViewById<View>(R.id.progress_view).visibility)
    }

    @Test
    fun homeFeedLeadsToViewAllAGenreATagAndAContest() {
        // The tags love and sea drive the tag carousel, and only Sun has a genre.
        server.publish("s1", "story", "Rain", tag = "love")
        server.publish("s2", "story", "Sun", genre = "comedy", tag = "sea")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val feed = main.findViewById<RecyclerView>(R.id.rv_parent_recycle_view)
        // Five rows: the stories row, then new stories, genres, the tag carousel and contests,
        // with no poem row since no poem is published.
        until("the feed") { feed.adapter?.itemCount == 5 }
        val rows = (1..4).map { feed.row(it) }
        assertEquals(listOf("New stories", "Genres", "Stories by tag", "Contests"), rows.map { it.text(R.id.tv_title) })

        rows[0].findViewById<View>(R.id.tv_viewall).performClick()
        val all = shadowOf(main).nextStartedActivity
        assertEquals(ViewAllActvity::class.java.name, all.component!!.className)
        // The new stories row opens the generic View all list on the latest-stories path.
        assertEquals("/1.1/story/list/latest", all.getStringExtra("url"))

        // The second genre card is comedy, and it opens results with its genre and the type story.
        cards(rows[1]).row(1).performClick()
        val genre = shadowOf(main).nextStartedActivity
        assertEquals(GenresAndTagsActvity::class.java.name, genre.component!!.className)
        assertEquals(listOf("comedy", "story"), listOf(genre.getStringExtra("search_key"), genre.getStringExtra("type")))

        val chips = rows[2].findViewById<ChipGroup>(R.id.chip_group)
        // The chips list the tags in the order love, sea.
        assertEquals(listOf("love", "sea"), (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() })
        // Choosing sea refilters the carousel's own cards to the one story tagged sea, with no new
        // activity started.
        chips.getChildAt(1).performClick()
        assertEquals(listOf("Sun"), (0 until cards(rows[2]).adapter!!.itemCount).map { cards(rows[2]).row(it).text(R.id.tv_title) })

        cards(rows[3]).row(0).performClick()
        val contest = shadowOf(main).nextStartedActivity
        assertEquals(ContestDetail::class.java.name, contest.component!!.className)
        // The contest id is passed as a String extra and comes from the backend, not from anything
        // this test publishes.
        assertEquals("101", contest.getStringExtra("contestId"))
    }

    @Test
    fun readerBookmarksAHighlyRecommendedStoryAndFindsItInTheLibrary() {
        // Ratings 4 and 5 make both stories highly recommended, and the panel first shows Sun,
        // rated 5.
        server.publish("s1", "story", "Rain", rating = 4, genre = "drama")
        server.publish("s2", "story", "Sun", rating = 5, genre = "comedy")
        server.publish("p1", "poem", "Wind")
        server.signIn("u1")
        // The poem is bookmarked by writing bookmarked_by straight into its record, so the library
        // holds a poem without any click.
        server.stored("p1").add("bookmarked_by", JsonArray().apply { add("u1") })
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val feed = main.findViewById<RecyclerView>(R.id.rv_parent_recycle_view)
        // Seven rows: the highly recommended row comes first here.
        until("the feed") { feed.adapter?.itemCount == 7 }

        // The detail panel shows the picked story; choosing the second card shows that one.
        val picks = feed.row(0)
        assertEquals("Highly recommended", picks.text(R.id.tv_title))
        val panel = picks.findViewById<ViewGroup>(R.id.view_container)
        assertEquals("Sun", panel.text(R.id.tv_title))
        cards(picks).row(1).performClick()
        // Choosing a card swaps what the same panel shows, so panel is not looked up again.
        assertEquals("Rain", panel.text(R.id.tv_title))
        panel.findViewById<View>(R.id.fab_bookmark).performClick()
        // The panel's bookmark acts on Rain, the story it now shows.
        until("the bookmark") { server.stored("s1").get("bookmarked_by")?.asJsonArray?.map { it.asString } == listOf("u1") }
        // The panel's first tag is Rain's genre, drama.
        panel.findViewById<ViewGroup>(R.id.ll_tag_container).getChildAt(0).performClick()
        val genre = shadowOf(main).nextStartedActivity
        assertEquals(GenresAndTagsActvity::class.java.name, genre.component!!.className)
        assertEquals("drama", genre.getStringExtra("search_key"))
        assertTrue(genre.getBooleanExtra("genre", false))
        panel.findViewById<View>(R.id.tv_read_now).performClick()
        assertEquals("s1", shadowOf(main).nextStartedActivity.getParcelableExtra<Content>("content_param")!!.id)

        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_library
        until("the bookmarks") {
            // story_recycle_view is null until the library fragment has built its view, hence the
            // safe call; the poem list is read only when the story check has passed, since &&
            // stops on false.
            main.findViewById<RecyclerView>(R.id.story_recycle_view)?.adapter?.itemCount == 1 &&
                main.findViewById<RecyclerView>(R.id.poem_recycle_view).adapter?.itemCount == 1
        }
        // The empty text stays hidden while bookmarks exist.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tv_empty_text).visibility)
        assertEquals("Wind", main.findViewById<RecyclerView>(R.id.poem_recycle_view).row(0).text(R.id.tv_title))
        main.findViewById<RecyclerView>(R.id.story_recycle_view).row(0).performClick()
        val read = shadowOf(main).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, read.component!!.className)
        assertEquals("s1", read.getParcelableExtra<Content>("content_param")!!.id)
        // The library passes content_type story next to the Content.
        assertEquals("story", read.getStringExtra("content_type"))
    }
}
