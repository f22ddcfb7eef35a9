/*
 * Shows audio items as rows with a title and a cover image, and passes a tapped item to the
 * callback given at construction. The whole list is swapped through replaceItems, and each bind
 * reads its item from that list by position.
 */
package com.obbelor.ui.audio.newaudio

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.model.AudioContent
import com.obbelor.utils.inflate

class NewAudioAdapter(private val listener: (AudioContent) -> Unit) : RecyclerView.Adapter<NewAudioAdapter.NewAudioHolder>() {

    /**
     * Starts empty, so getItemCount is 0 and no row is bound until replaceItems is called.
     */
    private var audios: List<AudioContent> = emptyList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewAudioHolder {
        return NewAudioHolder(
                parent.inflate(R.layout.audio_content_single_item_layout)
        )
    }

    override fun onBindViewHolder(newQuoteHolder: NewAudioHolder, position: Int) {
        newQuoteHolder.bind(audios[position], listener)
    }

    override fun getItemCount(): Int = audios.size

    /**
     * Keeps the caller's list reference and reports no finer change, so RecyclerView rebinds every
     * visible row.
     */
    fun replaceItems(items: List<AudioContent>) {
        this.audios = items
        notifyDataSetChanged()
    }

    class NewAudioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(audio: AudioContent, listener: (AudioContent) -> Unit) {
            //Get required views
            val dtvAudioTitle = itemView.findViewById<TextView>(R.id.tv_audio_title)
            dtvAudioTitle.text = audio.title
            val divAudioImage = itemView.findViewById<ImageView>(R.id.iv_audio_image)
            // Glide shows the placeholder while the cover loads, then center-crops the image to
            // fill the view.
            Glide.with(itemView)
                    .load(audio.cover_image_url)
                    .centerCrop()
                    .placeholder(R.drawable.profile_placeholder)
                    .into(divAudioImage)
            // The listener is set again on every bind, so a recycled row reports the item it was
            // most recently bound to.
            itemView.setOnClickListener { listener(audio) }
        }
    }

}
