/*
 * Callback taking a Throwable whose empty body has no effect.
 */
package com.quaderel.app.ui.global.dashboard

internal class MyEventsLoadFailure : Function1<Throwable, Unit> {

    override fun invoke(errors: Throwable) {
    }

}
