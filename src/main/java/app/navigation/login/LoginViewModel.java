/*
 * Holds login form state: three error holders (emailErrors, passwordErrors, credentialsErrors) and
 * a password-visibility flag. observeCredentials turns each field's text stream into a Boolean
 * stream through field(), whose callback writes that field's errors, and feeds both streams into
 * the credentials use case, whose output goes to credentialsErrors. togglePasswordVisibility flips
 * the flag in a BehaviorSubject from which passwordVisible is built. The credentials subscription
 * is kept in disposables, and both b() and the start of observeCredentials call its c().
 */
package app.navigation.login;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.internal.util.NotificationLite;

import app.repository.SettingsRepository;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import livedata.LiveDataConverters;
import us.a_2;
import wr.g_2;
import java.util.Arrays;
import io.reactivex.functions.BiFunction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import up.EmailValid;
import up.PasswordValid;
import up.ValidationResult;
import io.reactivex.subjects.BehaviorSubject;

public final class LoginViewModel extends a1_2 {

    public final EmailValidationUseCase emailValidationUseCase;
    public final PasswordValidationUseCase passwordValidationUseCase;
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final SettingsRepository storageRepository;
    public final a_2 disposables;

    public final h0_2 emailErrors;
    public final h0_2 passwordErrors;
    public final h0_2 credentialsErrors;
    public final BehaviorSubject passwordVisibleSubject;
    public final LiveData passwordVisible;

    public LoginViewModel(
            EmailValidationUseCase _emailValidationUseCase,
            PasswordValidationUseCase _passwordValidationUseCase,
            CredentialsValidationUseCase _credentialsValidationUseCase,
            SettingsRepository _storageRepository
    ) {
        g_2.i(_emailValidationUseCase, "_emailValidationUseCase");
        g_2.i(_passwordValidationUseCase, "_passwordValidationUseCase");
        g_2.i(_credentialsValidationUseCase, "_credentialsValidationUseCase");
        g_2.i(_storageRepository, "_storageRepository");

        emailValidationUseCase = _emailValidationUseCase;
        passwordValidationUseCase = _passwordValidationUseCase;
        credentialsValidationUseCase = _credentialsValidationUseCase;
        storageRepository = _storageRepository;
        disposables = new a_2(0);

        emailErrors = new h0_2(1);
        passwordErrors = new h0_2(1);
        credentialsErrors = new h0_2(1);
        passwordVisibleSubject = BehaviorSubject.create();
        // Seeding false means the subject holds a value before any toggle, so the first toggle
        // emits true.
        passwordVisibleSubject.onNext(false);
        // LATEST is RxJava's strategy of keeping only the newest item when downstream falls
        // behind.
        passwordVisible = LiveDataConverters.fromObservable(passwordVisibleSubject, BackpressureStrategy.LATEST);
    }

    @Override
    public final void b() {
        disposables.c();
    }

    public final void togglePasswordVisibility() {
        BehaviorSubject subject = passwordVisibleSubject;
        Object value = subject.getValue();
        Object obj = null;
        // A completed or errored subject yields no Boolean here, and the next line treats that
        // like null.
        if (!NotificationLite.isComplete(value) && !NotificationLite.isError(value)) {
            obj = NotificationLite.getValue(value);
        }
        Boolean bool = (Boolean) obj;
        // Starting from the seeded false, successive calls emit true, false, true; a missing value
        // also gives true.
        subject.onNext(bool != null ? !bool.booleanValue() : true);
    }

    /**
     * Validates the e-mail and password as they change: each field's failure goes to its errors
     * (null once valid), and whether both are valid to credentialsErrors.
     */
    public final void observeCredentials(Observable<String> email, Observable<String> password) {
        // c() runs before the new subscription is added through a(); it is the same c() that b()
        // calls.
        disposables.c();
        Observable<Boolean> emailValid = field(email, emailValidationUseCase::execute, emailErrors, EmailValid.INSTANCE);
        Observable<Boolean> passwordValid = field(password, passwordValidationUseCase::execute, passwordErrors, PasswordValid.INSTANCE);
        disposables.a(credentialsValidationUseCase.execute(Arrays.asList(emailValid, passwordValid))
                .subscribe(credentialsErrors::i));
    }

    /** Whether each value of one field is valid, by its validation use case; its failure, or null, goes to errors. */
    private static Observable<Boolean> field(Observable<String> changes,
            BiFunction<Observable<String>, Function1<ValidationResult, Unit>, Observable<ValidationResult>> validation,
            h0_2 errors, ValidationResult valid) {
        // switchMap drops the validation of an older text when a newer one arrives; each emission
        // of the use case's observable maps to true, and an observable that completes empty gives
        // false. The callback compares by identity with the field's valid singleton, so any other
        // result is stored, while the valid one stores null.
        return changes.switchMap(text -> validation.apply(Observable.just(text), result -> {
            errors.i(result == valid ? null : result);
            return Unit.INSTANCE;
        }).map(result -> true).defaultIfEmpty(false));
    }
}
