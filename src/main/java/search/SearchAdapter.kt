/*
 * Each search result becomes one line of text chosen by its runtime type, and each bound row
 * reports its result to the listener when tapped. onBindViewHolder lets the base adapter bind the
 * row first, then attaches the click handler.
 */
package search

import agenda2.AgendaSessionDomainModel
import am.AudioVisualCategoryDomainModel
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.RefreshingListAdapter
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.event.model.EventDomainModel
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.domain.venues.model.VenueDomainModel
import go.PartnerDomainModel
import singletons.LocationDomainModel

/**
 * The rows of the global search's plain results other than events (PropertyChangeHandler case 22:
 * a new itemList refreshes every row): one title a result; a tap hands the result to listener.
 */
class SearchAdapter(private val listener: (Any?) -> Any?) : RefreshingListAdapter(22) {

    /**
     * The first matching branch wins, so a result that is also an IPerson is titled by its own
     * branch above. Null names become empty strings. A person joins only the non-null parts:
     * firstName "Ana" with a null lastName gives "Ana", and both null give "". Any other value,
     * including null, falls back to toString or "".
     */
    override fun titleOf(item: Any?): String = when (item) {
        is EventDomainModel -> item.name.orEmpty()
        is ExhibitorDomainModel -> item.name.orEmpty()
        is ResourceDomainModel -> item.title
        is AgendaSessionDomainModel -> item.name
        is VenueDomainModel -> item.name.orEmpty()
        is PartnerDomainModel -> item.name.orEmpty()
        is AudioVisualCategoryDomainModel -> item.name.orEmpty()
        is LocationDomainModel -> item.name.orEmpty()
        is IPerson -> listOfNotNull(item.firstName, item.lastName).joinToString(" ")
        else -> item?.toString().orEmpty()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = itemList[position]
        // The item is read once at bind time and captured. A tap therefore reports the result this
        // row showed when it was last bound.
        holder.itemView.setOnClickListener { listener(item) }
    }
}
