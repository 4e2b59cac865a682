package emailchange;

/** ChangeEmailUseCase's request: the new e-mail and the password the user signs in again with. */
public final class ChangeEmailBody {
    public final String email;
    public final String password;

    public ChangeEmailBody(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
