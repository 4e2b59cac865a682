/*
 * Stateless reader event exposed as one static instance and compared by identity.
 */
package qrreader;

public final class CheckOutStarted extends QrReaderEvent {

    public static final CheckOutStarted instance = new CheckOutStarted();

}
