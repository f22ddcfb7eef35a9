/*
 * Checks on StoryActivity that its tab titles come from the layout and that its no-internet view
 * follows connectivity. setOnline fakes each change by setting the shadow ConnectivityManager's
 * active network and then broadcasting CONNECTIVITY_ACTION.
 */
package com.obbelor.ui.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.ui.story.StoryActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BaseContentActivityTest {
    @get:Rule
    val server = TestBackend()

    private fun setOnline(online: Boolean) {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network info stands for offline. Otherwise the network is a connected
        // Wi-Fi one.
        shadowOf(cm).setActiveNetworkInfo(
            if (online) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            ) else null
        )
        // The broadcast is what reaches registered receivers, and the idle delivers it on the main
        // looper before the asserts read the view.
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun keepsTheLayoutsTabTitlesAndShowsTheNoInternetViewWhileOffline() {
        val activity = Robolectric.buildActivity(StoryActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("Recommended", "Trending", "New"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val noInternet = activity.findViewById<View>(R.id.cl_no_internet)
        // Going offline and then back online checks both directions: VISIBLE while offline, GONE
        // once connected.
        setOnline(false)
        assertEquals(View.VISIBLE, noInternet.visibility)
        setOnline(true)
        assertEquals(View.GONE, noInternet.visibility)
    }
}
