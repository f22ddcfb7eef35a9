/*
 * Shows one user's badges as swipeable tabs, with an Earned tab, a Reader tab and a Writer tab. It
 * reads user_id from the intent and asks BadgesViewModel to load that user's badges. The progress
 * overlay tracks dataLoading. Each non-null badges emission rebuilds the titles and fragments
 * lists from scratch and installs a new pager adapter. A tab is added only when its section has
 * content, and the tabs always keep the order Earned, Reader, Writer.
 */
package com.obbelor.ui.user.badges

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.user.badges.model.Badge
import com.obbelor.ui.user.badges.model.User_Badges_Response
import com.obbelor.ui.user.badges.reader_writer.RWBadgesAdapter
import com.obbelor.ui.user.badges.reader_writer.RWBadgesFragment
import com.obbelor.ui.user.badges.reader_writer.model.RW_Badges

class BadgesActvity : DaggerActivity() {

    private lateinit var viewModel: BadgesViewModel
    /**
     * Stays "" when the intent has no user_id extra. This value is passed to the load call and to
     * every tab fragment.
     */
    var userid = ""
    lateinit var fragment:BadgesFragment
    lateinit var fragment_reader:RWBadgesAdapter
    lateinit var fragment_writer:RWBadgesAdapter
    /**
     * titles and fragments are parallel lists: titles[i] labels the tab that shows fragments[i],
     * so every add must go to both lists together.
     */
    var titles = ArrayList<String>()
    var fragments = ArrayList<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_badges)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar)

        if(intent.hasExtra("user_id")){
            val extras = intent.extras
            userid = extras?.getString("user_id")!!
        }

        // ViewModelProvider scoped to this activity returns the same BadgesViewModel across
        // recreation. Even so, getBadges runs again on each onCreate.
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(BadgesViewModel::class.java)
        // Starts the load; the badges LiveData below is the result being observed.
        viewModel.getBadges(userid)

        // A null or false value hides the overlay; only true shows it.
        viewModel.dataLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t == true) {
                    findViewById<ConstraintLayout>(R.id.progress_view).setVisibility(View.VISIBLE)
                } else {
                    findViewById<ConstraintLayout>(R.id.progress_view).setVisibility(View.GONE)
                }
            }
        })

        viewModel.badges.observe(this,object : Observer<User_Badges_Response>{
            override fun onChanged(t: User_Badges_Response?) {
                if(t!=null){
                    // Clearing first stops a second emission from appending duplicate tabs after
                    // the old ones.
                    titles.clear()
                    fragments.clear()
                    var _data = t.data
                    var list_rewritten:ArrayList<RW_Badges> = ArrayList()
                    var list_reader:ArrayList<RW_Badges> = ArrayList()
                    var list_writer:ArrayList<RW_Badges> = ArrayList()
                    // The elvis binds tighter than the comparison, so this reads as (size ?: 0) >
                    // 0. A null earned list therefore counts as empty and adds no tab.
                    if(_data?.badges?.earned?.size?:0>0){

                        var data = _data?.badges?.earned as ArrayList<Badge>
                        titles.add(resources.getString(R.string.earned))
                        fragments.add(BadgesFragment.newInstance(data,userid))
                    }

                    if(_data?.badges?.reader!=null) {
                        // One reader entry is added for each non-empty category
                        if (_data?.badges!!.reader!!.story?.size ?: 0 > 0) {
                            list_reader.add(RW_Badges("story", _data.badges!!.reader!!.story))
                        }

                        if (_data?.badges!!.reader!!.poem?.size ?: 0 > 0) {
                            list_reader.add(RW_Badges("poem", _data.badges!!.reader!!.poem))
                        }

                        if (_data?.badges!!.reader!!.quote?.size ?: 0 > 0) {
                            list_reader.add(RW_Badges("quote", _data.badges!!.reader!!.quote))
                        }

                        if (_data?.badges!!.reader!!.audio?.size ?: 0 > 0) {
                            list_reader.add(RW_Badges("audio", _data.badges!!.reader!!.audio))
                        }
                        // A reader object whose four lists are all empty or null still adds no
                        // Reader tab.
                        if(list_reader.size>0) {
                            titles.add(resources.getString(R.string.reader))
                            fragments.add(RWBadgesFragment.newInstance(list_reader, userid))
                        }
                    }
                    if(_data?.badges?.writer!=null) {
                        // Writer gets one entry per non-empty category, each holding that
                        // category's whole list: 3 story and 1 poem badges give 2 entries, as in
                        // the reader branch above.
                        if (_data?.badges!!.writer!!.story?.size ?: 0 > 0) {
                            list_writer.add(RW_Badges("story", _data.badges!!.writer!!.story))
                        }

                        if (_data?.badges!!.writer!!.poem?.size ?: 0 > 0) {
                            list_writer.add(RW_Badges("poem", _data.badges!!.writer!!.poem))
                        }

                        if (_data?.badges!!.writer!!.quote?.size ?: 0 > 0) {
                            list_writer.add(RW_Badges("quote", _data.badges!!.writer!!.quote))
                        }

                        if (_data?.badges!!.writer!!.audio?.size ?: 0 > 0) {
                            list_writer.add(RW_Badges("audio", _data.badges!!.writer!!.audio))
                        }

                        if(list_writer.size>0) {
                            titles.add(resources.getString(R.string.writer))
                            fragments.add(RWBadgesFragment.newInstance(list_writer, userid))
                        }
                    }

                    // Tab positions follow the order of the adds above. For example, with no
                    // earned badges, reader poems present and no writer section, there is a single
                    // tab at position 0 titled Reader.
                    var _adapt = ScreenSlidePagerAdapter(this@BadgesActvity,titles, fragments)
                    findViewById<ViewPager2>(R.id.viewpager).adapter = _adapt
                    // Tab labels are looked up by pager position in titles, which is why titles
                    // and fragments must match in size and order.
                    TabLayoutMediator(findViewById<TabLayout>(R.id.tabs), findViewById<ViewPager2>(R.id.viewpager), object :
                        TabLayoutMediator.TabConfigurationStrategy {
                        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
                            tab.text = titles[position]
                        }
                    }).attach()
                }
            }
        })
    }

    /**
     * The toolbar's up arrow behaves the same as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }


    /**
     * The title text is hidden, so only the up arrow shows on the toolbar. The arrow is wrapped
     * before tinting so that setTint also takes effect on older API levels. It is tinted
     * greyish_brown.
     */
    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val upArrow = AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)
        val wrappedUpArrow = DrawableCompat.wrap(upArrow!!)
        DrawableCompat.setTint(
            wrappedUpArrow,
            ContextCompat.getColor(this, R.color.greyish_brown)
        );
        supportActionBar?.setHomeAsUpIndicator(wrappedUpArrow)
    }

    /**
     * Required overrides of DaggerActivity; this screen does nothing on either callback.
     */
    override fun onConnected() {
    }

    override fun onDisconnected() {
    }
}
