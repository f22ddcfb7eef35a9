/*
 * Exercises the contest screens end to end against TestBackend. Pages are started from app links
 * or from the intents other screens build, and each started intent is followed into the next
 * activity. Helpers lay windows out at a fixed 1080x1920 so pagers and lists bind rows, read row
 * titles out of a fragment's RecyclerView, and wait with until() for the backend's answers. Most
 * tests sign in first through the reader tests' signIn, since a guest is sent to log in.
 */
package com.obbelor.ui.contest

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.obbelor.ObbeLorApp
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.model.contest.Contest
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.ui.contest.contestdetail.Sponsored_Data_Fragment
import com.obbelor.ui.contest.contestdetail.trending.ContestPraticipantFragment
import com.obbelor.ui.contest.contestdetail.trending.ContestTrendingFragment
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.ui.reader.row
import com.obbelor.ui.reader.settle
import com.obbelor.ui.reader.signIn
import com.obbelor.ui.reader.text
import com.obbelor.ui.reader.texts
import com.obbelor.ui.reader.until
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.write.WritingLanguageSelection
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.utils.PreferenceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The contest screens: the list, the picker while writing, a contest's page and taking part. */
@RunWith(RobolectricTestRunner::class)
class ContestScreenTest {
    @get:Rule val server = TestBackend()
    private val app get() = RuntimeEnvironment.getApplication() as ObbeLorApp

