package com.quaderel.app.ui.global.authorize;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.register.model.RegisterDomainBody;
import app.register.model.RegisterRestDomainUseCase;
import app.viewmodels.ViewModelCallback;

import com.quaderel.app.base.networkobserver.NetworkUIModel;
import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithFacebookUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithLinkedInUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithMagicLinkUseCase;
import com.quaderel.domain.authorization.register.RegisterUserUseCase;
import com.quaderel.domain.exceptions.RestApiException;

import dm.LoginUserWithEmailDomainBody;
import dm.LoginUserWithFacebookDomainBody;
import dm.LoginUserWithLinkedInDomainBody;
import dm.LoginUserWithMagicLinkDomainBody;
import events.SchedulerProvider;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import login.MagicLinkDomainBody;
import observers.BaseCallback;
import password.RemindPasswordDomainBody;

/**
 * Signing in and registering, shared by the log-in, registration and GDPR screens: each request's
 * outcome goes to authorizedEvents (SuccessLogin once signed in; Success once a registration is
 * accepted, by ViewModelCallback kind 12, or once the registration screen's Facebook or LinkedIn
 * sign-in signed in), its failure to networkState and its progress to
 * loadingState. The screens read these under their own names (the getters below).
 */
public final class AuthorizationViewModel extends ViewModel {

    public final LoginUserWithEmailUseCase loginUserWithEmailUseCase;
    public final LoginUserWithMagicLinkUseCase loginUserWithMagicLinkUseCase;
    public final RegisterUserUseCase registerUserUseCase;
    /** Sends sign-in links (RestApiManager.sendMagicLink, as EmailConfirmationClickListener resends mails). */
    public final RegisterRestDomainUseCase sendMagicLinkUseCase;
    public final LoginUserWithFacebookUseCase loginUserWithFacebookUseCase;
    public final LoginUserWithLinkedInUseCase loginUserWithLinkedInUseCase;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public final SchedulerProvider<AuthorizationUIModel> authorizedEvents = new SchedulerProvider<>();
    public final SchedulerProvider<NetworkUIModel> networkState = new SchedulerProvider<>();
    public final SchedulerProvider<Boolean> loadingState = new SchedulerProvider<>();
    /** True once a sign-in link was sent to the e-mail asked for. */
    public final SchedulerProvider<Boolean> magicLinkSent = new SchedulerProvider<>();
    /** True once a new password was sent to the e-mail asked for (ForgotPasswordFragment). */
    public final SchedulerProvider<Boolean> passwordReminded = new SchedulerProvider<>();

    /** The e-mail the GDPR screen was opened with. */
    public String initialEmail;
    /** The screen that asked for sign-in (RegisterFragment's source view tag). */
    public ViewTag appId;

    public AuthorizationViewModel(LoginUserWithEmailUseCase loginUserWithEmailUseCase,
            LoginUserWithMagicLinkUseCase loginUserWithMagicLinkUseCase, RegisterUserUseCase registerUserUseCase,
            RegisterRestDomainUseCase sendMagicLinkUseCase, LoginUserWithFacebookUseCase loginUserWithFacebookUseCase,
            LoginUserWithLinkedInUseCase loginUserWithLinkedInUseCase) {
        this.loginUserWithEmailUseCase = loginUserWithEmailUseCase;
        this.loginUserWithMagicLinkUseCase = loginUserWithMagicLinkUseCase;
        this.registerUserUseCase = registerUserUseCase;
        this.sendMagicLinkUseCase = sendMagicLinkUseCase;
        this.loginUserWithFacebookUseCase = loginUserWithFacebookUseCase;
        this.loginUserWithLinkedInUseCase = loginUserWithLinkedInUseCase;
    }

    public LiveData<AuthorizationUIModel> getSuccess() {
        return authorizedEvents;
    }

    public LiveData<AuthorizationUIModel> getAuthorizationEffects() {
        return authorizedEvents;
    }

    public LiveData<NetworkUIModel> getNetworkUI() {
        return networkState;
    }

    public LiveData<NetworkUIModel> getNetworkUIModel() {
        return networkState;
    }

    public LiveData<Boolean> getSchedulersProvider() {
        return loadingState;
    }

    /** acceptedTerms: true after the GDPR screen, null from the log-in screen. */
    public final void loginWithEmail(String email, String password, Boolean acceptedTerms) {
        signIn(loginUserWithEmailUseCase.execute(new LoginUserWithEmailDomainBody(email, password, acceptedTerms)));
    }

    public final void loginWithMagicLink(String token) {
        signIn(loginUserWithMagicLinkUseCase.execute(new LoginUserWithMagicLinkDomainBody(token)));
    }

    public final void register(String firstName, String lastName, String email, String password, Integer eventId) {
        Single request = registerUserUseCase.execute(new RegisterDomainBody(firstName, lastName, email, password, eventId));
        ViewModelCallback callback = new ViewModelCallback(this, networkState, loadingState, 12);
        request.subscribe(callback);
        disposables.add(callback);
    }

