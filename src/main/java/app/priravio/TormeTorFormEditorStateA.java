/*
 * Single shared state value in INSTANCE; TormeTorNetworkObserver posts it after success.
 */
package app.priravio;

public final class TormeTorFormEditorStateA
extends TormeTorFormEditorState {
    public static final TormeTorFormEditorStateA INSTANCE = new TormeTorFormEditorStateA();
}