    /**
     * Builds an ACTION_VIEW intent for a URL, the way a tapped link reaches the app's intent
     * filters.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /** Lays the window out, so pagers create their pages. */
    private fun layOut(activity: Activity) = activity.window.decorView.run {
        // Exact specs give every view a definite size. Without a measure and layout pass, the
        // pagers leave their pages uncreated and the lists have no rows to read.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Returns null while no fragment of type F is attached or its view isn't created yet, so
     * callers can keep polling.
     */
    private inline fun <reified F : Fragment> FragmentActivity.list(id: Int): RecyclerView? =
            supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull()?.view?.findViewById(id)

    /**
     * Reads the text of the TextView with the given id in the view row(it) returns, for each
     * adapter position. A missing list or adapter gives null, which simply fails the equality
     * checks inside until.
     */
    private fun RecyclerView?.titles(id: Int): List<String>? = this?.adapter?.let { a ->
        (0 until a.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }
    }

    /** A contest page opened the way the app opens it, waited for until its details show. */
    private fun contest(intent: Intent): ContestDetail {
        val page = Robolectric.buildActivity(ContestDetail::class.java, intent).setup().visible().get()
        // Text on the join button is taken as the sign that the contest's details have arrived.
        until("the contest") { text(page, R.id.tv_join_competition).isNotEmpty() }
        return page
    }

    /** Taps "join" once the page's requests (the participation one among them) have answered. */
    private fun join(page: ContestDetail): Intent {
        // What the tap does depends on the page's answers, so settle() runs first. The started
        // intent is returned for the caller to check.
        settle()
        page.findViewById<View>(R.id.tv_join_competition).performClick()
        return shadowOf(page).nextStartedActivity
    }

    @Test
    fun theContestListShowsOngoingAndPastContestsAndFiltersThemByLanguage() {
        signIn(server, "u1", "Reader")
        // A link to the bare contests path carries no contest number. ContestDetail finishes and
        // starts ContestActivity, whose intent is taken from the shadow.
        val bare = Robolectric.buildActivity(ContestDetail::class.java, link("https://contests-app.example/contests")).setup().get()
        assertTrue(bare.isFinishing)
        val contests = Robolectric.buildActivity(ContestActivity::class.java, shadowOf(bare).nextStartedActivity).setup().visible().get()
        val tabs = contests.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Ongoing", "Past"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Each lambda lays the screen out again before reading, since new rows appear only after a
        // layout pass. until re-evaluates the lambda on every poll.
        val ongoing = { layOut(contests); contests.list<OnGoingContestFragment>(R.id.rv_contest_list).titles(R.id.tv_contest_title) }
        val past = { layOut(contests); contests.list<PastContestFragment>(R.id.rv_contest_list).titles(R.id.tv_contest_title) }
        // Comparing whole lists checks the order as well: three ongoing contests and one past one.
        until("the ongoing contests") { ongoing() == listOf("Monsoon Stories", "Poems of the City", "Letters Home") }
        until("the past contests") { past() == listOf("First Lines") }

        // Language: Hindi, from the toolbar's language menu.
        contests.findViewById<View>(R.id.menu_lang).performClick()
        // The popup's content view is either the ListView itself or a group whose first child is
        // one, so both shapes are accepted.
        val choices = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // The Hindi entry is picked by its item id rather than its position. single() fails if
        // that entry is missing or appears twice.
        val hindi = (0 until choices.adapter.count).single { (choices.adapter.getItem(it) as android.view.MenuItem).itemId == R.id.menu_lang_hindi }
        choices.performItemClick(null, hindi, 0)
        // Under Hindi only Monsoon Stories stays ongoing. The past list must be empty rather than
        // null, meaning its fragment and adapter still exist.
        until("the Hindi contests") { ongoing() == listOf("Monsoon Stories") && past() == emptyList<String>() }

        // Tapping the first ongoing row should open ContestDetail with the id as a string extra
        // and the Contest parcelable under data.
        contests.list<OnGoingContestFragment>(R.id.rv_contest_list)!!.row(0).performClick()
        val open = shadowOf(contests).nextStartedActivity
        assertEquals(ContestDetail::class.java.name, open.component!!.className)
        assertEquals("101", open.getStringExtra("contestId"))
        assertEquals("Monsoon Stories", open.getParcelableExtra<Contest>("data")!!.title)
    }

    @Test
    fun aLanguageChosenAfterTheListIsRecreatedFiltersIt() {
        signIn(server, "u1", "Reader")
        val bare = Robolectric.buildActivity(ContestDetail::class.java, link("https://contests-app.example/contests")).setup().get()
        val screen = Robolectric.buildActivity(ContestActivity::class.java, shadowOf(bare).nextStartedActivity).setup().visible()
        // The first screen is laid out so its pager creates its pages before recreate(). The
        // language is then chosen only on the recreated activity.
        layOut(screen.get())
        val contests = screen.recreate().get()
        val ongoing = { layOut(contests); contests.list<OnGoingContestFragment>(R.id.rv_contest_list).titles(R.id.tv_contest_title) }
        until("the ongoing contests") { ongoing() == listOf("Monsoon Stories", "Poems of the City", "Letters Home") }

        contests.findViewById<View>(R.id.menu_lang).performClick()
        val choices = shadowOf(app).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        choices.performItemClick(null, (0 until choices.adapter.count).single { (choices.adapter.getItem(it) as android.view.MenuItem).itemId == R.id.menu_lang_hindi }, 0)
        until("the Hindi contests") { ongoing() == listOf("Monsoon Stories") }
    }

    @Test
    fun aContestPageShowsItsSectionsAndTrendingWorksAndOpensOne() {
        signIn(server, "u1", "Reader")
        // Two works entered in this contest and one in another.
        for ((id, likes) in listOf("a" to 2, "b" to 9, "c" to 5)) server.backend.contents.add(JsonObject().apply {
            addProperty("content_id", id); addProperty("type", "story"); addProperty("language", "english")
            addProperty("title", "Work $id"); addProperty("like_count", likes); addProperty("contest_id", if (id == "c") "999" else "101")
            addProperty("author_user_id", "w$id"); addProperty("author_name", "Writer $id")
        })
        // As a feed card of a contest starts it (ContentImageListViewHolder).
        val page = contest(Intent(app, ContestDetail::class.java).putExtra("contestId", "101")
                .putExtra("coverImageUrl", "https://cdn.readerapp.example/contests/101.jpg").putExtra("contest_title", "Monsoon Stories"))
        assertEquals("Monsoon Stories", text(page, R.id.tv_title))
        assertEquals("Participate", text(page, R.id.tv_join_competition))
        // The page is expected to have exactly two sections, About and Prizes.
        val sections = page.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("About", "Prizes"), (0 until sections.tabCount).map { sections.getTabAt(it)!!.text.toString() })

        val trending = { layOut(page); page.list<ContestTrendingFragment>(R.id.rv_contest_trending).titles(R.id.tv_contest_content_title) }
        until("the trending works") { trending() == listOf("Work b", "Work a") }
        // The participant tab is read through the same title id and should list the writers in the
        // same order as their works.
        assertEquals(listOf("Writer b", "Writer a"), page.list<ContestPraticipantFragment>(R.id.rv_contest_trending).titles(R.id.tv_contest_content_title))

        page.list<ContestTrendingFragment>(R.id.rv_contest_trending)!!.row(0).performClick()
        var reader: Intent? = null
        // The reader's intent may not exist right after the click, so it is polled until non-null.
        // The var lets the lambda store it.
        until("the reader") { reader = shadowOf(page).nextStartedActivity; reader != null }
        assertEquals(ReaderActivity::class.java.name, reader!!.component!!.className)
        // The reader gets the trending Content parcelable under content_param, here the top work,
        // b.
        assertEquals("Work b", reader!!.getParcelableExtra<com.obbelor.model.story.trending.Content>("content_param")!!.title)
    }

