/*
 * Stateless reader event exposed as a shared static instance, compared by identity.
 */
package qrreader;

public final class Loading extends QrReaderEvent {

    public static final Loading instance = new Loading();

}
