package session;

import androidx.lifecycle.ViewModel;

import app.repository.SessionRepository;

/**
 * A screen's view model that R8 merged into GamificationProvider (kind 5): the first commit holds its factory
 * and no screen that uses it, so it has only what that factory calls.
 */
public final class SessionViewModel extends ViewModel {
    public final SessionRepository sessionRepository;

    public SessionViewModel(SessionRepository sessionRepository) {
        this.sessionRepository = sessionRepository;
    }
}
