/*
 * Wraps a non-null AgendaResponse as a value whose equality, hash and text all come from that
 * response.
 */
package agendastate;

import agendaresponse.AgendaResponse;

/**
 * Agenda request succeeded (ViewModelCallback kind 5).
 */
public final class AgendaSuccess {
    public final AgendaResponse response;

    public AgendaSuccess(AgendaResponse response) {
        // The null check here lets hashCode call response.hashCode directly.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        this.response = response;
    }

    @Override
    public boolean equals(Object other) {
        // AgendaResponse declares no equals, so two AgendaSuccess values are equal only when they
        // hold the same response object.
        return this == other || (other instanceof AgendaSuccess && kotlin.jvm.internal.Intrinsics.areEqual(this.response, ((AgendaSuccess) other).response));
    }

    @Override
    public int hashCode() {
        return this.response.hashCode();
    }

    @Override
    public String toString() {
        return "AgendaSuccess(response=" + this.response + ")";
    }
}
