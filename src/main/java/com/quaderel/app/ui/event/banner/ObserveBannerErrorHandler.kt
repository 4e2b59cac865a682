/*
 * Banner load failures are only printed to the stack trace output.
 */
package com.quaderel.app.ui.event.banner

object ObserveBannerErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }

}
