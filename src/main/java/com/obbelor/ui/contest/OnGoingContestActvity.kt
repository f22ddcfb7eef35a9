/*
 * Hosts the ongoing-contest list fragment under a toolbar with a tinted back arrow and a visible
 * skip button. The fragment gets this activity's whole intent extras as its arguments, and skip
 * passes the same extras on to the editor, so both see whatever the caller sent.
 */
package com.obbelor.ui.contest

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.write.editor.EditorActivity

class OnGoingContestActvity : DaggerActivity() {
    lateinit var onGoingContestFragment: OnGoingContestFragment
    lateinit var data: Contest
    var contestTitle: String =  ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_topic_selection)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar)
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.ongoing_contest)
        findViewById<TextView>(R.id.tv_skip).visibility = View.VISIBLE
        if (intent.hasExtra("title")) {
            // Title and data are read only when present; otherwise contestTitle stays empty and
            // data stays uninitialized, so reading data later throws unless the caller sent it.
            contestTitle = intent.getStringExtra("title")!!
        }
        if (intent.hasExtra("data")) {
            data = intent.getParcelableExtra<Contest>("data")!!
        }
        onGoingContestFragment = OnGoingContestFragment()
        onGoingContestFragment.arguments = intent.extras
        openFragment(onGoingContestFragment)
        findViewById<TextView>(R.id.tv_skip).setOnClickListener {
            val intent = Intent(this, EditorActivity::class.java)
            // Skip requires the launching intent to carry extras.
            intent!!.putExtras(getIntent().extras!!)
            startActivity(intent)
        }
    }

    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    private fun openFragment(fragment: OnGoingContestFragment?) {
        if (fragment != null) {
            // commitAllowingStateLoss lets the replace go through even after state is saved, at
            // the cost of losing it if the activity is then restored.
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment)
                    .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar up arrow acts like the back button.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val drawable = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)!!)
        DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(drawable)
    }
}
