package taxidestinations;

import android.content.Context;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import taxiusecase.GetTaxiDestinationsUseCase;
import taxiusecase.ObserveTaxiDestinationsUseCase;

/**
 * Taxi destination picker: ViewModelCallback kind 10 posts the destinations, with an empty (null) entry first, into destinations.
 */
public final class TaxiDestinationsViewModel extends ViewModel {

    public final MutableLiveData destinations = new MutableLiveData();

    public TaxiDestinationsViewModel(Context context, GetTaxiDestinationsUseCase getTaxiDestinationsUseCase,
            ObserveTaxiDestinationsUseCase observeTaxiDestinationsUseCase) {
    }
}
