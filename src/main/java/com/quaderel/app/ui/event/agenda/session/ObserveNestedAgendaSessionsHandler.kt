/*
 * Passes each emitted nested session list straight into nestedAgendaSessionsLiveData without
 * filtering or reordering.
 */
package com.quaderel.app.ui.event.agenda.session

import kotlin.jvm.internal.Lambda

internal class ObserveNestedAgendaSessionsHandler(private val viewModel: SessionDescriptionViewModel) : Lambda<Unit>(1), (List<NestedAgendaSessionItem>) -> Unit {
    override fun invoke(p: List<NestedAgendaSessionItem>) {
        viewModel.nestedAgendaSessionsLiveData.value = p
    }
}
