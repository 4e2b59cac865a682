/*
 * Maps a completed Unit result to true so callers receive a Boolean.
 */
package com.quaderel.domain.pelravan.usecase

internal class LoadMeetingsResultLambda : Function1<Unit, Boolean> {
    override fun invoke(it: Unit): Boolean {
        return true
    }
}
