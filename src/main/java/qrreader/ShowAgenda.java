/*
 * Stateless reader event shared through a static instance, using identity equality.
 */
package qrreader;

public final class ShowAgenda extends QrReaderEvent {

    public static final ShowAgenda instance = new ShowAgenda();

}