    public final void sendMagicLink(String email, Integer eventId) {
        Single request = sendMagicLinkUseCase.applySchedulers(
                ((RestApiManager) sendMagicLinkUseCase.restDomainRepository).sendMagicLink(new MagicLinkDomainBody(email, eventId)));
        BaseCallback callback = new BaseCallback(networkState, loadingState) {
            @Override
            public void onSuccess(Object sent) {
                super.onSuccess(sent);
                magicLinkSent.postValue((Boolean) sent);
            }
        };
        request.subscribe(callback);
        disposables.add(callback);
    }

    /** Asks for a new password by e-mail (RestApiManager.remindPassword), as sendMagicLink sends a link. */
    public final void remindPassword(String email) {
        Single request = sendMagicLinkUseCase.applySchedulers(
                ((RestApiManager) sendMagicLinkUseCase.restDomainRepository).remindPassword(new RemindPasswordDomainBody(email)));
        BaseCallback callback = new BaseCallback(networkState, loadingState) {
            @Override
            public void onSuccess(Object reminded) {
                super.onSuccess(reminded);
                passwordReminded.postValue((Boolean) reminded);
            }
        };
        request.subscribe(callback);
        disposables.add(callback);
    }

    /** What the GDPR screen's consent goes on to: the registration or sign-in it was opened for. */
    public final void authorize(GdprSourceType source) {
        if (source instanceof GdprSourceType.Registration) {
            GdprSourceType.Registration registration = (GdprSourceType.Registration) source;
            register(registration.getFirstName(), registration.getLastName(), registration.getEmail(),
                    registration.getPassword(), registration.getEventId());
        } else if (source instanceof GdprSourceType.EmailLogin) {
            GdprSourceType.EmailLogin login = (GdprSourceType.EmailLogin) source;
            loginWithEmail(login.getEmail(), login.getPassword(), true);
        } else if (source instanceof GdprSourceType.MagicLinkLogin) {
            loginWithMagicLink(((GdprSourceType.MagicLinkLogin) source).getMagicLinkToken());
        } else if (source instanceof GdprSourceType.FacebookLogin) {
            signIn(loginUserWithFacebookUseCase.execute(
                    new LoginUserWithFacebookDomainBody(((GdprSourceType.FacebookLogin) source).getFacebookToken(), true)));
        } else if (source instanceof GdprSourceType.LinkedInLogin) {
            signIn(loginUserWithLinkedInUseCase.execute(
                    new LoginUserWithLinkedInDomainBody(((GdprSourceType.LinkedInLogin) source).getLinkedInToken(), true)));
        }
    }

    /** The Facebook sign-in's token (RegisterFragment's Facebook callback); see socialSignIn. */
    public final void registerWithFacebook(String facebookToken) {
        socialSignIn(loginUserWithFacebookUseCase.execute(new LoginUserWithFacebookDomainBody(facebookToken, null)),
                new GdprSourceType.FacebookLogin(facebookToken));
    }

    /** The LinkedIn sign-in's token (RegisterFragment's result of LinkedInActivity); see socialSignIn. */
    public final void registerWithLinkedIn(String linkedInToken, Integer eventId) {
        socialSignIn(loginUserWithLinkedInUseCase.execute(new LoginUserWithLinkedInDomainBody(linkedInToken, null)),
                new GdprSourceType.LinkedInLogin(linkedInToken));
    }

    /**
     * A sign-in from the registration screen, which closes on Success. A person whom the server
     * doesn't know yet is asked to accept the terms first (its error "gdpr_required"): GdprRequired
     * opens the GDPR screen, whose consent signs in through authorize.
     */
    private void socialSignIn(Single login, GdprSourceType consentFor) {
        BaseCallback callback = new BaseCallback(networkState, loadingState) {
            @Override
            public void onSuccess(Object tokens) {
                super.onSuccess(tokens);
                authorizedEvents.postValue(AuthorizationUIModel.Success.INSTANCE);
            }

            @Override
            public void onError(Throwable error) {
                if (error instanceof RestApiException.RequestException
                        && "gdpr_required".equals(((RestApiException.RequestException) error).getErrors().get(0).getCode())) {
                    loadingState.postValue(false);
                    authorizedEvents.postValue(new AuthorizationUIModel.GdprRequired(consentFor));
                } else {
                    super.onError(error);
                }
            }
        };
        login.subscribe(callback);
        disposables.add(callback);
    }

    private void signIn(Single login) {
        BaseCallback callback = new BaseCallback(networkState, loadingState) {
            @Override
            public void onSuccess(Object tokens) {
                super.onSuccess(tokens);
                authorizedEvents.postValue(AuthorizationUIModel.SuccessLogin.INSTANCE);
            }
        };
        login.subscribe(callback);
        disposables.add(callback);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
