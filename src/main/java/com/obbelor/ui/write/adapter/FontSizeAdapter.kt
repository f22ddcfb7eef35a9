/*
 * Lists integer font sizes, one row each, and passes the size and the FontSizeSelected listener to
 * FontSizeViewHolder at bind time.
 */
package com.obbelor.ui.write.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R

class FontSizeAdapter(val fontSizes: List<Int>, private val fontSizeSelected: FontSizeSelected) : RecyclerView.Adapter<FontSizeViewHolder>() {
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontSizeViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_fontsize, parent, false)
        return FontSizeViewHolder(v)
    }

    override fun getItemCount(): Int {
        return fontSizes.size
    }

    override fun onBindViewHolder(holder: FontSizeViewHolder, position: Int) {
        // Rows follow the order of fontSizes as given, so an empty list shows no rows.
        holder.setData(fontSizes.get(position), fontSizeSelected)
    }
}
