/*
 * Renders a feed of quote sections, each a title above a horizontal nested list. replaceItems
 * supplies a mixed list of section models. getItemViewType maps each model's class to a code,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts both back
 * to fill in the title and build the nested list. All nested lists share one RecycledViewPool.
 */
package com.obbelor.ui.quote.recommendedquote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.HighlyRecommendedQuoteList
import com.obbelor.model.MostPopularQuoteList
import com.obbelor.model.QuoteTagList
import com.obbelor.model.RecommendedQuoteCategoriesList
import com.obbelor.ui.common.ContentCategoryAdapter
import com.obbelor.ui.quote.trendingquote.TagQuoteListAdapter

class RecommendedQuoteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One pool handed to every nested RecyclerView, so row views scrolled out of one section can
     * be reused by another section with the same inner view types instead of being inflated again.
     */
    private var viewPool = RecyclerView.RecycledViewPool()
    /**
     * View-type codes that getItemViewType returns and both onCreateViewHolder and
     * onBindViewHolder switch on, so each must stay distinct from the others and from -1; only
     * this class can reassign HIGHLY_RECOMMENDED.
     */
    var HIGHLY_RECOMMENDED = 0
        private set
    val RECOMMENDED_CATEGORIES = 1
    val HASHTAG_QUOTE = 2
    val MOST_POPULAR_QUOTE = 3

    /**
     * Swaps in the caller's list as is and redraws every row; for example, passing three section
     * models makes getItemCount return 3 and rebinds all three.
     */
    fun replaceItems(items: List<Any>) {
        parents = items
        notifyDataSetChanged()
    }

    /**
     * Current section models, empty until replaceItems is first called; adapter positions index
     * straight into it.
     */
    private var parents: List<Any> = arrayListOf()
    /**
     * Chooses the view type from the model's runtime class: a QuoteTagList at position 2 yields
     * HASHTAG_QUOTE (2), and a model of any other class yields -1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            parents[position] is HighlyRecommendedQuoteList -> {
                HIGHLY_RECOMMENDED
            }
            parents[position] is QuoteTagList -> {
                HASHTAG_QUOTE
            }
            parents[position] is RecommendedQuoteCategoriesList -> {
                RECOMMENDED_CATEGORIES
            }
            parents[position] is MostPopularQuoteList -> {
                MOST_POPULAR_QUOTE
            }
            else -> -1
        }
    }

    override fun getItemCount(): Int = parents.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)

        // Each type gets its own layout and holder class, which onBindViewHolder relies on when it
        // casts the holder.
        return when (viewType) {
            HIGHLY_RECOMMENDED -> {
                val highly_recommended = inflater.inflate(R.layout.highly_recommended_quote_item_layout, parent, false)
                HighlyRecommendedQuoteViewHolder(highly_recommended)
            }
            HASHTAG_QUOTE -> {
                val hashtagQuote = inflater.inflate(R.layout.hashtag_quote_list_item_layout, parent, false)
                HashtagQuoteViewHolder(hashtagQuote)
            }
            RECOMMENDED_CATEGORIES -> {
                val recommendedCategories = inflater.inflate(R.layout.recommended_categories_list_item_layout, parent, false)
                RecommendCategoriesViewHolder(recommendedCategories)
            }

            MOST_POPULAR_QUOTE -> {
                val mostPopularQuote = inflater.inflate(R.layout.quote_most_popular_quote_layout, parent, false)
                MostPopularQuoteViewHolder(mostPopularQuote)
            }

            else -> {
                // Any unmatched type, including -1, falls back to the highly recommended layout
                // and holder.
                val highly_recommended = inflater.inflate(R.layout.highly_recommended_quote_item_layout, parent, false)
                HighlyRecommendedQuoteViewHolder(highly_recommended)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switches on the holder's stored view type rather than re-reading parents, so each cast
        // matches the class that onCreateViewHolder built for that type.
        when (holder.itemViewType) {
            HIGHLY_RECOMMENDED -> {
                configureHighlyRecommendedQuoteViewHolder(holder as HighlyRecommendedQuoteViewHolder, position)
            }
            HASHTAG_QUOTE -> {
                configureHashtagQuoteViewHolder(holder as HashtagQuoteViewHolder, position)
            }

            RECOMMENDED_CATEGORIES -> {
                configureRecommendedCategoriesViewHolder(holder as RecommendCategoriesViewHolder, position)
            }
            MOST_POPULAR_QUOTE -> {
                configureMostPopularQuoteViewHolder(holder as MostPopularQuoteViewHolder, position)
            }
            else -> configureHighlyRecommendedQuoteViewHolder(holder as HighlyRecommendedQuoteViewHolder, position)
        }
    }

    private fun configureHighlyRecommendedQuoteViewHolder(holder: HighlyRecommendedQuoteViewHolder, position: Int) {
        val model = parents[position] as HighlyRecommendedQuoteList

        //set title
        holder.itemView.findViewById<TextView>(R.id.tv_highly_recommended).text = model.title
        // The views are looked up on every bind, and a new horizontal LinearLayoutManager and
        // TagQuoteListAdapter over model.data replace whatever a recycled holder showed before.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_highly_recommended_quote_list).apply {
            //populate the quote list
            setRecycledViewPool(viewPool)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TagQuoteListAdapter(model.data)
        }
    }

    private fun configureHashtagQuoteViewHolder(holder: HashtagQuoteViewHolder, position: Int) {
        val model = parents[position] as QuoteTagList

        //set title
        holder.itemView.findViewById<TextView>(R.id.tv_header_title).text = model.tag
        // Same pattern as the highly recommended section, but the header shows the tag itself
        // rather than a title.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_hashtag_quote_list).apply {
            //populate the quote list
            setRecycledViewPool(viewPool)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TagQuoteListAdapter(model.data)
        }
    }

    private fun configureMostPopularQuoteViewHolder(holder: MostPopularQuoteViewHolder, position: Int) {
        val model = parents[position] as MostPopularQuoteList

        //set title
        holder.itemView.findViewById<TextView>(R.id.tv_most_popular).text = model.title
        holder.itemView.findViewById<RecyclerView>(R.id.rv_most_popular_quote_list).apply {
            //populate the quote list
            setRecycledViewPool(viewPool)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = TagQuoteListAdapter(model.data)
        }
    }

    private fun configureRecommendedCategoriesViewHolder(holder: RecommendCategoriesViewHolder, position: Int) {
        val model = parents[position] as RecommendedQuoteCategoriesList

        //set title
        holder.itemView.findViewById<TextView>(R.id.tv_recommended_categories).text = model.title
        // The only section whose nested list uses ContentCategoryAdapter; the other three bind
        // quotes through TagQuoteListAdapter.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_recommended_categories_list).apply {
            //populate the categories list
            setRecycledViewPool(viewPool)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = ContentCategoryAdapter(model.data)
        }
    }

    /**
     * The holders carry no fields; views are found by id in the configure methods, and these
     * classes only tie each view type to its layout.
     */
    inner class HighlyRecommendedQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class RecommendCategoriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class MostPopularQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class HashtagQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
