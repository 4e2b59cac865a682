/*
 * Shows a mixed list of section headers, regular exhibitors and VIP exhibitors in a RecyclerView.
 * Each item's viewType selects the holder that onCreateViewHolder builds: 0 for a section, 1 for
 * an exhibitor and 2 for a VIP exhibitor. onBindViewHolder then casts the item at the same
 * position back to the matching item class before binding it. Exhibitor rows of both kinds receive
 * the shared colors, the showVipStyle flag and a lambda that passes the clicked exhibitor on to
 * onItemClick.
 */
package com.quaderel.app.ui.event.bravano.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.wire.R
import app.ui.menu.PropertyChangeHandler
import bravano.ExhibitorItem
import bravano.ExhibitorListItem
import bravano.ExhibitorVipItem
import bravano.SectionItem
import app.exhibitor3.ExhibitorViewHolder
import app.exhibitor3.VipExhibitorViewHolder
import app.ui.base.SectionViewHolder

class BravanoRecyclerAdapter(
    private val colors: EventColorsDomainModel,
    private val showVipStyle: Boolean,
    private val onItemClick: (ExhibitorDomainModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Items shown by the adapter, starting empty.
    var itemList: List<ExhibitorListItem> by PropertyChangeHandler(
        6,
        emptyList<ExhibitorListItem>(),
        this
    )
    /**
     * Exposes a reference to the itemList property as a static field on the class.
     */
    companion object { @JvmField val propertyRefs = arrayOf<kotlin.reflect.KProperty<*>>(BravanoRecyclerAdapter::itemList) }

    override fun getItemCount(): Int = itemList.size

    /**
     * The value must be 0, 1 or 2, because onCreateViewHolder throws IllegalArgumentException for
     * any other type.
     */
    override fun getItemViewType(position: Int): Int = itemList[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ExhibitorViewHolder -> {
                // This cast succeeds only when viewType 1 is paired with ExhibitorItem; any other
                // pairing throws ClassCastException.
                val item = itemList[position] as ExhibitorItem
                holder.bind(
                    item.exhibitor,
                    colors,
                    showVipStyle,
                    { onItemClick(it) }
                )
            }
            is VipExhibitorViewHolder -> {
                val item = itemList[position] as ExhibitorVipItem
                holder.bind(
                    item.exhibitor,
                    colors,
                    showVipStyle,
                    { onItemClick(it) }
                )
            }
            is SectionViewHolder -> {
                // A section row binds only its title text, with no colors and no click handling.
                val section = itemList[position] as SectionItem
                holder.bind(section.title)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Each layout is inflated with the parent so it gets the right layout params, but with
            // false so that RecyclerView attaches the view itself.
            0 -> SectionViewHolder(
                inflater.inflate(
                    R.layout.item_section,
                    parent,
                    false
                )
            )
            1 -> ExhibitorViewHolder(
                inflater.inflate(
                    R.layout.item_exhibitor,
                    parent,
                    false
                )
            )
            2 -> VipExhibitorViewHolder(
                inflater.inflate(
                    R.layout.item_exhibitor_vip,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Unknown type!")
        }
    }
}
