/*
 * Hosts the topic-selection screen for writing a contest entry. onCreate sets up the toolbar,
 * copies the optional "title" and "data" intent extras into fields, then passes the whole extras
 * bundle to a new WriteTopicSelection and puts it in the container. The activity also acts as that
 * fragment's notifier: it opens LoginFlowActivity when the fragment asks for login and ignores
 * connectivity callbacks. The toolbar's tinted up arrow leads back through onOptionsItemSelected
 * to onBackPressed.
 */
package com.obbelor.ui.contest

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.LoginFlowActivity
import com.obbelor.ui.write.topic_selection.WriteTopicSelection

class WriteTopicSelectionActivity : DaggerActivity(), WriteTopicSelection.WriteTopicSelectionNotifier {
    /**
     * Assigned only when the intent carries "data"; reading it without that extra throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: Contest
    lateinit var writeTopicSelection: WriteTopicSelection
    var contestTitle = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_topic_selection)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar)
        // Each extra is read only when present, so a missing key leaves the field at its default
        // rather than overwriting it.
        if (intent.hasExtra("title")) contestTitle = intent.getStringExtra("title")!!
        if (intent.hasExtra("data")) data = intent.getParcelableExtra("data")!!
        writeTopicSelection = WriteTopicSelection()
        // The fragment gets the activity's full extras bundle, including the keys read above, so
        // both sides see the same values.
        writeTopicSelection.arguments = intent.extras
        openFragment(writeTopicSelection)
    }

    override fun forceUserToLogin() {
        startActivity(Intent(this, LoginFlowActivity::class.java))
    }

    override fun onConnected() {}
    override fun onDisconnected() {}
    private fun openFragment(fragment: WriteTopicSelection?) {
        if (fragment != null) {
            // commitAllowingStateLoss lets the replace run even after state has been saved, at the
            // cost that the change may be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment)
                .commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This id is the up arrow enabled in initToolbar, so tapping it behaves like the back
            // button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The toolbar title is hidden and only the up button is shown.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow = AppCompatResources.getDrawable(
            this,
            R.drawable.ic_arrow_back_black_24dp
        )
        val unwrappedDrawable = upArrow
        // The drawable is wrapped before setTint so that the tint applies on older API levels too;
        // the greyish_brown copy then becomes the up indicator.
        val wrappedDrawable = DrawableCompat.wrap(unwrappedDrawable!!)
        DrawableCompat.setTint(
            wrappedDrawable,
            ContextCompat.getColor(this, R.color.greyish_brown)
        )
        supportActionBar?.setHomeAsUpIndicator(wrappedDrawable)
    }
}
