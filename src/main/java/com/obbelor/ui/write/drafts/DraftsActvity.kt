/*
 * Hosts a single DraftsFragment under a custom toolbar. onCreate inflates the layout, sets up the
 * toolbar, writes the title text and then puts a new fragment into the container. The toolbar's
 * own title is switched off, so the visible title comes only from tv_title, and the up arrow goes
 * back through onBackPressed.
 */
package com.obbelor.ui.write.drafts

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.DaggerActivity

class DraftsActvity : DaggerActivity() {
    lateinit var data: Contest
    lateinit var fragment: DraftsFragment
    var userid = ""
    var type = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must provide the toolbar, tv_title and container ids looked up below, or
        // those lookups fail at runtime.
        setContentView(R.layout.activity_followers_following)
        initToolbar(findViewById<Toolbar>(R.id.toolbar))
        findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.drafts)
        fragment = DraftsFragment()
        openFragment(fragment)
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    private fun openFragment(fragment: DraftsFragment?) {
        // commitAllowingStateLoss does not throw if the activity state is already saved. A null
        // fragment leaves the container unchanged.
        if (fragment != null) supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, fragment)
            .commitAllowingStateLoss()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val context: Context = this@DraftsActvity
        // The !! throws if the drawable can't be loaded. The drawable is wrapped so DrawableCompat
        // can apply the tint on every API level.
        var upArrow: Drawable = AppCompatResources.getDrawable(context, R.drawable.ic_arrow_back_black_24dp)!!
        upArrow = DrawableCompat.wrap(upArrow)
        DrawableCompat.setTint(upArrow, ContextCompat.getColor(context, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(upArrow)
    }
}
