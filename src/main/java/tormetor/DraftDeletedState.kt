package tormetor

import app.priravio.TormeTorFormEditorState

/** The lead form editor's draft is deleted (its Cancel): the screen closes. */
object DraftDeletedState : TormeTorFormEditorState()
