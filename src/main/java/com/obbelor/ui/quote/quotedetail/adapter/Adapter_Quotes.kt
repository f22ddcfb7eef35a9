/*
 * Feeds a ViewPager2 one QuoteDetailFragment per Content in mList, passing each fragment its item
 * and index. Item ids come from each Content's hashCode, and containsItem checks them against the
 * current list so the pager can tell which kept fragments still match an item.
 */
package com.obbelor.ui.quote.quotedetail.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.obbelor.model.story.trending.Content
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity
import com.obbelor.ui.quote.quotedetail.QuoteDetailFragment

class Adapter_Quotes(
    fa: QuoteDetailActivity,
    val mList: ArrayList<Content>
) :
    FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun createFragment(position: Int): Fragment {
        return QuoteDetailFragment(mList[position], position)
    }

    override fun getItemId(position: Int): Long {
        return mList[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mList.any { it.hashCode().toLong() == itemId }
    }

    /**
     * Removes the entry at position from mList and notifies the pager, so every later item shifts
     * down one index.
     */
    fun removeFragment(position: Int) {
        mList.removeAt(position)
        notifyItemRangeChanged(position, mList.size)
        notifyDataSetChanged()
    }
}
