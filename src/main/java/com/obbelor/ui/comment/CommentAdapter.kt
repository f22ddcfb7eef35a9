/*
 * Shows top-level comments in a RecyclerView, and each row also renders that comment's replies as
 * child views inflated into a nested LinearLayout. The owner supplies data through replaceItems,
 * addComment and updateComment, and each of these issues the matching notify call. The holder
 * binds text, avatar and time, sends reply taps to the CommentListener, and opens ProfileActivity
 * on name or avatar taps.
 */
package com.obbelor.ui.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obbelor.R
import com.obbelor.ui.comment.model.Comments
import com.obbelor.ui.commonadapter.commonviewholder.CommentListener
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.utils.inflate
import com.obbelor.utils.setProfileImageViaGlide
import com.obbelor.utils.toDateFormat

class CommentAdapter(private val listener: CommentListener) : RecyclerView.Adapter<CommentAdapter.CommentHolder>() {

    /**
     * replaceItems assigns the caller's list as is, so the adapter and caller share one list
     * object afterwards.
     */
    var comments: MutableList<Comments> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder =
            CommentHolder(parent.inflate(R.layout.content_comment_item_layout))

    override fun onBindViewHolder(newQuoteHolder: CommentHolder, position: Int) =
            newQuoteHolder.bind(comments[position], listener)

    override fun getItemCount(): Int = comments.size

    /**
     * Full refresh that rebinds every row; addComment and updateComment notify only the affected
     * row.
     */
    fun replaceItems(items: MutableList<Comments>) {
        comments = items
        notifyDataSetChanged()
    }

    /**
     * position must be within 0 until comments.size, or the list throws IndexOutOfBoundsException.
     */
    fun updateComment(position: Int,commentData : Comments){
        comments[position] = commentData
        notifyItemChanged(position)
    }

    fun addComment(commentData: Comments){
        comments.add(commentData)
        // The new item is always last, so its index is size - 1; with 3 comments, the new one
        // lands at index 3.
        notifyItemInserted(comments.size - 1)

    }


    class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Rows are recycled, so each bind resets the text, avatar, reply views and click listeners
         * left from the previous comment.
         */
        fun bind(comment: Comments, listener: CommentListener) {
            itemView.findViewById<TextView>(R.id.tv_user_name).text = comment.user.username
            itemView.findViewById<TextView>(R.id.tv_user_comment).text = comment.comment
            if (comment.user?.has_profile_pic == true) {
                itemView.findViewById<AppCompatImageView>(R.id.iv_user_pic).setProfileImageViaGlide("https://cdn.content.example/${comment.user.profilePic.thumbnail}")
            } else {
                // Clearing cancels any pending load for the previous comment, so it cannot
                // overwrite the placeholder on this recycled row.
                Glide.with(itemView.context).clear(itemView.findViewById<AppCompatImageView>(R.id.iv_user_pic))
                itemView.findViewById<AppCompatImageView>(R.id.iv_user_pic).setImageResource(R.color.placeholder)
            }
            itemView.findViewById<TextView>(R.id.tv_comment_time).text = comment.time.toDateFormat()
            // A recycled row still holds the replies of its last comment; removing them first
            // stops replies piling up across binds.
            itemView.findViewById<LinearLayout>(R.id.ll_child_comment_view).removeAllViews()
            comment.childComments.forEach {
                // Inflating with attachToRoot false applies the parent's layout params without
                // attaching, and the view is added explicitly at the end of the loop.
                val view: View = (itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.comment_child_item_view, itemView.findViewById<LinearLayout>(R.id.ll_child_comment_view), false)
                view.findViewById<TextView>(R.id.tv_child_user_name).text = it.user.username
                view.findViewById<TextView>(R.id.tv_child_user_comment).text = it.comment
                if (it.user.has_profile_pic) {
                    view.findViewById<AppCompatImageView>(R.id.iv_child_user_pic).setProfileImageViaGlide("https://cdn.content.example/${it.user.profilePic.thumbnail}")
                }
                view.findViewById<TextView>(R.id.tv_child_comment_time).text = it.time.toDateFormat()
                // Replying to a child reports the parent comment and the row's adapterPosition,
                // read at tap time, so the listener always receives the top-level comment rather
                // than the reply.
                view.findViewById<AppCompatImageView>(R.id.iv_child_reply).setOnClickListener { listener.onReplyClick(adapterPosition, comment) }

                // Here it is the child comment captured for this loop pass, so both avatar and
                // name open that reply author's profile.
                view.findViewById<AppCompatImageView>(R.id.iv_child_user_pic).setOnClickListener { v ->
                    itemView.context.startActivity(ProfileActivity.getInstance(v.context, it.user.obbelor_id))
                }
                view.findViewById<TextView>(R.id.tv_child_user_name).setOnClickListener { v ->
                    itemView.context.startActivity(ProfileActivity.getInstance(v.context, it.user.obbelor_id))
                }
                itemView.findViewById<LinearLayout>(R.id.ll_child_comment_view).addView(view)
            }

            // adapterPosition is read when tapped, so it reflects the row's current place even
            // after later inserts.
            itemView.findViewById<AppCompatImageView>(R.id.iv_reply).setOnClickListener {
                listener.onReplyClick(adapterPosition, comment)
            }

            // Avatar and name of the top-level comment both open its author's profile.
            itemView.findViewById<AppCompatImageView>(R.id.iv_user_pic).setOnClickListener {
                itemView.context.startActivity(ProfileActivity.getInstance(it.context, comment.user.obbelor_id))
            }
            itemView.findViewById<TextView>(R.id.tv_user_name).setOnClickListener {
                itemView.context.startActivity(ProfileActivity.getInstance(it.context, comment.user.obbelor_id))
            }
        }
    }
}
