/*
 * Binds one submitted certificate row by loading its image and handling the row toolbar's menu.
 * Full size starts FullscreenPhotoActvity with the image address as the string extra "data".
 * Rename and delete go to the owning CertificateFragment, which provides the bottom sheet,
 * snackbar and delete confirmation. The listener captures this call's data and position, so
 * setData has to run on every bind.
 */
package com.obbelor.ui.user.work.certificate

import android.content.Intent
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.MaterialToolbar
import com.obbelor.R
import com.obbelor.ui.fullscreen_photo.FullscreenPhotoActvity
import com.obbelor.ui.user.work.certificate.model.Data

class SubmittedViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * The toolbar listener is replaced on each call, so a recycled holder acts on the row it was
     * last bound to.
     */
    fun setData(data: Data?, position: Int, fragment: CertificateFragment) {
        itemView.findViewById<MaterialToolbar>(R.id.toolbar)
            .setOnMenuItemClickListener(object : Toolbar.OnMenuItemClickListener {
                override fun onMenuItemClick(item: MenuItem): Boolean {

                    when (item.itemId) {
                        R.id.menu_full_size -> {
                            Log.e("my log", "menu full size")

                            val intent =
                                Intent(
                                    itemView.context,
                                    FullscreenPhotoActvity::class.java
                                )
                            // The extra carries the same address the row's image is loaded from:
                            // the host prefix plus the original path.
                            intent.putExtra(
                                "data",
                                "https://cdn.media-host.example/" + data?.paths?.original
                            )
                            itemView.context.startActivity(intent)
                            return true
                        }
                        R.id.menu_change_name -> {
                            Log.e("my log", "menu change name")

                            // Comparing with true treats null data or a null flag as not allowed
                            // and shows the snackbar, so the assertion below only runs when data
                            // is non-null.
                            if (data?.is_change_allowed == true) {
                                fragment.nameChangeBottomSheet(data!!)
                            } else {
                                fragment.viewModel.showSnackbarMessage(
                                    itemView.context.resources.getString(
                                        R.string.name_change_not_allowed
                                    )
                                )
                            }
                            return true
                        }
                        R.id.menu_delete -> {
                            Log.e("my log", "menu delete")
                            // A missing data or id falls back to 0; for example, null data sends
                            // areYouSure(position, 0), where position is the value captured at
                            // bind time.
                            fragment.areYouSure(position, data?.id?.toLong() ?: 0)
                            return true
                        }
                    }
                    // Other menu items return false so the click is left unconsumed.
                    return false
                }
            })

        // The image load only starts when data is present, while the toolbar listener above is set
        // either way.
        data?.let {
            Glide.with(itemView.context)
                .load(
                    "https://cdn.media-host.example/" + data.paths?.original
                )
                .placeholder(R.color.placeholder)
                .transition(
                    DrawableTransitionOptions
                        .withCrossFade(200)
                )
                .into(itemView.findViewById(R.id.iv_certificate))
        }
    }
}
