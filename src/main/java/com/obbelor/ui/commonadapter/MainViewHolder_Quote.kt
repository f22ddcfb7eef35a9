package com.obbelor.ui.commonadapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.model.story.trending.Block
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener

/**
 * MainAdapter_Quote's row holder. Its binders take only a row's data, so it binds through a
 * MainViewHolder on the same view; rows with no block of their own get no "View all".
 */
class MainViewHolder_Quote(itemView: View, contentListener: ContentListener?) : RecyclerView.ViewHolder(itemView) {
    private val holder = MainViewHolder(itemView, contentListener)
    val title: TextView get() = holder.title

    fun bindMiniListQuoteData(data: Data) = holder.bindMiniListQuoteData(data)

    fun bindTagCarousalListQuoteData(data: Data) = holder.bindTagCarousalListQuoteData(data)

    fun bindContentImageListQuoteData(data: Data) = holder.bindContentImageListQuoteData(data)

    fun bindContentListQuoteData(data: Data) = holder.bindContentListQuoteData(data)

    // The same quote list as MainViewHolder's normal list, without its "View all".
    fun bindNormalListQuoteData(data: Data) = holder.bindMiniListQuoteData(data)

    fun bindContentImageList(data: Data, subType: String) =
        holder.bindContentImageList(Block(data = data, slug = "", subType = subType, title = "", type = "", url = ""), subType)

    fun bindGridListGenreData(data: Data) = holder.bindGridListGenreData(data)
}
