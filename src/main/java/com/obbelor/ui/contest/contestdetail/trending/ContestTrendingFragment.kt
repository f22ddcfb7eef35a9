package com.obbelor.ui.contest.contestdetail.trending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.contest.contesttrending.Content
import com.obbelor.ui.contest.contestdetail.ContestTrendingDataAdapter

/**
 * The bottom-sheet tab of ContestDetail listing the contest's trending works.
 * The data may arrive through setData before the view exists; it is shown once the view is made.
 */
class ContestTrendingFragment : Fragment() {
    private var data: List<Content>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_contest_trending, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showData()
    }

    fun setData(data: List<Content>?) {
        this.data = data
        if (view != null) showData()
    }

    private fun showData() {
        if (data != null) {
            requireView().findViewById<RecyclerView>(R.id.rv_contest_trending).adapter = ContestTrendingDataAdapter(data)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment = ContestTrendingFragment()
    }
}
