package agendastate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Agenda screen state: ViewModelCallback kind 5 posts AgendaSuccess or AgendaError into resultEvents.
 */
public final class AgendaViewModel extends ViewModel {

    public final MutableLiveData resultEvents = new MutableLiveData();
}
