/*
 * Runs the feed view models directly, with no screen, against the TestBackend rule, on the API
 * service built from AppModule's own provider chain with an HttpInterceptor given the
 * PreferenceUtil. setUp seeds a fixed set of works straight into the backend, and signIn stores a
 * user and writes a signed token to preferences, so calls made after it can be sent as that user.
 * Each test starts a load or a toggle, waits with await on the LiveData or with finish on the
 * returned Job, then checks the result or the stored record.
 */
package com.obbelor.ui.feed

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.api.ApiService
import com.obbelor.await
import com.obbelor.di.AppModule
import com.obbelor.model.story.trending.Content
import com.obbelor.stub.Backend
import com.obbelor.ui.feed.recommended.RecommendedFeedFragmentVM
import com.obbelor.ui.feed.recommended.RecommendedFeedRepository
import com.obbelor.ui.genres_and_tags.GenresAndTagsRepository
import com.obbelor.ui.genres_and_tags.GenresAndTagsViewModel
import com.obbelor.ui.story.trendingstory.TrendingStoryRepository
import com.obbelor.ui.story.trendingstory.TrendingStoryViewModel
import com.obbelor.utils.HttpInterceptor
import com.obbelor.utils.PreferenceUtil
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The feed screens' jobs through their own view models, on AppModule's client, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class FeedsTest {
    @get:Rule
    val server = TestBackend()

    private lateinit var pref: PreferenceUtil
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        pref = PreferenceUtil(app)
        val m = AppModule()
        // The same chain the app uses: the logging interceptor, cache and HttpInterceptor built on
        // pref go into the OkHttp client the service is made from, so a token set in pref later is
        // there for later calls.
        api = m.provideApiService(m.provideOkHttpClient(m.provideHttpLoggingInterceptor(), m.provideCache(app), HttpInterceptor(app, pref)))
        // 12 English stories (story i has i likes), one Hindi story and one poem
        for (i in 1..12) publish("s$i", "story", "english", "Story $i", likes = i, tag = if (i == 3) "Rain" else "Love")
        // The Hindi story has the most likes, 50, so it would top any English list that ignored
        // language.
        publish("h1", "story", "hindi", "Kahani", likes = 50, tag = "Love")
        // The poem shares the Rain tag with story 3, so a tag search has to filter by type as
        // well.
        publish("p1", "poem", "english", "Rain song", likes = 0, tag = "Rain")
    }

    private fun publish(id: String, type: String, language: String, title: String, likes: Int, tag: String) {
        // Each record has the same value as id and content_id, and every work gets the same date
        // and author, so only likes, type, language and tag tell them apart.
        server.backend.contents.add(JsonObject().apply {
            addProperty("id", id); addProperty("content_id", id); addProperty("type", type)
            addProperty("language", language); addProperty("title", title); addProperty("like_count", likes)
            addProperty("publish_date", "2024-01-01T10:00:00.000Z"); addProperty("author_user_id", "writer")
            add("tags", JsonArray().apply { add(tag) })
        })
    }

    private fun signIn(id: String) {
        server.backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", "Reader $id") }
        // jwt builds a token from these claims; exp is in seconds and an hour ahead, so the token
        // stays unexpired for the test.
        pref.setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
    }

    /**
     * Waits for a launched job: idling the main looper runs work posted to the main thread, and
     * the short sleep lets other threads progress; after 10 seconds it fails instead of hanging.
     */
    private fun Job.finish() {
        val deadline = System.currentTimeMillis() + 10_000
        while (!isCompleted) {
            check(System.currentTimeMillis() < deadline) { "not finished within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * first throws if the id was never published.
     */
    private fun stored(id: String) = server.backend.contents.first { it.get("id").asString == id }

    private fun trendingPage(vm: TrendingStoryViewModel, page: Int): List<Content> {
        vm.getTrendingTabData(page)
        // The contents of every block are flattened into one list in block order.
        return vm.trendingTabData.await().data.blocks.flatMap { it.data.contents }
    }

    @Test
    fun trendingStoriesPageInTheReadersLanguageMostLikedFirst() {
        val vm = TrendingStoryViewModel(TrendingStoryRepository(api), pref)
        val first = trendingPage(vm, 1)
        // Story 12 down to Story 3 is ten items, with the Hindi story and the poem left out; page
        // 2 holds the remaining two and page 3 is empty.
        assertEquals((12 downTo 3).map { "Story $it" }, first.map { it.title })
        assertEquals(listOf("Story 2", "Story 1"), trendingPage(vm, 2).map { it.title })
        assertTrue(trendingPage(vm, 3).isEmpty())
    }

    @Test
    fun likeThenUnlikeFromTheHomeFeed() {
        signIn("u1")
        val vm = RecommendedFeedFragmentVM(RecommendedFeedRepository(api), pref)
        vm.getRecommendedFeed(1)
        // s5 starts with 5 likes from setUp, and meta must say this user has not liked it.
        val story = vm.dataList.await().data.blocks.first { it.subType == "story" }.data.contents.first { it.id == "s5" }
        assertFalse(story.meta!!.usersAction.hasUserLiked)

        // The row flips the flag before the request, which sends the wanted state.
        story.isLikedByUser = true
        // Sending the liked state adds one: 5 becomes 6.
        vm.toggleLikeContent(story).finish()
        assertEquals(6, stored("s5").get("like_count").asInt)
        // Reloading shows the server now reports this user's like in meta.
        vm.getRecommendedFeed(1)
        val again = vm.dataList.await().data.blocks.first { it.subType == "story" }.data.contents.first { it.id == "s5" }
        assertTrue(again.meta!!.usersAction.hasUserLiked)

        story.isLikedByUser = false
        // Sending the unliked state takes the like back, 6 to 5.
        vm.toggleLikeContent(story).finish()
        assertEquals(5, stored("s5").get("like_count").asInt)
    }

    @Test
    fun guestsAreAskedToSignInAndNothingIsSent() {
        val vm = RecommendedFeedFragmentVM(RecommendedFeedRepository(api), pref)
        vm.getRecommendedFeed(1)
        val story = vm.dataList.await().data.blocks.first { it.subType == "story" }.data.contents.first()
        // Set as a row would, but with no token stored the toggle only posts the sign-in message,
        // and no record gains bookmarked_by.
        story.isBookMarkedByUser = true
        vm.toggleBookmarkContent(story).finish()
        assertEquals("Please login first to bookmark any content", vm.snackbarText.value!!.getContentIfNotHandled())
        assertFalse(server.backend.contents.any { it.has("bookmarked_by") })
    }

    @Test
    fun tagResultsAreInTheGivenLanguage() {
        val tags = GenresAndTagsViewModel(GenresAndTagsRepository(api), pref)
        // The lowercase key "love" finds stories stored with the tag "Love", and the language
        // hindi keeps only Kahani out of the twelve stories with that tag.
        tags.getTagContents("love", "story", "hindi", 1).finish()
        assertEquals(listOf("Kahani"), tags.searchResult.value!!.data!!.story!!.contents!!.map { it.title })
    }
}
