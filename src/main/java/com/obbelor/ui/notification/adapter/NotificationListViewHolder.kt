/*
 * Binds one Notifications item to a list row: title and body text, the image loaded by Glide, bold
 * or dimmed styling by seen state, and a relative "time ago" label. The adapter creates this
 * holder for both row layouts but calls setData only on notification rows.
 */
package com.obbelor.ui.notification.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.ui.notification.model.Notifications

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import org.ocpsoft.prettytime.PrettyTime

class NotificationListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    // The loader row shares this holder and has neither view; setData is never called for it.
    private val titleAlpha = itemView.findViewById<TextView>(R.id.tv_title)?.alpha ?: 1f
    /**
     * These hold the alpha values the layout starts with, so seen rows can return to them after a
     * recycled view showed unread styling.
     */
    private val bodyAlpha = itemView.findViewById<TextView>(R.id.tv_body)?.alpha ?: 1f

    fun setData(data: Notifications, event_listener: NotificationEventListener) {
        itemView.findViewById<TextView>(R.id.tv_title).text = data.title
        itemView.findViewById<TextView>(R.id.tv_body).text = data.body
        Glide.with(itemView.context).load(data.image_url).centerCrop()
                .placeholder(itemView.context.getDrawable(R.color.light_grey))
                .into(itemView.findViewById<ImageView>(R.id.iv_image))
        // A null is_seen is styled as seen. Both branches set typeface and alpha, so a recycled
        // row never keeps the previous item's look.
        if (data.is_seen == null || data.is_seen == true) {
            itemView.findViewById<TextView>(R.id.tv_title).setTypeface(null, Typeface.NORMAL)
            itemView.findViewById<TextView>(R.id.tv_title).alpha = titleAlpha
            itemView.findViewById<TextView>(R.id.tv_body).alpha = bodyAlpha
        } else {
            itemView.findViewById<TextView>(R.id.tv_title).setTypeface(null, Typeface.BOLD)
            itemView.findViewById<TextView>(R.id.tv_title).alpha = 1.0f
            itemView.findViewById<TextView>(R.id.tv_body).alpha = 0.8f
        }
        // The 'Z' is a quoted literal, not a zone pattern, so setting GMT below is what makes the
        // parsed instant UTC.
        var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"))
        // Text that does not match the pattern makes parse throw ParseException, and nothing here
        // catches it.
        val retVal = dateFormat.parse(data.received_on)
        val prettytime = PrettyTime()
        // PrettyTime measures against the current clock, so the label is only refreshed when the
        // row is bound again.
        itemView.findViewById<TextView>(R.id.tv_time_ago).text = prettytime.format(retVal).toString()
    }


}
