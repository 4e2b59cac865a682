package profilecomponents

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.domain.component.model.ComponentDomainModel
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** A list of an event's components, one name a row; a tap hands the component to onClick. */
class ComponentsAdapter(private val onClick: (ComponentDomainModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The rows; setting them redraws the list. */
    @JvmField
    val itemsDelegate: ReadWriteProperty<Any?, List<ComponentDomainModel>> =
        Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    var items: List<ComponentDomainModel> by itemsDelegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val component = items[position]
        (holder.itemView as TextView).text = component.name
        holder.itemView.setOnClickListener { onClick(component) }
    }

    override fun getItemCount(): Int = items.size

    companion object {
        /** The delegated property (items), as Java callers set it through itemsDelegate. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ComponentsAdapter::items)
    }
}
