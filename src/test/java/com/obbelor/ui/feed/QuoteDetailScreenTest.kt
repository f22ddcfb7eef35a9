/*
 * Covers QuoteDetailActivity, a ViewPager2 of quote pages, against the TestBackend rule. The page
 * helper lays out the window and returns the bound item view of the pager's current item once it
 * has a title, so each check reads the page actually shown. Tests reach the activity through the
 * intent a feed click starts or through QuoteDetailActivity.getInstance with a list of quotes, a
 * type, a start index and, for the author, an extra true argument under which each page shows its
 * delete layout. Deletions are confirmed through the dialog and checked against both the server's
 * list and the activity's data.
 */
package com.obbelor.ui.feed

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.ChipGroup
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.await
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.MainActivity
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The quote pager, opened from a quote of the home feed and, for its author, from their own quotes. */
@RunWith(RobolectricTestRunner::class)
class QuoteDetailScreenTest {
    @get:Rule
    val server = TestBackend()

    private fun page(activity: Activity): View {
        val root = activity.window.decorView
        var page: View? = null
        until("the quote page") {
            // Each poll measures and lays out the decor view at an exact 1080 by 1920, so the
            // pager gets a size and binds its current page.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val pager = activity.findViewById<ViewPager2>(R.id.viewpager)
            // ViewPager2's first child is its internal RecyclerView; the page for currentItem is
            // looked up by adapter position and is null until bound.
            page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)?.itemView
            // The page counts as ready only once its tv_title can be found.
            page?.findViewById<TextView>(R.id.tv_title) != null
        }
        return page!!
    }

    @Test
    fun readerOpensAQuoteFromTheFeedLikesItAndFollowsItsTag() {
        server.publish("q1", "quote", "Be kind", likes = 1, tag = "kindness")
        server.publish("q2", "quote", "Be brave", likes = 4, tag = "courage")
        server.signIn("u1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val feed = main.findViewById<RecyclerView>(R.id.rv_parent_recycle_view)
        // The quotes' row, then the active contests' banners.
        until("the feed") { feed.adapter?.itemCount == 2 }
        // The second card is Be kind, which the detail page then shows.
        feed.row(0).findViewById<RecyclerView>(R.id.rv_child_recycle_view).row(1).findViewById<View>(R.id.iv_quote_image).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(QuoteDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(QuoteDetailActivity::class.java, open).setup().visible().get()
        val quote = page(detail)
        assertEquals("Be kind", quote.text(R.id.tv_title))
        // The bottom count shows the bare number of likes.
        assertEquals("1", quote.text(R.id.tv_bottom_like_count))
        quote.findViewById<View>(R.id.iv_like_button).performClick()
        until("the like") { server.stored("q1").get("like_count").asInt == 2 }
        // The server's count changes first; the page's text is polled separately, as it updates
        // after that.
        until("the count") { quote.text(R.id.tv_bottom_like_count) == "2" }

        // Chip 0 is the quote's only tag, kindness.
        quote.findViewById<ChipGroup>(R.id.chip_group).getChildAt(0).performClick()
        val tag = shadowOf(detail).nextStartedActivity
        assertEquals(GenresAndTagsActvity::class.java.name, tag.component!!.className)
        assertEquals("kindness", tag.getStringExtra("search_key"))
        assertEquals("quote", tag.getStringExtra("type"))
        assertTrue(tag.getBooleanExtra("tag", false))

        quote.findViewById<View>(R.id.iv_comment).performClick()
        val comment = shadowOf(detail).nextStartedActivity
        assertEquals(CommentActivity::class.java.name, comment.component!!.className)
    }

    @Test
    fun aQuotePageKeepsItsQuoteWhenTheScreenIsRecreated() {
        server.publish("q1", "quote", "Be kind")
        server.publish("q2", "quote", "Be brave")
        server.signIn("u1")
        // The quotes come through the same API, so the list handed to the activity holds the
        // records the server serves.
        val quotes = server.apiService().getNewQuotes("https://any.example/1.0/quote/latest/page/1?language=english").await().data.blocks[0].data.contents
        val controller = Robolectric.buildActivity(QuoteDetailActivity::class.java,
                QuoteDetailActivity.getInstance(RuntimeEnvironment.getApplication(), ArrayList(quotes), "quote", 1)).setup().visible()
        assertEquals(quotes[1].quote_text, page(controller.get()).text(R.id.tv_title))

        // recreate destroys and rebuilds the activity, and the page shown must still be quotes[1].
        assertEquals(quotes[1].quote_text, page(controller.recreate().get()).text(R.id.tv_title))
    }

    @Test
    fun authorDeletesThreeOfTheirQuotes() {
        server.publish("q1", "quote", "Be kind")
        server.publish("q2", "quote", "Be brave")
        server.publish("q3", "quote", "Be calm")
        server.signIn("w1")
        val api = server.apiService()
        val own = api.getNewQuotes("https://any.example/1.0/quote/latest/page/1?language=english").await().data.blocks[0].data.contents
        // Index 0, with the extra true argument that shows each page's delete layout.
        val intent: Intent = QuoteDetailActivity.getInstance(RuntimeEnvironment.getApplication(), ArrayList(own), "quote", 0, true)
        val controller = Robolectric.buildActivity(QuoteDetailActivity::class.java, intent).setup().visible()
        val detail = controller.get()

        // Every page is built before the first deletion, so each keeps the index it was built at.
        val pager = detail.findViewById<ViewPager2>(R.id.viewpager)
        // Visiting pages 1, 2 and 0 first makes the pager build all three pages before any
        // deletion.
        for (shown in listOf(1, 2, 0)) { pager.setCurrentItem(shown, false); page(detail) }
        // Each pair is the page shown and the number of quotes left after its deletion: three
        // become 2, 1, then 0, and index 1 is the last page once two remain.
        for ((shown, left) in listOf(0 to 2, 1 to 1, 0 to 0)) {
            pager.setCurrentItem(shown, false)
            val quote = page(detail)
            val title = quote.text(R.id.tv_title)
            assertEquals(View.VISIBLE, quote.findViewById<View>(R.id.ll_delete_layout).visibility)
            quote.findViewById<View>(R.id.iv_delete).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            // The server and detail.data must both drop to the same size, so the activity's list
            // follows the server's.
            until("the deletion of $title") { server.backend.contents.size == left && detail.data.size == left }
            // Sorted titles are compared, so only which quotes remain counts, not their order.
            assertEquals(server.backend.contents.map { it.get("title").asString }.sorted(), detail.data.map { it.title!! }.sorted())
        }
        // After the last deletion the activity finishes and returns RESULT_OK to its caller.
        assertTrue(detail.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }
}
