/*
 * Builds the poem screen by handing its views and a three-page adapter to
 * BaseContentActivity.initView, which wires the toolbar, tabs, pager and no-internet view.
 */
package com.obbelor.ui.poem

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.obbelor.R
import com.obbelor.ui.base.BaseContentActivity
import com.obbelor.ui.poem.latest.NewPoem
import com.obbelor.ui.poem.recommended.RecommendedPoem
import com.obbelor.ui.poem.trending.TrendingPoem

/**
 * The poems shell: toolbar and three tabs, in the order recommended, trending, new.
 */
class PoemActivity : BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_poem)

        initView(
            findViewById<Toolbar>(R.id.toolbar),
            findViewById<ViewPager2>(R.id.viewpager),
            findViewById<TabLayout>(R.id.tabs),
            findViewById<View>(R.id.cl_no_internet),
            object : FragmentStateAdapter(this) {
                // Tab titles are read by position from the tabs declared in activity_poem, so a
                // page beyond those tabs would show a tab with no title.
                override fun getItemCount(): Int = 3

                override fun createFragment(position: Int): Fragment {
                    // Any position other than 0 or 1 yields NewPoem, so position 2 is the new tab.
                    return when (position) {
                        0 -> RecommendedPoem()
                        1 -> TrendingPoem()
                        else -> NewPoem()
                    }
                }
            })
        // Opens on the recommended page, with no scroll animation.
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0, false)
    }
}
