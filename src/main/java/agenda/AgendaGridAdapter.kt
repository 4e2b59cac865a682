package agenda

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.menu.PropertyChangeHandler
import com.quaderel.wire.R

/**
 * The agenda grid: one column per item, each column a RecyclerView of its own rows (the column
 * adapters). Column views carry their position as tag, so PropertyChangeHandler case 1 can give
 * every column in gridContainer (the grid's RecyclerView) the new bottomPadding.
 */
class AgendaGridAdapter(
    @JvmField val gridContainer: ViewGroup
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var columns: List<RecyclerView.Adapter<*>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var bottomPadding: Int by PropertyChangeHandler(1, 0, this)

    override fun getItemCount(): Int = columns.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_agenda_grid_column, parent, false)
        ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.tag = position
        holder.itemView.findViewById<RecyclerView>(R.id.item_agenda_grid_column_recycler_view).apply {
            if (layoutManager == null) layoutManager = LinearLayoutManager(context)
            adapter = columns[position]
            setPadding(0, 0, 0, bottomPadding)
        }
    }
}
