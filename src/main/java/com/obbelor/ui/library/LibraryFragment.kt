/*
 * Shows the user's bookmarked stories and poems in two lists, each section hidden when it has no
 * items, plus a shared empty message when both lists are empty. Loading is chained. The story
 * request starts when the view is created. The story observer then starts the poem request, and
 * the poem observer updates the empty message. So each load redraws the story section, then the
 * poem section, then the message. Tapping an item opens the reader with that item tagged as a
 * story or a poem.
 */
package com.obbelor.ui.library

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.model.network.BookmarkedContentResponse
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.BaseFragment
import com.obbelor.ui.reader.ReaderActivity
import com.obbelor.utils.gone
import com.obbelor.utils.setupSnackbar
import com.obbelor.utils.update
import com.obbelor.utils.visible

class LibraryFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated, so calling refreshLibrary before then throws because this
     * lateinit field is still unset.
     */
    private lateinit var viewmodel: LibraryFragmentVM
    /**
     * Both lists use the same adapter class, and only the type string each click handler passes to
     * startReaderActivity tells stories from poems.
     */
    private lateinit var storyAdapter: BookmarkStoryAdapter
    private lateinit var poemAdapter: BookmarkStoryAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_library, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel = ViewModelProviders.of(this, viewModelFactory).get(LibraryFragmentVM::class.java)
        setupSnackbar()
        // Starts the chain, since the poem request is issued only from the story observer below
        // and never directly from this method.
        viewmodel.getBookmarkedStory()
        // LiveData delivers to a view-lifecycle observer only once that lifecycle is started,
        // after onViewCreated returns, so the adapters assigned further down are set before this
        // runs.
        viewmodel.bookmarkedStories.observe(viewLifecycleOwner, Observer<BookmarkedContentResponse> {
            if (it.data != null) {
                // Flattens the per-language lists into one in this fixed language order, skipping
                // null lists; e.g. english with 2 items, tamil with 1 and the rest null gives 3
                // items, english first, and the section is shown.
                val contentList = mutableListOf<Content>()
                if (it.data.english != null)
                    contentList.addAll(it.data.english)
                if (it.data.hindi != null)
                    contentList.addAll(it.data.hindi)
                if (it.data.marathi != null)
                    contentList.addAll(it.data.marathi)
                if (it.data.gujarati != null)
                    contentList.addAll(it.data.gujarati)
                if (it.data.oriya != null)
                    contentList.addAll(it.data.oriya)
                if (it.data.bengali != null)
                    contentList.addAll(it.data.bengali)
                if (it.data.telugu != null)
                    contentList.addAll(it.data.telugu)
                if (it.data.kannada != null)
                    contentList.addAll(it.data.kannada)
                if (it.data.tamil != null)
                    contentList.addAll(it.data.tamil)
                if (it.data.malayalam != null)
                    contentList.addAll(it.data.malayalam)
                if (contentList.size > 0) {
                    showBookmarkStoryUI()
                } else
                    hideBookmarkStoryUI()
                storyAdapter.replaceItems(contentList)
            } else {
                // A response with null data hides the section and clears the list, the same result
                // as an all-empty response.
                hideBookmarkStoryUI()
                storyAdapter.replaceItems(mutableListOf<Content>())
            }
            // Runs whatever the story result was, so an empty or missing story response still
            // triggers the poem load.
            viewmodel.getBookmarkedPoem()
        })

        viewmodel.bookmarkedPoems.observe(viewLifecycleOwner, Observer<BookmarkedContentResponse> {
            if (it.data != null) {
                val contentList = mutableListOf<Content>()
                if (it.data.english != null)
                    contentList.addAll(it.data.english)
                if (it.data.hindi != null)
                    contentList.addAll(it.data.hindi)
                if (it.data.marathi != null)
                    contentList.addAll(it.data.marathi)
                if (it.data.gujarati != null)
                    contentList.addAll(it.data.gujarati)
                if (it.data.oriya != null)
                    contentList.addAll(it.data.oriya)
                if (it.data.bengali != null)
                    contentList.addAll(it.data.bengali)
                if (it.data.telugu != null)
                    contentList.addAll(it.data.telugu)
                if (it.data.kannada != null)
                    contentList.addAll(it.data.kannada)
                if (it.data.tamil != null)
                    contentList.addAll(it.data.tamil)
                if (it.data.malayalam != null)
                    contentList.addAll(it.data.malayalam)
                if (contentList.size > 0) {
                    showBookmarkPoemUI()
                } else
                    hideBookmarkPoemUI()
                poemAdapter.replaceItems(contentList)
            } else {
                hideBookmarkPoemUI()
                poemAdapter.replaceItems(mutableListOf<Content>())
            }
            // Called only here, after both adapters have been refilled in this chain.
            updateEmptyUI()
        })

        viewmodel.dataLoading.observe(viewLifecycleOwner, Observer<Boolean> {
            requireView().findViewById<ConstraintLayout>(R.id.progress_view).update(it)
        })
        storyAdapter = BookmarkStoryAdapter {
            startReaderActivity(it, "story")
        }
        poemAdapter = BookmarkStoryAdapter {
            startReaderActivity(it, "poem")
        }
        requireView().findViewById<RecyclerView>(R.id.story_recycle_view)
            .adapter = storyAdapter

        requireView().findViewById<RecyclerView>(R.id.poem_recycle_view)
            .adapter = poemAdapter
    }

    /**
     * Marks the item as bookmarked and sets its type on the passed object itself before building
     * the reader intent, which also receives the same type string.
     */
    private fun startReaderActivity(content: Content, contentType: String) {
        content.isBookMarkedByUser = true
        content.type = contentType
        context?.startActivity(
            ReaderActivity.getInstance(
                requireContext(),
                content, contentType
            )
        )
    }

    /**
     * Must run after viewmodel is assigned because it reads snackbarText; view is non-null here
     * since this is called from onViewCreated.
     */
    private fun setupSnackbar() {
        view?.setupSnackbar(
            this,
            viewmodel.snackbarText,
            Snackbar.LENGTH_SHORT
        )
    }

    private fun updateEmptyUI() {
        // Counts come from the adapters, not the response, so they reflect the last lists handed
        // to replaceItems.
        if (storyAdapter.itemCount == 0 && poemAdapter.itemCount == 0)
            requireView().findViewById<TextView>(R.id.tv_empty_text).visible()
        else
            requireView().findViewById<TextView>(R.id.tv_empty_text).gone()
    }

    private fun hideBookmarkStoryUI() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_story).gone()
    }

    private fun showBookmarkStoryUI() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_story).visible()
    }

    private fun hideBookmarkPoemUI() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_poem).gone()
    }

    private fun showBookmarkPoemUI() {
        requireView().findViewById<ConstraintLayout>(R.id.cl_poem).visible()
    }

    /**
     * Reloads stories only; poems and the empty message follow through the observers above.
     */
    fun refreshLibrary() {
        viewmodel.getBookmarkedStory(false)
    }
}
