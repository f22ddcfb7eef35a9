/*
 * Binds one swatch by painting the image view's background with the parsed color and reporting the
 * original string on tap.
 */
package com.obbelor.ui.write.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R

class FontColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val iv_font_color: ImageView = itemView.findViewById(R.id.iv_font_color)
    fun setData(fontColor: String, listener: FontColorSelected) {
        // An unparseable string, such as "red1", makes parseColor throw IllegalArgumentException
        // while binding.
        iv_font_color.setBackgroundColor(Color.parseColor(fontColor))
        iv_font_color.setOnClickListener {
            listener.fontColorSelected(fontColor)
        }
    }
}
