/*
 * Shows genres as tappable rows with a background image and lets the user select any number of
 * them. The selection is stored on each Genre's isSelected flag, not in the adapter, so bind reads
 * it back and a row keeps its state through view recycling. replaceItems supplies the list, taps
 * flip the flag and repaint only that row, and getSelectedGenres later collects the names whose
 * flag is set.
 */
package com.obbelor.ui.user.postlogininfo

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.utils.gone
import com.obbelor.utils.inflate
import com.obbelor.utils.visible

class GenreAdapter: RecyclerView.Adapter<GenreAdapter.LanguageHolder>() {

    /**
     * Replaced wholesale by replaceItems; the adapter holds the caller's own Genre objects, so
     * flag changes are visible to anyone else holding them.
     */
    private var genreList: List<Genre> = listOf()

    /**
     * Reused buffer that getSelectedGenres clears and refills, so every call returns this same
     * list instance.
     */
    private val selectedGenreList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(parent.inflate(R.layout.language_selection_single_item))
    }

    override fun onBindViewHolder(languageHolder: LanguageHolder, position: Int) {
        languageHolder.bind(genreList[position])
    }

    override fun getItemCount() = genreList.size

    fun replaceItems(items: List<Genre>) {
        genreList = items
        notifyDataSetChanged()
    }

    class LanguageHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(genre: Genre) {
            itemView.findViewById<TextView>(R.id.tv_writing_language).text = genre.name
            // Until the image loads, the tile shows the dusty_orange colour, then the image fades
            // in over 200 ms.
            Glide.with(itemView.context).load(genre.url).placeholder(itemView.context.getDrawable(R.color.dusty_orange)).transition(DrawableTransitionOptions.withCrossFade(200)).into(itemView.findViewById<ImageView>(R.id.iv_background))
            if (genre.isSelected) {
                itemView.findViewById<ImageView>(R.id.iv_check).visible()
                if (itemView.context != null)
                    itemView.findViewById<TextView>(R.id.tv_writing_language).setTextColor(ContextCompat.getColor(itemView.context, R.color.brown_grey))
            } else {
                itemView.findViewById<ImageView>(R.id.iv_check).gone()
                if (itemView.context != null)
                    itemView.findViewById<TextView>(R.id.tv_writing_language).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
            }

            // The click listener reads the genre back from this tag, which is set on every bind,
            // so a recycled view never toggles the genre it showed before.
            itemView.tag = genre
            // Toggle the selection of the tapped genre and refresh its check mark and text colour
            itemView.setOnClickListener {

                (it.tag as Genre).isSelected = !(it.tag as Genre).isSelected
                if (genre.isSelected) {
                    itemView.findViewById<ImageView>(R.id.iv_check).visible()
                    if (itemView.context != null)
                        itemView.findViewById<TextView>(R.id.tv_writing_language).setTextColor(ContextCompat.getColor(itemView.context, R.color.brown_grey))
                } else {
                    itemView.findViewById<ImageView>(R.id.iv_check).gone()
                    if (itemView.context != null)
                        itemView.findViewById<TextView>(R.id.tv_writing_language).setTextColor(ContextCompat.getColor(itemView.context, R.color.white))
                }
            }
        }
    }

    /**
     * Names come out in genreList order, e.g. ticking Drama then Abstract in an alphabetical list
     * gives [Abstract, Drama]; a list returned earlier is overwritten by the next call.
     */
    fun getSelectedGenres(): List<String> {
        selectedGenreList.clear()
        genreList.forEach {
            if (it.isSelected) {
                selectedGenreList.add(it.name)
            }
        }
        return selectedGenreList
    }
}
