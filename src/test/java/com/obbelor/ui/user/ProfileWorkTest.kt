/*
 * Checks the rules behind the profile area's background jobs by calling the view models and
 * repositories directly, with no screens, on the app's API client against the test backend. Each
 * test seeds the backend through the TestBackend helpers or ProfileRoutes and then starts a load.
 * It waits on the returned Job through finish before reading LiveData; suspend repository calls
 * run under runBlocking and return a Result.
 */
package com.obbelor.ui.user

import com.google.gson.JsonObject
import com.obbelor.Result
import com.obbelor.TestBackend
import com.obbelor.ui.user.badges.BadgesRepository
import com.obbelor.ui.user.badges.BadgesViewModel
import com.obbelor.stub.ProfileRoutes
import com.obbelor.ui.user.submitted.SubmittedRepository
import com.obbelor.ui.user.submitted.SubmittedViewModel
import com.obbelor.ui.user.work.certificate.CertificateRepository
import com.obbelor.ui.user.work.certificate.model.Name_Change_Body
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderRepository
import com.obbelor.ui.user.work.purchased.pdfreader.PdfReaderViewModel
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Body
import com.obbelor.utils.PreferenceUtil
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rules behind the profile screens' jobs (the screens themselves are in the *ScreenTest
 * classes), through the view models on the app's client, against stubs/backend.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileWorkTest {
    @get:Rule
    val server = TestBackend()

    /**
     * Each access makes a new PreferenceUtil over the same application's preferences, where signIn
     * writes the token.
     */
    private val pref get() = PreferenceUtil(RuntimeEnvironment.getApplication())
    /**
     * Lazy, so the client is made after the rule has started the backend.
     */
    private val api by lazy { server.apiService() }

    @Before
    fun setUp() {
        server.account("u1", "Uma", "Reader")
        server.account("w1", "Wendy", "Writer")
    }

    /**
     * Polls the main looper until the job completes, so values it posts to LiveData are set when
     * finish returns.
     */
    private fun Job.finish() = until("job") { isCompleted }

    @Test
    fun writerBadgeEarnedWithTheFirstStory() {
        val vm = BadgesViewModel(BadgesRepository(api), pref)
        vm.getBadges("w1").finish()
        // Before w1 has published anything, the earned list is present but empty.
        assertTrue(vm.badges.value!!.data!!.badges!!.earned!!.isEmpty())

        server.publish("s1", "w1", "story")
        vm.getBadges("w1").finish()
        val badges = vm.badges.value!!.data!!.badges!!
        assertEquals(listOf("writer_story"), badges.earned!!.map { it.badge_id })
        // The poem badge is listed under writer but not earned, because w1 has a story and no
        // poem.
        assertFalse(badges.writer!!.poem!!.single().is_earned!!)
    }

    @Test
    fun certificateNameChangesOnceThenIsRefused() {
        server.signIn("u1")
        // An empty JsonObject is enough to issue a certificate to u1; the returned record's id is
        // read as a Long.
        val id = ProfileRoutes.issueCertificate(server.backend, "u1", JsonObject()).get("id").asLong
        val repository = CertificateRepository(api)
        assertTrue(runBlocking { repository.namechangeCertificate(id, Name_Change_Body("New Name")) } is Result.Success)
        // A second change to the same certificate comes back as Result.Error, and the backend
        // keeps the first name.
        assertTrue(runBlocking { repository.namechangeCertificate(id, Name_Change_Body("Other")) } is Result.Error)
        assertEquals("New Name", ProfileRoutes.certificates(server.backend).single().get("name").asString)
    }

    @Test
    fun submissionsAreShownToTheirAuthorOnly() {
        server.publish("s1", "w1", "story")
        server.signIn("u1")
        val other = SubmittedViewModel(SubmittedRepository(api), pref)
        other.getSubmittedContent("w1").finish()
        // u1 asks for w1's submissions, and the LiveData stays null.
        assertNull(other.submitted.value)
    }

    @Test
    fun anEBookIsRefusedUntilItIsBought() {
        server.signIn("u1")
        // Product b1 has a minimal PDF body, and u1 has not bought it.
        ProfileRoutes.addProduct(server.backend, JsonObject().apply { addProperty("product_id", "b1") }, "%PDF-1.4\n")
        val reader = PdfReaderViewModel(PdfReaderRepository(api))
        reader.getDownloadToken(Download_Token_Body("b1")).finish()
        // Without a purchase no download token is posted.
        assertNull(reader.download_token.value)
    }
}
