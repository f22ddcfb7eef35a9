/*
 * Screen that reads the search_key, type and language extras, shows the search key as its title,
 * and hosts a GenresAndTagsFragment in the container. It passes the fragment the original extras
 * bundle, so the fragment reads the raw extras rather than the defaults computed here. The toolbar
 * hides its title and shows a tinted back arrow that acts like the back button.
 */
package com.obbelor.ui.genres_and_tags

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.obbelor.R
import com.obbelor.model.contest.Contest
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.utils.PreferenceUtil
import kotlinx.android.synthetic.main.activity_write_topic_selection.*

class GenresAndTagsActvity : DaggerActivity() {

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    // Empty when the launching intent has no "search_key" extra.
    var search_key = ""
    lateinit var fragment: GenresAndTagsFragment
    lateinit var data: Contest
    var contestTitle = ""
    var type : String = ""

    var mPreferenceUtil: PreferenceUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_write_topic_selection)

        initToolbar(toolbar)


        mPreferenceUtil = PreferenceUtil(this)

        intent.extras

        // The hasExtra check supplies an empty string when the key is missing instead of reading a
        // null.
        search_key = if(!intent.hasExtra("search_key")) "" else intent.extras?.getString("search_key")!!
        type = if(!intent.hasExtra("type")) "" else intent.extras?.getString("type")!!
        // Without a language extra, fall back to the preferred language
        language = if(!intent.hasExtra("language")) mPreferenceUtil?.preferredLanguage ?: "" else intent.extras?.getString("language") ?: ""
        // capitalize upper-cases only the first character, so "romance" becomes "Romance".
        tv_title.text = search_key.capitalize()

        fragment = GenresAndTagsFragment()
        // Passes the whole extras bundle, so the fragment receives every extra the activity was
        // started with.
        fragment.arguments = intent.extras
        openFragment(fragment)


    }

    private fun openFragment(fragment: GenresAndTagsFragment?) {
        fragment?.let {
            // commitAllowingStateLoss lets the replace go through even after the activity's state
            // has been saved.
            supportFragmentManager.beginTransaction()
                    .replace(R.id.container, it as Fragment).commitAllowingStateLoss()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Handles the toolbar's up arrow by going back.
            android.R.id.home -> {
                onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val backArrow = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)!!)
        DrawableCompat.setTint(backArrow, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(backArrow)
    }

    // Filled in onCreate; it is an empty string until then.
    var language = ""
}
