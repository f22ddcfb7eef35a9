/*
 * Drives the badges flow under Robolectric. A writer with one published story signs in, the main
 * screen opens on the profile, and 'view all' on the badge strip starts BadgesActvity. The test
 * checks the three tabs, the writer tab's rows and the earned grid, then opens a badge's detail
 * with its levels and progress. It follows the full-image link into FullscreenPhotoActvity, whose
 * share writes the image to external storage and opens a chooser. Each started activity is taken
 * from the shadow's next started intent and built by hand.
 */
package com.obbelor.ui.user

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.ui.MainActivity
import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity
import com.obbelor.ui.user.badges.BadgesActvity
import com.obbelor.ui.user.badges.detail.BadgeDetailActvity
import com.obbelor.ui.user.profile.ProfileFragment
import com.obbelor.utils.PreferenceUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The badges screen and a badge's detail, reached from the own profile's badge strip. */
@RunWith(RobolectricTestRunner::class)
class BadgesScreenTest {
    @get:Rule
    val server = TestBackend()

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun aWritersEarnedBadgeShowsItsLevelsAndFullImage() {
        server.account("w1", "Wendy", "Writer")
        server.publish("s1", "w1", "story")
        server.signIn("w1")
        // Makes the main screen open on the tab at position 4, which the cast below expects to
        // hold ProfileFragment in main_container.
        PreferenceUtil(app).setCurrentTabPosition(4)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val profile = (main.supportFragmentManager.findFragmentById(R.id.main_container) as ProfileFragment).requireView()
        // Waits for the badge strip's container to become visible before clicking 'view all'.
        until("badge strip") { profile.findViewById<View>(R.id.ll_view_all_container).visibility == View.VISIBLE }
        profile.findViewById<View>(R.id.tv_view_all).performClick()
        val open = shadowOf(main).nextStartedActivity
        assertEquals(BadgesActvity::class.java.name, open.component!!.className)

        val badges = Robolectric.buildActivity(BadgesActvity::class.java, open).setup().visible().get()
        val tabs = badges.findViewById<TabLayout>(R.id.tabs)
        until("tabs") { tabs.tabCount == 3 }
        assertEquals(listOf("Earned", "Reader", "Writer"), (0 until 3).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = badges.findViewById<ViewPager2>(R.id.viewpager)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0. A page's own list is
        // found through the view holder at that position, and is null until that page is bound.
        val page = { i: Int -> (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView?.findViewById<RecyclerView>(R.id.recycler_view) }
        // The writer tab groups the writer badges by kind of work.
        pager.setCurrentItem(2, false)
        // The writer tab is expected to have four rows, the first titled Story.
        until("writer tab") { page(2)?.adapter?.itemCount == 4 }
        assertEquals("Story", page(2)!!.row(0).text(R.id.tv_title))

        pager.setCurrentItem(0, false)
        until("earned grid") { page(0)?.adapter?.itemCount == 1 }
        // Exactly one badge is earned, matching the single published story.
        page(0)!!.row(0).findViewById<View>(R.id.iv_badge).performClick()
        val detailIntent = shadowOf(badges).nextStartedActivity
        assertEquals(BadgeDetailActvity::class.java.name, detailIntent.component!!.className)

        val detail = Robolectric.buildActivity(BadgeDetailActvity::class.java, detailIntent).setup().get()
        val view = detail.window.decorView
        assertEquals("Story Writer I", view.text(R.id.tv_title_badge))
        assertEquals("Next badge : Story Writer II", view.text(R.id.tv_next_badge))
        // Worked number: the next level, 'Published 5 stories', less the one published story
        // leaves the 4 still needed.
        assertEquals("4 more to achieve", view.text(R.id.tv_goal))
        val levels = detail.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(4, levels.adapter!!.itemCount)
        assertEquals("Published 5 stories", levels.row(1).text(R.id.tv_description))
        view.findViewById<View>(R.id.tv_view_full).performClick()
        val full = shadowOf(detail).nextStartedActivity
        assertEquals(FullscreenPhotoActvity::class.java.name, full.component!!.className)
        assertEquals("https://cdn.media.example/badges/writer_story_1_promo.png", full.getStringExtra("data"))

        // The promotional image (a placeholder the backend makes) shows, and the share writes it out.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Storage write permission was granted just before this, because the share writes the
        // image file to external storage.
        val photo = Robolectric.buildActivity(FullscreenPhotoActvity::class.java, full).setup().visible().get()
        until("full image") { photo.findViewById<ImageView>(R.id.iv_image).drawable != null }
        photo.findViewById<View>(R.id.ib_share).performClick()
        // The share starts its intent only later, so the test waits for it. It then checks for a
        // chooser and for a non-empty SM Badge/sm_badge.jpg.
        until("share") { shadowOf(photo).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(photo).nextStartedActivity.action)
        assertTrue(File(Environment.getExternalStorageDirectory(), "SM Badge/sm_badge.jpg").length() > 0)
    }
}
