/*
 * Builds the quote screen as three swipeable tabs. The toolbar, pager, tab strip, no-internet view
 * and a FragmentStateAdapter are handed together to BaseContentActivity.initView, and the pager
 * then opens on the first tab.
 */
package com.obbelor.ui.quote

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.obbelor.R
import com.obbelor.ui.base.BaseContentActivity
import com.obbelor.ui.quote.newquote.NewQuoteFragment
import com.obbelor.ui.quote.recommendedquote.RecommendedQuoteFragment
import com.obbelor.ui.quote.trendingquote.TrendingQuoteFragment

class QuoteActivity: BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quote)
        initView(findViewById<Toolbar>(R.id.toolbar), findViewById<ViewPager2>(R.id.viewpager), findViewById<TabLayout>(R.id.tabs), findViewById<View>(R.id.cl_no_internet), object: FragmentStateAdapter(this){
            override fun getItemCount(): Int {
                // This count is fixed and must match the pages of createFragment. Any position
                // past 1 maps to the last fragment.
                return 3
            }

            // Position 0 gives recommended quotes, 1 trending and 2 new; a fresh fragment is built
            // whenever the adapter needs that page.
            override fun createFragment(position: Int): Fragment {
                return when(position) {
                    0 -> RecommendedQuoteFragment()
                    1 -> TrendingQuoteFragment()
                    else -> NewQuoteFragment()
                }
            }
        })
        // Jumps straight to the recommended tab with smooth scrolling off, so no slide animation
        // plays.
        findViewById<ViewPager2>(R.id.viewpager).setCurrentItem(0, false)
    }
}
