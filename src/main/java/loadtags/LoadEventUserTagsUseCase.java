package loadtags;

import app.repository.EventsRepository;
import com.quaderel.data.storage.events.EventsStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;
import tags.UserTagsDomainBody;
import threading.IoScheduler;
import usecase.UseCase;

/** The profile tags of an event, loaded from the backend into user_tags. The repository must be the EventsStorage. */
public final class LoadEventUserTagsUseCase extends UseCase {

    public final EventsRepository repository;

    public LoadEventUserTagsUseCase(EventsRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }

    public final Single execute(UserTagsDomainBody body) {
        return applySchedulers(((EventsStorage) this.repository).loadUserTags(body));
    }
}
