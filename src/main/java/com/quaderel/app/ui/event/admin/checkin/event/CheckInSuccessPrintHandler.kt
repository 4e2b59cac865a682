package com.quaderel.app.ui.event.admin.checkin.event

import agenda.CheckInUserData
import badgeconfig.EventBadgeConfig
import com.quaderel.app.services.printer.PrinterService
import io.reactivex.Single

/**
 * Runs after a successful check-in, with the event's badge config, to decide whether a badge is
 * printed.
 */
internal class CheckInSuccessPrintHandler(
    private val viewModel: CheckInViewModel,
    private val checkInUserData: CheckInUserData
) : (EventBadgeConfig) -> Single<Boolean> {

    override fun invoke(config: EventBadgeConfig): Single<Boolean> {
        // When printing is disabled this emits false without touching the printer. Otherwise the
        // cast throws ClassCastException unless the repository is a PrinterService.
        return if (config.printEnabled) {
            val printerUseCase = viewModel.printerUseCase
            printerUseCase.execute(
                (printerUseCase.repository as PrinterService).print(
                    checkInUserData.user,
                    checkInUserData.eventTicketReservation
                )
            )
        } else {
            Single.just(false)
        }
    }
}
