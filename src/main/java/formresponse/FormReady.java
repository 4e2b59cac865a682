package formresponse;

/**
 * The form response was sent (ViewModelCallback kind 2). Stateless; every post shares INSTANCE.
 */
public final class FormReady {
    public static final FormReady INSTANCE = new FormReady();

    private FormReady() {
    }
}
