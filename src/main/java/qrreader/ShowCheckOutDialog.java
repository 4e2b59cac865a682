/*
 * Stateless reader event exposed as a static instance with identity equality.
 */
package qrreader;

public final class ShowCheckOutDialog extends QrReaderEvent {

    public static final ShowCheckOutDialog instance = new ShowCheckOutDialog();

}
