package contact;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import events.SchedulerProvider;

/**
 * Contact details screen: ViewModelCallback kind 1 posts ContactUpdated into contactUpdated once a save returns.
 */
public final class ContactViewModel extends ViewModel {

    public final SchedulerProvider contactUpdated = new SchedulerProvider();
}
