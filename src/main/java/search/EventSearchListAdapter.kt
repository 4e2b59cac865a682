/*
 * Displays paged event search results, with each row an EventViewHolder inflated from
 * item_event_search. Items must be ReservationItem values, and each one's event is bound with the
 * shared listener. The paged list diffs updates through the MultiTypeDiffCallback held in the
 * companion object.
 */
package search

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.insets.ReservationItem
import app.tickets.adapter.MultiTypeDiffCallback
import listeners.AnswerClickListener
import checkin.EventViewHolder
import com.quaderel.wire.R
import androidx.paging.PagedListAdapter

class EventSearchListAdapter(
  val listener: AnswerClickListener<Any?, Any?>
) : PagedListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  companion object {
    val DIFF_CALLBACK = MultiTypeDiffCallback(9)
  }

  override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return EventViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.item_event_search,
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as EventViewHolder

    // The cast needs the paged list to deliver only ReservationItem entries; anything else throws
    // ClassCastException.
    val item = getItem(position) as ReservationItem
    holder.bind(item.event, listener)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    holder as EventViewHolder
    // The payload contents are ignored, so a payload-driven update rebinds the row exactly as a
    // full bind does.
    if (payloads.isNotEmpty()) {
      val item = getItem(position) as ReservationItem
      holder.bind(item.event, listener)
    } else {
      onBindViewHolder(holder, position)
    }
  }
}
