/*
 * Builds the Intent opened on a notification tap. URLs containing the contests path open
 * ContestDetail, and all others open ReaderActivity, with the URL as the intent data.
 */
package com.obbelor.ui.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.ui.reader.ReaderActivity

object NotificationUtils {
    fun createIntentForNotificationClick(
        context: Context,
        _url: String
    ): Intent {
        var url: String = _url
        // An empty URL falls back to the site root, which routes to ReaderActivity.
        if (_url == "") {
            url = "https://www.tales.example/"
        }
        val uri: Uri = Uri.parse(url)
        val intent: Intent = if (url.contains("tales.example/contests")) {
            Intent(context, ContestDetail::class.java)
        } else {
            Intent(context, ReaderActivity::class.java)
        }
        intent.setData(uri)
        return intent
    }
}
