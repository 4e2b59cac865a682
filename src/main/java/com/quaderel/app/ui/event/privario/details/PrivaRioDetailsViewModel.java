package com.quaderel.app.ui.event.privario.details;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import privario.DeletePhotoUseCase;
import privario.ObservePrivaRioPhotoUseCase;
import privario.ReportPhotoUseCase;
import privario.UpdatePhotoIsLikedStatusUseCase;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.repository.SettingsRepository;

import event.SchedulerProvider;

import us.a_2;

public final class PrivaRioDetailsViewModel extends ViewModel {

    public final ObservePrivaRioPhotoUseCase observePrivaRioPhotoUseCase;

    public final UpdatePhotoIsLikedStatusUseCase updatePhotoIsLikedStatusUseCase;

    public final ReportPhotoUseCase reportPhotoUseCase;

    public final DeletePhotoUseCase deletePhotoUseCase;
    public final SettingsRepository storageRepository;

    public final a_2 disposables;

    public int photoPosition;

    public int deletePosition;

    public int reportPosition;

    public final h0_2 actionLiveData;

    public final Lazy photoLiveData;

    /**
     * Positions start at -1, which matches no list index, so no photo, delete target or report
     * target is set until one is assigned.
     */
    public PrivaRioDetailsViewModel(ObservePrivaRioPhotoUseCase _observePrivaRioPhotoUseCase, UpdatePhotoIsLikedStatusUseCase _updatePhotoIsLikedStatusUseCase, ReportPhotoUseCase _reportPhotoUseCase, DeletePhotoUseCase _deletePhotoUseCase, SettingsRepository _storageRepository) {
        super();

        observePrivaRioPhotoUseCase = _observePrivaRioPhotoUseCase;
        updatePhotoIsLikedStatusUseCase = _updatePhotoIsLikedStatusUseCase;
        reportPhotoUseCase = _reportPhotoUseCase;
        deletePhotoUseCase = _deletePhotoUseCase;
        storageRepository = _storageRepository;
        disposables = new a_2(0);
        photoPosition = -1;
        deletePosition = -1;
        reportPosition = -1;
        actionLiveData = new h0_2(1);

        // Built on first access rather than here, so creating the ViewModel does not start
        // observing the photo.
        photoLiveData = LazyKt.lazy(new PhotoViewModel$photoLiveData$2(this));

        events = new SchedulerProvider();
    }

    /**
     * Runs once, when the owner of this ViewModel is finished for good.
     */
    @Override
    public final void onCleared() {
        disposables.c();
    }

    public final SchedulerProvider events;

}
