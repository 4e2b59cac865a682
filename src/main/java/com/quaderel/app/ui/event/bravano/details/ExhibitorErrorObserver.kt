/*
 * Shared stateless callback that accepts a Throwable and returns without acting.
 */
package com.quaderel.app.ui.event.bravano.details

internal object ExhibitorErrorObserver : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        // Errors are ignored.
    }

}
