package users

// Names RestApiManager and LeadScanRemoteApi use for bodies that storages and screens know by
// another name; both names are one class.
typealias UserSpecificFieldsDomainBody = userparams.LoadSpecificFieldsParams
typealias JoinVideoCallDomainBody = calls.JoinVideoCallParams
typealias UpdateUserDomainBody = userparams.UpdateUserParams
