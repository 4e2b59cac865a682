/*
 * Immutable state holding one loaded AverageRatingAgenda; equals, hashCode and toString all derive
 * from that single field, so two instances holding equal agendas are interchangeable.
 */
package app.viewmodels;

import ratingdomain.AverageRatingAgenda;

public final class RatingLoaded extends RatingState {

    public final AverageRatingAgenda averageRatingAgenda;

    public RatingLoaded(AverageRatingAgenda averageRatingAgenda) {
        wr.g_2.i(averageRatingAgenda, "averageRatingAgenda");
        this.averageRatingAgenda = averageRatingAgenda;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RatingLoaded)) {
            return false;
        } else {
            RatingLoaded loaded = (RatingLoaded) other;
            return wr.g_2.b(this.averageRatingAgenda, loaded.averageRatingAgenda);
        }
    }

    @Override
    public int hashCode() {
        // Uses only the agenda's hash, which keeps it consistent with equals, since equals also
        // compares only that field.
        return this.averageRatingAgenda.hashCode();
    }

    @Override
    public String toString() {
        return "RatingLoaded(averageRatingAgenda=" + this.averageRatingAgenda + ")";
    }
}
