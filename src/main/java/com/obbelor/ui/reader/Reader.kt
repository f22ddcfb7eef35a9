/*
 * Shows one piece of content that arrives in the launching intent's extras under the key
 * "content". onCreate binds the layout's views, casts that extra to Content and fills the title,
 * author, HTML body and counter views from it; when the key is absent it finishes instead. The
 * close icon also finishes the activity, and the connectivity callbacks do nothing here.
 */
package com.obbelor.ui.reader

import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.TextView

import com.obbelor.R
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.base.DaggerActivity

class Reader : DaggerActivity() {
    /**
     * Assigned only when the "content" extra is present; any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var content: Content
    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader)
        val tv_title = findViewById<TextView>(R.id.tv_title)
        val tv_author = findViewById<TextView>(R.id.tv_author)
        val tv_like_count = findViewById<TextView>(R.id.tv_like_count)
        val tv_bottom_like_count = findViewById<TextView>(R.id.tv_bottom_like_count)
        val tv_bottom_share_count = findViewById<TextView>(R.id.tv_bottom_share_count)
        val tv_view_count = findViewById<TextView>(R.id.tv_view_count)
        val tv_bottom_comment_count = findViewById<TextView>(R.id.tv_bottom_comment_count)
        val tv_comment_count = findViewById<TextView>(R.id.tv_comment_count)
        val tv_bottom_saved_count = findViewById<TextView>(R.id.tv_bottom_saved_count)
        val tv_content = findViewById<TextView>(R.id.tv_content)
        val iv_close = findViewById<ImageView>(R.id.iv_close)
        // The !! means an intent with no extras bundle at all throws here, while a bundle that
        // lacks the "content" key takes the finish() branch.
        if (intent.extras!!.get("content") != null) {
            content = intent.extras!!.get("content") as Content
            // Empty paragraphs are stripped before rendering the HTML body
            tv_content.text =
                Html.fromHtml(content.content?.replace("<p><br></p>", ""))
            tv_title.text = content.title
            tv_author.text = content.authorName
            tv_view_count.text = content.viewCount.toString()
            tv_bottom_like_count.text = content.likeCount.toString()
            tv_like_count.text = content.likeCount.toString()
            tv_bottom_comment_count.text = content.commentCount.toString()
            tv_comment_count.text = content.commentCount.toString()
            tv_bottom_saved_count.text = content.authorFollowersCount.toString()
            tv_bottom_share_count.text = content.shareCount.toString()
        } else {
            // finish() does not return from onCreate, so the close listener below is still
            // attached before the activity goes away.
            finish()
        }
        iv_close.setOnClickListener { finish() }
    }
}
