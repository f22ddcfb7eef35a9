/*
 * Binds one quote cover cell with Glide. QuoteCoverImageClicked is how the adapter reports which
 * item was tapped.
 */
package com.obbelor.ui.write.selectcover

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.ui.write.model.QuoteCover_Image_Data

class QuoteCoverImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

     val imageView: ImageView = itemView.findViewById(R.id.iv_cover)

    fun setData(item: QuoteCover_Image_Data) {
        // imgUrl is appended unchanged to a fixed base address, so it must be a path relative to
        // that base and not a full address.
        Glide.with(itemView.context)
            .load("https://cdn.coverapp.example/quote/assets/"+item.imgUrl ).into(imageView)
    }

    interface QuoteCoverImageClicked{
        fun quotecoverImageSelected(selectedCoverItem: QuoteCover_Image_Data)
    }
}
