package com.obbelor.ui.user

import android.content.Intent
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obbelor.Result
import com.obbelor.TestBackend
import com.obbelor.api.ApiService
import com.obbelor.db.room.EBookDatabase
import com.obbelor.di.AppModule
import com.obbelor.stub.Backend
import com.obbelor.stub.ProfileRoutes
import com.obbelor.ui.user.badges.BadgesRepository
import com.obbelor.ui.user.badges.BadgesViewModel
import com.obbelor.ui.user.followersfollowing.FollowersFollowingRepository
import com.obbelor.ui.user.followersfollowing.FollowersFollowingViewModel
import com.obbelor.ui.user.profile.ProfileActivityViewModel
import com.obbelor.ui.user.profile.ProfileRepository
import com.obbelor.ui.user.submitted.SubmittedRepository
import com.obbelor.ui.user.submitted.SubmittedViewModel
import com.obbelor.ui.user.work.UsersWorkActivityViewModel
import com.obbelor.ui.user.work.UsersWorkRepository
import com.obbelor.ui.user.work.certificate.CertificateRepository
import com.obbelor.ui.user.work.certificate.CertificateViewModel
import com.obbelor.ui.user.work.certificate.model.Name_Change_Body
import com.obbelor.ui.user.work.purchased.PurchasedRepository
import com.obbelor.ui.user.work.purchased.PurchasedViewModel
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderRepository
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderViewModel
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReader_Trial_New
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Body
import com.obbelor.utils.HttpInterceptor
import com.obbelor.utils.PreferenceUtil
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The profile and works screens' jobs through their own view models, on AppModule's client, against stubs/backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileWorkTest {
    @get:Rule
    val server = TestBackend()

    private lateinit var pref: PreferenceUtil
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        pref = PreferenceUtil(app)
        val m = AppModule()
        api = m.provideApiService(m.provideOkHttpClient(m.provideHttpLoggingInterceptor(), m.provideCache(app), HttpInterceptor(app, pref)))
        for (id in listOf("u1", "w1", "w2")) {
            server.backend.users[id] = JsonObject().apply {
                addProperty("user_id", id); addProperty("email", "$id@example.com"); addProperty("name", "Name $id")
                addProperty("first_name", "Name"); addProperty("last_name", id)
            }
        }
    }

    private fun signIn(id: String) {
        pref.setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
    }

    private fun publish(id: String, author: String, type: String, language: String = "english") {
        server.backend.contents.add(JsonObject().apply {
            addProperty("id", id); addProperty("content_id", id); addProperty("type", type)
            addProperty("language", language); addProperty("title", "Title $id"); addProperty("like_count", 0)
            addProperty("publish_date", "2024-01-01T10:00:00.000Z"); addProperty("author_user_id", author)
        })
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "$what: not within 10 s" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun Job.finish() = waitUntil("job") { isCompleted }

    @Test
    fun followThenUnfollowAnAuthor() {
        signIn("u1")
        val profile = ProfileActivityViewModel(ProfileRepository(api))
        profile.getUserProfile("w1").finish()
        assertFalse(profile.userProfileResponse.value!!.data.is_current_user_following)

        profile.followUnfollowAuthor().finish()
        assertTrue(profile.userProfileResponse.value!!.data.is_current_user_following)
        profile.getUserProfile("w1").finish()
        assertEquals(1L, profile.userProfileResponse.value!!.data.followers_count)
        val list = FollowersFollowingViewModel(FollowersFollowingRepository(api), pref)
        list.getFollowersFollowing("w1", "followers", 1).finish()
        assertEquals(listOf("u1"), list.follwersfollowing.value!!.data!!.followers!!.map { it.user_id })
        list.getFollowersFollowing("u1", "followees", 1).finish()
        assertEquals(listOf("w1"), list.follwersfollowing.value!!.data!!.followees!!.map { it.user_id })

        profile.followUnfollowAuthor().finish()
        profile.getUserProfile("w1").finish()
        assertEquals(0L, profile.userProfileResponse.value!!.data.followers_count)
        assertFalse(profile.userProfileResponse.value!!.data.is_current_user_following)
    }

    @Test
    fun aUsersWorksByTypeAndLanguageWithTheReadersLike() {
        publish("s1", "w1", "story"); publish("s2", "w1", "story", "hindi"); publish("s3", "w2", "story")
        publish("q1", "w1", "quote"); publish("p1", "w1", "poem")
        signIn("u1")
        val vm = UsersWorkActivityViewModel(UsersWorkRepository(api), pref)
        vm.getUsersStories("w1").finish()
        val stories = vm.userContentResponse.value!!.data
        assertEquals(listOf("s1"), stories.english.map { it.contentId })
        assertEquals(listOf("s2"), stories.hindi.map { it.contentId })
        vm.getUsersQuotes("w1").finish()
        assertEquals(listOf("q1"), vm.usersQuotesAndAudioResponse.value!!.data.map { it.contentId })

        // The card flips the flag before the request, which sends the wanted state.
        val story = stories.english.first().apply { isLikedByUser = true }
        vm.toggleLikeContent(story).finish()
        vm.getUsersStories("w1").finish()
        val again = vm.userContentResponse.value!!.data.english.first()
        assertEquals(1, again.likeCount)
        assertTrue(again.meta!!.usersAction.hasUserLiked)
    }

    @Test
    fun writerBadgeEarnedWithTheFirstStory() {
        val vm = BadgesViewModel(BadgesRepository(api), pref)
        vm.getBadges("w1").finish()
        assertTrue(vm.badges.value!!.data!!.badges!!.earned!!.isEmpty())

        publish("s1", "w1", "story")
        vm.getBadges("w1").finish()
        val badges = vm.badges.value!!.data!!.badges!!
        assertEquals(listOf("writer_story"), badges.earned!!.map { it.badge_id })
        val story = badges.writer!!.story!!.single()
        assertEquals(4, story.next_level!!.targets_required)
        assertFalse(badges.writer!!.poem!!.single().is_earned!!)
    }

    @Test
    fun certificateNameChangesOnceThenIsRefused() {
        signIn("u1")
        val id = ProfileRoutes.issueCertificate(server.backend, "u1",
            JsonObject().apply { addProperty("contest_title", "Spring contest"); addProperty("type", "participation") })
            .get("id").asLong
        val vm = CertificateViewModel(CertificateRepository(api), pref)
        vm.getCertificates("u1").finish()
        assertTrue(vm.certificates.value!!.data!!.single().is_change_allowed!!)

        vm.namechangeCertificate(id, Name_Change_Body("New Name")).finish()
        assertTrue(vm.namechange.value!!.success!!)
        vm.getCertificates("u1").finish()
        assertFalse(vm.certificates.value!!.data!!.single().is_change_allowed!!)
        assertTrue(runBlocking { CertificateRepository(api).namechangeCertificate(id, Name_Change_Body("Other")) } is Result.Error)

        vm.deleteCertificate("u1", id).finish()
        vm.getCertificates("u1").finish()
        assertTrue(vm.certificates.value!!.data!!.isEmpty())
    }

    @Test
    fun submissionsAreShownToTheirAuthorOnly() {
        publish("s1", "w1", "story")
        signIn("w1")
        val vm = SubmittedViewModel(SubmittedRepository(api), pref)
        vm.getSubmittedContent("w1").finish()
        assertEquals(listOf("published"), vm.submitted.value!!.data!!.map { it.state })

        signIn("u1")
        val other = SubmittedViewModel(SubmittedRepository(api), pref)
        other.getSubmittedContent("w1").finish()
        assertNull(other.submitted.value)
    }

    @Test
    fun eBookOpensOnlyAfterItIsBoughtAndIsKeptEncrypted() {
        signIn("u1")
        ProfileRoutes.addProduct(server.backend, JsonObject().apply {
            addProperty("product_id", "b1"); addProperty("title", "A Book"); addProperty("author_name", "W One")
            addProperty("price_per_item", 199); add("image", JsonArray().apply { add("https://shop.bookshelf.example/b1.jpg") })
        }, pdf(3))
        val reader = PdfReaderViewModel(PdfReaderRepository(api))
        reader.getDownloadToken(Download_Token_Body("b1")).finish()
        assertNull(reader.download_token.value)

        // The shop answers unpaid; only this test records a purchase, straight into its store.
        ProfileRoutes.purchases(server.backend).add(JsonObject().apply {
            addProperty("product_id", "b1"); addProperty("title", "A Book"); addProperty("author_name", "W One")
            addProperty("price_per_item", 199); add("image", JsonArray().apply { add("https://shop.bookshelf.example/b1.jpg") })
            addProperty("digital_purchase_id", "p1"); addProperty("is_purchased_by_customer", true)
            addProperty("purchased_on", "2026-01-01T00:00:00.000Z"); addProperty("is_a_gift", false)
            addProperty("customer_id", "u1"); addProperty("order_id", "o1"); addProperty("cart_id", "c1")
        })
        val shelf = PurchasedViewModel(PurchasedRepository(api))
        shelf.getDigitalPurchased(1).finish()
        val book = shelf.digitalpurchases.value!!.data.digital_purchases.single()
        assertEquals("A Book", book.title)

        // The shelf's cover tap: the reader downloads, stores the book encrypted and shows it.
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PdfReader_Trial_New::class.java,
            Intent(app, PdfReader_Trial_New::class.java).putExtra("data", book)).setup()
        val stored = File(app.filesDir, "b1")
        val plain = File(app.cacheDir, "b1")
        waitUntil("book stored and shown") { stored.exists() && !plain.exists() }
        assertFalse(String(stored.readBytes(), Charsets.ISO_8859_1).startsWith("%PDF"))
        EBookDatabase.getInstance(app).openHelper.readableDatabase.query("SELECT title FROM ebook_table").use {
            assertTrue(it.moveToFirst())
            assertEquals("A Book", it.getString(0))
        }
    }

    /** A small PDF in plain ASCII with the given number of pages. */
    private fun pdf(pages: Int): String {
        val kids = (0 until pages).joinToString(" ") { "${3 + it} 0 R" }
        val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [ $kids ] /Count $pages >>")
        repeat(pages) { objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 200 200] >>") }
        return "%PDF-1.4\n" + objects.mapIndexed { i, o -> "${i + 1} 0 obj\n$o\nendobj\n" }.joinToString("") +
            "trailer\n<< /Root 1 0 R /Size ${objects.size + 1} >>\n%%EOF\n"
    }
}
