package changeemail;

/**
 * The email address was changed (ViewModelCallback kind 14). Stateless; every post shares INSTANCE.
 */
public final class EmailChangedSuccess {
    public static final EmailChangedSuccess INSTANCE = new EmailChangedSuccess();

    private EmailChangedSuccess() {
    }
}
