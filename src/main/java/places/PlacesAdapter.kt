/*
 * Lists place tags in a spinner with the platform's plain layouts, one for the closed field and
 * one for the drop-down; both views go through one binder that writes the tag name into a text
 * row.
 */
package places

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel

/** The places of the picked time slot in the meeting form's place spinner; the first row (null) picks none. */
class PlacesAdapter(context: Context) :
    ArrayAdapter<PelraVanPlaceTagDomainModel?>(context, android.R.layout.simple_spinner_item) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        name(convertView, parent, position, android.R.layout.simple_spinner_item)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        name(convertView, parent, position, android.R.layout.simple_spinner_dropdown_item)

    private fun name(convertView: View?, parent: ViewGroup, position: Int, layout: Int): View {
        // Reuses the recycled row when one is given; either way the cast below relies on both
        // layouts being a bare TextView, and a null item shows a dash.
        val view = convertView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        (view as TextView).text = getItem(position)?.name ?: "—"
        return view
    }
}
