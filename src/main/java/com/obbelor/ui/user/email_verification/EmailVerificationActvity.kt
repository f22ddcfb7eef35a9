/*
 * Hosts the email verification screen. onCreate inflates the layout and places a new
 * EmailVerificationFragment in the container view. The toolbar home button acts as back, and the
 * connectivity callbacks do nothing here.
 */
package com.obbelor.ui.user.email_verification

import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.DaggerActivity

class EmailVerificationActvity: DaggerActivity() {
    lateinit var emailVerificationFragment: EmailVerificationFragment
    lateinit var data: Contest
    lateinit var contestTitle: String

    init {
        contestTitle = ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)
        // A fresh fragment is built on every onCreate, including after recreation, and it replaces
        // whatever the container already holds.
        emailVerificationFragment = EmailVerificationFragment()
        openFragment(emailVerificationFragment)
    }
    override fun onConnected() {
    }

    override fun onDisconnected() {

    }
    private fun openFragment(
        fragment: EmailVerificationFragment
    ) {

        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        // Unlike commit, this does not throw if the activity state was already saved.
        transaction.commitAllowingStateLoss()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)

        }

    }
}
