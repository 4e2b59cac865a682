/*
 * Single shared state value with no fields, used through INSTANCE.
 */
package app.priravio;

public final class TormeTorFormEditorStateB
extends TormeTorFormEditorState {
    public static final TormeTorFormEditorStateB INSTANCE = new TormeTorFormEditorStateB();
}
