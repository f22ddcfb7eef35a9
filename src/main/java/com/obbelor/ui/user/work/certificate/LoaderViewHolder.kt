/*
 * Plain RecyclerView holder for a loader row that adds nothing to its view.
 */
package com.obbelor.ui.user.work.certificate

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
