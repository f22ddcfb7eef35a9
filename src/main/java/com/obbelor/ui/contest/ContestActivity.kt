/*
 * Shows contests in a two-page swipeable pager with matching tabs, one page for ongoing and one
 * for past contests, under a toolbar with a tinted back arrow and a language action. onCreate sets
 * up the toolbar, a FragmentStateAdapter over the two fragment fields, and a TabLayoutMediator
 * that labels tabs by the same positions. The language action opens a popup menu. Its click
 * handler maps the chosen item to a language string and passes that string to every ongoing or
 * past contest fragment the fragment manager holds. The connection callbacks from the base
 * activity do nothing here.
 */
package com.obbelor.ui.contest

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.utils.PreferenceUtil
import kotlinx.android.synthetic.main.activity_contest.*

class ContestActivity : DaggerActivity(), PopupMenu.OnMenuItemClickListener  {



    lateinit var mPreferenceUtil: PreferenceUtil

    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    // Created once with the activity. The adapter returns these same objects, so a given position
    // always yields the same fragment instance.
    private val onGoingContest = OnGoingContestFragment()
    private val pastContest = PastContestFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contest)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar)
        // getItemCount fixes the pager at two pages, so createFragment only receives positions 0
        // and 1. The else branch keeps the when exhaustive.
        val adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            override fun createFragment(position: Int): Fragment {


                return when (position) {
                    0 -> onGoingContest
                    1 -> pastContest
                    else -> onGoingContest
                }


            }


        }

        viewpager.adapter = adapter
        // With only two pages, a limit of 2 keeps both fragments created off screen, so a language
        // change also reaches the hidden tab.
        viewpager.offscreenPageLimit = 2
        viewpager.isUserInputEnabled = true

        // Tab positions match the adapter's: 0 is ongoing and 1 is past. With two pages, no other
        // label is shown.
        TabLayoutMediator(tabs, viewpager) { tab, position ->
            tab.text = when (position) {
                0 -> getString(R.string.ongoing_contest)
                1 -> getString(R.string.past_contest)
                else -> getString(R.string.new_label)
            }
        }.attach()

    }

    // Hides the title and shows an up arrow. The arrow is wrapped with DrawableCompat so the tint
    // applies across API levels.
    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)!!
        val unwrappedDrawable = DrawableCompat.wrap(upArrow)
        DrawableCompat.setTint(unwrappedDrawable, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(unwrappedDrawable)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow behaves like the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_lang -> {
                // The action's view exists only after onCreateOptionsMenu has inflated the menu.
                // The popup is anchored to it and reports clicks to onMenuItemClick below.
                val menuItemView = findViewById<View>(R.id.menu_lang)
                val popup = PopupMenu(this, menuItemView)
                val inflater: MenuInflater = menuInflater
                inflater.inflate(R.menu.language_option_list_menu, popup.menu)
                popup.setOnMenuItemClickListener(this)
                popup.show()
                true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    // Maps each language item to one string, with the all item passing an empty string. Unknown
    // ids return false, so the click is left unhandled.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {

            R.id.menu_lang_all -> {
                updateFragmentLanguagePref("")
                true
            }
            R.id.menu_lang_english -> {
                updateFragmentLanguagePref("english")
                true
            }
            R.id.menu_lang_hindi -> {
                updateFragmentLanguagePref("hindi")
                true
            }
            R.id.menu_lang_bengali -> {
                updateFragmentLanguagePref("bengali")
                true
            }

            R.id.menu_lang_gujarati -> {
                updateFragmentLanguagePref("gujarati")
                true
            }

            R.id.menu_lang_kannada -> {
                updateFragmentLanguagePref("kannada")
                true
            }

            R.id.menu_lang_malayalam -> {
                updateFragmentLanguagePref("malayalam")
                true
            }

            R.id.menu_lang_marathi -> {
                updateFragmentLanguagePref("marathi")
                true
            }

            R.id.menu_lang_oriya -> {
                updateFragmentLanguagePref("oriya")
                true
            }

            R.id.menu_lang_tamil -> {
                updateFragmentLanguagePref("tamil")
                true
            }

            R.id.menu_lang_telugu -> {
                updateFragmentLanguagePref("telugu")
                true
            }

            else -> false
        }


    }

    private fun updateFragmentLanguagePref(lang: String) {
        // After recreation the pager shows the fragments restored by the fragment manager, not the
        // fields, which are never attached then.
        supportFragmentManager.fragments.forEach {
            if (it is OnGoingContestFragment) it.setLanguage(lang)
            if (it is PastContestFragment) it.setLanguage(lang)
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.language_change_only_menu, menu)
        return true
    }


}
