package com.quaderel.app.ui.global.friends.invitations

/**
 * What the invitations screen shows after an action or a refresh (InvitationsViewModel.loadingLiveData);
 * the states stand in package invitations (InvitationAccepted, InvitationCancelled, RefreshSucceeded,
 * RefreshFailed), where the screen imports them from.
 */
abstract class InvitationsUIModel
