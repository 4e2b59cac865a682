package usecase;

import app.event.domain.EventIdDomainBody;
import app.repository.ModeratorRepository;

import io.reactivex.Observable;

import moderation.ModeratorAccessesDomainModel;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

/**
 * Watches the stored moderator accesses (exhibitors and speakers) of the signed-in user
 * (ModeratorStorage.observeModeratorAccesses): emits again whenever the moderator links or the
 * exhibitor / speaker rows change. Also named app.moderator.ObserveModeratorAccessesUseCase
 * (TormeTorUseCaseFactory) and moderatorusecase.ObserveModeratorAccessesUseCase (UseCaseFactory).
 */
public final class ObserveModeratorAccessesUseCase extends UseCase {

    public final ModeratorRepository repository;

    public ObserveModeratorAccessesUseCase(ModeratorRepository repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    @SuppressWarnings("unchecked")
    public final Observable<ModeratorAccessesDomainModel> execute(EventIdDomainBody body) {
        return applySchedulers((Observable<ModeratorAccessesDomainModel>) repository.observeModeratorAccesses(body));
    }
}
