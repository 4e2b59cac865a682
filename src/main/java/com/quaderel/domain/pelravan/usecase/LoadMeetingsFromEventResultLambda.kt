/*
 * Collapses the zipped per-component results into true, ignoring their values.
 */
package com.quaderel.domain.pelravan.usecase

internal class LoadMeetingsFromEventResultLambda : Function1<Array<Any>, Boolean> {
    override fun invoke(results: Array<Any>): Boolean {
        return true
    }
}
