/*
 * Asks BannerStorage.loadBanners to fetch a component's banners for an event, using the event and
 * component ids in EventDomainBody. The resulting Single is wrapped by applySchedulers with the IO
 * and main-thread schedulers.
 */
package banner;

import app.repository.BannerRepository;
import bannerdomain.EventDomainBody;
import com.quaderel.data.storage.banner.BannerStorage;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Fetches an event's banners from the backend into the device.
 */
public final class LoadBannersUseCase extends UseCase {
    public final BannerRepository repository;

    public LoadBannersUseCase(BannerRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        // A null repository throws when the use case is built.
        repository = _repository;
    }

    public final Single execute(EventDomainBody body) {
        // A null body throws before any request is made.
        Intrinsics.checkNotNullParameter(body, "body");
        return applySchedulers(((BannerStorage) repository).loadBanners(body));
    }
}
