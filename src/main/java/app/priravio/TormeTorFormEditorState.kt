package app.priravio

/**
 * A state of the lead form editor (TormeTorFormEditFragment), posted to its view model's state:
 * TormeTorFormEditorStateA the form saved on the server, B a form that fails its checks, C a form
 * with no field, tormetor.DraftDeletedState the draft deleted (cancel).
 */
abstract class TormeTorFormEditorState
