/*
 * Shared stateless callback that takes a Throwable and produces no side effect.
 */
package com.quaderel.app.ui.event.bravano.details

internal object InteractiveMapErrorCallback : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        // Errors are ignored.
    }

}
