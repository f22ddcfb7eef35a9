/*
 * Shows a paged list of content for one search key, fetched either as tag results or as genre
 * results depending on the fragment arguments. onViewCreated reads the arguments, builds the
 * adapter, picks the grid width and attaches an endless scroll listener that advances page and
 * calls loadData_ again. Each searchResult emission appends poem, story and quote contents to
 * adapter.mList and posts false to the loading flag, whose observer hides the progress view.
 * Bookmark, like and author clicks come back from the adapter through EventListenersQuote and go
 * to the view model or open a profile.
 */
package com.obbelor.ui.genres_and_tags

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
import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.feed.viewall.ViewAll_Data
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.setupSnackbar
import com.google.android.material.snackbar.Snackbar
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener

class GenresAndTagsFragment : BaseFragment(), EventListenersQuote {

    private lateinit var viewModel: GenresAndTagsViewModel
    /**
     * Page counter sent with every request; it starts at 1 and each onLoadMore increments it
     * before loading, so requests ask for pages 1, 2, 3 and so on.
     */
    var page: Int = 1
    var search_key = ""
    var type = ""

    var language = ""
    val data: ArrayList<Content> = ArrayList()
    lateinit var adapter: GenresAndTagsAdapter
    lateinit var mPref: PreferenceUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment

        if (activity is GenresAndTagsActvity) {
            // mPref is set only when the host is GenresAndTagsActvity; under any other host,
            // reading it at the language fallback below throws
            // UninitializedPropertyAccessException.
            val activity = activity as GenresAndTagsActvity
            mPref = PreferenceUtil(activity)
        }
        return inflater.inflate(R.layout.fragment_on_going_contest, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewModelFactory = getViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[GenresAndTagsViewModel::class.java]
        view.setupSnackbar(viewLifecycleOwner, viewModel.snackbarText, Snackbar.LENGTH_SHORT)


        // search_key and type are required arguments, since the !! throws when either is absent;
        // lowercasing lets the "quote" check below match regardless of the caller's case.
        search_key = arguments?.getString("search_key")!!.toLowerCase()
        type = arguments?.getString("type")!!.toLowerCase()
        // An explicit language argument wins; otherwise the stored preferred language is used, or
        // an empty string when none is stored.
        language = if (arguments?.containsKey("language")==true) {
            arguments?.getString("language")!!.toLowerCase()
        } else {
            mPref.getPreferredLanguage() ?: ""
        }

        // The adapter is created only after type is read, because it receives type as a
        // constructor argument.
        adapter = GenresAndTagsAdapter(data, type, this);

        // Quotes are listed one per row, other content in a three-column grid
        if (type == "quote") {
            requireView().findViewById<RecyclerView>(R.id.rv_contest_list).layoutManager = GridLayoutManager(activity, 1)
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_contest_list).layoutManager = GridLayoutManager(activity, 3)
        }

        requireView().findViewById<RecyclerView>(R.id.rv_contest_list).adapter = adapter

        // The cast succeeds because both branches above install a GridLayoutManager. The
        // listener's pageno is ignored and the fragment's own page counter is used instead.
        val scrollListeners: EndlessRecyclerViewScrollListener =
            object : EndlessRecyclerViewScrollListener(requireView().findViewById<RecyclerView>(R.id.rv_contest_list).getLayoutManager() as GridLayoutManager) {
                override fun onLoadMore(pageno: Int, totalItemsCount: Int, recyclerView: RecyclerView) {
                    page++
                    loadData_()
                }
            }
        requireView().findViewById<RecyclerView>(R.id.rv_contest_list).addOnScrollListener(scrollListeners)

        // The first request goes out before the observers are attached; LiveData still delivers
        // its latest value to an observer attached later.
        loadData_()

        // Results are only appended, never cleared, so page 2 lands after page 1. Null or empty
        // content lists are skipped, and a response with null data leaves the loading flag
        // unchanged.
        viewModel.searchResult.observe(viewLifecycleOwner, Observer { response ->
            if (response != null) {
                if (response?.data != null) {

                    if (response?.data?.poem?.contents != null) {
                        if (!response?.data?.poem?.contents!!.isEmpty()) {
                            adapter.mList.addAll(response?.data?.poem?.contents!!)
                        }
                    }

                    if (response?.data?.story?.contents != null) {
                        if (!response?.data?.story?.contents!!.isEmpty()) {
                            adapter.mList.addAll(response?.data?.story?.contents!!)
                        }
                    }

                    if (response?.data?.quote?.contents != null) {
                        if (!response?.data?.quote?.contents!!.isEmpty()) {
                            adapter.mList.addAll(response?.data?.quote?.contents!!)
                        }
                    }

                    adapter.notifyDataSetChanged()
                    // Posting false reaches the dataLoading observer below, which hides the
                    // progress view.
                    viewModel._dataLoading.postValue(false)
                }
            }
        })

        viewModel.dataLoading.observe(requireActivity() as GenresAndTagsActvity, object : Observer<Boolean> {
            override fun onChanged(it: Boolean?) {
                // Only true shows the progress view; false or null hide it.
                if (it == true) {
                    requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
                    Log.e("mylog", "progresbar true")
                } else {
                    requireView().findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
                    Log.e("mylog", "progresbar false")
                }
            }
        })
    }

    private fun loadData_() {
        // The tag flag is checked first, so when both flags are set the tag request wins. With
        // neither flag, nothing is requested, though onLoadMore still increments page.
        if (arguments?.getBoolean("tag", false)==true) {

            viewModel.getTagContents(search_key, type, language, page)
        }
        else if(arguments?.getBoolean("genre", false)==true) {
            viewModel.getGenreContents(search_key, type, language, page)
        }
    }

    private fun loadData(pageUrl: String = "",lang:String= "" ) {

        viewModel.getViewAllData(pageUrl,lang, page)
        viewModel.contentListData.observe(viewLifecycleOwner, object : Observer<Resource<ViewAll_Data>> {
            override fun onChanged(it: Resource<ViewAll_Data>?) {
                if (it != null) {
                    val it = it?.data
                    if (it != null) {
                        Log.d("contest list data", it.toString())
                        if (adapter != null) {
                            adapter.mList.addAll(it.contents!!)
                            adapter.notifyDataSetChanged()
                        }
                        viewModel._dataLoading.postValue(false)
                    } else {
                        viewModel._dataLoading.postValue(false)
                        Toast.makeText(
                            requireActivity(),
                            getString(R.string.error_occurred),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        })
    }

    override fun bookmark(content: Content) {
        // The toggle itself is done by the view model; nothing here changes the list or calls
        // notifyDataSetChanged.
        viewModel.toggleBookmarkContent(content)
    }

    override fun likeunlike(content: Content) {
        viewModel.toggleLikeContent(content)
    }

    override fun onAuthorClicked(content: Content, authorId: String) {
        // Opens the author's profile with the id passed in by the adapter, which may differ from
        // the fields of content.
        val intent = ProfileActivity.getInstance(requireActivity(), authorId)
        startActivity(intent)
    }

}
