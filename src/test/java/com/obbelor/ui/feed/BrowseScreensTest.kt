/*
 * Drives the browse screens in Robolectric against the TestBackend rule: each test seeds works on
 * the server, starts an activity with the extras its caller would put, polls with until for the
 * list adapter to fill, then clicks rows and checks the next started intent or the stored server
 * record. Likes and bookmarks are confirmed twice, first by polling the server's stored JSON and
 * then by the row's text, because the request finishes after the click returns. Activities are
 * built with setup().visible() so their views are attached and clickable.
 */
package com.obbelor.ui.feed

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.audio.ComingSoonAudioActivity
import com.obbelor.ui.feed.viewall.ViewAllActvity
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.globalsearch.GlobalSearchActivity
import com.obbelor.ui.quote.ComingSoonQuoteActivity
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.user.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** View all, genre and tag results, global search and the "coming soon" pages, started with the intents their callers build. */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    /**
     * Each test gets its own server, and publish, signIn and stored all act on it, so every test
     * seeds it before building its activity.
     */
    @get:Rule
    val server = TestBackend()
    /**
     * A getter, so each use takes the application Robolectric set up for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Maps positions 0 until itemCount to each row's tv_title text, so assertions compare the
     * order the list shows.
     */
    private fun titles(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.row(it).text(R.id.tv_title) }

    @Test
    fun viewAllPagesThroughARowAndOpensTheReader() {
        // Story i gets i likes, so the trending order runs from Story 12 down to Story 1, and
        // twelve items span a full first page and a second page of two.
        for (i in 1..12) server.publish("s$i", "story", "Story $i", likes = i)
        // Title is checked in the toolbar below, url is the trending story list it pages through,
        // and type says what the rows hold.
        val intent = Intent(app, ViewAllActvity::class.java)
            .putExtra("title", "Stories").putExtra("url", "/1.1/story/list/trending").putExtra("type", "story")
        val all = Robolectric.buildActivity(ViewAllActvity::class.java, intent).setup().visible().get()
        // tv_title is searched from the toolbar's root view, so the title is found wherever that
        // root places it.
        assertEquals("Stories", all.findViewById<View>(R.id.toolbar).rootView.text(R.id.tv_title))
        val list = all.findViewById<RecyclerView>(R.id.rv_contest_list)
        // The first page (10) fits on the screen, so its layout reaches the end and loads the next.
        until("two pages") { list.adapter?.itemCount == 12 }
        // 12 downTo 1 checks that the order is most-liked first and that page two was appended
        // after page one, not put in its place.
        assertEquals((12 downTo 1).map { "Story $it" }, titles(list))
        // Position 11 is the last row, Story 1, which is why the reader's extra must carry id s1.
        list.row(11).performClick()
        val read = shadowOf(all).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, read.component!!.className)
        // The reader receives the whole Content as a parcelable under content_param, and its id
        // identifies the clicked work.
        assertEquals("s1", read.getParcelableExtra<Content>("content_param")!!.id)
    }

    @Test
    fun readerLikesAndBookmarksQuotesOfAViewAllList() {
        // One like before the click, so a single like from u1 makes the stored count 2.
        server.publish("q1", "quote", "Be kind", likes = 1)
        // Signed in, so the like and bookmark are sent; a guest instead gets a sign-in snackbar,
        // as ContentTabsScreenTest checks.
        server.signIn("u1")
        val intent = Intent(app, ViewAllActvity::class.java)
            .putExtra("title", "Quotes").putExtra("url", "/1.1/quote/list/trending").putExtra("type", "quote")
        val all = Robolectric.buildActivity(ViewAllActvity::class.java, intent).setup().visible().get()
        val list = all.findViewById<RecyclerView>(R.id.rv_contest_list)
        until("the quotes") { list.adapter?.itemCount == 1 }
        list.row(0).findViewById<View>(R.id.iv_like_status).performClick()
        // The server is polled first since the like request runs after the click returns; the
        // row's text is read only once the stored count has changed.
        until("the like") { server.stored("q1").get("like_count").asInt == 2 }
        assertEquals("2 Likes", list.row(0).text(R.id.tv_likes))
        list.row(0).findViewById<View>(R.id.iv_bookmark).performClick()
        // bookmarked_by is absent until the first bookmark, hence the safe calls; the expected
        // list holds just the signed-in user.
        until("the bookmark") { server.stored("q1").get("bookmarked_by")?.asJsonArray?.map { it.asString } == listOf("u1") }
        list.row(0).findViewById<View>(R.id.tv_author_name).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(all).nextStartedActivity.component!!.className)
    }

    @Test
    fun genreResultsOpenTheReader() {
        // The three works differ in genre or type, so only s2 is both a comedy and a story.
        server.publish("s1", "story", "Rain", genre = "drama")
        server.publish("s2", "story", "Sun", genre = "comedy")
        server.publish("p1", "poem", "Wind", genre = "comedy")
        // The genre flag marks search_key as a genre; the tag test below sets tag instead.
        val intent = Intent(app, GenresAndTagsActvity::class.java)
            .putExtra("search_key", "comedy").putExtra("type", "story").putExtra("language", "english").putExtra("genre", true)
        val genre = Robolectric.buildActivity(GenresAndTagsActvity::class.java, intent).setup().visible().get()
        val list = genre.findViewById<RecyclerView>(R.id.rv_contest_list)
        until("the results") { list.adapter?.itemCount == 1 }
        // The spinner must be hidden once the results are shown.
        assertEquals(View.GONE, genre.findViewById<View>(R.id.progress_view).visibility)
        assertEquals(listOf("Sun"), titles(list))
        list.row(0).performClick()
        assertEquals("s2", shadowOf(genre).nextStartedActivity.getParcelableExtra<Content>("content_param")!!.id)
    }

    @Test
    fun readerLikesAQuoteOfATag() {
        // The tag kindness is the search_key given to the activity below, with the tag flag set.
        server.publish("q1", "quote", "Be kind", likes = 1, tag = "kindness")
        server.signIn("u1")
        val intent = Intent(app, GenresAndTagsActvity::class.java)
            .putExtra("search_key", "kindness").putExtra("type", "quote").putExtra("language", "english").putExtra("tag", true)
        val tag = Robolectric.buildActivity(GenresAndTagsActvity::class.java, intent).setup().visible().get()
        val list = tag.findViewById<RecyclerView>(R.id.rv_contest_list)
        until("the results") { list.adapter?.itemCount == 1 }
        list.row(0).findViewById<View>(R.id.iv_like_status).performClick()
        until("the like") { server.stored("q1").get("like_count").asInt == 2 }
        assertEquals("2 Likes", list.row(0).text(R.id.tv_likes))
    }

    @Test
    fun globalSearchFindsWorksAndWritersAndOpensThem() {
        // "rain" matches Rain at night, Rainbow and the writer Rainer but not Sun, so there is one
        // story, one poem, one writer and no quote.
        server.publish("s1", "story", "Rain at night")
        server.publish("p1", "poem", "Rainbow")
        server.publish("s2", "story", "Sun")
        // Writers go straight into the backend's user map, since publish only makes works.
        server.backend.users["w2"] = com.google.gson.JsonObject().apply { addProperty("user_id", "w2"); addProperty("name", "Rainer") }
        val search = Robolectric.buildActivity(GlobalSearchActivity::class.java).setup().visible().get()
        val field = search.findViewById<EditText>(R.id.et_global_search)
        field.setText("rain")
        // The search is triggered through the editor's IME search action after the text is set.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val stories = search.findViewById<RecyclerView>(R.id.rv_global_search_story)
        // The poem and writer lists are read straight after this wait, so they are expected to be
        // filled with the stories.
        until("the results") { stories.adapter?.itemCount == 1 }
        assertEquals(listOf("Rainbow"), titles(search.findViewById(R.id.rv_global_search_poem)))
        // No quote matches, so the whole quote section is hidden, not just left empty.
        assertEquals(View.GONE, search.findViewById<View>(R.id.ll_container_quote).visibility)
        val writers = search.findViewById<RecyclerView>(R.id.rv_global_search_user)
        assertEquals("Rainer", writers.row(0).text(R.id.tv_author))
        writers.row(0).findViewById<View>(R.id.iv_profile_pic).performClick()
        assertEquals(ProfileActivity::class.java.name, shadowOf(search).nextStartedActivity.component!!.className)

        // The reader is started only some time after this click, so nextStartedActivity is polled
        // until it returns an intent; each call consumes the intent it returns.
        stories.row(0).performClick()
        // A var, because the polling lambda assigns it.
        var read: Intent? = null
        until("the story") { read = shadowOf(search).nextStartedActivity; read != null }
        assertEquals(ReaderActivity::class.java.name, read!!.component!!.className)
        assertEquals("Rain at night", read!!.getParcelableExtra<Content>("content_param")!!.title)
    }

    @Test
    fun comingSoonPagesLeadToTheWebsites() {
        // Each coming-soon activity is paired with the address its website button must open.
        for ((cls, url) in listOf(ComingSoonAudioActivity::class.java to "https://listen.publisher.example/",
                ComingSoonQuoteActivity::class.java to "https://quotes.site.example/trending/english/all")) {
            val page = Robolectric.buildActivity(cls).setup().visible().get()
            page.findViewById<View>(R.id.tv_go_to_website).performClick()
            val web = shadowOf(page).nextStartedActivity
            // The button opens the address with a plain ACTION_VIEW intent, and comparing parsed
            // Uris checks the full address.
            assertEquals(Intent.ACTION_VIEW, web.action)
            assertEquals(Uri.parse(url), web.data)
        }
    }
}
