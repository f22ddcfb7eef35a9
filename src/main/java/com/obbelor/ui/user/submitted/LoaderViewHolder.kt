/*
 * Holds the inflated loading-row view that SubmittedAdapter shows below the list.
 */
package com.obbelor.ui.user.submitted

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoaderViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView)
