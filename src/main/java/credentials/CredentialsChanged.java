package credentials;

/**
 * Credentials were changed; posted by ViewModelCallback kind 20. Stateless; every post shares INSTANCE.
 */
public final class CredentialsChanged {
    public static final CredentialsChanged INSTANCE = new CredentialsChanged();

    private CredentialsChanged() {
    }
}
