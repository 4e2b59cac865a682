/*
 * Runs SetDefaultCallable once against the storage's form DAO, passing the custom flag and the
 * negated maxCount, and reports the outcome through callbacks. The Callable is wrapped in a
 * Completable, which becomes a Single that emits true once it completes. The use case's schedulers
 * are applied, and the Single is subscribed with ObserveFieldsFromDefaultSuccess and
 * ObserveFieldsFromDefaultError.
 */
package com.quaderel.app.ui.event.tormetor.formeditor

import io.reactivex.internal.operators.completable.CompletableFromCallable
import com.quaderel.data.storage.tormetor.TormeTorStorage
import app.priravio.TormeTorFormEditViewModel
import app.mivitia.SetDefaultCallable as TormeTorFormSetDefaultCallable

/**
 * maxCount is negated before it reaches the callable; for example, 25 arrives as -25.
 */
class ObserveFieldsByDefault(private val viewModel: TormeTorFormEditViewModel, private val maxCount: Int) : Function1<Boolean, Unit> {
    /**
     * Each call adds a new subscription and does not cancel earlier ones.
     */
    override fun invoke(custom: Boolean) {
        // syncUseCase.repository must be a TormeTorStorage, else the cast throws before
        // subscribing; the subscription joins viewModel.disposables.
        viewModel.disposables.add(
            viewModel.syncUseCase.applySchedulers(
                CompletableFromCallable(
                    TormeTorFormSetDefaultCallable(
                        (viewModel.syncUseCase.tormeTorRepository as TormeTorStorage).tormeTorFormDao,
                        custom,
                        -maxCount
                    )
                ).toSingleDefault(true)
            ).subscribe(
                ObserveFieldsFromDefaultSuccess,
                ObserveFieldsFromDefaultError
            )
        )
    }
}
