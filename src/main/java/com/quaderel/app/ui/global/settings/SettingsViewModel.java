package com.quaderel.app.ui.global.settings;

import androidx.lifecycle.ViewModel;

import com.quaderel.domain.authorization.DeleteAccountUseCase;

import events.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;
import observers.BaseCallback;

/**
 * The settings screen's own work: deleting the account. networkState and loadingState take the
 * request's errors and progress; accountDeleted fires once the server has removed the user and the
 * session is forgotten.
 */
public final class SettingsViewModel extends ViewModel {

    public final DeleteAccountUseCase deleteAccountUseCase;

    public final SchedulerProvider networkState = new SchedulerProvider();

    public final SchedulerProvider loadingState = new SchedulerProvider();

    public final SchedulerProvider accountDeleted = new SchedulerProvider();

    public final CompositeDisposable disposables = new CompositeDisposable();

    public SettingsViewModel(DeleteAccountUseCase _deleteAccountUseCase) {
        Intrinsics.checkNotNullParameter(_deleteAccountUseCase, "_deleteAccountUseCase");
        this.deleteAccountUseCase = _deleteAccountUseCase;
    }

    public final void deleteAccount() {
        BaseCallback observer = new BaseCallback(networkState, loadingState) {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                accountDeleted.postValue(result);
            }
        };
        deleteAccountUseCase.execute().subscribe(observer);
        disposables.add(observer);
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
