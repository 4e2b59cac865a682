/*
 * Stateless reader event held in a static instance and compared by identity.
 */
package qrreader;

public final class ScanStart extends QrReaderEvent {

    public static final ScanStart instance = new ScanStart();

}
