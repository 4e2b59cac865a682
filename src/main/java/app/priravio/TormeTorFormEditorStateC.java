/*
 * Single shared state value with no fields, used through INSTANCE.
 */
package app.priravio;

public final class TormeTorFormEditorStateC
extends TormeTorFormEditorState {
    public static final TormeTorFormEditorStateC INSTANCE = new TormeTorFormEditorStateC();
}
