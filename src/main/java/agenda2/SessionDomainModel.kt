package agenda2

/** The session model SessionsAdapter binds: the same agenda session. */
typealias SessionDomainModel = AgendaSessionDomainModel
