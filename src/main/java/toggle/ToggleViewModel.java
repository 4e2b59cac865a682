package toggle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds one switch state: ViewModelCallback kind 17 posts the Boolean the server returned into toggleLiveData.
 */
public final class ToggleViewModel extends ViewModel {

    public final MutableLiveData toggleLiveData = new MutableLiveData();
}
