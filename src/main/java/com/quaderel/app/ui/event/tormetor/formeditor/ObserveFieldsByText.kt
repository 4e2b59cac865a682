/*
 * Runs FormStatementCallable once against the storage's form DAO, passing the filter text, the
 * negated maxCount and a fixed 0, and reports the outcome through callbacks. The Callable is
 * wrapped in a Completable, which becomes a Single that emits true once it completes. The filter
 * use case's schedulers are applied, and the Single is subscribed with
 * ObserveFieldsFromTextSuccess and ObserveFieldsFromTextError.
 */
package com.quaderel.app.ui.event.tormetor.formeditor

import io.reactivex.internal.operators.completable.CompletableFromCallable
import com.quaderel.data.storage.tormetor.TormeTorStorage
import app.priravio.TormeTorFormEditViewModel
import app.mivitia.FormStatementCallable as TormeTorFormStatementCallable

/**
 * The filter string is passed unchanged, and maxCount is negated, so 25 arrives as -25.
 */
class ObserveFieldsByText(private val viewModel: TormeTorFormEditViewModel, private val maxCount: Int) : Function1<String, Unit> {
    /**
     * Each new filter starts its own subscription, and earlier ones are not cancelled here.
     */
    override fun invoke(filter: String) {
        // filterUseCase.repository must be a TormeTorStorage, else the cast throws before
        // subscribing; the subscription joins viewModel.disposables.
        viewModel.disposables.add(
            viewModel.filterUseCase.applySchedulers(
                CompletableFromCallable(
                    TormeTorFormStatementCallable(
                        (viewModel.filterUseCase.tormeTorRepository as TormeTorStorage).tormeTorFormDao,
                        filter,
                        -maxCount,
                        0
                    )
                ).toSingleDefault(true)
            ).subscribe(
                ObserveFieldsFromTextSuccess,
                ObserveFieldsFromTextError
            )
        )
    }
}
