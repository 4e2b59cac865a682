package og

import androidx.recyclerview.widget.DiffUtil

/** The days strip's diff: [sameItem] tells whether two rows are the same day in the same state; a row's content is its day. */
class DayDiffCallback<T : Any>(private val sameItem: (T, T) -> Boolean) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = sameItem(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = sameItem(oldItem, newItem)
}
