/*
 * Callback that takes any argument without casting it and has no effect.
 */
package com.quaderel.app.ui.event.interactivemap

import callbacks.AnswerClickListener

internal object InteractiveMapViewModelLoadInteractiveMaps2 : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        // Errors are ignored here
    }
}
