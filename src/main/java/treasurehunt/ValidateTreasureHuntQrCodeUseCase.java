/*
 * Wraps the remote API's treasure-hunt QR validation Single with the base class's schedulers. The
 * request is given the IO scheduler and the main-thread scheduler passed to super.
 */
package treasurehunt;

import remote.LeadScanRemoteApi;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Checks a scanned treasure-hunt QR code with the backend (POST .../treasure_hunt/{qr_uuid}).
 */
public final class ValidateTreasureHuntQrCodeUseCase extends UseCase {
    public final LeadScanRemoteApi repository;

    public ValidateTreasureHuntQrCodeUseCase(SchedulersFacade schedulers, LeadScanRemoteApi _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        // A null API throws NullPointerException at construction.
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(TreasureHuntQrCodeDomainBody body) {
        // A null body throws NullPointerException before the remote call is made.
        Intrinsics.checkNotNullParameter(body, "body");
        return applySchedulers(repository.validateTreasureHuntQrCode(body));
    }
}
