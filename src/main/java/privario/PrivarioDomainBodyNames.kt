package privario

// Names RestApiManager and LeadScanRemoteApi use for bodies that storages and screens know by
// another name; both names are one class.
typealias PrivaRioDomainBody = PurgeDomainBody
typealias PhotoLikeDomainBody = UpdatePhotoIsLikedStatusDomainBody
