package com.obbelor.ui.base

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obbelor.utils.NetworkChangeReceiver
import javax.inject.Inject

/**
 * Shell of the content screens (stories, poems, quotes, audio, blogs): a toolbar with a back
 * arrow, tabs over a ViewPager2, and a no-internet view shown while the device is offline.
 */
abstract class BaseContentActivity : DaggerActivity() {

    @Inject
    lateinit var mNetworkChangeReceiver: NetworkChangeReceiver

    private var noInternetView: View? = null

    /**
     * The tab titles are the tabs the layout declares, in page order; the pager keeps them in step
     * with the pages.
     */
    fun initView(
        toolbar: Toolbar,
        viewPager: ViewPager2,
        tabs: TabLayout,
        noInternetView: View,
        adapter: FragmentStateAdapter
    ) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }

        this.noInternetView = noInternetView

        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text }
        viewPager.adapter = adapter
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = titles.getOrNull(position)
        }.attach()
    }

    // The receiver is shared by the app, so only the screen in front listens to it.
    override fun onResume() {
        super.onResume()
        mNetworkChangeReceiver.setListener(this)
        registerReceiver(mNetworkChangeReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onPause() {
        unregisterReceiver(mNetworkChangeReceiver)
        mNetworkChangeReceiver.setListener(null)
        super.onPause()
    }

    override fun onConnected() {
        noInternetView?.visibility = View.GONE
    }

    override fun onDisconnected() {
        noInternetView?.visibility = View.VISIBLE
    }
}
