/*
 * Adapts a list of exhibitor items to a RecyclerView and creates one of two view-holder kinds from
 * each item's view type. getItemViewType reads viewType from the item. onCreateViewHolder maps
 * type 1 to the plain exhibitor layout and type 2 to the VIP layout. onBindViewHolder then casts
 * the item at that position to the matching item subclass, so each item's viewType must agree with
 * its class.
 */
package com.quaderel.app.ui.event.interactivemap

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import kotlin.Function1 as AnswerClickListener
import com.quaderel.domain.bravano.model.ExhibitorListItem
import com.quaderel.wire.R
import app.ui.menu.PropertyChangeHandler
import app.exhibitor3.ExhibitorViewHolder
import app.exhibitor3.VipExhibitorViewHolder

class InteractiveMapBravanoRecyclerAdapter(
    val onExhibitorClick: AnswerClickListener<Any?, Any?>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assignments go through the PropertyChangeHandler delegate, which is handed this adapter. The
     * list starts empty, so getItemCount returns 0 until a list is set.
     */
    var itemList: List<ExhibitorListItem> by PropertyChangeHandler(
        12,
        emptyList<ExhibitorListItem>(),
        this
    )

    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount() = itemList.size

    /**
     * The returned value decides which holder onCreateViewHolder builds, so it must be 1 or 2.
     */
    override fun getItemViewType(position: Int) = itemList[position].viewType

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is ExhibitorViewHolder -> {
                // An item that reports type 1 but is not an ExhibitorItem makes this cast throw
                // ClassCastException.
                val item = itemList[position] as ExhibitorListItem.ExhibitorItem
                // Each bind passes null and false as the middle arguments, with a listener that
                // wraps this adapter.
                holder.bind(
                    item.exhibitor,
                    null,
                    false,
                    ExhibitorBindListener(this)
                )
            }
            is VipExhibitorViewHolder -> {
                // An item that reports type 2 must be an ExhibitorVipItem, or this cast throws.
                val item = itemList[position] as ExhibitorListItem.ExhibitorVipItem
                holder.bind(
                    item.exhibitor,
                    null,
                    false,
                    VipExhibitorBindListener(this)
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ): RecyclerView.ViewHolder {
        // Any type other than 1 or 2 throws IllegalArgumentException, so adding a new item kind
        // needs a branch here.
        return when (type) {
            1 -> {
                ExhibitorViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_exhibitor,
                        parent,
                        false
                    )
                )
            }
            2 -> {
                VipExhibitorViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_exhibitor_vip,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalArgumentException("Unknown type!")
        }
    }
}
