/*
 * Ignores its input and always reports success with true.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener

internal object EventsStorageLoadEventDays2 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any = true
}
