/*
 * Ignores the list it receives and returns an Observable of the form stored under the negated
 * params.tormeTorFormId, so for an id of 7 it observes form -7.
 */
package com.quaderel.data.storage.tormetor

import io.reactivex.Observable
import app.leadform.domain.ObserveEditableLeadFormDomainBody
import tormetor.TormeTorFormWithFieldsDB

internal class ObserveEditableFormObserve(
	private val storage: TormeTorStorage,
	private val params: ObserveEditableLeadFormDomainBody
) : (List<TormeTorFormWithFieldsDB>) -> Observable<List<TormeTorFormWithFieldsDB>> {
	override fun invoke(it: List<TormeTorFormWithFieldsDB>): Observable<List<TormeTorFormWithFieldsDB>> =
		storage.tormeTorFormDao.observeForm(-params.tormeTorFormId)
}
