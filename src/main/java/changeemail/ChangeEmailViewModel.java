/*
 * Runs the change-email screen's request. changeEmail first validates the address on the calling
 * thread and records the outcome in emailValidation. Only then does it send the address and
 * password through changeEmailUseCase. A ViewModelCallback built on this model, networkState and
 * loadingState receives the result. Each callback is kept in disposables, which onCleared clears
 * when the model goes away.
 */
package changeemail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import events.SchedulerProvider;

import app.repository.SettingsRepository;
import app.viewmodels.ViewModelCallback;
import com.quaderel.domain.settings.email.ChangeEmailUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;

import emailchange.ChangeEmailBody;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Unit;
import up.EmailValid;

/**
 * Change-email screen: ViewModelCallback kind 14 posts EmailChangedSuccess into changeEmailResult when the server accepts the new address.
 */
public final class ChangeEmailViewModel extends ViewModel {

    public final SchedulerProvider changeEmailResult = new SchedulerProvider();

    /** Whether the e-mail last sent passed validation. */
    public final MutableLiveData emailValidation = new MutableLiveData();

    /**
     * networkState and loadingState are handed to every ViewModelCallback that changeEmail
     * creates.
     */
    public final SchedulerProvider networkState = new SchedulerProvider();

    public final SchedulerProvider loadingState = new SchedulerProvider();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final SettingsRepository storageRepository;

    public final EmailValidationUseCase emailValidationUseCase;

    public final ChangeEmailUseCase changeEmailUseCase;

    public ChangeEmailViewModel(SettingsRepository storageRepository, EmailValidationUseCase emailValidationUseCase, ChangeEmailUseCase changeEmailUseCase) {
        // A null argument throws a NullPointerException that names the parameter, before any field
        // is set.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storageRepository, "storageRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailValidationUseCase, "emailValidationUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeEmailUseCase, "changeEmailUseCase");
        this.storageRepository = storageRepository;
        this.emailValidationUseCase = emailValidationUseCase;
        this.changeEmailUseCase = changeEmailUseCase;
    }

    /**
     * Validates the new e-mail; a valid one is sent with the password, which the user then signs in
     * with again under the new address.
     */
    public final void changeEmail(String email, String password) {
        // The address counts as valid only when the stream returned by the use case emits at least
        // one item; blockingGet makes changeEmail wait for that count.
        boolean valid = emailValidationUseCase.execute(Observable.just(email), result -> {
            emailValidation.setValue(result == EmailValid.INSTANCE);
            return Unit.INSTANCE;
        }).count().blockingGet() > 0;
        // When validation fails, emailValidation has already been set to false and no request is
        // sent.
        if (!valid) {
            return;
        }
        ViewModelCallback callback = new ViewModelCallback(this, networkState, loadingState, 14);
        // The address is trimmed only here, so the validation above saw it as typed.
        changeEmailUseCase.execute(new ChangeEmailBody(email.trim(), password)).subscribe(callback);
        disposables.add(callback);
    }

    @Override
    protected void onCleared() {
        // Disposes each callback added in changeEmail, so a request still running stops delivering
        // to it.
        disposables.clear();
    }
}
