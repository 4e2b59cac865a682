/*
 * Two-argument check that treats two events as the same when their inner event ids are equal,
 * whatever their other fields or components hold.
 */
package com.quaderel.app.ui.global.dashboard

import app.event.domain.EventWithComponentsDomainModel

internal class SameEventPredicate :
    Function2<EventWithComponentsDomainModel, EventWithComponentsDomainModel, Boolean> {

    override fun invoke(
        item1: EventWithComponentsDomainModel,
        item2: EventWithComponentsDomainModel
    ): Boolean {
        return item1.event.id == item2.event.id
    }

}
