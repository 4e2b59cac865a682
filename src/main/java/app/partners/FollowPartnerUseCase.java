package app.partners;

import app.repository.PartnersRepository;
import schedulers.SchedulersFacade;

// Named only by TormeTorUseCaseFactory (kind 18); no other code and no endpoint says what it does: the constructor it calls.
public final class FollowPartnerUseCase {

    public FollowPartnerUseCase(SchedulersFacade schedulersFacade, PartnersRepository partnersRepository) {
    }
}
