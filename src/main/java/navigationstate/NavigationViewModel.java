package navigationstate;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import events.SchedulerProvider;

/**
 * ViewModelCallback kind 19 posts NavigationComplete into navigationEvents when the request returns.
 */
public final class NavigationViewModel extends ViewModel {

    public final SchedulerProvider navigationEvents = new SchedulerProvider();
}
