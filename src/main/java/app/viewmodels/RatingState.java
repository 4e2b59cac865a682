package app.viewmodels;

/** Rating state of a session: RatingLoaded (average known) or RatingNotLoaded (opens later). */
public abstract class RatingState {
}
