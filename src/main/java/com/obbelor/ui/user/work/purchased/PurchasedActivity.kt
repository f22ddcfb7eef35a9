/*
 * Hosts the purchased-items screen. It sets the layout, sets up the toolbar with a tinted back
 * arrow, shows a title from string resources in the layout's own text view, and then places a new
 * PurchasedFragment into the container view.
 */
package com.obbelor.ui.user.work.purchased

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.DaggerActivity

import kotlinx.android.synthetic.main.activity_write_topic_selection.*

class PurchasedActivity : DaggerActivity() {
    // A new instance is created on every onCreate, so after recreation it replaces whatever
    // fragment the manager restored into the container.
    lateinit var fragment: PurchasedFragment
    lateinit var data: Contest
    var contestTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_topic_selection)
        // This runs after setContentView so the toolbar view from the layout already exists.
        initToolbar(toolbar)

        // The layout's own text view carries the title because initToolbar turns off the action
        // bar's built-in title.
        tv_title.text = resources.getString(R.string.book_shelf)

        fragment = PurchasedFragment()

        openFragment(fragment)
    }

    private fun openFragment(fragment: PurchasedFragment?) {
        // commitAllowingStateLoss lets the transaction run even after state has been saved, though
        // the change may then be lost on restore.
        if (fragment != null) supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
                .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // home is the id the action bar gives the up arrow that initToolbar turns on.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }


    private fun initToolbar(toolbar: Toolbar?) {
        this.setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow: Drawable? = AppCompatResources.getDrawable(
                this,
                R.drawable.ic_arrow_back_black_24dp
        )
        // Wrapping makes the drawable tintable through DrawableCompat, and the !! throws if the
        // resource cannot be loaded.
        val wrapDrawable = DrawableCompat.wrap(upArrow!!)
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(wrapDrawable)
    }
}
