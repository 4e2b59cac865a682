package taxidestinations;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Taxi destination picker: ViewModelCallback kind 10 posts the destinations, with an empty (null) entry first, into destinations.
 */
public final class TaxiDestinationsViewModel extends ViewModel {

    public final MutableLiveData destinations = new MutableLiveData();
}
