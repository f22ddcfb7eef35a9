/*
 * Turns a list of Language items into RecyclerView rows, one inflated language card per item. Each
 * row's view holder gets its item together with the same type string, and uses that string to
 * decide where a tap leads.
 */
package com.obbelor.ui.write.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obbelor.R
import com.obbelor.ui.write.model.Language

class WritingLanguageAdapter(
    val data: List<Language>,
    val type: String?
) : RecyclerView.Adapter<WritingLanguageViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WritingLanguageViewHolder {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row to the parent
        // itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.language_selection_single_item,
                parent, false
            )
        return WritingLanguageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: WritingLanguageViewHolder, position: Int) {
        holder.setData(data[position], type)
    }
}
