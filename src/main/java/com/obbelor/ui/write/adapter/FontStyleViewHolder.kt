/*
 * Previews one asset font by showing sample text in that typeface, and passes the asset path to a
 * FontSelection listener when the row is tapped.
 */
package com.obbelor.ui.write.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R

class FontStyleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.tv_font_size)

    fun setData(fontLocation: String, listener: FontSelection) {
        val context = itemView.context
        // A new Typeface is built from the app's assets on every bind, using fontLocation as a
        // path inside the assets folder.
        val typeface = Typeface.createFromAsset(context.assets, fontLocation)
        textView.text = "Abc"
        textView.typeface = typeface
        textView.setOnClickListener {
            listener.fontSelected(fontLocation)
        }
    }
}
