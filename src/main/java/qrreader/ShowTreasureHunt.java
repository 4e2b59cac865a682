/*
 * Stateless reader event exposed as one static instance, compared by identity.
 */
package qrreader;

public final class ShowTreasureHunt extends QrReaderEvent {

    public static final ShowTreasureHunt instance = new ShowTreasureHunt();
}
