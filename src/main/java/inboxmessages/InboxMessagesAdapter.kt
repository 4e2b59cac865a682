/*
 * Binds each paged InboxMessageListItem to one reused item_inbox_message row. onCreateViewHolder
 * inflates the row and keeps its four views in MessageViewHolder. onBindViewHolder then sets the
 * alignment, colours, texts and error line from the item's message. Rows are recycled, so every
 * bind sets each of these properties in both branches, and nothing from a previously shown message
 * stays.
 */
package inboxmessages

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.inbox2.InboxMessageListItem
import app.tickets.adapter.MultiTypeDiffCallback
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.inbox.InboxMessageState
import com.quaderel.wire.R

/**
 * Chat bubbles of one inbox thread (paged, oldest first; MultiTypeDiffCallback type 4). Messages
 * whose sender is currentUserId sit on the right in the event's main colour, the others on the
 * left. A message that failed to send shows a "tap to resend" line; tapping it calls
 * listener.onFailedMessageClick.
 */
@Suppress("UNCHECKED_CAST")
class InboxMessagesAdapter(
    private val listener: InboxMessagesListener,
    private val currentUserId: String,
    private val eventColors: EventColorsDomainModel?
) : PagedListAdapter<InboxMessageListItem, InboxMessagesAdapter.MessageViewHolder>(
    MultiTypeDiffCallback(4) as androidx.recyclerview.widget.DiffUtil.ItemCallback<InboxMessageListItem>
) {

    /**
     * Finds the row's views once per inflated row, so binding does no view lookups.
     */
    class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bubble: View = view.findViewById(R.id.inbox_message_bubble)
        val body: TextView = view.findViewById(R.id.inbox_message_body_text_view)
        val subtitle: TextView = view.findViewById(R.id.inbox_message_subtitle_text_view)
        val error: TextView = view.findViewById(R.id.inbox_message_error_text_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
        MessageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_inbox_message, parent, false))

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // A null item, such as a paging placeholder not yet loaded, leaves the row unbound.
        val message = getItem(position)?.message ?: return
        // A message with no sender never equals the non-null currentUserId, so it is shown as
        // another user's message.
        val isMine = message.sender?.id == currentUserId
        (holder.bubble.layoutParams as FrameLayout.LayoutParams).gravity = if (isMine) Gravity.END else Gravity.START
        val context = holder.itemView.context
        // With event colours, mainColor is parsed as a colour string such as "#FF5722"; without
        // them the APP_MAIN_COLOR resource is used.
        val mineColor = eventColors?.let { Color.parseColor(it.mainColor) }
            ?: ContextCompat.getColor(context, R.color.APP_MAIN_COLOR)
        holder.bubble.setBackgroundColor(if (isMine) mineColor else Color.LTGRAY)
        holder.body.setTextColor(if (isMine) Color.WHITE else Color.BLACK)
        holder.body.text = message.body
        holder.subtitle.text = message.subtitle
        // Only ERROR messages are tappable. The else branch clears the listener, so a recycled row
        // that showed a failed message does not keep its click action.
        if (message.state == InboxMessageState.ERROR) {
            holder.error.visibility = View.VISIBLE
            holder.itemView.setOnClickListener { listener.onFailedMessageClick(message) }
        } else {
            holder.error.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
        }
        // The gravity was changed in place on the existing LayoutParams object, so a layout pass
        // is requested for it to take effect.
        holder.bubble.requestLayout()
    }
}
