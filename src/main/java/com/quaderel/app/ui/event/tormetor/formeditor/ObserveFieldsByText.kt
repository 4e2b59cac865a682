package com.quaderel.app.ui.event.tormetor.formeditor

import bt.a_2
import com.quaderel.data.storage.tormetor.TormeTorStorage
import app.priravio.TormeTorFormEditViewModel
import leadscandao.TormeTorFormStatementCallable

/**
 * maxCount goes to the callable negated; maxCount 20 passes -20.
 */
class ObserveFieldsByText(private val viewModel: TormeTorFormEditViewModel, private val maxCount: Int) : Function1<String, Unit> {
    override fun invoke(filter: String) {
        // filterUseCase.repository must be a TormeTorStorage, else the cast throws before
        // subscribing; the subscription joins viewModel.disposables.
        viewModel.disposables.add(
            viewModel.filterUseCase.execute(
                a_2(
                    TormeTorFormStatementCallable(
                        (viewModel.filterUseCase.repository as TormeTorStorage).dao,
                        filter,
                        -maxCount,
                        0
                    )
                ).c(true)
            ).subscribe(
                ObserveFieldsFromTextSuccess,
                ObserveFieldsFromTextError
            )
        )
    }
}
