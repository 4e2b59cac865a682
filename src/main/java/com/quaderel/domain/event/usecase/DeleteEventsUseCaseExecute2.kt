/*
 * Turns a Unit result into true; any other input fails the cast.
 */
package com.quaderel.domain.event.usecase

internal object DeleteEventsUseCaseExecute2 : (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as Unit
        return true
    }
}
