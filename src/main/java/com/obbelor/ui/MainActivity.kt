/*
 * onCreate sets up the views and navigation, restores the stored tab, and observes two view-model
 * results. A registration result updates the token-refresh flag. An unregistration result wipes
 * the preferences and restarts this activity in a fresh task. showTab builds each tab's fragment
 * once, caches it by position, and swaps it into main_container. onResume refreshes the drawer
 * header and registers the network receiver, which onPause unregisters.
 */
package com.obbelor.ui

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.obbelor.R
import com.obbelor.ui.audio.AudioActivity
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.blog.BlogActivity
import com.obbelor.ui.feed.recommended.RecommendedFeedFragment
import com.obbelor.ui.library.LibraryFragment
import com.obbelor.ui.notification.NotificationFragment
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.profile.ProfileFragment
import com.obbelor.ui.user.work.purchased.PurchasedActivity
import com.obbelor.ui.write.topic_selection.WriteTopicSelection
import com.obbelor.utils.Constants
import com.obbelor.utils.NetworkChangeReceiver
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.customview.LanguagePopupWindow
import com.obbelor.utils.setProfileImageViaGlide
import javax.inject.Inject

/**
 * The home shell: five tabs in a bottom navigation (home feed, library, write, notifications,
 * profile), a drawer with the user and the screens nothing else opens, and the interface-language
 * choice in the toolbar.
 */
class MainActivity : DaggerActivity(), WriteTopicSelection.WriteTopicSelectionNotifier {

    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil
    @Inject
    lateinit var mNetworkChangeReceiver: NetworkChangeReceiver
    @Inject
    lateinit var mainActivityViewModel: MainActivityViewModel

    /**
     * A tab's index in this list is the position that showTab switches on and that preferences
     * store: 0 is home and 4 (tabs.size - 1) is profile.
     */
    private val tabs = listOf(R.id.nav_home, R.id.nav_library, R.id.nav_write, R.id.nav_notification, R.id.nav_profile)
    /**
     * One cached fragment per tab, filled the first time it is shown. The array belongs to this
     * activity instance, so a recreate builds new fragments.
     */
    private val fragments = arrayOfNulls<Fragment>(tabs.size)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { openDrawer() }
        findViewById<NavigationView>(R.id.nav_view).setNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_audio -> startActivity(Intent(this, AudioActivity::class.java))
                R.id.nav_blog -> startActivity(Intent(this, BlogActivity::class.java))
                R.id.nav_purchased -> startActivity(Intent(this, PurchasedActivity::class.java))
            }
            // The drawer closes for every item, including items the when does not handle.
            findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
            true
        }
        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigation.setOnNavigationItemSelectedListener { item ->
            showTab(tabs.indexOf(item.itemId))
            true
        }
        // The tab chosen before a recreate (a language change) is shown again.
        bottomNavigation.selectedItemId = tabs[mPreferenceUtil.getCurrentTabPosition() ?: 0]

        // A null answer, or a status that is false or null, leaves the flag set. The next onCreate
        // with a signed-in user then registers again; only a true status clears the flag.
        mainActivityViewModel.fcmResponse.observe(this, Observer {
            mPreferenceUtil.setFCMTokenNeedToRefresh(it?.status != true)
        })
        mainActivityViewModel.fcmUnregisterResponse.observe(this, Observer {
            // Preferences are cleared before the restart so the new MainActivity finds no user.
            // The flags clear the old task, so Back cannot return to the earlier screens.
            mPreferenceUtil.removeAllPreferences()
            startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        })
        // Registration runs only for a signed-in user whose token is flagged, so a failed attempt
        // is retried on the next create.
        if (mPreferenceUtil.getUser() != null && mPreferenceUtil.getFCMTokenNeedToRefresh()) {
            mainActivityViewModel.fcmRegistration(FCM_Registration_Model("register", "Android", mPreferenceUtil.getFCMToken(), mPreferenceUtil.getUserID()))
        }
    }

    private fun showTab(position: Int) {
        // The stored position is what onCreate reads back on the next create.
        mPreferenceUtil.setCurrentTabPosition(position)
        // A cached fragment is reused. Otherwise the when builds a new one and stores it; any
        // position past 3 falls through to the profile fragment.
        val fragment = fragments[position] ?: when (position) {
            0 -> RecommendedFeedFragment()
            1 -> LibraryFragment()
            2 -> WriteTopicSelection()
            3 -> NotificationFragment()
            else -> ProfileFragment.newInstance(null)
        }.also { fragments[position] = it }
        // The profile tab brings its own toolbar; it asks for this one back when nobody is signed in.
        findViewById<Toolbar>(R.id.toolbar).visibility = if (position == tabs.size - 1) View.GONE else View.VISIBLE
        // replace removes whatever is in main_container. commit is asynchronous, so the swap takes
        // effect after this method returns.
        supportFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the header shows the current user after returning from another
        // screen.
        setUserUI()
        mNetworkChangeReceiver.setListener(this)
        // Registration here pairs with unregisterReceiver in onPause, which throws if the receiver
        // is not registered.
        registerReceiver(mNetworkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        unregisterReceiver(mNetworkChangeReceiver)
        super.onPause()
    }

    /** Shows the signed-in user's name and picture in the drawer's header. */
    fun setUserUI() {
        val header = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
        val user = mPreferenceUtil.getUser()
        // With no user, the let yields null and the guest string is shown.
        header.findViewById<TextView>(R.id.tv_user_name).text = user?.let { mPreferenceUtil.getUserName() } ?: getString(R.string.guest)
        // Only a signed-in user's picture is set; a missing URL is passed as an empty string. A
        // guest leaves the image view as it was.
        user?.let { header.findViewById<ImageView>(R.id.iv_user_pic).setProfileImageViaGlide(mPreferenceUtil.getUserProfilePic() ?: "") }
    }

    fun openDrawer() {
        findViewById<DrawerLayout>(R.id.drawer_layout).openDrawer(GravityCompat.START)
    }

    fun showToolbar() {
        findViewById<Toolbar>(R.id.toolbar).visibility = View.VISIBLE
    }

    /** Asks, then unregisters the FCM token and clears the session. */
    fun confirmLogout() {
        // Only the positive button sends the unregistration. The session is cleared later, by the
        // fcmUnregisterResponse observer set in onCreate.
        AlertDialog.Builder(this)
            .setMessage(R.string.are_you_sure_logout)
            .setPositiveButton(R.string.logout) { _, _ ->
                mainActivityViewModel.fcmUnregistration(FCM_Registration_Model(Constants.FCM_UNREGISTER, "Android", mPreferenceUtil.getFCMToken(), mPreferenceUtil.getUserID()))
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * The login flow opens on top of this activity, which is not finished.
     */
    override fun forceUserToLogin() {
        startActivity(Intent(this, LoginFlowActivity::class.java))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_lang) {
            // The menu item's view in the toolbar is passed as the popup's anchor.
            val anchor = findViewById<View>(R.id.menu_lang)
            LanguagePopupWindow(this, anchor, mPreferenceUtil)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The own works screen, started from the profile tab, asks for the write tab.
        if (requestCode == ProfileFragment.VIEW_WORK_REQUEST_CODE && resultCode == ProfileFragment.VIEW_WORK_RESULT_CODE_FOR_WRITE)
            // Setting selectedItemId fires the bottom navigation listener, which runs showTab for
            // the write tab.
            findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.nav_write
    }

    override fun onConnected() {
    }

    override fun onDisconnected() {
    }
}
