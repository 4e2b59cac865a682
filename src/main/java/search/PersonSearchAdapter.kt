/*
 * Shows paged person search results in rows inflated from item_person. DbQueryUtil styles each
 * row's section title once, when the row view is created, and not again on each bind. Binding
 * casts each item to SearchResultPersonResult and passes its person and the shared listener to
 * PersonSearchViewHolder.
 */
package search

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.insets.SearchResultPersonResult
import app.tickets.adapter.MultiTypeDiffCallback
import listeners.AnswerClickListener
import util.DbQueryUtil
import com.quaderel.app.ui.global.search.viewholder.PersonSearchViewHolder
import com.quaderel.wire.R
import androidx.paging.PagedListAdapter

class PersonSearchAdapter(
  val listener: AnswerClickListener<Any?, Any?>
) : PagedListAdapter<Any, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

  companion object {
    val DIFF_CALLBACK = MultiTypeDiffCallback(10)
  }

  override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return PersonSearchViewHolder(
      LayoutInflater.from(parent.context)
        .inflate(R.layout.item_person, parent, false)
        .apply {
          // The title view is looked up inside the freshly inflated row, before the view holder is
          // built around it.
          val sectionTitleTextView =
            findViewById<TextView>(R.id.item_person_section_title_text_view)
          DbQueryUtil.styleSectionTitle(sectionTitleTextView)
        }
    )
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as PersonSearchViewHolder
    val item = getItem(position) as SearchResultPersonResult
    holder.bind(item.person, listener)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int,
    payloads: MutableList<Any>
  ) {
    holder as PersonSearchViewHolder
    // Either branch ends in the same bind of the item's person; the payload list only decides
    // which path is taken.
    if (payloads.isNotEmpty()) {
      val item = getItem(position) as SearchResultPersonResult
      holder.bind(item.person, listener)
    } else {
      onBindViewHolder(holder, position)
    }
  }
}
