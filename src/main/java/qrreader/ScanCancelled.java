/*
 * Stateless reader event exposed as a static instance and compared by identity.
 */
package qrreader;

public final class ScanCancelled extends QrReaderEvent {

    public static final ScanCancelled instance = new ScanCancelled();

}
