/*
 * Binds leaderboard entries to TreasureHuntUserViewHolder rows. A full bind sets the name, points
 * and place. A bind with payloads applies only the listed Points and Place changes, and falls back
 * to a full bind when there are no changes or an unknown one.
 */
package com.quaderel.app.ui.event.treasurehunt

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import app.tickets.adapter.MultiTypeDiffCallback
import app.treasurehunt.TreasureHuntUserViewHolder
import com.quaderel.domain.treasurehunt.model.TreasureHuntLeaderBoardEntryDomainModel
import com.quaderel.wire.R
import app.treasurehunt.Place
import app.treasurehunt.Points

/** The players of a treasure hunt, each with a trophy or number for its place, and its points; a changed row updates only what changed (MultiTypeDiffCallback type 2). */
@Suppress("UNCHECKED_CAST")
class TreasureHuntLeaderBoardAdapter :
    ListAdapter<TreasureHuntLeaderBoardEntryDomainModel, TreasureHuntUserViewHolder>(MultiTypeDiffCallback(2) as androidx.recyclerview.widget.DiffUtil.ItemCallback<TreasureHuntLeaderBoardEntryDomainModel>) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TreasureHuntUserViewHolder =
        TreasureHuntUserViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_treasure_hunt_user, parent, false))

    override fun onBindViewHolder(holder: TreasureHuntUserViewHolder, position: Int) {
        val entry = getItem(position)
        // The full name is first and last name joined by one space.
        holder.itemView.findViewById<TextView>(R.id.item_treasure_hunt_user_name_text_view).text = "${entry.user.firstName} ${entry.user.lastName}"
        showPoints(holder, entry.points)
        holder.setPlace(entry.place)
    }

    override fun onBindViewHolder(holder: TreasureHuntUserViewHolder, position: Int, payloads: MutableList<Any>) {
        // Each payload is a list of changes, and several payloads can be queued for one row. For
        // example, [Points(12)] and [Place(3)] flatten to two changes, and both are applied.
        val changes = payloads.flatMap { it as List<Any> }
        // No payloads means DiffUtil asked for a full rebind.
        if (changes.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        for (change in changes) {
            when (change) {
                is Points -> showPoints(holder, change.points)
                is Place -> holder.setPlace(change.place)
                else -> onBindViewHolder(holder, position)
            }
        }
    }

    private fun showPoints(holder: TreasureHuntUserViewHolder, points: Int) {
        // The points go through the treasure_hunt_points format string, so the row's wording comes
        // from resources.
        holder.itemView.findViewById<TextView>(R.id.item_treasure_hunt_user_points_text_view).text =
            holder.itemView.context.getString(R.string.treasure_hunt_points, points)
    }
}
