package forms

/** Loads the forms of a component: the name RestApiManager and LeadScanRemoteApi use for it. */
typealias FormsDomainBody = formsdomain.LoadFormsDomainBody
