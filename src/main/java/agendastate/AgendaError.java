/*
 * Wraps a non-null Throwable as a value whose equality, hash and text all come from that
 * throwable.
 */
package agendastate;

/**
 * Agenda request failed (ViewModelCallback kind 5).
 */
public final class AgendaError {
    public final Throwable error;

    public AgendaError(Throwable error) {
        // Rejecting null here is what lets hashCode call error.hashCode without a null check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AgendaError && kotlin.jvm.internal.Intrinsics.areEqual(this.error, ((AgendaError) other).error));
    }

    @Override
    public int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public String toString() {
        return "AgendaError(error=" + this.error + ")";
    }
}
