/*
 * Quote version of the paged list fragment: a RecyclerView of quote blocks with pull-to-refresh
 * and load-more paging. Subclasses provide the layout, extra view setup, the getData page loader
 * and the like and bookmark handlers. onViewCreated connects the spinner, the scroll listener and
 * the adapter callbacks to those hooks, then empties the list and loads page 1. pageNumber drives
 * every request: the first load and a refresh reset it to 1, and scrolling to the end raises it by
 * one.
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
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.commonadapter.MainAdapter_Quote
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.ui.quote.recommendedquote.model.Block
import com.obbelor.utils.customview.EndlessRecyclerViewScrollListener

abstract class BaseRecycleViewFragment_quote : BaseFragment() {
    lateinit var swipeRefresh: SwipeRefreshLayout
    lateinit var rvParentRecycleView: RecyclerView
    /**
     * Page sent to getData. Example: after the first load and three load-more calls, pages 1 to 4
     * have been requested and this holds 4.
     */
    var pageNumber = 1
    val data_quote = ArrayList<Block>()
    /**
     * Reset code empties both data_quote and adapter_quote.list, so the adapter shows no rows
     * until getData adds new ones.
     */
    val adapter_quote = MainAdapter_Quote(data_quote)
    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    private fun onRefresh() {
        // The pull is ignored unless userVisibleHint is true.
        if ( userVisibleHint) {
            pageNumber = 1
            data_quote.clear()
            adapter_quote.list.clear()
            // The RecyclerView is told the data is gone before the reload starts, so it does not
            // bind stale positions.
            adapter_quote.notifyDataSetChanged()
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
        // At this point swipeRefresh and rvParentRecycleView are still unassigned lateinit fields.
        // Touching them in initViews throws.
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

        // The cast only works if the layout has already set a LinearLayoutManager on the
        // RecyclerView. Otherwise it throws.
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
                // The page number comes from this fragment's counter, not from the listener's page
                // argument.
                pageNumber += 1
                getData(pageNumber)
            }
        }
        rvParentRecycleView.addOnScrollListener(scrollListener)

        adapter_quote.setContentListener(object : ContentListener {
            override fun onClick(content: Content) {
            }
            override fun onLikeContent(content: Content) {
                likeContent(content) }
            override fun onBookmarkContent(content: Content) {
                bookmarkContent(content) }

        })

        rvParentRecycleView.adapter = adapter_quote
        // The first page is requested directly after old blocks are cleared, and pageNumber is reset to 1.
        pageNumber = 1
        data_quote.clear()
        adapter_quote.list.clear()
        adapter_quote.notifyDataSetChanged()
        getData(1)
    }

    protected abstract fun getLayoutResId(): Int
    protected abstract fun initViews(view: View)
    abstract fun likeContent(content: Content)
    abstract fun bookmarkContent(content: Content)

    /**
     * The base version only clears the refresh spinner. Subclasses that call super keep that step.
     */
    open fun getData(page: Int) {
        swipeRefresh.isRefreshing = false;
    }
}
