package app.privario.navigation;

/** The photo screen's states (PhotoFragment.updateFragmentState): PhotoEmptyState, PhotoReported, PhotoLoginRequired. */
public abstract class PhotoState {
}
