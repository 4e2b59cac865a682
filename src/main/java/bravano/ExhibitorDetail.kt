package bravano

/** The exhibitor that the details screen's view model holds (ExhibitorDetailsObserver's name). */
typealias ExhibitorDetail = hn.ExhibitorDetailsDomainModel
