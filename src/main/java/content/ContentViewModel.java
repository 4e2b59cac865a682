package content;

import androidx.lifecycle.ViewModel;

import data.ContentRepository;

/**
 * A screen's view model that R8 merged into GamificationProvider (kind 1): the first commit holds its factory
 * and no screen that uses it, so it has only what that factory calls.
 */
public final class ContentViewModel extends ViewModel {
    public final ContentRepository contentRepository;

    public ContentViewModel(ContentRepository contentRepository) {
        this.contentRepository = contentRepository;
    }
}
