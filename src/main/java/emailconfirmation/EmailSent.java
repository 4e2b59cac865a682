package emailconfirmation;

/**
 * The confirmation email was sent again (ViewModelCallback kind 13). Stateless; every post shares INSTANCE.
 */
public final class EmailSent {
    public static final EmailSent INSTANCE = new EmailSent();

    private EmailSent() {
    }
}
