/*
 * Callback taking a list of any element type; its empty body does nothing.
 */
package com.quaderel.app.ui.global.dashboard

internal class MyEventsLoadSuccess : Function1<List<*>, Unit> {

    override fun invoke(context: List<*>) {
    }

}
