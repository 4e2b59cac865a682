package badgeparams

/** The event whose badge configuration EventBadgeStorage.getEventBadgeConfig loads. */
typealias EventBadgeConfigParams = app.event.domain.EventIdDomainBody
