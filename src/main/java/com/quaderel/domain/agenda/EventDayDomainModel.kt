package com.quaderel.domain.agenda

/** An event day, under the name the business-matching pages import. */
typealias EventDayDomainModel = agenda2.EventDay
