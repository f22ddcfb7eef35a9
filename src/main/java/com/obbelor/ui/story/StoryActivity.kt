/*
 * Builds a tabbed story screen. A ViewPager2 shows recommended, trending and new story fragments.
 * The toolbar, pager, TabLayout, no-internet view and a FragmentStateAdapter are handed to
 * BaseContentActivity.initView, which does the wiring. The first tab is then selected.
 */
package com.obbelor.ui.story

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.obbelor.R
import com.obbelor.ui.base.BaseContentActivity
import com.obbelor.ui.story.newstory.NewStoryFragment
import com.obbelor.ui.story.recommendedstroy.RecommendedStoryFragment
import com.obbelor.ui.story.trendingstory.TrendingStoryFragment
import com.obbelor.ui.user.work.stories.UsersStoriesFragment as MyStoriesFragment

class StoryActivity : BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_story)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val viewPager2 = findViewById<ViewPager2>(R.id.viewpager)
        val tl = findViewById<TabLayout>(R.id.tabs)
        val cr = findViewById<View>(R.id.cl_no_internet)
        initView(
            toolbar,
            viewPager2,
            tl,
            cr,
            object : FragmentStateAdapter(this) {
                // The pager creates pages only for positions below this count, so positions 0 to 2
                // are built.
                override fun getItemCount(): Int = 3

                // Each call returns a new fragment instance. FragmentStateAdapter manages and
                // restores these instances per position.
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        0 -> RecommendedStoryFragment()
                        1 -> TrendingStoryFragment()
                        2 -> NewStoryFragment()
                        else -> MyStoriesFragment()
                    }
                }
            })
        // Runs after initView so the adapter is already attached. Passing false jumps to the first
        // tab without a scroll animation.
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0, false)
    }
}
