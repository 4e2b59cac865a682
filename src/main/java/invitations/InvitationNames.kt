package invitations

// The names under which the invitations screen imports classes that the list's adapter knows in
// package common; both names are one class.
typealias InvitationListener = common.InvitationListener
typealias NetworkObserverSubscriber = common.NetworkObserverSubscriber