    @Test
    fun theSponsorTabKeepsItsCellsWhenThePageIsRecreated() {
        signIn(server, "u1", "Reader")
        val screen = Robolectric.buildActivity(ContestDetail::class.java, link("https://contests-app.example/contests/monsoon-stories/101")).setup().visible()
        // Two tabs mean the sections are built, so index 1, Prizes, exists before the pager is
        // moved to it.
        until("the sections") { screen.get().findViewById<TabLayout>(R.id.tabs).tabCount == 2 }
        // Passing false switches at once, without waiting for a scroll animation, so the next
        // layout creates the sponsor page.
        screen.get().findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(1, false)
        // Takes the page as a parameter so the same reader works on the activity both before and
        // after recreate().
        val prizes = { page: ContestDetail -> layOut(page); page.list<Sponsored_Data_Fragment>(R.id.rv_contest_list).titles(R.id.tv_title) }
        until("the prizes") { prizes(screen.get()) == listOf("First prize") }

        // recreate() rebuilds the activity, and the restored sponsor page must show its prize cell
        // again.
        val page = screen.recreate().get()
        until("the prizes again") { prizes(page) == listOf("First prize") }
    }

    @Test
    fun joiningAnOpenContestFromALinkLeadsToTheTopicPicker() {
        signIn(server, "u1", "Reader")
        val url = "https://contests-app.example/contests/monsoon-stories/101"
        // resolveActivity confirms that the manifest's intent filters route this URL to
        // ContestDetail.
        assertEquals(ContestDetail::class.java.name, app.packageManager.resolveActivity(link(url), 0)!!.activityInfo.name)
        val page = contest(link(url))
        assertEquals("Monsoon Stories", text(page, R.id.tv_title))
        assertEquals("Participate", text(page, R.id.tv_join_competition))

        val pick = join(page)
        assertEquals(WriteTopicSelectionActivity::class.java.name, pick.component!!.className)
        // The picker gets a non-empty submission id, and it must pass that id on unchanged to the
        // language selection below.
        assertTrue(pick.getStringExtra("submission_id")!!.isNotEmpty())
        // The picker offers the contest's kinds of work only.
        val picker = Robolectric.buildActivity(WriteTopicSelectionActivity::class.java, pick).setup().get()
        // Polled until the story card exists in the picker's layout.
        until("the picker") { picker.findViewById<View>(R.id.cv_story) != null }
        assertEquals(View.VISIBLE, picker.findViewById<View>(R.id.cv_story).visibility)
        // INVISIBLE, not GONE: the quotes card keeps its place in the layout but is hidden.
        assertEquals(View.INVISIBLE, picker.findViewById<View>(R.id.cv_quotes).visibility)
        picker.findViewById<View>(R.id.cv_story).performClick()
        val language = shadowOf(picker).nextStartedActivity
        assertEquals(WritingLanguageSelection::class.java.name, language.component!!.className)
        assertEquals("story", language.getStringExtra("type"))
        assertEquals(pick.getStringExtra("submission_id"), language.getStringExtra("submission_id"))
    }

    @Test
    fun aWriterPicksAContestForTheirPoemOrSkipsToTheEditor() {
        signIn(server, "u1", "Reader")
        // As the language choice of the write flow starts it (WritingLanguageViewHolder).
        val picker = Robolectric.buildActivity(OnGoingContestActvity::class.java, Intent(app, OnGoingContestActvity::class.java)
                .putExtra("language", "english").putExtra("languageCode", "1").putExtra("type", "poem")).setup().visible().get()
        // Looked up again on each call, because the fragment may not exist yet when the activity
        // first shows.
        val list = { picker.list<OnGoingContestFragment>(R.id.rv_contest_list) }
        until("the contests") { list().titles(R.id.tv_contest_title) == listOf("Monsoon Stories") }

        // Skip goes straight to the editor and carries the poem type through.
        picker.findViewById<View>(R.id.tv_skip).performClick()
        val skip = shadowOf(picker).nextStartedActivity
        assertEquals(EditorActivity::class.java.name, skip.component!!.className)
        assertEquals("poem", skip.getStringExtra("type"))

        // Choosing a contest goes through its page. Joining there opens the editor with the
        // picker's language and type plus a submission id.
        list()!!.row(0).performClick()
        val page = contest(shadowOf(picker).nextStartedActivity)
        val write = join(page)
        assertEquals(EditorActivity::class.java.name, write.component!!.className)
        assertEquals("english", write.getStringExtra("language"))
        assertEquals("poem", write.getStringExtra("type"))
        assertTrue(write.getStringExtra("submission_id")!!.isNotEmpty())
    }

