/*
 * Shows one user's work in a tabbed pager. The intent built by getInstance carries the user id and
 * name, and onCreate reads them and sets the header text. initView then builds a
 * FragmentStateAdapter, and initTabLayout binds it to the tabs through a TabLayoutMediator. The
 * number of tabs depends on whether the stored signed-in id equals the viewed id. The quote and
 * certificate fragments are kept in fields, so results and name changes reach the same instances
 * the pager shows.
 */
package com.obbelor.ui.user.work

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.submitted.SubmittedFragment
import com.obbelor.ui.user.work.audios.UsersAudiosFragment
import com.obbelor.ui.user.work.certificate.CertificateFragment
import com.obbelor.ui.user.work.certificate.model.Data
import com.obbelor.ui.user.work.poems.UsersPoemsFragment
import com.obbelor.ui.user.work.purchased.PurchasedFragment
import com.obbelor.ui.user.work.quotes.UsersQuotesFragment
import com.obbelor.ui.user.work.stories.UsersStoriesFragment
import com.obbelor.utils.PreferenceUtil

class UsersWorkActivity : DaggerActivity() {

    companion object {
        const val ARG_USER_ID = "arg_user_id"
        const val ARG_USER_NAME = "arg_user_name"
        /**
         * Request code checked in onActivityResult; a RESULT_OK result with this code refreshes
         * the quotes tab.
         */
        const val QUOTE_DETAIL_REQUEST = 479

        @JvmStatic
        fun getInstance(context: Context, userId: String, userName: String): Intent {
            return Intent(context, UsersWorkActivity::class.java).apply {
                putExtra(ARG_USER_ID, userId)
                putExtra(ARG_USER_NAME, userName)
            }
        }
    }

    lateinit var mPref: PreferenceUtil
    private lateinit var userId: String
    private lateinit var userName: String

    /**
     * Replaced in initView and returned by the adapter for position 2, so onActivityResult
     * refreshes the instance on screen.
     */
    var quote_fragment = UsersQuotesFragment()
    var certificate_fragment = CertificateFragment()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_users_work)
        intent?.let {
            // The !! throws if the extra is missing, so the activity must be started with the
            // intent from getInstance.
            userId = it.getStringExtra(ARG_USER_ID)!!
            userName = it.getStringExtra(ARG_USER_NAME)!!
            findViewById<TextView>(R.id.tv_profile_id).text = "$userName${getString(R.string.s_work)}"
        }
        // Must run after the extras are read, because every fragment is created with userId.
        initView()
    }

    private fun initView() {
        // Must be set before the adapter is built, since getItemCount reads mPref.userID.
        mPref = PreferenceUtil(this)
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }


         quote_fragment = UsersQuotesFragment.newInstance(userId, mPref)
         certificate_fragment = CertificateFragment.newInstance(userId, mPref)


        initTabLayout(object : FragmentStateAdapter(this) {
            // The signed-in user's own profile also shows the purchased, submitted and certificate tabs
            override fun getItemCount(): Int {
                var temp = 4
                // The comparison is exact and case-sensitive: a stored id "A1" against a viewed
                // "a1" gives 4 tabs, while matching ids give 7.
                if (mPref.userID.equals(userId, ignoreCase = false))
                    temp = 7

                return temp
            }

            // Positions 0 to 5 map one to one, so position 6, present only on the user's own
            // profile, falls to the shared certificate fragment.
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> UsersStoriesFragment.newInstance(userId, mPref)
                    1 -> UsersPoemsFragment.newInstance(userId, mPref)
                    2 -> quote_fragment
                    3 -> UsersAudiosFragment.newInstance(userId, mPref)
                    4 -> PurchasedFragment()
                    5 -> SubmittedFragment.newInstance(userId, mPref)
                    else -> certificate_fragment
                }
            }
        })

    }

    private fun initTabLayout(adapter: FragmentStateAdapter) {
        val viewPager = findViewById<ViewPager2>(R.id.viewpager)
        viewPager.adapter = adapter

        // The labels must keep the same position order as createFragment, or tabs would show the
        // wrong titles; position 6 takes the certificate label.
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.tabs),
            findViewById<ViewPager2>(R.id.viewpager)
        ) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.stories)
                1 -> getString(R.string.poems)
                2 -> getString(R.string.quotes)
                3 -> getString(R.string.audios)
                4 -> getString(R.string.purchased)
                5 -> getString(R.string.submitted)
                else -> {
                    getString(R.string.certificate)
                }
            }

        }.attach()
    }

    /**
     * Forwards to the field instance, which is the same one the pager shows at position 6.
     */
    fun submitCertificateNameChange(new_name: String, certificate: Data) {
        certificate_fragment.certificateNameChange(new_name,certificate)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == QUOTE_DETAIL_REQUEST && resultCode == Activity.RESULT_OK) {
            quote_fragment.refresh()
        }
    }

    /**
     * Connectivity changes trigger no action on this screen.
     */
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }
}
