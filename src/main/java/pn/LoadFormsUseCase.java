package pn;

import com.quaderel.data.storage.forms.FormsStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Loads a form component's forms from the server into storage. Callers build the request from the
 * storage (FormsStorage.loadForms) and hand it to execute; true once the forms are stored.
 */
public final class LoadFormsUseCase extends UseCase {

    public final FormsStorage formsStorage;

    public LoadFormsUseCase(FormsStorage _formsStorage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.formsStorage = _formsStorage;
    }

    @SuppressWarnings("unchecked")
    public final Single<Boolean> execute(Single loaded) {
        return applySchedulers((Single<Boolean>) loaded);
    }
}
