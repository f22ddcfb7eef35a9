/*
 * Shows one swatch per color string and passes the tapped string to the FontColorSelected listener
 * through FontColorViewHolder.
 */
package com.obbelor.ui.write.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R

/**
 * Each entry in fontColors must be a string Color.parseColor accepts, such as "#FF0000", because
 * the holder parses it during binding.
 */
class FontColorAdapter(val fontColors: List<String>, private val fontColorSelected: FontColorSelected) : RecyclerView.Adapter<FontColorViewHolder>() {
    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontColorViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.list_item_fontcolor, parent, false)
        return FontColorViewHolder(v)
    }

    override fun getItemCount(): Int {
        return fontColors.size
    }

    override fun onBindViewHolder(holder: FontColorViewHolder, position: Int) {
        holder.setData(fontColors.get(position), fontColorSelected)
    }
}
