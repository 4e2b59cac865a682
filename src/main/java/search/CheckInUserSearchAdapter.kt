/*
 * Shows paged check-in search results as rows of users with a checkbox, using one view holder type
 * for every row. Each item is cast to SearchResultCheckInUserResult, and its user is bound
 * together with the shared click listener. Diffing between pages goes through a
 * MultiTypeDiffCallback built once in the companion object.
 */
package search

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.insets.SearchResultCheckInUserResult
import app.tickets.adapter.MultiTypeDiffCallback
import listeners.AnswerClickListener
import checkin.CheckInUserViewHolder
import com.quaderel.wire.R
import androidx.paging.PagedListAdapter

class CheckInUserSearchAdapter(
  val listener: AnswerClickListener<Any?, Any?>
) : PagedListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  companion object {
    val DIFF_CALLBACK = MultiTypeDiffCallback(8)
  }

  override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return CheckInUserViewHolder(
      LayoutInflater.from(parent.context).inflate(
        R.layout.item_user_with_checkbox,
        parent,
        false
      )
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as CheckInUserViewHolder
    val item = getItem(position) as SearchResultCheckInUserResult
    holder.bind(item.user, listener)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    holder as CheckInUserViewHolder
    // Both branches end in the same bind of the item's user, so a partial update with payloads
    // redraws the whole row just like a full bind.
    if (payloads.isNotEmpty()) {
      val item = getItem(position) as SearchResultCheckInUserResult
      holder.bind(item.user, listener)
    } else {
      onBindViewHolder(holder, position)
    }
  }
}
