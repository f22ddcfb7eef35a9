/*
 * Renders one font row as sample text drawn in that font and reports the font's asset path when
 * the row is tapped.
 */
package com.obbelor.ui.write.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R

class FontChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.tv_single_text_view)
    fun setData(fontName: String, fontLocation: String, listener: FontSelected_) {

        // The typeface is loaded from assets on every bind and is not cached.
        val tf = Typeface.createFromAsset(itemView.context.assets, fontLocation)
        textView.typeface = tf
        textView.text = itemView.context.getString(R.string.sample_text_for_font) + " - " + fontName + " "
        textView.setOnClickListener {

            listener.fontSelected(fontLocation)
        }
    }

}
