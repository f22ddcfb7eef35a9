/*
 * Puts one font-size number into a row's TextView and passes that size to a FontSizeSelected
 * listener when the row is tapped.
 */
package com.obbelor.ui.write.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R

class FontSizeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.tv_font_size)

    fun setData(fontSize : Int, listener: FontSizeSelected) {
        textView.text = fontSize.toString()
        textView.setOnClickListener {
            listener.fontSizeSelected(fontSize)
        }
    }
}
