package qrreader;

/**
 * Base of every state and event of the QR reader screen (scan, check-in, check-out, printing,
 * coupons, treasure hunt). Each subclass in this package is one case.
 */
public abstract class QrReaderEvent {

    protected QrReaderEvent() {
    }
}
