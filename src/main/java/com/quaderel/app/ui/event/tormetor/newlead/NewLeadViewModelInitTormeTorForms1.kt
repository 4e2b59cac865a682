/*
 * Keeps only the forms whose id is not 0, in their original order; an empty input gives an empty
 * list.
 */
package com.quaderel.app.ui.event.tormetor.newlead

import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel

internal object NewLeadViewModelInitTormeTorForms1 : (List<TormeTorFormDomainModel>) -> List<TormeTorFormDomainModel> {
    override fun invoke(forms: List<TormeTorFormDomainModel>): List<TormeTorFormDomainModel> =
        forms.filter { it.id != 0 }
}
