/*
 * Lists stands by name in plain text rows and reports the tapped one to the callback given to the
 * constructor. The list lives in an observable delegate that is exposed as a field; the private
 * shown property reads and writes through it, and each write refreshes every row.
 */
package com.quaderel.app.ui.event.interactivemap.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.wire.R
import singletons.LocationDomainModel
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** Stands on interactive maps by name (ExhibitorLocationsBottomSheetDialog); a tap picks one. */
class InteractiveMapLocationsAdapter(private val onLocationClick: (LocationDomainModel) -> Unit) :
    RecyclerView.Adapter<InteractiveMapLocationsAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /** The shown stands; setting them shows them. */
    @JvmField
    val locations: ReadWriteProperty<Any?, List<LocationDomainModel>> =
        Delegates.observable(emptyList()) { _, _, _ -> notifyDataSetChanged() }

    /**
     * Reads and writes go through the locations delegate, so assigning shown refreshes the list.
     */
    private var shown: List<LocationDomainModel> by locations

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_exhibitor_detail_row, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val location = shown[position]
        holder.text.text = location.name
        // Each bind sets a new listener for the location now in that row, so recycled rows report
        // the right stand.
        holder.text.setOnClickListener { onLocationClick(location) }
    }

    companion object {
        /**
         * The property object of shown, matching the delegate above.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(InteractiveMapLocationsAdapter::shown)
    }
}
