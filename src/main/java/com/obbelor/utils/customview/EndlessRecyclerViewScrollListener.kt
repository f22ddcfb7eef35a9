package com.obbelor.utils.customview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Calls onLoadMore when the list is scrolled to within a few rows of its end, once per new page:
 * after a call it waits until the list has grown before asking again. When the list shrinks (a
 * refresh cleared it) it starts over from the first page. Takes a GridLayoutManager too; the
 * threshold is then counted in rows.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {

    private val visibleThreshold =
        VISIBLE_THRESHOLD * ((layoutManager as? GridLayoutManager)?.spanCount ?: 1)
    private var currentPage = STARTING_PAGE
    private var previousTotalItemCount = 0
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        if (totalItemCount < previousTotalItemCount) {
            currentPage = STARTING_PAGE
            previousTotalItemCount = totalItemCount
            loading = totalItemCount == 0
        }
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            loading = true
            onLoadMore(currentPage, totalItemCount, view)
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)
}

// Top-level rather than in a companion object: a companion would be the `this` inside a subclass's
// super-constructor call (e.g. `layoutManager.run { object : EndlessRecyclerViewScrollListener(this) {...} }`).
private const val VISIBLE_THRESHOLD = 5
private const val STARTING_PAGE = 1
