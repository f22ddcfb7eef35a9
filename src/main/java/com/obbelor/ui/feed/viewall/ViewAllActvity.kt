/*
 * Hosts a full-screen list screen. It reads the title, url and type extras from its launch intent
 * and shows the title in a custom toolbar text view. It then places a ViewAllFragment into the
 * container, with the same extras bundle as the fragment's arguments. The fragment reads "type"
 * and "url" from that shared bundle, so the intent must carry them for the list to load.
 */
package com.obbelor.ui.feed.viewall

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

class ViewAllActvity : DaggerActivity() {


    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    var type: String = ""
    var urlpart: String = ""
    var contestTitle: String = ""
    var title: String = ""
    lateinit var data: Contest

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_write_topic_selection)

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        initToolbar(toolbar)
        val extra = intent.extras

        // Each key that is present is read with !!, so a key that exists but holds no string value
        // throws; absent keys keep their empty default.
        if (intent.hasExtra("title")) {
            var data = intent.extras
            title = data?.getString("title")!!
        }
        if (intent.hasExtra("url")) {
            var data = intent.extras
            urlpart = data?.getString("url")!!
        }
        if (intent.hasExtra("type")) {
            var data = intent.extras
            type = data?.getString("type")!!

        }


        // The action bar title is hidden in initToolbar, so this view is the only place the title
        // shows.
        findViewById<TextView>(R.id.tv_title).text = title

        viewAllFragment = ViewAllFragment()
        val bundle = intent.extras

        // The whole extras bundle is handed over unchanged, not just the three values read above.
        viewAllFragment.arguments = bundle
        openFragment(viewAllFragment)
    }

    lateinit var viewAllFragment: ViewAllFragment
    private fun openFragment(fragment: ViewAllFragment?) {

        if (fragment != null) {
            val manager = supportFragmentManager
            manager.beginTransaction()
                    .replace(R.id.container, fragment)
                    .commitAllowingStateLoss()

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(toolbar: Toolbar?) {
        setSupportActionBar(toolbar)


        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // tinted back arrow as the home button icon
        var drawable = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
        drawable = DrawableCompat.wrap(drawable!!)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }

}
