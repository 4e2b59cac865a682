package threadselection;

/**
 * No inbox thread was picked (ViewModelCallback kind 16). Stateless; every post shares INSTANCE.
 */
public final class ThreadNotSelected {
    public static final ThreadNotSelected INSTANCE = new ThreadNotSelected();

    private ThreadNotSelected() {
    }
}
