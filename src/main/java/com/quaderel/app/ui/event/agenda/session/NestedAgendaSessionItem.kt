package com.quaderel.app.ui.event.agenda.session

/** A nested session's row under its parent's description. */
typealias NestedAgendaSessionItem = agenda2.NestedSessionItem
