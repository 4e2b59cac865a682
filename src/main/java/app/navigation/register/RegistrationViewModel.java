/*
 * Validates the first registration step as the user types. Each text field's stream runs through
 * its own validation use case, and the outcome is written as a RegisterUIModel into that field's
 * holder. The five resulting true/false streams go to the credentials use case, and its result
 * becomes the next button's enabled or disabled listener in credentialsError. The single resulting
 * subscription is kept in disposables, and c() is called on it both before each new observation
 * and in b().
 */
package app.navigation.register;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;

import app.repository.SettingsRepository;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import com.quaderel.app.ui.global.authorize.register.RegisterFragmentClickListenerDisabled;
import com.quaderel.app.ui.global.authorize.register.RegisterFragmentClickListenerEnabled;
import com.quaderel.app.ui.global.authorize.register.RegisterUIModel;

import events.SchedulerProvider;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import schedulers.SchedulersFacade;
import up.EmailValid;
import up.FirstNameValid;
import up.LastNameValid;
import up.PasswordValid;
import up.ValidationResult;
import us.a_2;

public final class RegistrationViewModel extends a1_2 {
    public final SchedulersFacade schedulersFacade;
    public final FirstNameValidationUseCase firstNameValidationUseCase;
    public final LastNameValidationUseCase lastNameValidationUseCase;
    public final EmailValidationUseCase emailValidationUseCase;
    public final PasswordValidationUseCase passwordValidationUseCase;
    public final RepeatPasswordValidationUseCase repeatPasswordValidationUseCase;
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final SettingsRepository storageRepository;
    /**
     * Holds the combined validation subscription added in observeFirstStepRegistration; c() is
     * called on it before every new subscription and in b().
     */
    public final a_2 disposables;
    /**
     * Each field holder receives, through i(), either the field's no-error model or its error
     * model.
     */
    public final h0_2 firstNameError;
    public final h0_2 lastNameError;
    public final h0_2 emailError;
    public final h0_2 passwordError;
    public final h0_2 repeatPasswordError;
    /**
     * Unlike the other holders, this one receives a click-listener state (enabled or disabled)
     * rather than an error model.
     */
    public final h0_2 credentialsError;
    public final h0_2 submitError;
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
        // Each holder gets its own new instance; the local variable is reused only to build them
        // one after another.
        h0_2 liveData = new h0_2(1);
        this.firstNameError = liveData;

        liveData = new h0_2(1);
        this.lastNameError = liveData;

        liveData = new h0_2(1);
        this.emailError = liveData;

        liveData = new h0_2(1);
        this.passwordError = liveData;

        liveData = new h0_2(1);
        this.repeatPasswordError = liveData;

        liveData = new h0_2(1);
        this.credentialsError = liveData;

        liveData = new h0_2(1);
        this.submitError = liveData;

        successEvent = new SchedulerProvider();
        errorEvent = new SchedulerProvider();
        disposables = new a_2(0);
    }

    @Override
    public final void b() {
        // Calls c() on disposables, the same step observeFirstStepRegistration takes before
        // subscribing anew.
        disposables.c();
    }

    /**
     * Validates the form as its fields change. Each field's validation use case puts the field's
     * state in its holder: its error, or the field's *EmptyError state, which shows none, once valid.
     * Whether all five fields are valid goes to credentialsError: the next button enabled or not.
     */
    public final void observeFirstStepRegistration(Observable<String> firstName, Observable<String> lastName,
            Observable<String> email, Observable<String> password, Observable<String> repeatPassword) {
        // Calls c() on disposables first, as b() does, so a repeated call acts on the earlier
        // subscription before the new one is added.
        disposables.c();
        // Each text field is paired with the result object that means valid, plus the no-error and
        // error models to show for it.
        Observable<Boolean> firstNameValid = field(firstName, firstNameValidationUseCase::execute, firstNameError,
                FirstNameValid.INSTANCE, RegisterUIModel.FirstNameEmptyError.INSTANCE, RegisterUIModel.FirstNameError.INSTANCE);
        Observable<Boolean> lastNameValid = field(lastName, lastNameValidationUseCase::execute, lastNameError,
                LastNameValid.INSTANCE, RegisterUIModel.LastNameEmptyError.INSTANCE, RegisterUIModel.LastNameError.INSTANCE);
        Observable<Boolean> emailValid = field(email, emailValidationUseCase::execute, emailError,
                EmailValid.INSTANCE, RegisterUIModel.EmailEmptyError.INSTANCE, RegisterUIModel.EmailInvalidError.INSTANCE);
        Observable<Boolean> passwordValid = field(password, passwordValidationUseCase::execute, passwordError,
                PasswordValid.INSTANCE, RegisterUIModel.PasswordEmptyError.INSTANCE, RegisterUIModel.PasswordLengthError.INSTANCE);
        // Its callback always shows the mismatch error, whatever result it gets; the no-error
        // state is shown only from doOnNext when the use case emits true, and a false emission
        // shows nothing more.
        Observable<Boolean> repeatPasswordValid = repeatPasswordValidationUseCase.execute(password, repeatPassword,
                result -> show(repeatPasswordError, RegisterUIModel.RepeatPasswordError.INSTANCE))
                .doOnNext(matches -> {
                    if (matches) {
                        show(repeatPasswordError, RegisterUIModel.RepeatPasswordEmptyError.INSTANCE);
                    }
                });
        // Only the credentials use case's result is subscribed and added to disposables; the five
        // field streams are reached only through it. allValid true sets the enabled listener,
        // false the disabled one.
        disposables.a(credentialsValidationUseCase.execute(
                Arrays.asList(firstNameValid, lastNameValid, emailValid, passwordValid, repeatPasswordValid))
                .subscribe(allValid -> credentialsError.i(allValid
                        ? RegisterFragmentClickListenerEnabled.INSTANCE : RegisterFragmentClickListenerDisabled.INSTANCE)));
    }

    /**
     * Whether each value of one field is valid, by its validation use case (which passes only valid
     * ones on); its result is shown in state: noError once valid, error otherwise.
     */
    private static Observable<Boolean> field(Observable<String> changes,
            BiFunction<Observable<String>, Function1<ValidationResult, Unit>, Observable<ValidationResult>> validation,
            h0_2 state, ValidationResult valid, RegisterUIModel noError, RegisterUIModel error) {
        // switchMap starts a fresh check for each new text and drops the check of the previous
        // value, so typing "Jo" then "Joe" leaves only the "Joe" result in effect. Each check gets
        // a one-value stream; any emission maps to true, and a check that emits nothing becomes
        // false through defaultIfEmpty. The result is compared with valid by identity, so any
        // other object shows the error.
        return changes.switchMap(text -> validation.apply(Observable.just(text), result -> show(state, result == valid ? noError : error))
                .map(result -> true).defaultIfEmpty(false));
    }

    /**
     * Returns Unit so the call can serve as the body of a Kotlin Function1 callback.
     */
    private static Unit show(h0_2 state, RegisterUIModel value) {
        state.i(value);
        return Unit.INSTANCE;
    }
}
