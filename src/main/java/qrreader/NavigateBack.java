/*
 * Stateless reader event held as one static instance with identity equality.
 */
package qrreader;

public final class NavigateBack extends QrReaderEvent {

    public static final NavigateBack instance = new NavigateBack();

}
