/*
 * Shows languages as rows and allows at most one to be selected, with the selection held in the
 * adapter rather than on the items. A tap passes the language to the callback built in
 * onBindViewHolder, which records it and rebinds every row so the previously ticked row is
 * cleared.
 */
package com.obbelor.ui.user.postlogininfo

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.utils.gone
import com.obbelor.utils.inflate
import com.obbelor.utils.visible

class LanguageAdapter: RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    private var languageDataList: List<Language> = listOf()

    /**
     * Null until the first tap, and while null no row is ticked; only row taps change it, and
     * replaceItems leaves it unchanged.
     */
    var selectedLanguage: Language? = null
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(parent.inflate(R.layout.language_selection_single_item))
    }

    override fun onBindViewHolder(languageHolder: LanguageHolder, position: Int) {
        languageHolder.bind(languageDataList[position], {
            selectedLanguage = it
            // Rebinding all rows is what removes the check from the previously selected row.
            notifyDataSetChanged()
        }, selectedLanguage)
    }

    override fun getItemCount() = languageDataList.size

    fun replaceItems(items: List<Language>) {
        languageDataList = items
        notifyDataSetChanged()
    }

    class LanguageHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(language: Language, listener: (Language) -> Unit, selectedLanguage: Language?) {
            itemView.findViewById<TextView>(R.id.tv_writing_language).text = language.name
            // Matching is by id, so a different Language instance with the same id still shows as
            // selected.
            if (selectedLanguage?.id == language.id) {
                itemView.findViewById<ImageView>(R.id.iv_check).visible()
                if (itemView.context != null)
                    itemView.findViewById<TextView>(R.id.tv_writing_language).setTextColor(ContextCompat.getColor(itemView.context, R.color.brown_grey))
            } else {
                itemView.findViewById<ImageView>(R.id.iv_check).gone()
                if (itemView.context != null)
                    itemView.findViewById<TextView>(R.id.tv_writing_language).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }

            itemView.setOnClickListener { listener.invoke(language) }
        }
    }
}
