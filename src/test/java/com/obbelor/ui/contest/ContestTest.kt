/*
 * Tests the contest view models directly against TestBackend, with no screens involved. Each test
 * builds a view model over a repository on the rule's ApiService, calls it and awaits its
 * LiveData. signIn registers the user on the stub backend and stores a one-hour token in
 * PreferenceUtil, the same preferences the ApiService's HttpInterceptor is given.
 */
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

/** Taking part in contests, through the contest view models: the rules the screens rest on (see ContestScreenTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, sdk = [35])
class ContestTest {
    @get:Rule
    val server = TestBackend()

    private lateinit var pref: PreferenceUtil
    private lateinit var api: ApiService

    @Before
    fun setUp() {
        // JUnit runs the rule's before() ahead of @Before, so the backend property is already set
        // when this client is built.
        pref = PreferenceUtil(RuntimeEnvironment.getApplication())
        api = server.apiService()
    }

    private fun signIn(id: String) {
        server.backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", "User $id") }
        pref.setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
    }

    @Test
    fun joiningGivesOneSubmissionPerUserAndCountsTheParticipant() {
        signIn("u1")
        val vm = ContestDetailViewModel(ContestDetailRepository(api))
        vm.getSubmissionId("101")
        // The answer's data is turned into a string and parsed as JSON to read submission_id.
        val first = JSONObject(vm.submissionId.await().data.toString()).getString("submission_id")
        vm.getSubmissionId("101")
        // Asking again for the same contest must give back the same id, not a second submission.
        assertEquals(first, JSONObject(vm.submissionId.await().data.toString()).getString("submission_id"))

        val list = OnGoingContestViewModel(OnGoingContestRepository(api))
        list.getContestList("english")
        val monsoon = list.contentListData.await().data.contests!!.first { it.id == "101" }
        // Two requests from one user count as a single participant, and that user heads the latest
        // list.
        assertEquals(1, monsoon.participation!!.count)
        assertEquals("u1", monsoon.participation!!.latest!![0].info!!.obbelorId)
    }

    @Test
    fun aFinishedContestTakesNoSubmission() {
        signIn("u1")
        val vm = ContestDetailViewModel(ContestDetailRepository(api))
        vm.getSubmissionId("103")
        // Contest 103 is the finished one, so the answer is expected to carry no data.
        assertNull(vm.submissionId.await().data)
    }
}
