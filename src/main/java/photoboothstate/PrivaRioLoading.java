package photoboothstate;

/**
 * Photo wall (PrivaRio) request finished: ViewModelCallback kind 4 posts it on every response. Stateless; every post shares INSTANCE.
 */
public final class PrivaRioLoading {
    public static final PrivaRioLoading INSTANCE = new PrivaRioLoading();

    private PrivaRioLoading() {
    }
}
