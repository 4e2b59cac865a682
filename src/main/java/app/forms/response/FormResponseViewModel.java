/*
 * Holds the state of a form response screen. A form id source feeds the observed form through
 * switchMap, and map turns that form into fields built from its JSON config and the entered field
 * values. Field values and errors start empty, Submit starts disabled, and onCleared disposes the
 * subscriptions gathered in disposables. requiredFieldError turns a field's value and flags into a
 * localized message or null.
 */
package app.forms.response;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;

import com.quaderel.wire.R;

import androidx.lifecycle.Transformations;

import events.SchedulerProvider;

import kotlin.text.StringsKt;

import pn.ObserveFormUseCase;
import pn.SubmitFormUseCase;

import app.repository.SettingsRepository;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class FormResponseViewModel extends ViewModel {
    public final Context context;
    public final Gson gson;
    public final SettingsRepository storageRepository;
    public final ObserveFormUseCase observeFormUseCase;
    public final SubmitFormUseCase submitFormUseCase;
    /**
     * Disposed in onCleared, so any subscription added here ends with the view model.
     */
    public final CompositeDisposable disposables;
    public final SchedulerProvider formSubject;
    public final SchedulerProvider submitSubject;
    public final h0_2 formLiveData;
    /**
     * Values set here must be Pairs whose second element is the form id, as FormResponseMapper
     * kind 0 expects.
     */
    public final j0_2 formSource;
    public final LiveData formFields;
    public final LiveData formState;
    public final j0_2 fieldValues;
    public final j0_2 isSubmitting;
    public final j0_2 errors;
    public final MutableLiveData isSubmitEnabled = new MutableLiveData(Boolean.FALSE);

    public FormResponseViewModel(Context _context, Gson _gson, SettingsRepository _storageRepository, ObserveFormUseCase _observeFormUseCase, SubmitFormUseCase _submitFormUseCase) {
        Intrinsics.checkNotNullParameter(_context, "_context");
        Intrinsics.checkNotNullParameter(_gson, "_gson");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_observeFormUseCase, "_observeFormUseCase");
        Intrinsics.checkNotNullParameter(_submitFormUseCase, "_submitFormUseCase");
        this.context = _context;
        this.gson = _gson;
        this.storageRepository = _storageRepository;
        this.observeFormUseCase = _observeFormUseCase;
        this.submitFormUseCase = _submitFormUseCase;
        this.disposables = new CompositeDisposable();
        this.formSubject = new SchedulerProvider();
        this.submitSubject = new SchedulerProvider();
        this.formLiveData = new h0_2(1);
        this.formSource = new j0_2();
        // formSource must be assigned before this line and formFields before the next, because
        // each transformation needs its source when it is created.
        this.formFields = Transformations.switchMap(this.formSource, new FormResponseMapper(this, 0));
        // Transformations.map reruns only when formFields emits, so edits to fieldValues alone do
        // not rebuild the fields; fieldValues is assigned below, before any observer can attach.
        this.formState = Transformations.map(this.formFields, new FormResponseMapper(this, 1));
        this.fieldValues = new j0_2(kotlin.collections.MapsKt.emptyMap());
        // Starts as false: nothing is being submitted, so Submit follows the required fields.
        this.isSubmitting = new j0_2(Boolean.FALSE);
        this.errors = new j0_2(kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * Returns the required-field message only when the field is required, not ignored, and the
     * value is non-null but blank. Example: ("  ", false, true) gives the message, while ("a",
     * false, true), (null, false, true) and ("", true, true) give null.
     */
    public final String requiredFieldError(String value, boolean ignored, boolean required) {
        if (ignored || !required) {
            value = null;
        }
        if (value == null) {
            value = null;
        } else {
            if (!StringsKt.isBlank(value)) {
                value = null;
            }
        }
        if (value != null) {
            return this.context.getString(R.string.field_is_required);
        }
        return null;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.disposables.dispose();
    }
}
