package com.obbelor.ui.write.selectcover

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.features.ReturnMode
import com.obbelor.R
import com.obbelor.model.coverimage.Item

/**
 * Position 0 is the create-my-own tile that opens the image picker; list items follow it, shifted
 * by one.
 */
class CoverImageAdapter(private val imageList: List<Item>, private val coverImageClicked: CoverImageViewHolder.CoverImageClicked,val ctx: Context) : RecyclerView.Adapter<CoverImageViewHolder>() {

    override fun getItemCount(): Int {
        // One extra slot for the picker tile, so an empty list still shows one row.
        return imageList.size+1
    }

    override fun onBindViewHolder(holder: CoverImageViewHolder, position: Int) {
        if (position != 0){
            // Position 1 maps to imageList[0].
            var item = imageList.get(position-1)
            holder.setData(item)
            holder.imageView.setOnClickListener {
                Log.d("coverImage","clicked")

                coverImageClicked.coverImageSelected(item)
            }

        }else if(position ==0){
            // Only the picker tile gets this listener; its image view is never loaded.
            holder.itemView.setOnClickListener { startImagePicker() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverImageViewHolder {
        return CoverImageViewHolder(LayoutInflater.from(parent.context).inflate(  if (viewType==0) R.layout.coverimagelayout_createmyown else R.layout.coverimagelayout, parent, false))
    }

    private fun startImagePicker() {
        // ctx must be a SelectCover activity or the cast throws; the picked image is delivered to
        // that activity.
        ImagePicker.create(ctx as SelectCover)
            .returnMode(ReturnMode.ALL) // set whether pick and / or camera action should return immediate result or not.
            .folderMode(false) // folder mode
            .toolbarImageTitle("Tap to select") // image selection title
            .toolbarArrowColor(Color.WHITE)
            .includeVideo(false) // Show video on image picker
            .single() // single mode
            .limit(1) // max images can be selected
            .showCamera(true) // show camera or not
            .imageDirectory("Camera") // directory name for captured image
            .enableLog(false) // disabling log
            .start() // start image picker activity
    }

    /**
     * Type 0 marks the picker tile and selects its layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0){
            return 0
        }
        return 1
    }

}
