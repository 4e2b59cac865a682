/*
 * Decides how to observe the editable draft of a form. When the incoming list is empty, it fetches
 * the stored form by its own id and saves a draft copy through ObserveEditableFormCreateDraft. It
 * then switches to observing that copy with ObserveEditableFormObserve. Otherwise it observes the
 * draft directly under the negated id.
 */
package com.quaderel.data.storage.tormetor

import io.reactivex.Observable
import app.leadform.domain.ObserveEditableLeadFormDomainBody
import tormetor.TormeTorFormWithFieldsDB
import app.tormetor.sync.SwitchFunctionAdapter

internal class ObserveEditableFormSwitch(
	private val storage: TormeTorStorage,
	private val params: ObserveEditableLeadFormDomainBody
) : (List<TormeTorFormWithFieldsDB>) -> Observable<List<TormeTorFormWithFieldsDB>> {
	override fun invoke(it: List<TormeTorFormWithFieldsDB>): Observable<List<TormeTorFormWithFieldsDB>> =
		if (it.isEmpty()) {
			// No draft yet: copy the stored form into a draft, then observe the draft
			storage.tormeTorFormDao.fetchForm(params.tormeTorFormId)
				.doOnSuccess(
					SwitchFunctionAdapter(0, ObserveEditableFormCreateDraft(storage))
				)
				.flatMapObservable(
					SwitchFunctionAdapter(1, ObserveEditableFormObserve(storage, params)) as io.reactivex.functions.Function<Any?, Observable<List<TormeTorFormWithFieldsDB>>>
				)
		} else {
			storage.tormeTorFormDao.observeForm(-params.tormeTorFormId)
		}
}
