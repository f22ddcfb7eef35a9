/*
 * Hosts ProfileFragment for a user id taken from the launching intent's extra, or from the path of
 * a link that opened the activity. Without either, the fragment gets a null id.
 */
package com.obbelor.ui.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity

class ProfileActivity : DaggerActivity() {

    private var userId: String? = null

    companion object {
        const val ARG_USER_ID = "arg_user_id"

        @JvmStatic
        fun getInstance(context: Context, userId: String): Intent {
            val intent = Intent(context, ProfileActivity::class.java)
            intent.putExtra(ARG_USER_ID, userId)
            return intent
        }

        @JvmStatic
        fun getInstance(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        userId = intent.getStringExtra(ARG_USER_ID)
        val appLinkData = intent?.data
        if (appLinkData != null) {
            val scheme = appLinkData.scheme
            val host = appLinkData.authority
            val path = appLinkData.path
            Log.e("#$#$#$", "path : $path")
            // A leading slash produces an empty first element. For example, "/x/123/y/z" splits to
            // ["", "x", "123", "y", "z"]; size 5 passes the check and userId becomes "123".
            // Shorter paths keep the extra's value.
            val list: List<String> = path?.split("/") ?: arrayListOf()
            if (list.size > 4)
                userId = list[2]
        }
        // On recreation the fragment manager restores the existing fragment, so a new one is added
        // only on first creation.
        if (savedInstanceState == null) {
            openProfileFragment()
        }
    }

    private fun openProfileFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.container, ProfileFragment.newInstance(userId))
                .commitAllowingStateLoss()
    }

    override fun onConnected() {
    }

    override fun onDisconnected() {
    }
}
