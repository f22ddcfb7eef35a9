/*
 * Shows one cover thumbnail per entry of list.contents and keeps one entry selected, marked by a
 * visible border. A tap on a row and a call to selectedPosition() take the same path: they store
 * the new index, pass that entry and contentType to showMiniListDetail, and then rebind every row.
 * onBindViewHolder then shows the border and sets the selected state only on the row whose index
 * matches selectedPosition.
 */
package com.obbelor.ui.commonadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class ContentMiniRowList(
    val list: Data,
    private val clickListener: ClickEventToMainAdapter,
    val contentType: String
) :
    RecyclerView.Adapter<ContentMiniRowList.ContentMiniRowListViewHolder>() {
    /**
     * Starts at 0, so the first row shows its border from the first bind, but the listener hears
     * nothing until a tap or a selectedPosition() call.
     */
    var selectedPosition: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentMiniRowListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.highly_recommended_single_item_view, parent, false)

        val ivBorder = view.findViewById<ImageView>(R.id.iv_border)
        val viewHolder = ContentMiniRowListViewHolder(view)
        view.setOnClickListener {
            // The index is read when the tap happens, not when the holder is created, because a
            // recycled holder moves between positions.
            val position = viewHolder.adapterPosition
            // A holder that has been removed or is waiting for layout reports NO_POSITION, so the
            // tap is dropped.
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            selectedPosition = position
            clickListener.showMiniListDetail(
                list.contents[selectedPosition],
                contentType
            )
            // A full rebind is needed so that the previously selected row hides its border as well
            // as the new row showing one.
            notifyDataSetChanged()
        }
        return viewHolder
    }

    /**
     * The position is used to index list.contents directly, so it must lie in 0 until itemCount.
     */
    fun selectedPosition(position: Int) {
        selectedPosition = position
        clickListener.showMiniListDetail(list.contents[selectedPosition], contentType)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.contents.size
    }

    override fun onBindViewHolder(holder: ContentMiniRowListViewHolder, position: Int) {
        holder.setData(content = list.contents[position])
        // Both branches run on every bind because a recycled holder may still show the border from
        // the row it showed before.
        if (position == selectedPosition) {
            holder.ivBorder.visibility = View.VISIBLE
        } else
            holder.ivBorder.visibility = View.GONE
        // This selected state drives the color state list that setData applies to the card
        // background.
        holder.itemView.isSelected = selectedPosition == position
    }

    class ContentMiniRowListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var imageCover: ImageView = itemView.findViewById<ImageView>(R.id.iv_cover)
        var ivBorder: ImageView = itemView.findViewById<ImageView>(R.id.iv_border)
        val parent: CardView = itemView.findViewById<CardView>(R.id.parent)

        fun setData(content: Content) {

            // The background comes from a state list, so the card's color follows
            // itemView.isSelected as set in onBindViewHolder.
            parent.setCardBackgroundColor(
                itemView.context.resources.getColorStateList(
                    R.color.state_selected_background_recycle_item
                )
            )

            try {
                // The thumbnail path is appended to a fixed host to form the image address.
                if (content.cover != null) {
                    Glide.with(itemView.context)
                        .load("https://cdn.tales.example" + content.cover.thumbnail)
                        .transition(DrawableTransitionOptions.withCrossFade(200))
                        .into(imageCover)
                } else {
                    // Clearing the pending load and the drawable stops a recycled holder from
                    // showing the previous row's cover.
                    Glide.with(itemView.context).clear(imageCover)
                    imageCover.setImageDrawable(null)
                }
            } catch (e: Exception) {
                // Cover loading is best-effort; failures are ignored.
            }
        }
    }
}
