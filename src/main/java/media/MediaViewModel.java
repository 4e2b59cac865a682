package media;

import androidx.lifecycle.ViewModel;

import remote.RemoteSource;

/**
 * A screen's view model that R8 merged into GamificationProvider (kind 4): the first commit holds its factory
 * and no screen that uses it, so it has only what that factory calls.
 */
public final class MediaViewModel extends ViewModel {
    public final RemoteSource remoteSource;

    public MediaViewModel(RemoteSource remoteSource) {
        this.remoteSource = remoteSource;
    }
}
