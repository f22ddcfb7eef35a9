/*
 * Binds each badge Level to a timeline row whose marker and connecting lines show whether that
 * level was achieved, with its title, statement and any remaining targets as text. getItemViewType
 * asks TimelineView for a type built from the row's position and the item count. Each holder
 * passes that type to initLine once, when it is created, and onBindViewHolder passes it again with
 * every line-colour call. A row's start-line colour also depends on the previous level, so the
 * list's order matters.
 */
package com.obbelor.ui.user.badges.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.github.vipulasri.timelineview.TimelineView
import com.obbelor.R
import com.obbelor.ui.user.badges.model.Level

/**
 * Indexed by adapter position; onBindViewHolder also reads the element at position minus one.
 */
class TimeLineAdapter(private val mFeedList: List<Level>) :
    RecyclerView.Adapter<TimeLineAdapter.TimeLineViewHolder>() {
    /**
     * Inflated views come from the first parent's context; the inflater is then reused for every
     * row.
     */
    lateinit internal var mLayoutInflater: LayoutInflater

     /**
      * RecyclerView reuses a holder only for rows of the same view type, so running initLine once
      * at construction keeps the line layout matching the row.
      */
     inner class TimeLineViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView)
     {
         val title: TextView = itemView.findViewById(R.id.tv_title_badge)
         val description: TextView = itemView.findViewById(R.id.tv_description)
         val goal: TextView = itemView.findViewById(R.id.tv_goal)

        val timeline: TimelineView = itemView.findViewById(R.id.timeline)

        init {
            timeline.initLine(viewType)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Because the type depends on itemCount as well as position, the same row can get a
        // different type if the list length differs.
        return TimelineView.getTimeLineViewType(position, itemCount)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLineViewHolder {
        if(!this::mLayoutInflater.isInitialized)
            mLayoutInflater = LayoutInflater.from(parent.context)
        return TimeLineViewHolder(
            mLayoutInflater.inflate(R.layout.list_item_badge_timeline, parent, false),
            viewType
        )
    }

    override fun onBindViewHolder(holder: TimeLineViewHolder, position: Int) {
        val timeLineModel: Level = this.mFeedList[position]
        // has_achieved is nullable, so false, true and null each take their own branch.
        if(timeLineModel.has_achieved == false){
            holder.timeline.setMarker(VectorDrawableUtils.getDrawable(holder.itemView.context, R.drawable.timeline_oval_grey))
            // The line leading in stays highlighted if the previous level was achieved
            if(position!=0 && mFeedList.get(position-1).has_achieved == true)
                holder.itemView.findViewById<TimelineView>(R.id.timeline).setStartLineColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.soft_blue
                    ), getItemViewType(position)
                )
            else
                holder.itemView.findViewById<TimelineView>(R.id.timeline).setStartLineColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.light_grey
                    ), getItemViewType(position)
                )

            holder.itemView.findViewById<TimelineView>(R.id.timeline).setEndLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.light_grey
                ), getItemViewType(position)
            )
        }else if(timeLineModel.has_achieved == true) {
            // Achieved rows colour both lines soft_blue, so consecutive achieved levels draw one
            // unbroken blue line.
            holder.timeline.setMarker(VectorDrawableUtils.getDrawable(holder.itemView.context, R.drawable.timeline_oval_orange))
            holder.itemView.findViewById<TimelineView>(R.id.timeline).setStartLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.soft_blue
                ), getItemViewType(position)
            )
            holder.itemView.findViewById<TimelineView>(R.id.timeline).setEndLineColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.soft_blue
                ), getItemViewType(position)
            )
        }
        else {
            // When has_achieved is null the marker is set and both lines are grey.
            holder.timeline.setMarker(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    R.color.rating_grey
                )
            )
            holder.timeline.setStartLineColor(ContextCompat.getColor(holder.itemView.context, R.color.light_grey), getItemViewType(position))
            holder.timeline.setEndLineColor(ContextCompat.getColor(holder.itemView.context, R.color.light_grey), getItemViewType(position))
        }
        holder.title.text = timeLineModel.title
        holder.description.text = timeLineModel.statement
        // Visibility is set in both branches because holders are recycled; a row hidden for one
        // level would otherwise stay hidden when it is rebound to a level that has targets.
        if(timeLineModel.targets_required != null){
            holder.goal.visibility = View.VISIBLE
            holder.goal.text = (timeLineModel.targets_required.toString()+" "+holder.goal.context.resources.getString(R.string.more_to_achive))
        }else{
            holder.goal.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        // The row count always equals the list size, which getTimeLineViewType also receives
        // through itemCount.
        return mFeedList.size
    }


}
