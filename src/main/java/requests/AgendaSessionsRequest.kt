package requests

/** The storage lambdas' name for the load-agenda request (their dayId is its componentId). */
typealias AgendaSessionsRequest = agendabody.LoadAgendaDomainBody
