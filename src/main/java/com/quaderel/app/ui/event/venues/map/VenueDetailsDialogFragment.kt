/*
 * Shows one venue's details in a dialog. The venue comes from the "venue" argument, which
 * VenuesMapFragment sets to the tapped marker's tag. The screen view is logged in onAttach with
 * the category's component id and the venue id. The description and website are hidden when
 * missing.
 */
package com.quaderel.app.ui.event.venues.map

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import analytics.AnalyticsTracker
import com.quaderel.app.extension.hide
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.domain.venues.model.VenueDomainModel
import com.quaderel.wire.R
import dagger.android.support.AndroidSupportInjection

/** A venue's pin tapped on the venues' map: its name, address, description and website. */
class VenueDetailsDialogFragment : DialogFragment() {

    /**
     * First read in onAttach, so the "venue" argument must be set before the dialog is shown.
     */
    private val venue by lazy { requireArguments().getSerializable("venue") as VenueDomainModel }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        // The venue id is logged as a string next to the component id of its category.
        AnalyticsTracker.logScreenView(ViewTag.VenueMapLocationViewTag, venue.category.componentId, venue.id.toString())
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_venue_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.venue_details_name_text_view).text = venue.name
        view.findViewById<TextView>(R.id.venue_details_address_text_view).text = venue.address
        // A null or empty value hides its text view instead of showing a blank line.
        showText(view.findViewById(R.id.venue_details_description_text_view), venue.description)
        showText(view.findViewById(R.id.venue_details_website_text_view), venue.websiteUrl)
        view.findViewById<View>(R.id.venue_details_close_button).setOnClickListener { dismiss() }
    }

    private fun showText(text: TextView, value: String?) {
        if (value.isNullOrEmpty()) text.hide() else text.text = value
    }

    companion object {
        /**
         * The tag VenuesMapFragment uses when showing this dialog.
         */
        const val TAG = "VenueDetailsDialogFragment"
    }
}
