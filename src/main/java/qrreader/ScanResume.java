/*
 * Stateless reader event kept as one static instance with identity equality.
 */
package qrreader;

public final class ScanResume extends QrReaderEvent {

    public static final ScanResume instance = new ScanResume();

}
