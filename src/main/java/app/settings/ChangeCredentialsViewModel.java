/*
 * View model for changing credentials. It keeps four injected use cases and a set of observable
 * holders for loading, error messages and one-off events. The constructor passes each use case to
 * g_2.i with its parameter name before storing it. The b override calls c on dismissEvent.
 */
package app.settings;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.settings.email.ChangeEmailUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;

import events.SchedulerProvider;

import us.a_2;

import wr.g_2;

public final class ChangeCredentialsViewModel extends a1_2 {

    public final EmailValidationUseCase _emailValidationUseCase;

    public final PasswordValidationUseCase _passwordValidationUseCase;

    public final ChangeEmailUseCase changeEmailUseCase;

    public final CredentialsValidationUseCase credentialsValidationUseCase;

    /**
     * One j0_2 holder per error kind (credentials, email, password). Each is created empty with
     * the view model.
     */
    public final j0_2 credentialsErrorMessage = new j0_2();

    public final a_2 dismissEvent = new a_2(0);

    public final j0_2 emailErrorMessage = new j0_2();

    /**
     * The emailErrorEvent, passwordErrorEvent and resultEvents fields are SchedulerProvider
     * instances despite their names, each created fresh per view model.
     */
    public final SchedulerProvider emailErrorEvent = new SchedulerProvider();

    /**
     * Created with the argument 1 rather than empty, unlike the j0_2 holders.
     */
    public final h0_2 loadingState = new h0_2(1);

    public final SchedulerProvider passwordErrorEvent = new SchedulerProvider();

    public final j0_2 passwordErrorMessage = new j0_2();
    public final SchedulerProvider resultEvents = new SchedulerProvider();

    public ChangeCredentialsViewModel(PasswordValidationUseCase _passwordValidationUseCase, EmailValidationUseCase _emailValidationUseCase, CredentialsValidationUseCase _credentialsValidationUseCase, ChangeEmailUseCase _changeEmailUseCase) {
        g_2.i(_passwordValidationUseCase, "_passwordValidationUseCase");
        g_2.i(_emailValidationUseCase, "_emailValidationUseCase");
        g_2.i(_credentialsValidationUseCase, "_credentialsValidationUseCase");
        g_2.i(_changeEmailUseCase, "_changeEmailUseCase");
        this._passwordValidationUseCase = _passwordValidationUseCase;
        this._emailValidationUseCase = _emailValidationUseCase;
        this.credentialsValidationUseCase = _credentialsValidationUseCase;
        this.changeEmailUseCase = _changeEmailUseCase;
    }

    /**
     * Overrides the a1_2 hook b. Its only action is calling c on dismissEvent.
     */
    @Override
    public final void b() {
        this.dismissEvent.c();
    }
}
