package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener

/**
 * Success handler when maps were already loaded; the result is discarded.
 */
internal object InteractiveMapViewModelLoadInteractiveMaps111 : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        // It's empty
    }
}
