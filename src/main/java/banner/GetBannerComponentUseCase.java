/*
 * Reads an event's banner component through BannerStorage.getBannerComponentForEvent. The Single
 * is passed to applySchedulers with the IO and main-thread schedulers given to UseCase.
 */
package banner;

import app.repository.BannerRepository;
import com.quaderel.data.storage.banner.BannerStorage;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * The banner component of an event, from the device.
 */
public final class GetBannerComponentUseCase extends UseCase {
    public final BannerRepository repository;

    public GetBannerComponentUseCase(BannerRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        // A null repository throws here at construction rather than later in execute.
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(int eventId) {
        // The repository must be a BannerStorage; another implementation fails with a
        // ClassCastException.
        return applySchedulers(((BannerStorage) repository).getBannerComponentForEvent(eventId));
    }
}
