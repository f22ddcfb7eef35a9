/*
 * Covers two screens reached from outside the reader: the blog, opened from the main screen's
 * navigation drawer, and the full-screen photo viewer's share button. The drawer item's started
 * intent is captured from the shadow activity and then used to build BlogActivity, whose tabs and
 * pager must both count four pages. The photo test writes a real PNG so the viewer has a file it
 * can load and share.
 */
package com.obbelor.ui.reader

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.obbelor.ObbeLorApp
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.ui.MainActivity
import com.obbelor.ui.blog.BlogActivity
import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The blog tabs (from the main screen's drawer) and the full-screen photo viewer (from a badge). */
@RunWith(RobolectricTestRunner::class)
class BlogAndPhotoScreenTest {
    @get:Rule val server = TestBackend()
    private val app get() = RuntimeEnvironment.getApplication() as ObbeLorApp

    @Test
    fun theDrawerOpensTheBlogTabs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // performIdentifierAction runs the item's handler as a tap would, without opening the
        // drawer first.
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_blog, 0)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(BlogActivity::class.java.name, intent.component!!.className)

        // Built from the captured intent, so the blog gets exactly the extras the drawer sent.
        val blog = Robolectric.buildActivity(BlogActivity::class.java, intent).setup().visible().get()
        val tabs = blog.findViewById<TabLayout>(R.id.tabs)
        assertEquals(4, tabs.tabCount)
        assertEquals(4, blog.findViewById<ViewPager2>(R.id.viewpager).adapter!!.itemCount)
        // With no blog posts in the backend, the first page settles on its empty message.
        until("the first page") { "No blog posts yet" in texts(blog.findViewById(R.id.viewpager)) }
    }

    @Test
    fun aBadgeImageIsShownAndSharedWithTheProfileLink() {
        signIn(server, "u1", "Reader")
        // Granted up front so the share path does not stop at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The badge's promotional image; a local file stands in for the CDN.
        val image = File(app.cacheDir, "badge.png")
        // A 40 by 40 blank image is enough for a file that decodes.
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", image)

        val photo = Robolectric.buildActivity(FullscreenPhotoActvity::class.java,
                Intent(app, FullscreenPhotoActvity::class.java).putExtra("data", image.absolutePath)).setup().visible().get()
        photo.findViewById<View>(R.id.ib_share).performClick()
        var chooser: Intent? = null
        // The chooser starts asynchronously, so the started intent is polled. It is assigned
        // inside the lambda so the loop ends as soon as one exists.
        until("the share chooser") { chooser = shadowOf(photo).nextStartedActivity; chooser != null }
        val share = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text is the signed-in user's profile link, here u1's; the image goes along as
        // a stream Uri.
        assertEquals("https://stories.example/profile/u1", share.getStringExtra(Intent.EXTRA_TEXT))
        assertNotNull(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
