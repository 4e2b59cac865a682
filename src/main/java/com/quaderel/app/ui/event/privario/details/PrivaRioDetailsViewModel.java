/*
 * Holds the state of one photo's detail screen. The photo stream is created lazily on the first
 * getPhotoLiveData call. Like, delete and report each build a request body from the three position
 * fields and pass the resulting Single to call. call subscribes, hands the subscription to
 * disposables, sets actionLiveData on success when given a value, and sends any failure to events.
 */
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
import app.privario.navigation.PhotoEmptyState;

import androidx.lifecycle.LiveData;

import io.reactivex.Single;

import privario.DeletePhotoDomainBody;
import privario.ReportPhotoDomainBody;
import privario.UpdatePhotoIsLikedStatusDomainBody;

import events.SchedulerProvider;

import us.a_2;

public final class PrivaRioDetailsViewModel extends ViewModel {

    public final ObservePrivaRioPhotoUseCase observePrivaRioPhotoUseCase;

    public final UpdatePhotoIsLikedStatusUseCase updatePhotoIsLikedStatusUseCase;

    public final ReportPhotoUseCase reportPhotoUseCase;

    public final DeletePhotoUseCase deletePhotoUseCase;
    public final SettingsRepository storageRepository;

    public final a_2 disposables;

    /**
     * The three position fields start at -1 and are public and mutable, so a caller sets them
     * before any request; each request body carries them in the order photo, delete, report.
     */
    public int photoPosition;

    public int deletePosition;

    public int reportPosition;

    public final h0_2 actionLiveData;

    private final Lazy photoLiveData;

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

        // Nothing is built here: the lazy block receives this view model and runs on the first
        // getPhotoLiveData call, and later calls return that same value.
        photoLiveData = LazyKt.lazy(new PhotoViewModel$photoLiveData$2(this));

        // Assigned in the constructor although it is declared further down; being final it must be
        // set here, and the error branch of call relies on it.
        events = new SchedulerProvider();
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }

    public final SchedulerProvider events;

    /** The photo (photo id reportPosition) as stored, with its author, again at each change. */
    public final LiveData getPhotoLiveData() {
        return (LiveData) photoLiveData.getValue();
    }

    /** Likes or unlikes the photo on the server; the stored photo, and so the screen, follows. */
    public final void updatePhotoIsLikedStatus(boolean isLiked) {
        // Passing null as the done value means a successful like change sets no action state, so
        // only a failure surfaces, through events.
        call(updatePhotoIsLikedStatusUseCase.execute(new UpdatePhotoIsLikedStatusDomainBody(photoPosition, deletePosition, reportPosition, isLiked)), null);
    }

    /** Deletes my photo; then the screen closes (PhotoEmptyState). */
    public final void deletePhoto() {
        call(deletePhotoUseCase.execute(new DeletePhotoDomainBody(photoPosition, deletePosition, reportPosition)), PhotoEmptyState.INSTANCE);
    }

    /** Reports the photo; then the screen says so (PhotoReported). */
    public final void reportPhoto() {
        call(reportPhotoUseCase.execute(new ReportPhotoDomainBody(photoPosition, deletePosition, reportPosition)), PhotoReported.INSTANCE);
    }

    /** Runs the request; its success sets the action state when one is given, its failure goes to events. */
    private void call(Single request, Object done) {
        // Only success or failure of the Single matters; the result value itself is ignored, and
        // the subscription that subscribe returns is passed to disposables.a.
        disposables.a(request.subscribe(result -> {
            if (done != null) {
                actionLiveData.setValue(done);
            }
        }, error -> events.handleError((Throwable) error)));
    }
}
