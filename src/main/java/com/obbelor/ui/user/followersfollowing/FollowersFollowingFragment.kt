/*
 * Shows a paged list of a user's followers or followees. On view creation it reads the "type" and
 * "user_id" arguments, builds the adapter over its own list and asks the ViewModel for page 1.
 * Each time the endless scroll listener fires, it asks for the next page. Two LiveData observers
 * drive the screen: the loading flag shows or hides the progress view, and each published response
 * removes the adapter's loader row and appends the returned people. A response without data shows
 * an error toast.
 */
package com.obbelor.ui.user.followersfollowing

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
import com.obbelor.ui.user.followersfollowing.model.Followers_Followee
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener
import kotlinx.android.synthetic.main.fragment_followers_following.*

class FollowersFollowingFragment : BaseFragment() {
    private lateinit var viewModel: FollowersFollowingViewModel

    // Number of the last page requested. It starts at 1 and is incremented before each load-more
    // call, so the first scroll to the end asks for page 2.
    var page = 1
    var user_id: String = ""

    lateinit var mPref: PreferenceUtil
    var type: String = ""
    lateinit var adapter: FollowersFollowingAdapter
    val data = ArrayList<Followers_Followee?>()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // mPref is set only when the host is FollowersFollowingActvity; under any other host it
        // stays unset, and reading it throws UninitializedPropertyAccessException.
        if (activity is FollowersFollowingActvity) {
            mPref = PreferenceUtil((activity as FollowersFollowingActvity))
        }
        val view = inflater.inflate(R.layout.fragment_followers_following, container, false)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory).get(FollowersFollowingViewModel::class.java)


        // Both arguments are required, because a missing one throws NullPointerException through
        // !!; both are lowercased before they reach the API.
        type = arguments?.getString("type")!!.toLowerCase()
        user_id = arguments?.getString("user_id")!!.toLowerCase()

        adapter = FollowersFollowingAdapter(data)
        // A GridLayoutManager with span count 1 lays items out as a single column; the scroll
        // listener below depends on this manager type through its cast.
        recyclerView.layoutManager = GridLayoutManager(activity, 1)

        recyclerView.adapter = adapter

        // The first page is requested before the scroll listener is attached.
        loadData(user_id, type, page)

        val scrollListener = object : EndlessRecyclerViewScrollListener((recyclerView.layoutManager as GridLayoutManager?)!!) {
            // The listener's pageno is ignored, and the fragment's own page counter decides which
            // page comes next.
            override fun onLoadMore(pageno: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                adapter.showLoader()
                page++
                loadData(user_id, type, page)
            }

        }

        recyclerView.addOnScrollListener(scrollListener)


        // The ViewModel raises this flag only for page 1, so the progress view appears only on the
        // first load; later pages show the adapter's loader row instead.
        viewModel.dataLoading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                progress_view.visibility = View.VISIBLE
            } else {
                progress_view.visibility = View.GONE
            }
        })
        viewModel.follwersfollowing.observe(viewLifecycleOwner, Observer {
            // The loader row is removed for every published response, including the empty one the
            // ViewModel publishes on error.
            adapter.removeLoader()
            if (it != null) {
                val data = it.data
                if (data != null) {
                    Log.d("followers data", data.toString())
                    if (adapter != null) {
                        // Followees are appended before followers, and each list is added only
                        // when it is non-empty.
                        if (data.followees != null && data.followees.size > 0) {
                            adapter.mList.addAll(data.followees)
                            adapter.notifyDataSetChanged()
                        }
                        if (data.followers != null && data.followers.size > 0) {
                            adapter.mList.addAll(data.followers)
                            adapter.notifyDataSetChanged()
                        }
                    }
                    viewModel._dataLoading.postValue(false)
                } else {
                    // The ViewModel's error response has null data and ends up here.
                    viewModel._dataLoading.postValue(false)
                    Toast.makeText(activity, getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()
                }
            }
        })


    }



    private fun loadData(user_id: String, type: String, page: Int) {
        viewModel.getFollowersFollowing(user_id, type, page)
    }
}
