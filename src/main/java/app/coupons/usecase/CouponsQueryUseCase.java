/*
 * Use case that holds an EventCouponRepository. Its constructor passes the IoScheduler.get()
 * scheduler, SchedulersFacade.mainThread() and the value 1 to UseCase.
 */
package app.coupons.usecase;

import app.repository.EventCouponRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class CouponsQueryUseCase extends UseCase {

    public final EventCouponRepository eventCouponsRepository;

    public CouponsQueryUseCase(
        EventCouponRepository eventCouponRepository,
        SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        this.eventCouponsRepository = eventCouponRepository;
    }
}
