/*
 * Checks the followers list end to end, from an author's profile to the list and on to a
 * follower's profile. The test seeds three accounts and gives the writer two followers, then signs
 * in as a reader. It builds each screen from the intent the previous screen started, so the
 * navigation is checked through intent contents rather than a live activity stack. Replies arrive
 * off the main thread, so each wait goes through until, which idles the main looper.
 */
package com.obbelor.ui.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.ui.user.followersfollowing.FollowersFollowingActvity
import com.obbelor.ui.user.profile.ProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The followers / following list, opened from an author's profile as the app opens it. */
@RunWith(RobolectricTestRunner::class)
class FollowersFollowingScreenTest {
    @get:Rule
    val server = TestBackend()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun anAuthorsFollowersAreListedAndLeadToTheirProfiles() {
        server.account("w1", "Wendy", "Writer")
        server.account("u1", "Uma", "Reader")
        server.account("u2", "Ravi", "Reader")
        // The followers array holds user ids in order, and the rows below are expected in that
        // same order: u1, then u2.
        server.backend.users["w1"]!!.add("followers", JsonArray().apply { add("u1"); add("u2") })
        server.signIn("u1")

        val profile = Robolectric.buildActivity(ProfileActivity::class.java, ProfileActivity.getInstance(app, "w1")).setup().get()
        val view = profile.window.decorView
        // The count reads "2" from the two ids in the array; waiting for it makes sure the profile
        // has loaded before anything is clicked.
        until("author") { view.text(R.id.tv_follower_count) == "2" }
        // Nobody is followed by w1: the following count opens nothing.
        view.findViewById<View>(R.id.ll_following).performClick()
        // Null here means the following count started no activity, because w1 follows nobody.
        assertNull(shadowOf(profile).nextStartedActivity)
        view.findViewById<View>(R.id.ll_follower).performClick()
        val open = shadowOf(profile).nextStartedActivity
        assertEquals(FollowersFollowingActvity::class.java.name, open.component!!.className)

        // The list screen is built from the exact intent the profile started, so the extras that
        // pick the followers mode reach it.
        val followers = Robolectric.buildActivity(FollowersFollowingActvity::class.java, open).setup().visible().get()
        assertEquals("Followers", followers.window.decorView.text(R.id.tv_title))
        val list = followers.findViewById<RecyclerView>(R.id.recyclerView)
        until("followers") { list.adapter!!.itemCount == 2 }
        assertEquals("Uma Reader", list.row(0).text(R.id.tv_username))
        assertEquals("Ravi Reader", list.row(1).text(R.id.tv_username))

        // A click on the second row's main view opens the profile of the second follower id, u2.
        list.row(1).findViewById<View>(R.id.main).performClick()
        val next = shadowOf(followers).nextStartedActivity
        assertEquals(ProfileActivity::class.java.name, next.component!!.className)
        // The user id travels as the ARG_USER_ID extra, the same key ProfileActivity.getInstance
        // is used with elsewhere.
        assertEquals("u2", next.getStringExtra(ProfileActivity.ARG_USER_ID))
    }
}
