/*
 * Builds the blog screen by inflating its layout and passing the toolbar, pager, tab strip and
 * offline view, with a four-page adapter, to the inherited initView.
 */
package com.obbelor.ui.blog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obbelor.R
import com.obbelor.ui.base.BaseContentActivity

class BlogActivity : BaseContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_blog)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val viewPager = findViewById<ViewPager2>(R.id.viewpager)
        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        val noInternetView = findViewById<View>(R.id.cl_no_internet)
        initView(toolbar, viewPager, tabLayout, noInternetView, object : FragmentStateAdapter(this) {
            // Fixed page count; it must stay in step with the positions handled in createFragment.
            override fun getItemCount() = 4

            // A new fragment is returned for each request, and FragmentStateAdapter keeps its
            // saved state; positions 0 to 2 are fixed, and any other position, in practice 3, gets
            // MyBlogsFragment.
            override fun createFragment(position: Int): Fragment {
                when (position) {
                    0 -> return TrendingBlogFragment()
                    1 -> return RecommendedBlogFragment()
                    2 -> return NewBlogFragment()
                    else -> return MyBlogsFragment()
                }
            }
        })
    }
}
