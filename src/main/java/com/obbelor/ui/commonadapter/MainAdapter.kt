/*
 * Turns a list of Block sections into rows of a RecyclerView, one titled row per Block.
 * getItemViewType maps each Block's type to a view type code. onCreateViewHolder inflates the same
 * titled layout for every code. onBindViewHolder sets the title, then picks one MainViewHolder
 * bind method from the Block's subType and view type. The ContentListener is handed to each holder
 * when it is created, so setContentListener must be called before the list is first laid out if
 * every row is to receive it.
 */
package com.obbelor.ui.commonadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Block
import com.obbelor.ui.commonadapter.commonviewholder.ContentListener
import com.obbelor.utils.ContentSubType
import com.obbelor.utils.ContentType
import com.obbelor.utils.ContentViewType

/**
 * list is read by position on every call and is held by reference, not copied; after changing it
 * the caller must notify the adapter so getItemCount and the bind calls stay in step.
 */
class MainAdapter(var list: ArrayList<Block>) : RecyclerView.Adapter<MainViewHolder>() {
    private var context: Context? = null
    /**
     * Read only in onCreateViewHolder, so a holder keeps whatever value this had when it was
     * created, null included.
     */
    private var contentListener: ContentListener? = null

    /**
     * viewType is not used here: every row shares the parent_recycle_view_with_title layout, and
     * the per-type difference is applied in onBindViewHolder. Distinct view type codes still make
     * RecyclerView keep a separate recycle pool for each code.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.parent_recycle_view_with_title, parent, false)
        return MainViewHolder(view, contentListener)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Checks the nine ContentType values in order and returns the matching ContentViewType code; a
     * type matching none of them yields 0. onBindViewHolder calls this again to choose a binder,
     * so new types must be added in both places.
     */
    override fun getItemViewType(position: Int): Int {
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
     * Routing has two levels: subType picks the content family, then the view type picks the
     * binder within it. For example, a Block of type CONTENT_MINI_LIST with subType SUBTYPE_STORY
     * goes to bindMiniRowListData, while the same type with SUBTYPE_QUOTE goes to
     * bindMiniListQuoteData. A subType matching none of the six checked values gets only its title
     * set.
     */
    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val data = list[position].data

        if (position != 0) {
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        holder.title.text = list[position].title

        // Quote rows: view types with no quote binder of their own, such as ROW_LIST or the
        // fallback 0, go to bindContentListQuoteData.
        if (list[position].subType == ContentSubType.SUBTYPE_QUOTE.value) {

            if (getItemViewType(position) == ContentViewType.VIEW_TYPE_MINI_LIST.viewType) {
                holder.bindMiniListQuoteData(data)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_TAG_CAROUSEL.viewType) {
                holder.bindTagCarousalListQuoteData(data)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType) {
                holder.bindContentImageListQuoteData(data)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_CONTENT_BLOCK.viewType) {
                holder.bindContentListQuoteData(data)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_NORMAL_LIST.viewType) {
                // Of the quote binders, only the normal-list one also receives the whole Block,
                // not just its data.
                holder.bindNormalListQuoteData(data,list[position])
            } else {
                holder.bindContentListQuoteData(data)
            }

        } else if (list[position].subType == ContentSubType.SUBTYPE_AUDIO.value) {

            // Audio rows: any view type other than the four listed falls back to the normal-list
            // audio binder.
            if (getItemViewType(position) == ContentViewType.VIEW_TYPE_CONTENT_BLOCK.viewType) {
                holder.bindContentListAudioData(data)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_NORMAL_LIST.viewType) {
                holder.bindNormalListAudioData(data)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_MINI_ROW_LIST.viewType) {
                holder.bindMiniRowListAudioData(data)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_ROW_LIST.viewType) {
                holder.bindContentRowListAudioData(data)
            } else {
                holder.bindNormalListAudioData(data)
            }

        } else if (list[position].subType == ContentSubType.SUBTYPE_STORY.value) {

            // Story rows: image lists get the whole Block rather than its data, and unmatched view
            // types fall back to bindData, as editor's choice does.
            if (getItemViewType(position) == ContentViewType.VIEW_TYPE_EDITOR_CHOICE.viewType) {
                holder.bindData(data, list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_MINI_LIST.viewType) {
                holder.bindMiniRowListData(data, list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_TAG_CAROUSEL.viewType) {
                holder.bindTagCarousel(data, list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType) {
                holder.bindContentImageList(list[position], list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_NORMAL_LIST.viewType) {
                holder.bindDataNormal(data, list[position])
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_GRID_LIST.viewType) {
                holder.bindGridListData(data, list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_CONTENT_BLOCK.viewType) {
                holder.bindContentListStoryPoemData(data, list[position].subType)
            } else {
                holder.bindData(data, list[position].subType)
            }

        } else if (list[position].subType == ContentSubType.SUBTYPE_POEM.value) {

            // Poem rows follow exactly the same routing as story rows and pass their own subType
            // on to the holder.
            if (getItemViewType(position) == ContentViewType.VIEW_TYPE_EDITOR_CHOICE.viewType) {
                holder.bindData(data, list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_MINI_LIST.viewType) {
                holder.bindMiniRowListData(data, list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_TAG_CAROUSEL.viewType) {
                holder.bindTagCarousel(data, list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType) {
                holder.bindContentImageList(list[position], list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_NORMAL_LIST.viewType) {
                holder.bindDataNormal(data, list[position])
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_GRID_LIST.viewType) {
                holder.bindGridListData(data, list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_CONTENT_BLOCK.viewType) {
                holder.bindContentListStoryPoemData(data, list[position].subType)
            } else {
                holder.bindData(data, list[position].subType)
            }
        } else if (list[position].subType == ContentSubType.SUBTYPE_GENRE.value) {
            // Genre rows: every view type except GRID_LIST is drawn with bindContentImageList.
            if (getItemViewType(position) == ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType) {
                holder.bindContentImageList(list[position], list[position].subType)
            } else if (getItemViewType(position) == ContentViewType.VIEW_TYPE_GRID_LIST.viewType) {
                holder.bindGridListGenreData(data)
            } else {
                holder.bindContentImageList(list[position], list[position].subType)
            }

        }
        else if (list[position].subType == ContentSubType.SUBTYPE_CONTEST.value) {
            // Contest rows reach bindContentImageList whatever the view type.
            if (getItemViewType(position) == ContentViewType.VIEW_TYPE_IMAGE_LIST.viewType) {
                holder.bindContentImageList(list[position], list[position].subType)
            } else {
                holder.bindContentImageList(list[position], list[position].subType)
            }

        }
        // With the safe call, a null contents list compares as null rather than 0, so only a
        // present but empty list hides the cell; a null list leaves it visible.
        if (data.contents?.size == 0) {
            holder.hideCell()
        }
    }

    /**
     * Affects only holders created after this call; see contentListener.
     */
    fun setContentListener(contentListener: ContentListener) {
        this.contentListener = contentListener
    }
}
