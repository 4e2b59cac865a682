package tormetor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import events.SchedulerProvider;

/**
 * Lead-form list (TormeTor) screen: the component shown, the network state and error events of its requests, and navigationEvents, where ViewModelCallback kind 3 posts OpenTormeTor after a form is deleted.
 */
public class TormeTorNavigationViewModel extends ViewModel {

    public final SchedulerProvider navigationEvents = new SchedulerProvider();

    public final MutableLiveData componentLiveData = new MutableLiveData();

    public final SchedulerProvider stateProvider = new SchedulerProvider();

    public final SchedulerProvider errorProvider = new SchedulerProvider();
    public leadscanusecases.ObserveTormeTorFormsUseCase observeTormeTorFormsUseCase; // set by the view-model factory; SessionDescriptionFunction kind 4 reads it

    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    @Override
    public void onCleared() {
        disposables.clear();
    }
}
