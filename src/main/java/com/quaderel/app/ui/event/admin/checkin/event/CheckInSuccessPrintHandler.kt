/*
 * Decides whether to print a badge after a check-in. When the event's badge config enables
 * printing, it prints the user's badge through the printer service; otherwise it emits false
 * without touching the printer.
 */
package com.quaderel.app.ui.event.admin.checkin.event

import checkin.CheckInUserData
import app.factory.BookingOnBoardingDialogFragmentModule as CheckInViewModel
import badge.EventBadgeConfig
import com.quaderel.app.services.printer.PrinterService
import io.reactivex.Single

internal class CheckInSuccessPrintHandler(
    private val viewModel: CheckInViewModel,
    private val checkInUserData: CheckInUserData
) : (EventBadgeConfig) -> Single<Boolean> {

    override fun invoke(config: EventBadgeConfig): Single<Boolean> {
        return if (config.printEnabled) {
            val printerUseCase = viewModel.printerUseCase
            // The print runs with the use case's schedulers, and its Boolean is passed on
            // unchanged.
            printerUseCase.applySchedulers(
                (printerUseCase.printerRepository as PrinterService).print(
                    checkInUserData.user,
                    checkInUserData.eventTicketReservation
                )
            )
        } else {
            Single.just(false)
        }
    }
}
