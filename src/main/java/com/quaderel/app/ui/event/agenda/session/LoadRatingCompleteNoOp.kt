/*
 * Ignores the Boolean completion result of a rating load and holds no state.
 */
package com.quaderel.app.ui.event.agenda.session

import kotlin.jvm.internal.Lambda

internal object LoadRatingCompleteNoOp : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(it: Boolean) = Unit
}
