/*
 * Shows one user's submitted items in a one-column grid, with a progress view and an empty-state
 * view. On view creation it builds the view model, reads the user id from its arguments, attaches
 * SubmittedAdapter over its own data list and requests the content once. Two LiveData observers
 * then drive the screen: dataLoading toggles the progress view, and submitted fills the list or
 * shows the empty state and clears the loading flag. The host must be UsersWorkActivity, which a
 * button closes.
 */
package com.obbelor.ui.user.submitted

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.submitted.model.Data
import com.obbelor.ui.user.work.UsersWorkActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.setupSnackbar
import com.google.android.material.snackbar.Snackbar
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener
import kotlinx.android.synthetic.main.fragment_submitted.view.*

class SubmittedFragment : BaseFragment() {
    // Assigned only in newInstance; reading it on an instance built any other way throws, as the
    // property is lateinit.
    lateinit var mPref: PreferenceUtil
    lateinit var adapter: SubmittedAdapter
    // Passed to SubmittedAdapter as its mList, so the fragment and the adapter share one list
    // object.
    val data = ArrayList<Data?>()
    private lateinit var viewModel: SubmittedViewModel
    var page = 1
    var user_id = ""
    var type = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_submitted, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(this, getViewModelFactory()).get(SubmittedViewModel::class.java)
        view.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText, Snackbar.LENGTH_SHORT)
        // Requires the user id argument stored by newInstance, since the !! throws without it; the
        // id is lower-cased before the request.
        user_id = arguments?.getString(USER_ID_PARAM)!!.toLowerCase()

        adapter = SubmittedAdapter(data)
        requireView().recyclerView.layoutManager = GridLayoutManager(activity, 1)
        requireView().recyclerView.adapter = adapter
        loadData(user_id, page)

        val scrollListener = object : EndlessRecyclerViewScrollListener((requireView().recyclerView.layoutManager as GridLayoutManager)) {
            override fun onLoadMore(pageno: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                // called once scrolled to the bottom
            }
        }
        requireView().recyclerView.addOnScrollListener(scrollListener)

        // This observer is tied to this fragment's view lifecycle.
        viewModel.dataLoading.observe(
            viewLifecycleOwner,
            Observer {
                if (it == true) {
                    requireView().progress_view.setVisibility(View.VISIBLE)
                    Log.e("mylog", "progresbar true")

                } else {
                    requireView().progress_view.setVisibility(View.GONE)
                    Log.e("mylog", "progresbar false")
                }
            })

        viewModel.submitted.observe(viewLifecycleOwner, Observer { response ->
            adapter.removeLoader()
            // A null response does nothing beyond the loader removal above; a response whose data
            // is null clears the loading flag and shows an error toast.
            response?.let {
                it.data?.also { data ->
                    if (adapter != null) {
                        // Non-empty data replaces the rows already shown. An empty list
                        // swaps the grid for the empty-state view.
                        if (data.size > 0) {
                            adapter.mList.clear()
                            adapter.mList.addAll(data)
                            adapter.notifyDataSetChanged()
                            requireView().cl_empty_view.visibility = View.GONE
                            requireView().recyclerView.visibility = View.VISIBLE
                        } else {
                            requireView().cl_empty_view.visibility = View.VISIBLE
                            requireView().recyclerView.visibility = View.GONE
                        }

                    }
                    // Cleared on every response that carries data, empty or not, which hides
                    // progress_view through the dataLoading observer.
                    viewModel._dataLoading.postValue(false)
                } ?: run { viewModel._dataLoading.postValue(false)
                Toast.makeText(activity, getString(R.string.error_occurred), Toast
                    .LENGTH_SHORT).show()}
            }
        })

        // Sets result code 202 on the host and finishes it; the cast throws if the host is any
        // other activity.
        requireView().tv_start_submitting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                (activity as UsersWorkActivity).setResult(202)
                (activity as UsersWorkActivity).finish()
            }
        })
    }

    private fun loadData(user_id: String, page: Int) {
        viewModel.getSubmittedContent(user_id)
    }


    companion object {
        /**
         * Bundle key under which newInstance stores the user id and onViewCreated reads it back.
         */
        const val USER_ID_PARAM = "user_id"

        @JvmStatic
        fun newInstance(userId: String, pref: PreferenceUtil) =
            SubmittedFragment().apply {
                arguments = Bundle().apply {
                    putString(USER_ID_PARAM, userId)
                }
                mPref = pref
            }
    }
}
