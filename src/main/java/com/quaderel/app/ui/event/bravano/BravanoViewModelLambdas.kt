package com.quaderel.app.ui.event.bravano

import bravano.BravanoDomainBody
import com.quaderel.app.ui.UIMapper
import com.quaderel.data.storage.bravano.ExhibitorStorage
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import timber.log.Timber

/*
 * The lambdas of BravanoViewModel, under the names javac gave them.
 */

/**
 * The availability check's answer: the component's exhibitors are observed; those not stored yet
 * are loaded from the server, a failure going to errorEvent (the list's retry).
 */
class `BravanoViewModel$loadBravano$1`(
    private val viewModel: BravanoViewModel,
    private val component: ComponentDomainModel
) : (Any?) -> Unit {
    override fun invoke(loaded: Any?) {
        viewModel.bravanoLiveData.l(component)
        if (loaded != true) {
            val useCase = viewModel.loadBravanoUseCase
            viewModel.disposables.add(
                useCase.applySchedulers((useCase.bravanoRepository as ExhibitorStorage).loadBravano(BravanoDomainBody(component.eventId, component.id)))
                    .subscribe({ }, { viewModel.errorEvent.handleError(it) })
            )
        }
    }
}

class `BravanoViewModel$loadBravano$2` private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) = Timber.e(error as Throwable)

    companion object {
        @JvmField
        val a = `BravanoViewModel$loadBravano$2`()
    }
}

/** The stored exhibitors as the list shows them: the VIP ones first, each group by name, under their sections. */
class `BravanoViewModel$observeBravanoFromComponent$1`(private val viewModel: BravanoViewModel) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(bravano: Any?): Any? =
        UIMapper.toExhibitorListItems(bravano as List<ExhibitorDomainModel>, viewModel.context, true)
}
