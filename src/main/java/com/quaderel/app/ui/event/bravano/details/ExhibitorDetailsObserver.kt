/*
 * Stores each ExhibitorDetail it is given in the view model's exhibitor holder, replacing the
 * previous value.
 */
package com.quaderel.app.ui.event.bravano.details

import app.exhibitor2.ExhibitorDetailsViewModel
import bravano.ExhibitorDetail

internal class ExhibitorDetailsObserver(
    private val viewModel: ExhibitorDetailsViewModel
) : Function1<ExhibitorDetail, Unit> {

    override fun invoke(p1: ExhibitorDetail) {
        viewModel.exhibitor.value = p1
    }

}
