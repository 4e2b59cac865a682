/*
 * Use case that holds a PrinterRepository. Its constructor hands UseCase the IoScheduler.get()
 * scheduler, SchedulersFacade.mainThread() and the value 2.
 */
package app.checkin.usecase;

import printer.PrinterRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class PrinterStatusUseCase extends UseCase {

    public final PrinterRepository printerRepository;

    public PrinterStatusUseCase(
        PrinterRepository printerRepository,
        SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.printerRepository = printerRepository;
    }
}
