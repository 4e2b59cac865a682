/*
 * Produces a Single of FormSelectedEvent for the current event, gated by an incoming Boolean. When
 * it is true, a callable yields the current event id as an Int, that id loads the locally stored
 * event with its components, and the result keeps only the event. When it is false, the Single
 * emits an empty selection without touching storage. Nothing runs until the returned Single is
 * subscribed.
 */
package com.quaderel.domain.event.usecase

import app.event.domain.EventIdDomainBody
import app.event.domain.EventWithComponentsDomainModel
import com.quaderel.data.storage.events.EventsStorage
import io.reactivex.internal.operators.single.SingleFromCallable
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import events.FormSelectedEvent
import reactive.IsInEventCallable
import reactive.MapFunction
import io.reactivex.Single

internal class GetCurrentEventUseCaseExecute2(private val useCase: GetCurrentEventUseCase) :
    (Any?) -> Any {

    override fun invoke(t: Any?): Any {
        t as Boolean
        return if (t) {
            val useCase = this@GetCurrentEventUseCaseExecute2.useCase
            // Reads the current event id, then loads that event with its components
            SingleFlatMap(
                SingleFromCallable(IsInEventCallable(useCase, 0)),
                MapFunction(0, { currentEventId: Any? ->
                    currentEventId as Int
                    // eventsRepository must be an EventsStorage or the cast throws; this map runs
                    // only after the storage Single emits, and a storage error becomes the error
                    // of the whole chain.
                    SingleMap(
                        (useCase.eventsRepository as EventsStorage).getLocalEventWithComponents(
                            EventIdDomainBody(currentEventId)
                        ),
                        MapFunction(1, { eventWithComponents: Any? ->
                            eventWithComponents as FormSelectedEvent<*>
                            // A null loaded value yields a FormSelectedEvent holding null.
                            // Only the event is kept and its components are dropped.
                            FormSelectedEvent(
                                (eventWithComponents.value as EventWithComponentsDomainModel?)?.event
                            )
                        })
                    )
                }) as Function<Any, SingleSource<Any>>
            )
        } else {
            Single.just(FormSelectedEvent(null))
        }
    }
}
