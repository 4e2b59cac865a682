package app.partners;

import app.repository.PartnersRepository;
import schedulers.SchedulersFacade;

// Named only by TormeTorUseCaseFactory (kind 19); no other code and no endpoint says what it does: the constructor it calls.
public final class UnfollowPartnerUseCase {

    public UnfollowPartnerUseCase(SchedulersFacade schedulersFacade, PartnersRepository partnersRepository) {
    }
}
