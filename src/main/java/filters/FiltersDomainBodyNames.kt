package filters

// Names RestApiManager and LeadScanRemoteApi use for bodies that storages and screens know by
// another name; both names are one class.
typealias BusinessMatchingFiltersDomainBody = filterdomain.LoadFiltersDomainBody
typealias SaveBusinessMatchingFiltersDomainBody = filterdomain.SaveFiltersDomainBody
