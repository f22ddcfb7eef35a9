/*
 * Shows trending AudioContent items in a RecyclerView, with each row displaying a title and a
 * Glide-loaded cover image. Items start empty and are replaced as a whole through replaceItems,
 * which rebinds every row. A tap on a row passes that row's item to the listener given at
 * construction.
 */
package com.obbelor.ui.audio.trendingaudio

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.model.AudioContent
import com.obbelor.utils.inflate

class TrendingAudioAdapter(private val listener: (AudioContent) -> Unit) :
    RecyclerView.Adapter<TrendingAudioAdapter.TrendingAudioHolder>() {

    /**
     * Empty at first, so getItemCount returns zero until replaceItems supplies data.
     */
    private var audios: List<AudioContent> = listOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingAudioHolder {

        return TrendingAudioHolder(parent.inflate(R.layout.audio_content_single_item_layout))
    }

    override fun onBindViewHolder(newQuoteHolder: TrendingAudioHolder, position: Int) {
        newQuoteHolder.bind(audios[position], listener)
    }

    override fun getItemCount(): Int {
        return audios.size
    }

    /**
     * Swaps the list and calls notifyDataSetChanged, so all visible rows are rebound instead of
     * only those that changed.
     */
    fun replaceItems(items: List<AudioContent>) {
        this.audios = items
        notifyDataSetChanged()
    }

    class TrendingAudioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(audio: AudioContent, listener: (AudioContent) -> Unit) {

            val tvTitle = itemView.findViewById<TextView>(R.id.tv_audio_title)
            tvTitle.text = audio.title
            // Shows the placeholder until the cover arrives, and centerCrop fills the view by
            // cropping overflow.
            Glide.with(itemView)
                .load(audio.cover_image_url)
                .centerCrop()
                .placeholder(R.drawable.profile_placeholder)
                .into(itemView.findViewById<ImageView>(R.id.iv_audio_image))


            itemView.setOnClickListener {
                listener(audio)
            }


        }

    }

}
