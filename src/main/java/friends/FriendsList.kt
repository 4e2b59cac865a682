package friends

/** A page of the user's friends, as FriendsStorage.getMyFriends gives it. */
typealias FriendsList = xl.UsersListDomainModel
