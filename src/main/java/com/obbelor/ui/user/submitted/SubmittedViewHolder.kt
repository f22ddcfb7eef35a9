/*
 * Fills one submitted-item row from a Data value, showing the creation time as relative text; a
 * null item leaves the row untouched.
 */
package com.obbelor.ui.user.submitted

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.ui.user.submitted.model.Data
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.android.synthetic.main.list_item_submitted.view.*
import org.ocpsoft.prettytime.PrettyTime

class SubmittedViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    fun setData(item: Data?) {
        item?.apply {
            itemView.tv_title.setText(title)
            itemView.tv_id.setText("ID"+" : "+ id)
            itemView.tv_type.setText(content_type)
            itemView.tv_status.setText(state)
            // Stripping then re-adding the suffix stops a recycled row from stacking it: both T
            // and "T : " become "T : ".
            itemView.tv_status_text.setText("${itemView.tv_status_text.text.removeSuffix(" : ")} : ")
            val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            inFormat.timeZone = TimeZone.getTimeZone("GMT")

            // created_at must match the pattern, read as GMT, or parse throws; PrettyTime words
            // the gap to now, e.g. 3 days ago.
            val date = inFormat.parse(created_at)
            val pTime = PrettyTime()
            itemView.tv_time_ago.text = pTime.format(date)
        }
    }
}
