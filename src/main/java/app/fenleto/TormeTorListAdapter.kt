/*
 * Renders a mixed list of section headers and lead rows. The view type of each row is read from
 * the item's own type field, and onCreateViewHolder maps it to a layout. Each lead row forwards
 * its taps to the listener with a code naming the control. Assignments to itemList go through
 * PropertyChangeHandler, which is given this adapter.
 */
package app.fenleto

import android.view.LayoutInflater

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup

import com.google.android.material.button.MaterialButton
import com.quaderel.app.ui.widget.person.PersonView
import com.quaderel.wire.R

import app.ui.menu.PropertyChangeHandler

import app.ui.base.SectionViewHolder

class TormeTorListAdapter(
  @JvmField val listener: TormeTorListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Backs itemList and starts it empty, so getItemCount returns 0 until a list is assigned.
   */
  @JvmField
  val itemListDelegate = PropertyChangeHandler(14, emptyList<ListItem>(), this)

  var itemList: List<ListItem> by itemListDelegate
  /**
   * The array has a single entry, a reflective reference to itemList.
   */
  companion object { @JvmField val properties = arrayOf<kotlin.reflect.KProperty<*>>(TormeTorListAdapter::itemList) }

  override fun getItemCount() = itemList.size

  /**
   * Every item's type must be 0 or 1 to match onCreateViewHolder, because any other value makes it
   * throw IllegalArgumentException.
   */
  override fun getItemViewType(position: Int) = itemList[position].type

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // The holder's class decides the cast: a LeadViewHolder position must hold a LeadItem and a
    // SectionViewHolder position a SectionItem, or a ClassCastException follows. Holders of any
    // other class are left unbound.
    when (holder) {
      is LeadViewHolder -> {
        val tormeTor = (itemList[position] as LeadItem).lead

        val firstName = tormeTor.firstName
        val lastName = tormeTor.lastName

        holder.itemView.findViewById<PersonView>(R.id.item_lead_scan_person_view)
          .apply {
            setAvatarInitials(firstName, lastName)
            setPosition(tormeTor.position, tormeTor.company)
            setName(firstName, lastName)
          }

        // The last argument tells the listener which control was tapped: 0 for the row, 1 for edit
        // and 2 for delete. The listeners are replaced on every bind, so a recycled holder reports
        // the lead now at its position.
        holder.itemView.setOnClickListener(
          LeadClickListener(listener, tormeTor, 0)
        )

        holder.itemView.findViewById<MaterialButton>(R.id.item_lead_edit_button)
          .setOnClickListener(
            LeadClickListener(listener, tormeTor, 1)
          )

        holder.itemView.findViewById<MaterialButton>(R.id.item_lead_delete_button)
          .setOnClickListener(
            LeadClickListener(listener, tormeTor, 2)
          )
      }

      is SectionViewHolder -> {
        val title = (itemList[position] as SectionItem).title
        holder.bind(title)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      1 -> {
        LeadViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_lead_scan, parent, false)
        )
      }

      0 -> {
        SectionViewHolder(
          LayoutInflater.from(parent.context).inflate(R.layout.item_section, parent, false)
        )
      }

      else -> throw IllegalArgumentException("Unknown type!")
    }
  }
}
