package com.quaderel.app.ui.event.agenda.session

/** A nested session of the session described (ObserveNestedAgendaSessionsUseCase's items). */
typealias NestedAgendaSessionItem = agenda2.AgendaSessionDomainModel
