/*
 * Stateless reader event held as one static instance, compared by identity.
 */
package qrreader;

public final class ShowError extends QrReaderEvent {

    public static final ShowError instance = new ShowError();
}
