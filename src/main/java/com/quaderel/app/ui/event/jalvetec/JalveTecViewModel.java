package com.quaderel.app.ui.event.jalvetec;

import androidx.lifecycle.ViewModel;
import app.component.usecase.ComponentAvailabilityUseCase;
import jalvetec.LoadJalveTecUseCase;
import jalvetec.ObserveJalveTecUseCase;

// Named only by UseCaseFactory (kind 1); no screen of the tree uses it (the gallery has AudioVisualViewModel): the constructor it calls.
public final class JalveTecViewModel extends ViewModel {

    public JalveTecViewModel(LoadJalveTecUseCase loadJalveTecUseCase, ObserveJalveTecUseCase observeJalveTecUseCase,
            ComponentAvailabilityUseCase componentAvailabilityUseCase) {
    }
}
