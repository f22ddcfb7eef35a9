package com.obbelor.ui.contest

import android.app.Application
import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.api.ApiService
import com.obbelor.await
import com.obbelor.stub.Backend
import com.obbelor.ui.contest.contestdetail.ContestDetailRepository
import com.obbelor.ui.contest.contestdetail.ContestDetailViewModel
import com.obbelor.utils.PreferenceUtil
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Browsing contests, a contest's details and works, and taking part, through the contest view models. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ContestTest {
    @get:Rule
    val server = TestBackend()

    private lateinit var pref: PreferenceUtil
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        pref = PreferenceUtil(RuntimeEnvironment.getApplication())
        api = server.apiService()
    }

    private fun signIn(id: String) {
        server.backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", "User $id") }
        pref.setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
    }

    private fun ongoing(lang: String, type: String = ""): List<String?> {
        val vm = OnGoingContestViewModel(OnGoingContestRepository(api))
        vm.getContestList(lang, type)
        return vm.contentListData.await().data.contests!!.map { it.title }
    }

    @Test
    fun ongoingAndPastListsFollowStatusLanguageAndType() {
        assertEquals(listOf("Monsoon Stories", "Poems of the City", "Letters Home"), ongoing("english"))
        assertEquals(listOf("Monsoon Stories"), ongoing("hindi"))
        // With a type only contests still taking entries are offered.
        assertEquals(listOf("Monsoon Stories"), ongoing("english", "Poem"))
        val past = PastContestViewModel(PastContestRepository(api))
        past.getContestList("")
        assertEquals(listOf("First Lines"), past.contentListData.await().data.contests!!.map { it.title })
    }

    @Test
    fun contestDetailGivesItsSectionsAndTrendingWorks() {
        for ((id, likes) in listOf("a" to 2, "b" to 9, "c" to 5)) server.backend.contents.add(JsonObject().apply {
            addProperty("content_id", id); addProperty("type", "story"); addProperty("language", "english")
            addProperty("title", "Work $id"); addProperty("like_count", likes)
            addProperty("contest_id", if (id == "c") "999" else "101")
        })
        val vm = ContestDetailViewModel(ContestDetailRepository(api))
        vm.getContestDetail("101")
        val detail = vm.contestDetailsData.await().data
        assertEquals("Monsoon Stories", detail.title)
        assertEquals(listOf("html_data", "sponsor_data"), detail.data!!.map { it.type })
        assertEquals("First prize", detail.data!![1].data!!.contents!!.single().title)
        vm.getTrendingData("101", "", "", 100, 0)
        assertEquals(listOf("Work b", "Work a"), vm.contentTrendingData.await().data.map { it.title })
    }

    @Test
    fun joiningGivesOneSubmissionPerUserAndCountsTheParticipant() {
        signIn("u1")
        val vm = ContestDetailViewModel(ContestDetailRepository(api))
        vm.getSubmissionId("101")
        val first = JSONObject(vm.submissionId.await().data.toString()).getString("submission_id")
        vm.getSubmissionId("101")
        assertEquals(first, JSONObject(vm.submissionId.await().data.toString()).getString("submission_id"))

        val list = OnGoingContestViewModel(OnGoingContestRepository(api))
        list.getContestList("english")
        val monsoon = list.contentListData.await().data.contests!!.first { it.id == "101" }
        assertEquals(1, monsoon.participation!!.count)
        assertEquals("u1", monsoon.participation!!.latest!![0].info!!.obbelorId)
    }

    @Test
    fun aFinishedContestTakesNoSubmission() {
        signIn("u1")
        val vm = ContestDetailViewModel(ContestDetailRepository(api))
        vm.getSubmissionId("103")
        assertNull(vm.submissionId.await().data)
    }
}
