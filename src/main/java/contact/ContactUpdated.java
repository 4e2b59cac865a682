package contact;

/**
 * Contact details were saved (ViewModelCallback kind 1). Stateless; every post shares INSTANCE.
 */
public final class ContactUpdated {
    public static final ContactUpdated INSTANCE = new ContactUpdated();

    private ContactUpdated() {
    }
}
