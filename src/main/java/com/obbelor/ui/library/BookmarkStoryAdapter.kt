/*
 * BookmarkStoryAdapter shows story Content items in a RecyclerView, with each row inflated from
 * one layout and filled by NewQuoteHolder.bind. The list starts empty and is swapped whole through
 * replaceItems. A tap on a row hands that row's Content to the listener given to the constructor.
 */
package com.obbelor.ui.library

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.utils.inflate
import com.obbelor.utils.setImageViaGlide
import kotlinx.android.synthetic.main.story_common_single_item_layout.view.*

class BookmarkStoryAdapter(private val listener: (Content) -> Unit) :
    RecyclerView.Adapter<BookmarkStoryAdapter.NewQuoteHolder>() {

    private var stories: List<Content> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewQuoteHolder =
        NewQuoteHolder(parent.inflate(R.layout.story_common_single_item_layout))

    override fun onBindViewHolder(newQuoteHolder: NewQuoteHolder, position: Int) =
        newQuoteHolder.bind(stories[position], listener)

    override fun getItemCount(): Int = stories.size

    fun replaceItems(stories: List<Content>) {
        // The given list is kept as is, and notifyDataSetChanged rebinds every visible row because
        // no per-item change is computed.
        this.stories = stories
        notifyDataSetChanged()
    }

    class NewQuoteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(storyContent: Content, listener: (Content) -> Unit) {
            itemView.apply {
                this.tv_title.text = storyContent.title
                // For a readTime of 5, the text is 5 followed directly by the min_read string.
                this.tv_read_min.text = "${storyContent.readTime}${context.getString(R.string.min_read)}"
                if (storyContent.contentRating != null){
                    // average!! throws if a rating exists without an average.
                    this.ratingBar.rating = storyContent.contentRating.average!!.toFloat()
                    this.invalidate()
                    this.refreshDrawableState()
                }
                storyContent.cover?.let {
                    iv_image.setImageViaGlide("https://cdn.app.example${it.original}")
                }
                setOnClickListener { listener(storyContent) }
            }
        }
    }
}
