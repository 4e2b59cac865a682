package com.quaderel.app.ui.event.bravano.details

import singletons.LocationDomainModel

/** A stand picked in the dialog: handed to the dialog's listener, and the dialog closes. */
class `ExhibitorLocationsBottomSheetDialog$onCreateView$1$1$2`(private val dialog: ExhibitorLocationsBottomSheetDialog) : (LocationDomainModel) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(location: LocationDomainModel) {
        (dialog.answerClickListener as ((LocationDomainModel) -> Unit)?)?.invoke(location)
        dialog.dismiss()
    }
}
