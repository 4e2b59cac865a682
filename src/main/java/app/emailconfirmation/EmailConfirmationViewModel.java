/*
 * Keeps the state of the email confirmation screen: the settings repository, the use case that
 * resends the confirmation mail, two state holders and two event sources. The click listener runs
 * resend requests through the use case and registers each one in disposables. onCleared makes one
 * final call on disposables when the view model is discarded.
 */
package app.emailconfirmation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.register.model.RegisterRestDomainUseCase;
import app.repository.SettingsRepository;

import events.SchedulerProvider;

public final class EmailConfirmationViewModel extends ViewModel {

    public final SettingsRepository storageRepository;

    public final RegisterRestDomainUseCase resendEmailConfirmationUseCase;

    public final us.a_2 disposables;

    public final h0_2 emailSentState;

    public final h0_2 errorState;

    // region EVENTS
    public final SchedulerProvider resendSuccessEvent;

    public final SchedulerProvider resendErrorEvent;
    // endregion EVENTS

    public EmailConfirmationViewModel(SettingsRepository _storageRepository,
            RegisterRestDomainUseCase _resendEmailConfirmationUseCase) {
        super();
        storageRepository = _storageRepository;
        resendEmailConfirmationUseCase = _resendEmailConfirmationUseCase;
        disposables = new us.a_2(0);
        emailSentState = new h0_2(1);
        errorState = new h0_2(1);
        resendSuccessEvent = new SchedulerProvider();
        resendErrorEvent = new SchedulerProvider();
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }
}
