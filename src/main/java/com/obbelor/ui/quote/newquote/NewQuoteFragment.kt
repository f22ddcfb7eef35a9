/*
 * Screen that lists new quotes, built on BaseRecycleViewFragment. initViews creates the view model
 * and ties its loading flag to the progress view and its messages to snackbars. getData requests a
 * page and appends the returned blocks to the base adapter's list. Bookmark and like actions are
 * handed to the view model.
 */
package com.obbelor.ui.quote.newquote

import android.util.Log
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseRecycleViewFragment
import com.obbelor.utils.showSnackbar
import com.google.android.material.snackbar.Snackbar
import kotlinx.android.synthetic.main.fragment_new_quote.*

class NewQuoteFragment : BaseRecycleViewFragment() {

    private lateinit var viewmodel: NewQuoteFragmentVM

    override fun initViews(view: View) {

        // viewmodel is lateinit, so initViews must run before getData, bookmarkContent or
        // likeContent.
        viewmodel = ViewModelProvider(this, getViewModelFactory()).get(NewQuoteFragmentVM::class.java)

        viewmodel.dataLoading.observe(viewLifecycleOwner, Observer {
            if (it){
                progress_view.visibility = View.VISIBLE
            } else {
                progress_view.visibility = View.GONE
            }
        })
        // getContentIfNotHandled returns each message only once, so a message is not shown again
        // once handled.
        viewmodel.snackbarText.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { view.showSnackbar(it, Snackbar.LENGTH_SHORT) }
        })

    }

    override fun getData(page:Int) {
        viewmodel.getNewQuotes(page)
        viewmodel.quoteList.observe(this, Observer {
            Log.d("beta",it.toString())

            // Blocks are appended only when the response is non-null and successful and its blocks
            // are non-empty. Any other result leaves the list as it was.
            if (it!=null){
                if (it.status.isSuccessful){
                    if (it.data != null) {
                        if (!it.data!!.blocks.isNullOrEmpty()) {
                            adapter.list.addAll(it.data!!.blocks!!)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }

            // Runs for every result, failed or empty ones included, so the loading flag and the
            // swipe-refresh spinner are always cleared.
            viewmodel._dataLoading.postValue(false)
            swipeRefresh.setRefreshing(false);
        })
    }

    override fun bookmarkContent(content: Content) {
        viewmodel.toggleBookmarkContent(content)
    }

    override fun likeContent(content: Content) {
        viewmodel.toggleLikeContent(content)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_new_quote
    }
}
