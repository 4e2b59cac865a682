package app.events

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.forms.model.TormeTorFormFieldType
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel

/**
 * Spinner adapter of the lead-scan screens, in the text colour of the event. [kind] 1 lists field
 * types (TormeTorFormFieldsAdapter), kind 2 lists lead forms by title (NewLeadFragment).
 */
class TormeTorFieldTypeAdapter(
    context: Context,
    items: List<Any>,
    private val eventColors: EventColorsDomainModel,
    private val kind: Int
) : ArrayAdapter<Any>(context, android.R.layout.simple_spinner_item, items) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    private fun label(item: Any?): String = when (item) {
        is TormeTorFormDomainModel -> item.title
        is TormeTorFormFieldType -> item.value.replaceFirstChar { it.uppercase() }
        else -> item?.toString() ?: ""
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(super.getView(position, convertView, parent), position, true)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        bind(super.getDropDownView(position, convertView, parent), position, false)

    private fun bind(view: View, position: Int, selected: Boolean): View {
        (view as? TextView)?.apply {
            text = label(getItem(position))
            // The selected item is drawn on the event colour (kind 2) so it takes the event's text colour.
            if (selected && kind == 2) setTextColor(Color.parseColor(eventColors.textColor))
        }
        return view
    }
}
