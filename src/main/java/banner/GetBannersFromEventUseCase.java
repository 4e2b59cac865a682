/*
 * Reads the event-level banners of an event through BannerStorage.getBannersFromEvent. The Single
 * is wrapped by applySchedulers with the IO and main-thread schedulers given to UseCase.
 */
package banner;

import app.repository.BannerRepository;
import bannerdomain.BannersFromEventDomainBody;
import com.quaderel.data.storage.banner.BannerStorage;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The stored banners of an event.
 */
public final class GetBannersFromEventUseCase extends UseCase {
    public final BannerRepository repository;

    public GetBannersFromEventUseCase(BannerRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        // A null repository throws at construction, before the field is set.
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(BannersFromEventDomainBody body) {
        // A null body throws right away instead of reaching the storage.
        Intrinsics.checkNotNullParameter(body, "body");
        // The cast requires a BannerStorage; any other BannerRepository throws a
        // ClassCastException.
        return applySchedulers(((BannerStorage) repository).getBannersFromEvent(body));
    }
}
