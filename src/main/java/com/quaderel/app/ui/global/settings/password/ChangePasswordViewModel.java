/*
 * Validates the three password fields as their text streams change, and sends the change only if
 * the latest combined check passed. observeCredentials must run before validateAndSendNewPassword,
 * because the send reads fieldsValidated and that value is filled only by the credentials
 * subscription. The validity of the old and new passwords is both posted to its own LiveData and
 * pushed into a BehaviorSubject, and the two subjects join the repeat check as inputs to the
 * credentials use case. Every subscription, including each send's callback, goes into one
 * CompositeDisposable that onCleared empties.
 */
package com.quaderel.app.ui.global.settings.password;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.viewmodels.ViewModelCallback;

import com.quaderel.domain.settings.password.ChangePasswordUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

import events.SchedulerProvider;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import up.PasswordValid;

/**
 * Change-password screen: field validation states, the network and loading events, and changePasswordState, where ViewModelCallback kind 21 posts ChangePasswordSuccess.
 */
public final class ChangePasswordViewModel extends ViewModel {

    public final PasswordValidationUseCase passwordValidationUseCase;

    public final RepeatPasswordValidationUseCase repeatPasswordValidationUseCase;

    public final CredentialsValidationUseCase credentialsValidationUseCase;

    public final ChangePasswordUseCase changePasswordUseCase;

    /**
     * networkState and observeScheduler are handed to the ViewModelCallback created for each send.
     */
    public final SchedulerProvider changePasswordState = new SchedulerProvider();

    public final SchedulerProvider networkState = new SchedulerProvider();

    public final SchedulerProvider observeScheduler = new SchedulerProvider();

    public final MutableLiveData oldPasswordValidation = new MutableLiveData();

    public final MutableLiveData newPasswordValidation = new MutableLiveData();

    public final MutableLiveData repeatedPasswordValidation = new MutableLiveData();

    /**
     * Holds null until the combined validation first emits, so a send attempted before then is
     * dropped.
     */
    public final MutableLiveData fieldsValidated = new MutableLiveData();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public ChangePasswordViewModel(PasswordValidationUseCase _passwordValidationUseCase,
            RepeatPasswordValidationUseCase _repeatPasswordValidationUseCase,
            CredentialsValidationUseCase _credentialsValidationUseCase, ChangePasswordUseCase _changePasswordUseCase) {
        Intrinsics.checkNotNullParameter(_passwordValidationUseCase, "_passwordValidationUseCase");
        Intrinsics.checkNotNullParameter(_repeatPasswordValidationUseCase, "_repeatPasswordValidationUseCase");
        Intrinsics.checkNotNullParameter(_credentialsValidationUseCase, "_credentialsValidationUseCase");
        Intrinsics.checkNotNullParameter(_changePasswordUseCase, "_changePasswordUseCase");
        this.passwordValidationUseCase = _passwordValidationUseCase;
        this.repeatPasswordValidationUseCase = _repeatPasswordValidationUseCase;
        this.credentialsValidationUseCase = _credentialsValidationUseCase;
        this.changePasswordUseCase = _changePasswordUseCase;
    }

    /**
     * Validates the fields as they change: each field's validity goes to its LiveData, and
     * fieldsValidated holds whether all three pass (the repeat must equal the new password).
     */
    public final void observeCredentials(Observable<String> oldPassword, Observable<String> newPassword,
            Observable<String> repeatedPassword) {
        // A BehaviorSubject keeps its latest value and replays it to the credentials use case when
        // that use case subscribes.
        BehaviorSubject<Boolean> oldValid = BehaviorSubject.create();
        BehaviorSubject<Boolean> newValid = BehaviorSubject.create();
        disposables.add(passwordValidationUseCase.execute(oldPassword, result -> {
            // The result is compared by identity against the PasswordValid singleton, so any other
            // result counts as invalid.
            boolean valid = result == PasswordValid.INSTANCE;
            oldPasswordValidation.postValue(valid);
            oldValid.onNext(valid);
            return Unit.INSTANCE;
        }).subscribe());
        disposables.add(passwordValidationUseCase.execute(newPassword, result -> {
            boolean valid = result == PasswordValid.INSTANCE;
            newPasswordValidation.postValue(valid);
            newValid.onNext(valid);
            return Unit.INSTANCE;
        }).subscribe());
        // This stream is not subscribed on its own. Its doOnNext posts the repeat's validity only
        // while something subscribes to it, which here is the credentials use case.
        Observable<Boolean> repeatValid = repeatPasswordValidationUseCase.execute(newPassword, repeatedPassword, result -> Unit.INSTANCE)
                .doOnNext(repeatedPasswordValidation::postValue);
        // The three inputs are listed in field order: old, new, repeat.
        disposables.add(credentialsValidationUseCase.execute(Arrays.asList(oldValid, newValid, repeatValid))
                .subscribe(fieldsValidated::postValue));
    }

    /**
     * Sends the change when the fields last passed validation (see observeCredentials).
     */
    public final void validateAndSendNewPassword(String oldPassword, String newPassword, String repeatedPassword) {
        // Comparing with Boolean.TRUE treats both null and false as not validated, and the method
        // then returns without posting any state.
        if (!Boolean.TRUE.equals(fieldsValidated.getValue())) {
            return;
        }
        ViewModelCallback callback = new ViewModelCallback(this, networkState, observeScheduler, 21);
        changePasswordUseCase.execute(oldPassword, newPassword, repeatedPassword).subscribe(callback);
        // Adding the callback lets onCleared dispose of a request that is still running.
        disposables.add(callback);
    }

    @Override
    protected void onCleared() {
        // clear() disposes of every subscription added so far.
        disposables.clear();
    }
}
