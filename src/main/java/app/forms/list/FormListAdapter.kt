/*
 * Renders a mixed list of section headers and forms in a RecyclerView, with ListAdapter diffing
 * updates through FormListDiffCallback. getItemViewType reads each item's type, onCreateViewHolder
 * turns that type into a header or form holder, and onBindViewHolder casts the item at the
 * position to the matching class and fills the row. Form rows tint their accepted icon with the
 * event accent colour and report taps through onClickListener.
 */
package app.forms.list

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.ui.base.SectionViewHolder
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.forms.model.FormDomainModel
import com.quaderel.wire.R
import com.quaderel.app.extension.hide
import com.quaderel.app.extension.show
import items.FormItem
import items.ListItem
import items.SectionItem

class FormListAdapter(
    val eventColors: EventColorsDomainModel,
    val onClickListener: (FormDomainModel) -> Unit
) : ListAdapter<Any, ViewHolder>(FormListDiffCallback.callback) {

    override fun getItemViewType(position: Int): Int {
        // Every item must implement ListItem, and its type must be 0 or 1 to match
        // onCreateViewHolder, otherwise creating the holder throws.
        return (this.getItem(position) as ListItem).type
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        if (holder is FormViewHolder) {
            // The cast assumes a FormViewHolder is only bound to a FormItem, which holds while
            // each item's type matches its class.
            val item = this.getItem(position) as FormItem
            val form = item.form

            with(holder.itemView) {
                // Color.parseColor throws IllegalArgumentException if accentColor is not a
                // parseable colour string.
                findViewById<ImageView>(R.id.form_item_accepted_image_view)
                    .imageTintList =
                    ColorStateList.valueOf(Color.parseColor(eventColors.accentColor))
                findViewById<TextView>(R.id.form_item_title_text_view)
                    .text = form.title
                // Both branches are needed because a recycled view keeps the visibility set for an
                // earlier row.
                if (form.completed) {
                    findViewById<ImageView>(R.id.form_item_accepted_image_view)
                        .show()
                } else {
                    findViewById<ImageView>(R.id.form_item_accepted_image_view)
                        .hide()
                }
                // Each bind replaces the previous listener, so a recycled view reports the form it
                // now shows.
                setOnClickListener { onClickListener(form) }
            }
        } else if (holder is SectionViewHolder) {
            val item = this.getItem(position) as SectionItem
            holder.bind(item.title)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when (viewType) {
            // section header
            0 -> {
                SectionViewHolder(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_section, parent, false)
                )
            }

            // form entry
            1 -> {
                FormViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_form, parent, false)
                )
            }

            else -> {
                throw IllegalArgumentException("Unknown type!")
            }
        }
    }

}
