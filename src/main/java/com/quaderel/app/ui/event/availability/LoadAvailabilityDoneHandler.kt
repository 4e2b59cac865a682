/*
 * Completion callback for loading availability; it ignores the result flag.
 */
package com.quaderel.app.ui.event.availability

object LoadAvailabilityDoneHandler : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
    }

}
