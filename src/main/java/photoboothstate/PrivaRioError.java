/*
 * Wraps the throwable of a failed photo wall request as a value object whose equality, hash and
 * text all follow the wrapped error.
 */
package photoboothstate;

/**
 * Photo wall (PrivaRio) request failed (ViewModelCallback kind 4).
 */
public final class PrivaRioError {
    public final Throwable error;

    public PrivaRioError(Throwable error) {
        // Null is refused here, so hashCode never meets a null error.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PrivaRioError && kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((PrivaRioError) other).error));
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "PrivaRioError(error=" + this.error + ")";
    }
}
