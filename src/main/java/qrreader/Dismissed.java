/*
 * Stateless reader event with a shared static instance and identity equality.
 */
package qrreader;

public final class Dismissed extends QrReaderEvent {

    public static final Dismissed instance = new Dismissed();

}
