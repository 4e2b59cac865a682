/*
 * Handles a click in the form editor by asking storage to add a field to the editable form, built
 * from the selected form and the current field count. It parks the subscription in the view
 * model's disposables.
 */
package com.quaderel.app.ui.event.tormetor.formeditor;

import android.view.View;

import app.leadform.domain.AddNewFieldToLeadFormDomainBody;

import app.tormetor.TormeTorListUseCase;

import app.priravio.FunctionWrapper;
import app.priravio.TormeTorFormEditViewModel;

import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import kotlin.Pair;

import io.reactivex.Single;

import events.FormSelectedEvent;

import kotlin.jvm.internal.Intrinsics;

public final class AddNewFieldClickListener implements View.OnClickListener {
    public final TormeTorFormEditFragment fragment;

    public AddNewFieldClickListener(TormeTorFormEditFragment fragment) {
        this.fragment = fragment;
    }

    // Appends a new field to the selected form, placed after the fields already shown.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TormeTorFormEditFragment editFragment = this.fragment;
        Intrinsics.checkNotNullParameter(editFragment, "this$0");
        TormeTorFormEditViewModel viewModel = editFragment.getViewModel();
        // formPair may be unset, its second element null, or the event's value null; each case
        // leaves order at 0.
        Pair pair = (Pair) viewModel.formPair.getValue();
        int order = 0;
        if (pair != null) {
            FormSelectedEvent formSelectedEvent = (FormSelectedEvent) pair.getSecond();
            if (formSelectedEvent != null) {
                TormeTorFormDomainModel tormeTorFormDomainModel = (TormeTorFormDomainModel) formSelectedEvent.value;
                if (tormeTorFormDomainModel != null) {
                    // order holds the selected form's id here, not a position.
                    order = tormeTorFormDomainModel.id;
                }
            }
        }
        // No field list counts as 0 fields; with three fields shown, the body receives 3.
        List list = (List) viewModel.formFields.getValue();
        int size = 0;
        if (list != null) {
            size = list.size();
        }
        AddNewFieldToLeadFormDomainBody addNewFieldToLeadFormDomainBody = new AddNewFieldToLeadFormDomainBody(size, order);
        TormeTorListUseCase tormeTorListUseCase = viewModel.tormeTorListUseCase;
        tormeTorListUseCase.getClass();
        // The repository is cast to TormeTorStorage, so any other repository type throws
        // ClassCastException before anything is sent.
        Single single = tormeTorListUseCase.applySchedulers(((TormeTorStorage) tormeTorListUseCase.tormeTorRepository).addNewFieldToEditableForm(addNewFieldToLeadFormDomainBody));
        // Success and error go to shared singleton handlers; this listener does not write the
        // returned value back.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new FunctionWrapper(13, AddNewFieldSuccess.INSTANCE), new FunctionWrapper(14, AddNewFieldError.INSTANCE));
        single.subscribe(observer);
        viewModel.disposables.add(observer);
    }
}
