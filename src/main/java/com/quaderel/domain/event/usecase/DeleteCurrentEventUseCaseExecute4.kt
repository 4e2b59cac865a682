/*
 * Maps a Unit result to true; any other input fails the cast.
 */
package com.quaderel.domain.event.usecase

internal object DeleteCurrentEventUseCaseExecute4 : (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as Unit
        return true
    }
}
