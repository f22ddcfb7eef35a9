/*
 * Sets up a screen with three swipeable pages of audio content, each page a fragment built on
 * demand by an anonymous FragmentStateAdapter. The views found in the layout are handed, along
 * with that adapter, to initView from the base activity, which wires them together.
 */
package com.obbelor.ui.audio

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obbelor.R
import com.obbelor.ui.audio.newaudio.NewAudioFragment
import com.obbelor.ui.audio.recommendedaudio.RecommendedAudioFragment
import com.obbelor.ui.audio.trendingaudio.TrendingAudioFragment
import com.obbelor.ui.base.BaseContentActivity

class AudioActivity : BaseContentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio)
        val toolbar: Toolbar = this.findViewById(R.id.toolbar)
        val viewPager = this.findViewById<ViewPager2>(R.id.viewpager)
        val tabLayout = this.findViewById<TabLayout>(R.id.tabs)
        val clNoInternet= this.findViewById<View>(R.id.cl_no_internet)

        val pagerAdapter = object : FragmentStateAdapter(this) {

            override fun createFragment(position: Int): Fragment {
                // Position 0 gives the trending page and 1 the recommended page. Any other
                // position gets the new-audio page, and with a count of 3 that can only be
                // position 2.
                return when (position) {
                    0 -> TrendingAudioFragment()
                    1 -> RecommendedAudioFragment()
                    else -> NewAudioFragment()

                }
            }

            override fun getItemCount(): Int {
                // Must stay equal to the number of pages createFragment builds, or pages would
                // repeat or be missing.
                return 3
            }

        }
        initView(toolbar,viewPager,tabLayout,clNoInternet,pagerAdapter)
    }



}
