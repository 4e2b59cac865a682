/*
 * Error callback that prints the throwable's stack trace and does not rethrow it.
 */
package com.quaderel.app.ui.event.interactivemap

import callbacks.AnswerClickListener

internal object InteractiveMapViewModelSetup3 : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        (it as Throwable).printStackTrace()
    }
}