    @Test
    fun votingWinnersAndEntryFormsOpenTheContestsWebPages() {
        signIn(server, "u1", "Reader")
        // Holds the latest ContestWebView, because the started intents are read from that
        // activity's shadow after the helper returns.
        var web: ContestWebView? = null
        // Opens the contest with the given id and slug, joins it and builds the ContestWebView the
        // join starts. Ids 102, 103 and 104 each lead to a different web page.
        fun web(id: String, slug: String): Pair<Intent, WebView> {
            val page = contest(link("https://contests-app.example/contests/$slug/$id"))
            val next = join(page)
            assertEquals(ContestWebView::class.java.name, next.component!!.className)
            web = Robolectric.buildActivity(ContestWebView::class.java, next).setup().get()
            return next to web!!.findViewById(R.id.wv_contest)
        }

        val (vote, voting) = web("102", "poems-of-the-city")
        // The base64 extra decodes to JSON holding the contest id and the signed-in user's token.
        // The same encoded string is appended as the q parameter of the loaded URL.
        val payload = JSONObject(String(Base64.decode(vote.getStringExtra("base64"), Base64.DEFAULT)))
        assertEquals("102", payload.getString("contest_id"))
        assertEquals(PreferenceUtil(app).getUserToken(), payload.getString("token"))
        assertEquals("https://award.writing-site.example/nominees/android?q=" + vote.getStringExtra("base64"), shadowOf(voting).lastLoadedUrl)

        val (_, winners) = web("103", "first-lines")
        // Only the URL prefix is checked for the winners and form pages.
        assertTrue(shadowOf(winners).lastLoadedUrl.startsWith("https://winners.writing-site.example/winners/android?q="))

        val (form, entry) = web("104", "letters-home")
        assertTrue(shadowOf(entry).lastLoadedUrl.startsWith("https://appform.writing-site.example/app/android/form?q="))
        // The entry form's decoded payload names the form author_details.
        assertEquals("author_details", JSONObject(String(Base64.decode(form.getStringExtra("base64"), Base64.DEFAULT))).getString("form_name"))
        // The form page, once filled in, calls back into the app; its work links open the reader.
        val bridge = shadowOf(entry).getJavascriptInterface("Android") as WebAppInterface
        // Calls the bridge registered under the name Android directly, as the page's script would.
        // It should start the topic picker with the form's submission id.
        bridge.callBackFromWeb()
        val pick = shadowOf(web).nextStartedActivity
        assertEquals(WriteTopicSelectionActivity::class.java.name, pick.component!!.className)
        assertEquals(form.getStringExtra("submission_id"), pick.getStringExtra("submission_id"))
        // Takes a content id, a type and a language, and should open the reader with that id under
        // content_id.
        bridge.openContentOnApp("s1", "story", "english")
        val read = shadowOf(web).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, read.component!!.className)
        assertEquals("s1", read.getStringExtra("content_id"))
        // WhatsApp share links leave the web view for the system.
        assertTrue(shadowOf(entry).webViewClient.shouldOverrideUrlLoading(entry, "https://api.whatsapp.com/send?text=hi"))
        // true means the WebView doesn't load the link itself. The activity instead hands it to
        // the system as an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(web).nextStartedActivity.action)
    }

    @Test
    fun aContestLinkWithoutItsNumberClosesWithAMessage() {
        signIn(server, "u1", "Reader")
        // With no trailing contest number the page finishes at once and shows the
        // unable_to_load_contest_data toast.
        val page = Robolectric.buildActivity(ContestDetail::class.java, link("https://contests-app.example/contests/monsoon-stories")).setup().get()
        assertTrue(page.isFinishing)
        assertEquals(app.getString(R.string.unable_to_load_contest_data), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aGuestIsSentToLogInFirst() {
        // Without signIn the page finishes at once and starts LoginFlowActivity.
        val page = Robolectric.buildActivity(ContestDetail::class.java, link("https://contests-app.example/contests/monsoon-stories/101")).setup().get()
        assertTrue(page.isFinishing)
        assertEquals(LoginFlowActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
    }
}
