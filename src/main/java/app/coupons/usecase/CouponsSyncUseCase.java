/*
 * Use case that holds an EventCouponRepository. Its constructor passes the IoScheduler.get()
 * scheduler, SchedulersFacade.mainThread() and the value 3 to UseCase.
 */
package app.coupons.usecase;

import app.repository.EventCouponRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class CouponsSyncUseCase extends UseCase {

    public final EventCouponRepository eventCouponsRepository;

    public CouponsSyncUseCase(
        EventCouponRepository eventCouponRepository,
        SchedulersFacade schedulersFacade
    ) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 3);
        this.eventCouponsRepository = eventCouponRepository;
    }
}
