/*
 * Shows each entry of list.contents as an editor-choice card, so the item count equals the
 * contents size. Each bind fills the card, then wires its clicks. It passes mainViewHolder as the
 * ClickEventToMainAdapter callback and contentType, which goes along with every reader launch.
 */
package com.obbelor.ui.commonadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.model.story.trending.Data
import com.obbelor.ui.commonadapter.commonviewholder.ClickEventToMainAdapter

class EditorChoiceAdapter(private val list: Data, val mainViewHolder: MainViewHolder, val contentType: String) : RecyclerView.Adapter<EditorChoiceViewHolder>() {
    override fun getItemCount() =list.contents.size

    override fun onBindViewHolder(holder: EditorChoiceViewHolder, position: Int) {
        holder.bindData(list.contents[position])
        // Clicks are rewired on every bind, so a recycled card always targets the content now at
        // this position.
        holder.click(list.contents[position],mainViewHolder as ClickEventToMainAdapter,contentType)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditorChoiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)
                .inflate(R.layout.editor_choice_story_single_item_layout, parent, false)
        return EditorChoiceViewHolder(inflater)
    }
}
