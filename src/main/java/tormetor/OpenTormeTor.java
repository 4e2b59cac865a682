package tormetor;

/**
 * Lead form deleted; back to the lead-scan screen (ViewModelCallback kind 3). Stateless; every post shares INSTANCE.
 */
public final class OpenTormeTor {
    public static final OpenTormeTor INSTANCE = new OpenTormeTor();

    private OpenTormeTor() {
    }
}
