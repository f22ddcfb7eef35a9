/*
 * Hosts the profile-editing screen by inflating a container layout and placing an
 * EditProfileFragment inside it on first creation.
 */
package com.obbelor.ui.user.editprofile

import android.os.Bundle
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity

class EditProfileActivity : DaggerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)
        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            openEditProfileFragment()
        }
    }

    private fun openEditProfileFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            EditProfileFragment()
        ).commitAllowingStateLoss()
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }
}
