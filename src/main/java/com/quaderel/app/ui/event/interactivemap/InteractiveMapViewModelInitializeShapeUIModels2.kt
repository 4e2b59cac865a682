/*
 * Error callback that casts its argument to Throwable and prints its stack trace.
 */
package com.quaderel.app.ui.event.interactivemap

import callbacks.AnswerClickListener

internal object InteractiveMapViewModelInitializeShapeUIModels2 : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        (it as Throwable).printStackTrace()
    }
}
