package app.navigation.resources

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.menu.PropertyChangeHandler
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.wire.R

/**
 * The resources of one category, one title row each; a new items list redraws every row
 * (PropertyChangeHandler case 19). A tap on a row opens its resource.
 */
class ResourcesAdapter(
    private val onResourceClick: (ResourceDomainModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ResourceDomainModel> by PropertyChangeHandler(19, emptyList<ResourceDomainModel>(), this)

    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_resource, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resource = items[position]
        holder.itemView.findViewById<TextView>(R.id.item_resource_title_text_view).text = resource.title
        holder.itemView.setOnClickListener { onResourceClick(resource) }
    }
}
