package com.quaderel.app.ui.event.privario.details;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import privario.ObservePrivaRioPhotoDomainBody;

/**
 * Lazy initializer of PrivaRioDetailsViewModel's photoLiveData: the stored photo whose id the screen
 * set (reportPosition), observed from the database with its author, each change posted; a failure
 * goes to the view model's events.
 */
final class PhotoViewModel$photoLiveData$2 implements Function0<MutableLiveData<Object>> {
    private final PrivaRioDetailsViewModel viewModel;

    PhotoViewModel$photoLiveData$2(PrivaRioDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public MutableLiveData<Object> invoke() {
        MutableLiveData<Object> photo = new MutableLiveData<>();
        viewModel.disposables.a(viewModel.observePrivaRioPhotoUseCase
                .execute(new ObservePrivaRioPhotoDomainBody(viewModel.reportPosition))
                .subscribe(photo::setValue, error -> viewModel.events.handleError((Throwable) error)));
        return photo;
    }
}
