/*
 * Shows a session's attachments as rows built in code, each a padded TextView. submitItems
 * replaces the whole list and redraws every row. Binding shows the name, or the url when there is
 * no name, and tints the text with the event's main color when that color parses. A tap passes the
 * bound attachment to the listener.
 */
package sessiondescription

import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.agenda.AgendaSessionAttachmentDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel

/** A session's attachments and links as rows (their names) in the event's main color; a tap goes to the listener. */
class SessionAttachmentsAdapter(
    private val eventColors: EventColorsDomainModel,
    private val listener: AttachmentClickListener
) : RecyclerView.Adapter<SessionAttachmentsAdapter.AttachmentViewHolder>() {

    private var items: List<AgendaSessionAttachmentDomainModel> = emptyList()

    /** Null counts as empty. */
    fun submitItems(attachments: List<AgendaSessionAttachmentDomainModel>?) {
        items = attachments ?: emptyList()
        // There is no diffing, so every visible row is rebound after each submit.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        val textView = TextView(parent.context)
        textView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 12dp converted to pixels for the screen's density. At density 2.0 this gives 24 px, and
        // toInt drops any fraction.
        val padding = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics
        ).toInt()
        textView.setPadding(padding, padding, padding, padding)
        return AttachmentViewHolder(textView)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        val attachment = items[position]
        val textView = holder.itemView as TextView
        textView.text = attachment.name ?: attachment.url
        // parseColor throws on a color string it can't read. runCatching turns that into null, so
        // the row keeps its current text color.
        runCatching { Color.parseColor(eventColors.mainColor) }.getOrNull()?.let { textView.setTextColor(it) }
        // The listener is set on every bind, so a recycled view reports the attachment it shows
        // now.
        textView.setOnClickListener { listener.onAttachmentClick(attachment) }
    }

    class AttachmentViewHolder(view: TextView) : RecyclerView.ViewHolder(view)
}
