/*
 * Hosts the followers or following list. onCreate sets up a toolbar with a tinted back arrow, then
 * reads the "type" extra to choose the title. Finally it passes every intent extra to a new
 * FollowersFollowingFragment and places that fragment in the container. The fragment does the
 * listing, so any extras it needs must be on the intent that starts this screen.
 */
package com.obbelor.ui.user.followersfollowing

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.DaggerActivity

import kotlinx.android.synthetic.main.activity_followers_following.*

class FollowersFollowingActvity : DaggerActivity()  {


    lateinit var data: Contest
    lateinit var fragment :FollowersFollowingFragment
    var contestTitle : String = ""
    var userid : String = ""
    var type : String = ""


    override fun onCreate( savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_followers_following)

        // The toolbar is set up before the title is chosen, and its built-in title is turned off
        // so that tv_title is the only heading.
        initToolbar(toolbar)
        intent.extras

        if(intent.hasExtra("type")){
            type = intent.extras?.getString("type")!!
        }

        // "followees" maps to the following string and "followers" to the followers string. A
        // missing or different type leaves tv_title with its layout text.
        if(type.equals("followees")){
            tv_title.text = getString(R.string.following).capitalize()
        }
        if(type.equals("followers")){
            tv_title.text = getString(R.string.followers).capitalize()
        }


        fragment = FollowersFollowingFragment()
        // The fragment gets the whole extras bundle, not just "type".
        fragment.arguments = intent.extras
        openFragment(fragment)
    }

    // Connection changes are ignored on this screen.
    override fun onConnected() {
    }

    override fun onDisconnected() {
    }


    private fun openFragment(fragment: FollowersFollowingFragment?) {
        if (fragment != null) {
            // Replace removes any fragment already in the container. commitAllowingStateLoss lets
            // the commit run even after state is saved, but then the change may not survive a
            // restore.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            // The toolbar's up arrow behaves like the back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
        // The drawable is wrapped so that the tint applies on older API levels as well.
        val wrappedDrawable = DrawableCompat.wrap(upArrow!!)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(wrappedDrawable)
    }


}
