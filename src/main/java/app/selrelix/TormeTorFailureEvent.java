package app.selrelix;

/**
 * Failure case of TormeTorEvent with no fields, so the shared INSTANCE can be reused for every
 * failure.
 */
public final class TormeTorFailureEvent extends TormeTorEvent {

    public static final TormeTorFailureEvent INSTANCE = new TormeTorFailureEvent();
}
