package com.quaderel.app.ui.event.forms

object LoadFormsIgnoreErrorLambda : (Throwable) -> Unit {

    /**
     * Drops every throwable; nothing is logged, shown or retried.
     */
    override fun invoke(throwable: Throwable) {
        //nothing to do here
    }

}
