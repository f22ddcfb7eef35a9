/*
 * Does the same section-to-row work as MainAdapter, but for the Block type from the
 * recommendedquote model package and with MainViewHolder_Quote as the holder. Each Block's type
 * maps to a view type code, every code inflates one shared titled layout, and onBindViewHolder
 * sets the title. It then routes quote, genre and contest subTypes to a holder bind method; any
 * other subType gets only its title. Holders receive the listener when they are created, so
 * setContentListener must run before the first layout. Here binders receive the Block's data,
 * never the whole Block, and no cell is hidden for empty contents.
 */
package com.obbelor.ui.commonadapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.ui.quote.recommendedquote.model.Block
import com.obbelor.utils.ContentSubType
import com.obbelor.utils.ContentType
import com.obbelor.utils.ContentViewType

class MainAdapter_Quote(var list: ArrayList<Block>) : RecyclerView.Adapter<MainViewHolder_Quote>() {
    private var context: Context? = null
    private var contentListener: ContentListener? = null

    /**
     * viewType is not used: all rows inflate the same layout, and the differences come from the
     * bind method chosen in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder_Quote {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.parent_recycle_view_with_title, parent, false)
        return MainViewHolder_Quote(view, contentListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Uses the same nine-way type mapping as MainAdapter, with 0 for an unmatched type.
     */
    override fun getItemViewType(position: Int): Int {
        // Runs on every call, including the lookups made during binding, so each bound row adds at
        // least one error-level log line with its title.
        Log.e("mymymymylog", "typtp : "+list[position].title )

        val type = list[position].type
        if (type == ContentType.CONTENT_EDITOR_CHOICE.value) {
            return ContentViewType.VIEW_TYPE_EDITOR_CHOICE.viewType
        } else if (type == ContentType.CONTENT_NORMAL_LIST.value) {
            return ContentViewType.VIEW_TYPE_NORMAL_LIST.viewType
        } else if (type == ContentType.CONTENT_ROW_LIST.value) {
            return ContentViewType.VIEW_TYPE_ROW_LIST.viewType
        } else if (type == ContentType.CONTENT_IMAGE_LIST.value) {
            return ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType
        } else if (type == ContentType.CONTENT_TAG_CAROUSEL.value) {
            return ContentViewType.VIEW_TYPE_TAG_CAROUSEL.viewType
        } else if (type == ContentType.CONTENT_MINI_LIST.value) {
            return ContentViewType.VIEW_TYPE_MINI_LIST.viewType
        } else if (type == ContentType.CONTENT_GRID_LIST.value) {
            return ContentViewType.VIEW_TYPE_GRID_LIST.viewType
        } else if (type == ContentType.CONTENT_MINI_ROW_LIST.value) {
            return ContentViewType.VIEW_TYPE_MINI_ROW_LIST.viewType
        } else if (type == ContentType.CONTENT_BLOCK.value) {

            return ContentViewType.VIEW_TYPE_CONTENT_BLOCK.viewType
        }
        return 0
    }

    /**
     * The view type is looked up once per branch and then compared, so each bind of a quote or
     * genre row adds exactly one extra log line.
     */
    override fun onBindViewHolder(holder: MainViewHolder_Quote, position: Int) {
        val data = list[position].data

        if (position != 0) {
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        holder.title.text = list[position].title

        if (list[position].subType == ContentSubType.SUBTYPE_QUOTE.value) {
            // getItemViewType logs, so it is evaluated once per bind
            val itemViewType = getItemViewType(position)
            if (itemViewType == ContentViewType.VIEW_TYPE_MINI_LIST.viewType) {
                holder.bindMiniListQuoteData(data)
            } else if (itemViewType == ContentViewType.VIEW_TYPE_TAG_CAROUSEL.viewType) {
                holder.bindTagCarousalListQuoteData(data)
            } else if (itemViewType == ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType) {
                holder.bindContentImageListQuoteData(data)
            } else if (itemViewType == ContentViewType.VIEW_TYPE_CONTENT_BLOCK.viewType) {
                holder.bindContentListQuoteData(data)
            } else if (itemViewType == ContentViewType.VIEW_TYPE_NORMAL_LIST.viewType) {
                // Unlike MainAdapter, the normal-list quote binder here gets only the data, not
                // the Block.
                holder.bindNormalListQuoteData(data)
            } else {
                holder.bindContentListQuoteData(data)
            }

        }   else if (list[position].subType == ContentSubType.SUBTYPE_GENRE.value) {
            // Genre rows: every view type except GRID_LIST goes to bindContentImageList with the
            // Block's data and subType.
            val itemViewType = getItemViewType(position)
            if (itemViewType == ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType) {
                holder.bindContentImageList(data, list[position].subType)
            } else if (itemViewType == ContentViewType.VIEW_TYPE_GRID_LIST.viewType) {
                holder.bindGridListGenreData(data)
            } else {
                holder.bindContentImageList(data, list[position].subType)
            }

        }
        else if (list[position].subType == ContentSubType.SUBTYPE_CONTEST.value) {
            // Contest rows call getItemViewType directly instead of caching it, and both arms bind
            // the same way, so every contest row goes to bindContentImageList.
            if (getItemViewType(position) == ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType) {
                holder.bindContentImageList(data, list[position].subType)
            } else {
                holder.bindContentImageList(data, list[position].subType)
            }

        }

    }

    /**
     * Holders created before this call keep the listener they were given, which may be null.
     */
    fun setContentListener(contentListener: ContentListener) {
        this.contentListener = contentListener
    }
}
