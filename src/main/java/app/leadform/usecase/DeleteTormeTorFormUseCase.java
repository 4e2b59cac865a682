package app.leadform.usecase;

import app.leadform.domain.DeleteTormeTorFormDomainBody;
import app.repository.TormeTorRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Deletes a lead scan form of a component (on the server, then from the local tables; an unsaved
 * form with id 0 only locally). Callers may also pass repository.deleteTormeTorForm(body) to
 * applySchedulers themselves, as TormeTorDialogClickListener does.
 */
public final class DeleteTormeTorFormUseCase extends UseCase {

    public final TormeTorRepository repository;

    public DeleteTormeTorFormUseCase(TormeTorRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        this.repository = _repository;
    }

    public final Single execute(DeleteTormeTorFormDomainBody body) {
        return applySchedulers(this.repository.deleteTormeTorForm(body));
    }
}
