/*
 * Binds one cover cell by loading an item's assetsUrl into iv_cover with Glide. CoverImageClicked
 * is how the adapter reports a tapped item.
 */
package com.obbelor.ui.write.selectcover

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.model.coverimage.Item

class CoverImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

     /**
      * Both adapter layouts must define iv_cover.
      */
     val imageView: ImageView = itemView.findViewById(R.id.iv_cover)

    fun setData(item: Item) {
        Glide.with(itemView.context)
            .load(item.assetsUrl).into(imageView)
    }

    interface CoverImageClicked{
        fun coverImageSelected(selectedCoverItem: Item)
    }
}
