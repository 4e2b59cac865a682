package friends

// Names RestApiManager and LeadScanRemoteApi use for bodies that storages and screens know by
// another name; both names are one class.
typealias UpdateMyFriendsDomainBody = friendsdomain.UpdateFriendsDomainBody
typealias FriendsDomainBody = friendsdomain.FriendsPageRequest
