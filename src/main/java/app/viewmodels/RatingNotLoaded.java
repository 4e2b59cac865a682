package app.viewmodels;

/** Rating not open yet: it becomes available at availableFrom (epoch millis, the session start). */
public final class RatingNotLoaded extends RatingState {
    public final long availableFrom;

    public RatingNotLoaded(long availableFrom) {
        this.availableFrom = availableFrom;
    }

    public final long getAvailableFrom() {
        return availableFrom;
    }
}
