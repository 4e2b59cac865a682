/*
 * Handles a selection callback for one exhibitor. The argument must be a FormSelectedEvent. When
 * the event's value is a non-null ComponentDomainModel, it posts an ExhibitorNavigationEvent to
 * the view model's navigation, carrying the exhibitor id, the stored position and that component.
 */
package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.bravano.model.ExhibitorDomainModel
import events.FormSelectedEvent
import presentation.ExhibitorNavigationEvent

internal class InteractiveMapViewModelGetExhibitorDataAndNavigate1(
    val viewModel: InteractiveMapViewModel,
    val exhibitor: ExhibitorDomainModel,
    val position: Int
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        ((it as FormSelectedEvent<*>).value as ComponentDomainModel?)?.let { component ->
            viewModel.navigation.postValue(
                ExhibitorNavigationEvent(
                    exhibitor.id,
                    position,
                    component
                )
            )
        }
    }
}
