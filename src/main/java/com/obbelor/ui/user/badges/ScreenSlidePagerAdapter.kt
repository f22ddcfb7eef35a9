/*
 * Feeds a ViewPager2 with pages taken by position from a prebuilt fragment list, so the page count
 * equals that list's size.
 */
package com.obbelor.ui.user.badges

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScreenSlidePagerAdapter(fa: FragmentActivity?,  private val title: ArrayList<String>,private val fragments: ArrayList<Fragment>)  :
    FragmentStateAdapter(fa!!) {
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]

}
