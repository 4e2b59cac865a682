package qrreader;

/** A scanned code that is no user's QR code, in the QR reader's check-in mode. */
public final class InvalidQrCode extends QrReaderEvent {

    public static final InvalidQrCode INSTANCE = new InvalidQrCode();

    private InvalidQrCode() {
    }
}
