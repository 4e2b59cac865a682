package bannerrequests

// BannerActivity's name for the body of GetBannersFromEventUseCase (the event-level banners of an event).
typealias BannerRequest = bannerdomain.BannersFromEventDomainBody
