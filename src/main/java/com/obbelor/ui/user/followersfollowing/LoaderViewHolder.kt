/*
 * A view holder that only wraps its item view and has no binding logic.
 */
package com.obbelor.ui.user.followersfollowing

import android.view.View
import androidx.recyclerview.widget.RecyclerView

public class LoaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
