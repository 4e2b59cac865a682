package com.quaderel.app.ui.event.privario;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Photo wall (PrivaRio) state: ViewModelCallback kind 4 posts PrivaRioLoading or PrivaRioError into loadingState.
 */
public final class PrivaRioViewModel extends ViewModel {

    public final MutableLiveData loadingState = new MutableLiveData();
}
