/*
 * Stateless reader event used through a shared static instance and identity equality.
 */
package qrreader;

public final class PrintRequested extends QrReaderEvent {

    public static final PrintRequested instance = new PrintRequested();

}
