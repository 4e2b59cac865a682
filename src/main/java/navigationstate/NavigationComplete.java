package navigationstate;

/**
 * Navigation request done (ViewModelCallback kind 19). Stateless; every post shares INSTANCE.
 */
public final class NavigationComplete {
    public static final NavigationComplete INSTANCE = new NavigationComplete();

    private NavigationComplete() {
    }
}
