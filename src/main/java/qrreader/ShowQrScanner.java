/*
 * Stateless reader event shared as a static instance with identity equality.
 */
package qrreader;

public final class ShowQrScanner extends QrReaderEvent {

    public static final ShowQrScanner instance = new ShowQrScanner();

}
