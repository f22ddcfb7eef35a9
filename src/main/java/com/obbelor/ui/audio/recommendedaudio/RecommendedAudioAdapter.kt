/*
 * Shows a list of AudioContent items in a RecyclerView, with each row displaying a title and a
 * cover image loaded by Glide. The list starts empty and is replaced as a whole through
 * replaceItems, which rebinds every row. Taps on a row go to the listener given at construction,
 * which receives the tapped item.
 */
package com.obbelor.ui.audio.recommendedaudio

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.model.AudioContent
import com.obbelor.utils.inflate

class RecommendedAudioAdapter(private val listener: (AudioContent) -> Unit) :
    RecyclerView.Adapter<RecommendedAudioAdapter.RecommendedAudioHolder>() {

    /**
     * Starts empty, so getItemCount returns zero until replaceItems supplies data.
     */
    private var audios: List<AudioContent> = listOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedAudioHolder {

        return RecommendedAudioHolder(parent.inflate(R.layout.audio_content_single_item_layout))
    }

    override fun onBindViewHolder(newQuoteHolder: RecommendedAudioHolder, position: Int) {
        newQuoteHolder.bind(audios[position], listener)
    }

    override fun getItemCount(): Int {
        return audios.size
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every visible row is rebound rather
     * than only the changed ones.
     */
    fun replaceItems(items: List<AudioContent>) {
        this.audios = items
        notifyDataSetChanged()
    }

    class RecommendedAudioHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(audio: AudioContent, listener: (AudioContent) -> Unit) {

            val tvTitle = itemView.findViewById<TextView>(R.id.tv_audio_title)
            tvTitle.text = audio.title
            // The placeholder shows until the cover loads, and centerCrop scales the image to fill
            // the view, cropping any overflow.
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
