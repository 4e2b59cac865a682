package app.navigation.login;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.h0_2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.util.NotificationLite;

import app.repository.SettingsRepository;

import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import livedata.LiveDataExtensions;
import nt.b_2;
import us.a_2;
import wr.g_2;

/**
 * Holds the login form's three validation use cases, the storage repository and the
 * password-visibility state.
 */
public final class LoginViewModel extends a1_2 {

    public final EmailValidationUseCase emailValidationUseCase;
    public final PasswordValidationUseCase passwordValidationUseCase;
    public final CredentialsValidationUseCase credentialsValidationUseCase;
    public final SettingsRepository storageRepository;
    public final a_2 disposables;

    public final h0_2 emailErrors;
    public final h0_2 passwordErrors;
    public final h0_2 credentialsErrors;
    public final b_2 passwordVisibleSubject;
    public final f0_2 passwordVisible;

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
        passwordVisibleSubject = new b_2();
        // Seeded with false so the password starts hidden and the first toggle has a real value to
        // flip.
        passwordVisibleSubject.e(false);
        // LATEST keeps only the newest visibility value when the observer falls behind, which is
        // enough for a show/hide flag.
        passwordVisible = LiveDataExtensions.toLiveData(passwordVisibleSubject, BackpressureStrategy.LATEST);
    }

    @Override
    public final void b() {
        disposables.c();
    }

    public final void togglePasswordVisibility() {
        b_2 subject = passwordVisibleSubject;
        Object value = subject.a.get();
        Object obj = null;
        // A completed or failed subject holds a terminal notification, not a Boolean, so obj stays
        // null in that case.
        if (!NotificationLite.isComplete(value) && !NotificationLite.isError(value)) {
            obj = NotificationLite.getValue(value);
        }
        Boolean bool = (Boolean) obj;
        // A null read counts as hidden and the result is true. Unboxing the null directly would
        // throw.
        subject.e(bool != null ? !bool.booleanValue() : true);
    }
}
