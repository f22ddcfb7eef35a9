/*
 * Shows a paged list of Content for the url and type passed in its arguments. It loads page 1 at
 * start and the next page each time the endless scroll listener fires. Requests go through
 * ViewAllViewModel.getViewAllData, and results arrive through its contentListData LiveData. Each
 * response is appended to the adapter's list, which is this fragment's data list. A dataLoading
 * LiveData toggles a progress overlay, and the row callbacks either forward like and bookmark
 * toggles to the view model or open the author's profile.
 */
package com.obbelor.ui.feed.viewall

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.setupSnackbar
import com.google.android.material.snackbar.Snackbar
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener

class ViewAllFragment : BaseFragment(), EventListenersQuote {
    private lateinit var viewAllViewModel: ViewAllViewModel
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // mPref is set only when the host is ViewAllActvity, and onViewCreated reads it without a
        // check, so this fragment relies on that host.
        if (activity is ViewAllActvity) {
            mPref = PreferenceUtil(activity as ViewAllActvity)
        }
        return inflater.inflate(R.layout.fragment_on_going_contest, container, false)
    }

    lateinit var mPref: PreferenceUtil
    lateinit var adapter: ViewAllAdapter
    val data: ArrayList<Content> = arrayListOf()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewAllViewModel = ViewModelProvider(this, viewModelFactory).get(ViewAllViewModel::class.java)
        view.setupSnackbar(this, viewAllViewModel.snackbarText, Snackbar.LENGTH_SHORT)
        // Lowercasing lets "Quote" or "QUOTE" match the adapter's "quote" check; a missing type
        // argument throws here.
        val type = arguments?.getString("type")!!.toLowerCase()
        adapter = ViewAllAdapter(data, type, this)
        // Quotes show one per row; everything else goes in a three-column grid.
        if (type == "quote") {

            requireView().findViewById<RecyclerView>(R.id.rv_contest_list).layoutManager = GridLayoutManager(activity, 1)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_contest_list).layoutManager = GridLayoutManager(activity, 3)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_contest_list).adapter = adapter
        // With page still 1 and a url argument of "feed", this builds "feed/1"; a missing url
        // gives "/1".
        val url = (arguments?.getString("url") ?: "") + "/" + page
        loadData(url = url, lang = mPref.getPreferredLanguage()!!)

        (requireView().findViewById<RecyclerView>(R.id.rv_contest_list).layoutManager as GridLayoutManager).run {
            val scrollListener = object : EndlessRecyclerViewScrollListener(this) {
                override fun onLoadMore(pageno: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                    // ++page advances before the URL is built, so the first scroll load asks for
                    // "<url>/2"; the repository adds "?language=<preferred>".
                    val url = (arguments?.getString("url") ?: "") + "/" + ++page
                    loadData(url = url, lang = mPref.getPreferredLanguage()!!)
                }
            }
            requireView().findViewById<RecyclerView>(R.id.rv_contest_list).addOnScrollListener(scrollListener)
        }
        viewAllViewModel.dataLoading.observe(activity as ViewAllActvity, Observer {
            if (it == true) {  //Shows progress bar,Show loading
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
                Log.e("mylog", "progresbar true")
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
                Log.e("mylog", "progresbar false")
            }
        })
    }

    /**
     * Current page number. It is read when building each URL and passed to getViewAllData, and
     * only the scroll listener increments it.
     */
    var page = 1

    private fun loadData(url: String = "", lang: String = "") {
        viewAllViewModel.getViewAllData(url, lang, page)
        viewAllViewModel.contentListData.observe(viewLifecycleOwner, Observer {
            if (null != it) {
                val contestListResponse = it.data
                if (contestListResponse != null) {
                    Log.d("contest list data", contestListResponse.toString())
                    if (adapter != null) {
                        // Appends rather than replaces, so pages accumulate in order; a response
                        // whose contents is null throws at !!.
                        adapter.mList.addAll(contestListResponse.contents!!)
                        adapter.notifyDataSetChanged()
                    }
                    // The loading flag is cleared on both success and failure, which hides the
                    // progress overlay through the dataLoading observer.
                    viewAllViewModel._dataLoading.postValue(false)
                } else {
                    viewAllViewModel._dataLoading.postValue(false)
                    Toast.makeText(activity, getString(R.string.error_occurred), Toast.LENGTH_SHORT).show()

                }
            }
        })
    }

    override fun bookmark(content: Content) {
        viewAllViewModel.toggleBookmarkContent(content)
    }

    override fun likeunlike(content: Content) {
        viewAllViewModel.toggleLikeContent(content)
    }

    /**
     * Opens the profile for the given author id; the fragment must be attached, as activity!!
     * throws otherwise.
     */
    override fun onAuthorClicked(content: Content, authorId: String) {
        startActivity(ProfileActivity.getInstance(activity!!, authorId))
    }
}
