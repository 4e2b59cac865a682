package app.selrelix;

/**
 * Cancel case of TormeTorEvent with no fields, so the one shared INSTANCE serves every use.
 */
public final class TormeTorCancelEvent extends TormeTorEvent {

    public static final TormeTorCancelEvent INSTANCE = new TormeTorCancelEvent();
}
