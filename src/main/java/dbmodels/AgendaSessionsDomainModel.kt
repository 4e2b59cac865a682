package dbmodels

/** The sessions of one agenda response (GetAgendaSessionsMapper) under the name the storage lambdas import. */
typealias AgendaSessionsDomainModel = agenda.AgendaSessionsDomainModel
