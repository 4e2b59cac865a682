package app.navigation.register;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import app.repository.SettingsRepository;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import events.SchedulerProvider;
import schedulers.SchedulersFacade;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds one error holder per registration form field plus a separate submitError. It also gets the
 * field validation use cases, the settings repository and the schedulers through the constructor.
 */
public final class RegistrationViewModel extends ViewModel {
    public final SchedulersFacade schedulersFacade;
    public final FirstNameValidationUseCase firstNameValidationUseCase;
    public final LastNameValidationUseCase lastNameValidationUseCase;
    public final EmailValidationUseCase emailValidationUseCase;
    public final PasswordValidationUseCase passwordValidationUseCase;
    public final RepeatPasswordValidationUseCase repeatPasswordValidationUseCase;
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final SettingsRepository storageRepository;
    public final CompositeDisposable disposables;
    public final MediatorLiveData firstNameError;
    public final MediatorLiveData lastNameError;
    public final MediatorLiveData emailError;
    public final MediatorLiveData passwordError;
    public final MediatorLiveData repeatPasswordError;
    public final MediatorLiveData credentialsError;
    public final MediatorLiveData submitError;
    public final SchedulerProvider successEvent;
    public final SchedulerProvider errorEvent;

    public RegistrationViewModel(
            SettingsRepository _storageRepository,
            FirstNameValidationUseCase _firstNameValidationUseCase,
            LastNameValidationUseCase _lastNameValidationUseCase,
            EmailValidationUseCase _emailValidationUseCase,
            PasswordValidationUseCase _passwordValidationUseCase,
            RepeatPasswordValidationUseCase _repeatPasswordValidationUseCase,
            CredentialsValidationUseCase _credentialsValidationUseCase,
            SchedulersFacade _schedulersFacade) {
        super();
        this.storageRepository = _storageRepository;
        this.firstNameValidationUseCase = _firstNameValidationUseCase;
        this.lastNameValidationUseCase = _lastNameValidationUseCase;
        this.emailValidationUseCase = _emailValidationUseCase;
        this.passwordValidationUseCase = _passwordValidationUseCase;
        this.repeatPasswordValidationUseCase = _repeatPasswordValidationUseCase;
        this.credentialsValidationUseCase = _credentialsValidationUseCase;
        this.schedulersFacade = _schedulersFacade;
        // Each field gets its own h0_2 instance, so an error posted for one field never replaces
        // another field's error.
        MediatorLiveData liveData = new MediatorLiveData();
        this.firstNameError = liveData;

        liveData = new MediatorLiveData();
        this.lastNameError = liveData;

        liveData = new MediatorLiveData();
        this.emailError = liveData;

        liveData = new MediatorLiveData();
        this.passwordError = liveData;

        liveData = new MediatorLiveData();
        this.repeatPasswordError = liveData;

        liveData = new MediatorLiveData();
        this.credentialsError = liveData;

        liveData = new MediatorLiveData();
        this.submitError = liveData;

        // successEvent and errorEvent are separate instances, so anything observing one never
        // receives the other's events.
        successEvent = new SchedulerProvider();
        errorEvent = new SchedulerProvider();
        // Subscriptions added to disposables are released together in b().
        disposables = new CompositeDisposable();
    }

    /**
     * Clears disposables. A subscription that was never added there is not released by this call.
     */
    @Override
    public final void onCleared() {
        disposables.clear();
    }
}
