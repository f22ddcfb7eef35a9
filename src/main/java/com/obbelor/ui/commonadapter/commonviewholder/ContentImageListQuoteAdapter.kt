/*
 * Shows the quotes held in a Data object in a RecyclerView and can filter them by tag. The
 * constructor copies the starting contents into fullList. Binding and item count read
 * list.contents, and applyTagFilter replaces that list with a filtered subset. Each bound item
 * passes its clicks to mainViewHolder. Tapping an item's image opens QuoteDetailActivity with the
 * current list and that item's position.
 */
package com.obbelor.ui.commonadapter.commonviewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.MainViewHolder
import com.obbelor.ui.quote.quotedetail.QuoteDetailActivity

class ContentImageListQuoteAdapter(val list: Data, private val mainViewHolder: MainViewHolder) :
    RecyclerView.Adapter<ContentImageListQuoteViewHolder>() {

    /**
     * Copied once at construction, so every filter starts from the original contents rather than
     * from the last filtered result.
     */
    private val fullList: List<Content>

    init {
        val initialList = ArrayList<Content>()
        if (list.contents != null) {
            initialList.addAll(list.contents)
        }
        fullList = initialList
    }

    fun getFullList() : List<Content>{
        return fullList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentImageListQuoteViewHolder {
        return ContentImageListQuoteViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.quote_common_single_item_layout, parent, false))
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    override fun onBindViewHolder(holder: ContentImageListQuoteViewHolder, position: Int) {
        val content = list.contents[position]
        holder.setData(content)
        // A content with no type is reported as "quote".
        holder.click(content, mainViewHolder as ClickEventToMainAdapter, content.type ?: "quote")
        holder.itemView.findViewById<ImageView>(R.id.iv_quote_image).setOnClickListener {
            holder.itemView.context.startActivity(
                QuoteDetailActivity.getInstance(
                    holder.itemView.context, list.contents as ArrayList<Content>, "quote", position
                )
            )
        }
    }

    /**
     * An empty tag brings back every item; otherwise only contents whose tags include the tag are
     * kept, and contents with null tags are dropped.
     */
    fun applyTagFilter(tag: String) {
        Log.e("mylog", ": $tag")
        val filteredList = ArrayList<Content>()
        if (tag == "") {
            filteredList.addAll(fullList)
        }else{
            for (content in fullList) {
                if (content.tags != null) {
                    if (content.tags.contains(tag)) {
                        filteredList.add(content)
                    }
                }
            }
        }
        list.contents = filteredList
        Log.e("mylog", "size: : ${filteredList.size}")
        notifyDataSetChanged()
    }
}
