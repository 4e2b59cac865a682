/*
 * Renders PlaceTagItem rows as one text view each and sends taps to onPlaceTagClicked. ListAdapter
 * diffs every submitted list through DiffCallback kind 13 and rebinds only the rows that changed.
 * The adapter keeps no selection itself: a SelectedPlaceTag item is drawn highlighted, so moving
 * the highlight needs a new list from the caller.
 */
package timeslot

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import adapters.DiffCallback
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.wire.R
import selection.PlaceTagItem
import selection.SelectedPlaceTag

/** The meeting form's place tags (free mode), each its name; the picked one in the event's colour. */
class PlaceTagsAdapter(
    private val eventColors: EventColorsDomainModel,
    private val onPlaceTagClicked: (PelraVanPlaceTagDomainModel) -> Unit
) : ListAdapter<PlaceTagItem, PlaceTagsAdapter.ViewHolder>(DiffCallback<PlaceTagItem>(13)) {

    /**
     * Keeps no view references, so each bind looks up the text view again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_meeting_place_tag, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val text = holder.itemView.findViewById<TextView>(R.id.bm_place_tag_text_view)
        text.text = item.tag.name
        val selected = item is SelectedPlaceTag
        text.isSelected = selected
        /**
         * Color.parseColor throws IllegalArgumentException for an unparsable colour string
         * ("#1E88E5" parses). Only selected rows parse it, so a bad event colour fails on the
         * first selected bind.
         */
        text.backgroundTintList = ColorStateList.valueOf(if (selected) Color.parseColor(eventColors.primaryColor) else Color.LTGRAY)
        text.setTextColor(if (selected) Color.parseColor(eventColors.accentColor) else Color.BLACK)
        /**
         * Reset on every bind and capturing this item, so a recycled view reports the tag it now
         * shows.
         */
        holder.itemView.setOnClickListener { onPlaceTagClicked(item.tag) }
    }
}
