/*
 * Lists fonts by pairing each name with the asset path at the same index, and forwards the tapped
 * font's path to the FontSelected_ listener through FontChoiceViewHolder.
 */
package com.obbelor.ui.write.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R

class FontChoiceAdapter(val fontName: List<String>, val fontLocation: List<String>, private val fontSelected: FontSelected_) : RecyclerView.Adapter<FontChoiceViewHolder>() {

    private lateinit var context: Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontChoiceViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.just_a_single_textview, parent, false)
        return FontChoiceViewHolder(v)

    }

    override fun getItemCount(): Int {
        // Both lists must have equal length; with a mismatch, such as 3 names and 2 paths, the
        // list shows zero rows instead of reading past the shorter list.
        if (fontName.size == fontLocation.size) {
            return fontName.size
        } else {
            Log.d("Miss Match", "Font name and Font Location size cannot be different")
            return 0
        }

    }

    override fun onBindViewHolder(holder: FontChoiceViewHolder, position: Int) {
        holder.setData(fontName.get(position), fontLocation.get(position), fontSelected)

    }
}
