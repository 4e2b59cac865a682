package com.quaderel.domain.bravano.model

/** The exhibitor domain model under its domain-package name (ExhibitorDetailsFragment); one class. */
typealias ExhibitorDomainModel = hn.ExhibitorDetailsDomainModel
