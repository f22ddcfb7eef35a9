/*
 * Shows sponsor entries in a two-column staggered grid. The list given to the constructor is
 * stored as JSON in the arguments and parsed back lazily when the view is created, so it is still
 * there if the framework recreates the fragment through the no-argument constructor. onViewCreated
 * hides the progress view and then hands the list to loadData.
 */
package com.obbelor.ui.contest.contestdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.gson.Gson
import com.obbelor.R
import com.obbelor.utils.Constants

class Sponsored_Data_Fragment() : Fragment() {
    constructor(list: List<Sponsored_Data_Model_Cell>) : this() {
        // Without these arguments, as with the no-argument constructor alone, requireArguments
        // throws on first read.
        arguments = Bundle().apply { putString("list", Gson().toJson(list)) }
    }

    /**
     * Parsed once, on first access; Gson builds an array that toList turns into a List.
     */
    val mListJSONString by lazy { Gson().fromJson(requireArguments().getString("list"), Array<Sponsored_Data_Model_Cell>::class.java).toList() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.past_contest_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data arrives ready in the arguments, so the shared layout's progress view is
        // hidden at once.
        requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE

        loadData(mListJSONString)
    }

    private fun loadData(mList: List<Sponsored_Data_Model_Cell>) {
        val slm: RecyclerView.LayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // The host activity must be a ContestDetail for this cast; toInt truncates the helper's
        // result, so 10.5 would become 10.
        val padding = Constants.getValueInDp(8, (activity as ContestDetail)).toInt()
        requireView().findViewById<RecyclerView>(R.id.rv_contest_list)
            .setPadding(padding, padding, padding, padding)
        // With clipToPadding off, items scroll through the padded edge instead of being cut at it.
        requireView().findViewById<RecyclerView>(R.id.rv_contest_list).clipToPadding = false

        requireView().findViewById<RecyclerView>(R.id.rv_contest_list).layoutManager = slm
        var adapter = Sponsored_Data_Adapter(mList)
        requireView().findViewById<RecyclerView>(R.id.rv_contest_list).adapter = adapter
    }

}
