package com.quaderel.app.ui.event.tormetor.formeditor

import bt.a_2
import com.quaderel.data.storage.tormetor.TormeTorStorage
import app.priravio.TormeTorFormEditViewModel
import leadscandao.TormeTorFormSetDefaultCallable

/**
 * maxCount goes to the callable negated; maxCount 20 passes -20.
 */
class ObserveFieldsByDefault(private val viewModel: TormeTorFormEditViewModel, private val maxCount: Int) : Function1<Boolean, Unit> {
    override fun invoke(custom: Boolean) {
        // syncUseCase.repository must be a TormeTorStorage, else the cast throws before
        // subscribing; the subscription joins viewModel.disposables.
        viewModel.disposables.add(
            viewModel.syncUseCase.execute(
                a_2(
                    TormeTorFormSetDefaultCallable(
                        (viewModel.syncUseCase.repository as TormeTorStorage).dao,
                        custom,
                        -maxCount
                    )
                ).c(true)
            ).subscribe(
                ObserveFieldsFromDefaultSuccess,
                ObserveFieldsFromDefaultError
            )
        )
    }
}
