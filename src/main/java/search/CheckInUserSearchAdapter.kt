package search

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.insets.SearchResultCheckInUserResult
import app.tickets.adapter.MultiTypeDiffCallback
import listeners.AnswerClickListener
import checkin.CheckInUserViewHolder
import com.quaderel.wire.R
import adapter.BaseListAdapter

class CheckInUserSearchAdapter(
  val listener: AnswerClickListener
) : BaseListAdapter(DIFF_CALLBACK, 0) {

  companion object {
    val DIFF_CALLBACK = MultiTypeDiffCallback(8)
  }

  override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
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
    // Unchecked cast. Items other than SearchResultCheckInUserResult in the submitted list throw
    // ClassCastException.
    val item = getItem(position) as SearchResultCheckInUserResult
    holder.bind(item.user, listener)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    holder as CheckInUserViewHolder
    // Payloads only decide the branch, and both branches rebind the user with the same listener. A
    // partial update costs as much as a full bind.
    if (payloads.isNotEmpty()) {
      val item = getItem(position) as SearchResultCheckInUserResult
      holder.bind(item.user, listener)
    } else {
      onBindViewHolder(holder, position)
    }
  }
}
