package app.selrelix;

/**
 * Success case of TormeTorEvent with no fields. TormeTorExportObserver posts this shared INSTANCE
 * after a lead delete succeeds.
 */
public final class TormeTorSuccessEvent extends TormeTorEvent {

    public static final TormeTorSuccessEvent INSTANCE = new TormeTorSuccessEvent();
}
