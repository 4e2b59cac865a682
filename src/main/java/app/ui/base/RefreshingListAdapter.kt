package app.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.menu.PropertyChangeHandler
import com.quaderel.wire.R

/**
 * The plain list adapters of PropertyChangeHandler (kind = its case): a new itemList redraws every
 * row through refresh(). Rows are section-style text rows; subclasses say what each item shows.
 */
abstract class RefreshingListAdapter(kind: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var itemList: List<Any?> by PropertyChangeHandler(kind, emptyList<Any?>(), this)

    /** Called by PropertyChangeHandler after itemList changes. */
    fun refresh() = notifyDataSetChanged()

    open fun titleOf(item: Any?): String = item?.toString().orEmpty()

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SectionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SectionViewHolder).bind(titleOf(itemList[position]))
    }
}
