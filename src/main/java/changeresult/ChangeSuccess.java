package changeresult;

/**
 * The credentials change went through (ViewModelCallback kind 20). Stateless; every post shares INSTANCE.
 */
public final class ChangeSuccess extends ChangeResult {
    public static final ChangeSuccess INSTANCE = new ChangeSuccess();

    private ChangeSuccess() {
    }
}
