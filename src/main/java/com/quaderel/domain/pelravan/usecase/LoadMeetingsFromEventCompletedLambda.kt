/*
 * Maps any completion flag to true and discards the input value.
 */
package com.quaderel.domain.pelravan.usecase

internal class LoadMeetingsFromEventCompletedLambda : Function1<Boolean, Boolean> {
    override fun invoke(it: Boolean): Boolean {
        return true
    }
}
