package qrreader;

/**
 * A badge was to be printed but the event's badge config is missing or has printing turned off.
 */
public final class PrintingDisabled extends QrReaderEvent {

    public static final PrintingDisabled INSTANCE = new PrintingDisabled();

    private PrintingDisabled() {
    }
}
