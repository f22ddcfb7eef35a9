/*
 * Lists certificates, optionally ending with a loading row. A null as the last element of mList
 * marks that row: getItemViewType maps it to TYPE_LOADER, which gets the loader layout, while
 * other positions get a SubmittedViewHolder bound with item, position and fragment. showLoader and
 * removeLoader add and drop that trailing null.
 */
package com.obbelor.ui.user.work.certificate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.obbelor.R
import com.obbelor.ui.user.work.certificate.model.Data

import java.util.ArrayList

class CertificateAdapter(val mList: ArrayList<Data?>,
                         val fragment: CertificateFragment) : RecyclerView.Adapter<ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_USER) {
            val view = inflater.inflate(R.layout.list_item_certificate, parent, false)
            SubmittedViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.list_item_loader, parent, false)
            LoaderViewHolder(view)
        }
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mList[position]
        if (getItemViewType(position) == TYPE_USER) {
            val holder = holder as SubmittedViewHolder
            holder.setData(data, position, fragment)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only a null in the last slot counts as the loader; a null elsewhere is still bound as a
        // certificate row.
        if (position == mList.size - 1 && mList[position] == null) {
            return TYPE_LOADER
        }
        return TYPE_USER
    }

    /* ------------------- Loader Methods ------------------------ */

    fun showLoader() {
        // No second loader is added while the last element is already null.
        if(mList[mList.size - 1] != null){
            mList.add(null)
            if (mList.size > 1){
                notifyItemInserted(mList.size - 1)
            }
        }
    }

    fun removeLoader() {
        if(mList.size > 0){
            if (mList[mList.size - 1] == null) {
                mList.removeAt(mList.size - 1)
                if (mList.size > 0) {
                    // After removal the size equals the removed index: three items plus the loader
                    // drop index 3 and notify position 3.
                    notifyItemRemoved(mList.size)
                }
            }
        }
    }
}

const val TYPE_LOADER = 0
const val TYPE_USER = 1
