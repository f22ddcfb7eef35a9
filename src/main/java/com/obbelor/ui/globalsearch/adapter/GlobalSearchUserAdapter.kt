/*
 * Lists user search results. Each row shows the username with spaces turned into line breaks and
 * delegates the avatar to the holder. Tapping the image opens that user's profile screen.
 */
package com.obbelor.ui.globalsearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.R
import com.obbelor.ui.comment.model.User
import com.obbelor.ui.user.profile.ProfileActivity

class GlobalSearchUserAdapter(val data: List<User>, val searchResultClick: SearchResultClick) : RecyclerView.Adapter<GlobalSearchUserViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlobalSearchUserViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.global_search_user, parent, false)
        return GlobalSearchUserViewHolder(v)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GlobalSearchUserViewHolder, position: Int) {
        val user = data[position]
        // username must be non-null or the !! throws during bind; for example, "red fox" is shown
        // as red and fox on two lines.
        holder.title.text = user.username!!.replace(" ", "\n")
        holder.setImage(user)
        holder.image.setOnClickListener {
            // Uses the position captured at bind time; a null obbelor_id throws when tapped.
            it.context.startActivity(ProfileActivity.getInstance(it.context, data[position].obbelor_id!!))
        }
    }

}
