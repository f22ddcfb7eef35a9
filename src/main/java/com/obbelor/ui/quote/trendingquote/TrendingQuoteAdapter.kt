/*
 * Shows a vertical feed of mixed section blocks, each drawn as a titled horizontal quote list or
 * as a group of tag chips. replaceItems stores the block list. getItemViewType turns each block's
 * runtime class into an int code. onCreateViewHolder inflates the layout for that code, and
 * onBindViewHolder casts the holder and the block back to fill the title and the nested list. The
 * trending, hashtag and most-liked rows share one child view pool, while contest rows use their
 * own.
 */
package com.obbelor.ui.quote.trendingquote

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.obbelor.R
import com.obbelor.model.MostLikedQuoteList
import com.obbelor.model.QuoteContestList
import com.obbelor.model.QuoteTagList
import com.obbelor.model.TrendingQuoteList
import com.obbelor.model.TrendingTagList

class TrendingQuoteAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Blocks in display order, typed as Any; each element is expected to be one of the five
     * classes tested in getItemViewType, and any other class gets code -1.
     */
    private var parents = emptyList<Any>()
    /**
     * One pool is shared by every nested horizontal list that uses TagQuoteListAdapter, so child
     * item views can be reused between rows of different sections.
     */
    private var viewPool = RecyclerView.RecycledViewPool()
    /**
     * Kept apart from viewPool because contest rows use ContestQuoteListAdapter, and a
     * RecycledViewPool hands out holders by view type alone, so sharing could pass one adapter's
     * holders to the other.
     */
    private val contestViewPool = RecyclerView.RecycledViewPool()
    /**
     * View type codes produced by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder; they must stay distinct, because RecyclerView only reuses a holder for a
     * position with the same code.
     */
    val TRENDING_QUOTE = 0
    val HASHTAG_QUOTE = 1
    val CONTEST_QUOTE = 2
    val MOST_LIKED_QUOTE = 3
    val TRENDING_TAGS = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TRENDING_QUOTE -> {
                TrendingQuoteViewHolder(inflater.inflate(R.layout.trending_quote_item_layout, parent, false))
            }
            HASHTAG_QUOTE -> {
                HashtagQuoteViewHolder(inflater.inflate(R.layout.hashtag_quote_list_item_layout, parent, false))
            }
            CONTEST_QUOTE -> {
                ContestQuoteViewHolder(inflater.inflate(R.layout.contest_quote_list_item_layout, parent, false))
            }
            MOST_LIKED_QUOTE -> {
                MostLikedQuoteViewHolder(inflater.inflate(R.layout.quote_most_liked_quote_layout, parent, false))
            }
            TRENDING_TAGS -> {
                TrendingTagsViewHolder(inflater.inflate(R.layout.trending_tags_item_layout, parent, false))
            }
            else -> {
                // Code -1, or any code not listed above, falls back to the trending layout and
                // holder.
                TrendingQuoteViewHolder(inflater.inflate(R.layout.trending_quote_item_layout, parent, false))
            }
        }
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then rebinds every row, since no
     * finer change information is given.
     */
    fun replaceItems(items: List<Any>) {
        this.parents = items;
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return parents.size
    }

    /**
     * holder.itemViewType is the code the holder was created with, which equals getItemViewType
     * for this position, so each cast matches the holder class built in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            TRENDING_QUOTE -> {
                configureTrendingViewHolder(holder as TrendingQuoteViewHolder, position)
            }
            HASHTAG_QUOTE -> {
                configureHashtagQuoteViewHolder(holder as HashtagQuoteViewHolder, position)
            }
            CONTEST_QUOTE -> {
                configureContestQuoteViewHolder(holder as ContestQuoteViewHolder, position)
            }
            MOST_LIKED_QUOTE -> {
                configureMostLikedQuoteViewHolder(holder as MostLikedQuoteViewHolder, position)
            }
            TRENDING_TAGS -> {
                configureTrendingTagsViewHolder(holder as TrendingTagsViewHolder, position)
            }
            else -> {
                configureTrendingViewHolder(holder as TrendingQuoteViewHolder, position)
            }
        }
    }

    /**
     * Holders keep no view references, so every view is found again through itemView. Each bind
     * installs a fresh LinearLayoutManager and a new TagQuoteListAdapter over item.data, so no
     * scroll state from the row's previous block carries over.
     */
    private fun configureTrendingViewHolder(holder: TrendingQuoteViewHolder, position: Int) {
        val item: TrendingQuoteList = parents[position] as TrendingQuoteList
        holder.itemView.findViewById<TextView>(R.id.tv_tag_name).text = item.title
        holder.itemView.findViewById<RecyclerView>(R.id.rv_trending_now_quote_list).setRecycledViewPool(viewPool)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_trending_now_quote_list).layoutManager = LinearLayoutManager(
                holder.itemView.findViewById<RecyclerView>(R.id.rv_trending_now_quote_list).context,
                LinearLayoutManager.HORIZONTAL, false
        )
        holder.itemView.findViewById<RecyclerView>(R.id.rv_trending_now_quote_list).adapter = TagQuoteListAdapter(item.data)
    }

    /**
     * Same steps as the trending row, but the header shows the block's tag instead of a title.
     */
    private fun configureHashtagQuoteViewHolder(holder: HashtagQuoteViewHolder, position: Int) {
        val item: QuoteTagList = parents[position] as QuoteTagList
        holder.itemView.findViewById<TextView>(R.id.tv_header_title).text = item.tag
        holder.itemView.findViewById<RecyclerView>(R.id.rv_hashtag_quote_list).setRecycledViewPool(viewPool)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_hashtag_quote_list).layoutManager = LinearLayoutManager(
                holder.itemView.findViewById<RecyclerView>(R.id.rv_hashtag_quote_list).context,
                LinearLayoutManager.HORIZONTAL, false
        )
        holder.itemView.findViewById<RecyclerView>(R.id.rv_hashtag_quote_list).adapter = TagQuoteListAdapter(item.data)
    }

    private fun configureContestQuoteViewHolder(holder: ContestQuoteViewHolder, position: Int) {
        val item: QuoteContestList = parents[position] as QuoteContestList
        holder.itemView.findViewById<TextView>(R.id.tv_header_title).text = item.title
        // Contest rows draw child views from contestViewPool, never from the pool shared by the
        // tag-quote rows.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_contest_quote_list).setRecycledViewPool(contestViewPool)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_contest_quote_list).layoutManager = LinearLayoutManager(
                holder.itemView.findViewById<RecyclerView>(R.id.rv_contest_quote_list).context,
                LinearLayoutManager.HORIZONTAL, false
        )
        // Contest blocks expose their quotes as items, not data, and use their own child adapter.
        holder.itemView.findViewById<RecyclerView>(R.id.rv_contest_quote_list).adapter =
                ContestQuoteListAdapter(item.items)
    }

    private fun configureMostLikedQuoteViewHolder(
            holder: MostLikedQuoteViewHolder,
            position: Int
    ) {
        val item: MostLikedQuoteList = parents[position] as MostLikedQuoteList
        holder.itemView.findViewById<TextView>(R.id.tv_most_liked).text = item.title
        holder.itemView.findViewById<RecyclerView>(R.id.rv_most_liked_quote_list).setRecycledViewPool(viewPool)
        holder.itemView.findViewById<RecyclerView>(R.id.rv_most_liked_quote_list).layoutManager = LinearLayoutManager(
                holder.itemView.findViewById<RecyclerView>(R.id.rv_most_liked_quote_list).context,
                LinearLayoutManager.HORIZONTAL, false
        )
        holder.itemView.findViewById<RecyclerView>(R.id.rv_most_liked_quote_list).adapter = TagQuoteListAdapter(item.data)
    }

    private fun configureTrendingTagsViewHolder(holder: TrendingTagsViewHolder, position: Int) {
        val item: TrendingTagList = parents[position] as TrendingTagList
        holder.itemView.findViewById<TextView>(R.id.tv_trending_tags).text = item.title
        // Needed because holders are recycled: without it, a holder first bound to a block with 3
        // tags and then to one with 2 would show 5 chips.
        holder.itemView.findViewById<ChipGroup>(R.id.cg_tags).removeAllViews()
        for (i in item.data) {
            // One chip per tag, created with the ChipGroup's context and titled from the tag's
            // title, in the order of item.data.
            val chip: Chip = Chip(holder.itemView.findViewById<ChipGroup>(R.id.cg_tags).context)
            chip.text = i.title
            chip.isClickable = true
            holder.itemView.findViewById<ChipGroup>(R.id.cg_tags).addView(chip)
        }
    }

    /**
     * The first matching is-check wins. For example, a QuoteContestList at position 2 returns 2
     * (CONTEST_QUOTE), so that row gets the contest layout and is bound by
     * configureContestQuoteViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            parents[position] is TrendingQuoteList -> {
                TRENDING_QUOTE
            }
            parents[position] is QuoteTagList -> {
                HASHTAG_QUOTE
            }
            parents[position] is QuoteContestList -> {
                CONTEST_QUOTE
            }
            parents[position] is MostLikedQuoteList -> {
                MOST_LIKED_QUOTE
            }
            parents[position] is TrendingTagList -> {
                TRENDING_TAGS
            }
            else -> {
                -1
            }
        }
    }

    /**
     * The five holder classes add no fields and exist only so the casts in onBindViewHolder tell
     * the sections apart.
     */
    inner class TrendingQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class HashtagQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class ContestQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class MostLikedQuoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class TrendingTagsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
