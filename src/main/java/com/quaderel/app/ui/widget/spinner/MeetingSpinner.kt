/*
 * Inflates a title above a spinner into this vertical layout. Callers set the adapter, fill it
 * with setPlaces and receive the picked place, or null, through setOnItemSelectedListener. Call
 * setAdapter before setPlaces, because places only go into the stored adapter.
 */
package com.quaderel.app.ui.widget.spinner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.StringRes
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.wire.R
import places.PlacesAdapter

/** A titled spinner of a meeting's places (the meeting form's semi mode): none picked until the user picks one. */
class MeetingSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val title: TextView
    val spinner: Spinner
    /**
     * Null until setAdapter. While it is null, setPlaces adds nothing and the listener receives
     * null for any row.
     */
    private var adapter: PlacesAdapter? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.widget_meeting_spinner, this, true)
        title = findViewById(R.id.meeting_spinner_title)
        spinner = findViewById(R.id.meeting_spinner)
    }

    /**
     * Color.parseColor throws on a malformed primaryColor, so this call throws too.
     */
    fun setEventColors(eventColors: EventColorsDomainModel) = title.setTextColor(Color.parseColor(eventColors.primaryColor))

    fun setTitle(@StringRes titleRes: Int) = title.setText(titleRes)

    fun setAdapter(placesAdapter: PlacesAdapter) {
        adapter = placesAdapter
        spinner.adapter = placesAdapter
    }

    /** The first row picks no place. */
    fun setPlaces(places: List<PelraVanPlaceTagDomainModel>) {
        adapter?.apply {
            clear()
            // The null row shifts every place down by one. For example, places [A, B] become rows
            // null, A, B, so position 2 is B.
            add(null)
            addAll(places)
        }
        // Each refill returns the choice to the no-place row.
        spinner.setSelection(0)
    }

    fun setOnItemSelectedListener(listener: (PelraVanPlaceTagDomainModel?) -> Unit) {
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Maps the row back through the adapter, so row 0 gives null, the same value
            // onNothingSelected passes.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                listener(adapter?.getItem(position))

            override fun onNothingSelected(parent: AdapterView<*>?) = listener(null)
        }
    }
}
