/*
 * Base fragment that shows a paged list of blocks in a RecyclerView with pull-to-refresh.
 * Subclasses supply the layout, extra view setup, the page loading in getData and the like and
 * bookmark actions. Once the view exists, onViewCreated wires the refresh spinner and the
 * end-of-list listener, sends like and bookmark taps to the subclass, then clears old blocks and
 * asks for page 1. pageNumber is the state shared by all three paths: the first load and refresh
 * set it to 1, and each load-more adds one.
 */
package com.obbelor.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.obbelor.R
import com.obbelor.model.story.trending.Block
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.commonadapter.MainAdapter
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener

abstract class BaseRecycleViewFragment : BaseFragment() {
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var rvParentRecycleView: RecyclerView
    /**
     * The next page to request. Example: page 1 loads first, and two load-more calls then request
     * pages 2 and 3, leaving this at 3.
     */
    var pageNumber = 1
    val data = ArrayList<Block>()
    /**
     * Reset code clears both data and adapter.list, so every list the adapter reads from ends up
     * empty.
     */
    val adapter = MainAdapter(data)
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    private fun onRefresh() {
        // A pull only reloads while the fragment's userVisibleHint is true.
        if ( userVisibleHint) {
            pageNumber = 1
            data.clear()
            adapter.list.clear()
            // The adapter is told the list is empty before the new page is requested, so the
            // RecyclerView does not bind positions that no longer exist.
            adapter.notifyDataSetChanged()
            getData(pageNumber)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("beta","BRF initViews")
        // initViews runs before rvParentRecycleView and swipeRefresh are assigned, so reading them
        // inside initViews throws for an uninitialized lateinit property.
        initViews(view)
        rvParentRecycleView = view.findViewById(R.id.rv_parent_recycle_view)
        swipeRefresh = view.findViewById(R.id.progressBar)
        swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(swipeRefresh.context, R.color.dusty_orange),
            ContextCompat.getColor(swipeRefresh.context, R.color.dusty_orange),
            ContextCompat.getColor(swipeRefresh.context, R.color.dusty_orange)
        )
        swipeRefresh.setOnRefreshListener {
            onRefresh()
        }

        // The layout must already give the RecyclerView a LinearLayoutManager. A missing or
        // different manager makes this cast throw.
        val layoutManager =
            rvParentRecycleView.layoutManager as LinearLayoutManager
        // Loads the next page when the list is scrolled near its end
        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(
                page: Int,
                totalItemsCount: Int,
                recyclerView: RecyclerView
            ) {
                swipeRefresh.isRefreshing = false;
                // The listener's page argument is ignored, and the fragment's own counter picks
                // the page instead.
                pageNumber += 1
                getData(pageNumber)
            }
        }
        rvParentRecycleView.addOnScrollListener(scrollListener)

        adapter.setContentListener(object : ContentListener {
            override fun onClick(content: Content) {
            }
            override fun onLikeContent(content: Content) {
                likeContent(content) }
            override fun onBookmarkContent(content: Content) {
                bookmarkContent(content) }

        })

        rvParentRecycleView.adapter = adapter
        // Blocks kept from an earlier view are cleared, and the first page is requested with
        // pageNumber at 1.
        pageNumber = 1
        data.clear()
        adapter.list.clear()
        adapter.notifyDataSetChanged()
        getData(1)
    }

    protected abstract fun getLayoutResId(): Int
    protected abstract fun initViews(view: View)
    abstract fun likeContent(content: Content)
    abstract fun bookmarkContent(content: Content)

    /**
     * The default only stops the spinner. An override that calls super keeps that behaviour.
     */
    open fun getData(page: Int) {
        swipeRefresh.isRefreshing = false;
    }
}
