/*
 * Success callback that accepts any value and discards it.
 */
package com.quaderel.app.ui.event.interactivemap

import callbacks.AnswerClickListener

internal object InteractiveMapViewModelLoadInteractiveMaps111 : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        // It's empty
    }
}
