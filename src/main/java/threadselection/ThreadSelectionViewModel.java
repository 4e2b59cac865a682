package threadselection;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Inbox thread picker: ViewModelCallback kind 16 posts ThreadSelected or ThreadNotSelected into threadLiveData.
 */
public final class ThreadSelectionViewModel extends ViewModel {

    public final MutableLiveData threadLiveData = new MutableLiveData();
}
