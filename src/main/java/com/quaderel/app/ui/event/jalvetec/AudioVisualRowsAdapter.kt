/*
 * Binds a mixed list of audio-visual rows into one title-only layout. The title depends on the
 * row's type: a name for categories and single items, a photo count for a group, and no text for
 * anything else. A tap always reports the row, and a long press does so only when a long-click
 * callback was given.
 */
package com.quaderel.app.ui.event.jalvetec

import am.AudioVisualCategoryDomainModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.jalvetec.model.AudioVisualDomainModel
import com.quaderel.wire.R
import jalvetec.AudioVisualGroup
import jalvetec.SingleAudioVisual

/**
 * The audio-visual screens' rows, a title each: categories (JalveTecFragment), a category's pictures as one
 * row and its other items (JalveTecCategoryFragment), pictures (JalveTecPhotoGalleryFragment). A tap or a
 * long press hands the row to the screen.
 */
class AudioVisualRowsAdapter(
    private val onClick: (Any) -> Unit,
    private val onLongClick: ((Any) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Setting new rows refreshes the whole list.
     */
    var rows: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = rows.size

    /**
     * There are no view types: every row uses the same layout and differs only in its bound title.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_resource, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        val context = holder.itemView.context
        // Example: an AudioVisualGroup of 5 items shows the audio_visual_photos string formatted
        // with 5; any other type not listed here gets no title.
        holder.itemView.findViewById<TextView>(R.id.item_resource_title_text_view).text = when (row) {
            is AudioVisualCategoryDomainModel -> row.name
            is AudioVisualGroup -> context.getString(R.string.audio_visual_photos, row.jalveTec.size)
            is SingleAudioVisual -> row.name
            is AudioVisualDomainModel -> row.name
            else -> null
        }
        // The tap hands over the row object itself; the screen decides what it is.
        holder.itemView.setOnClickListener { onClick(row) }
        // Without a long-click callback the listener is set to null; with one, returning true
        // consumes the long press.
        holder.itemView.setOnLongClickListener(onLongClick?.let { listener -> View.OnLongClickListener { listener(row); true } })
    }
}
