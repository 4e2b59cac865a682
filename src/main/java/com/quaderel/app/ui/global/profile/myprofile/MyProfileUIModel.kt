package com.quaderel.app.ui.global.profile.myprofile

/**
 * What MyProfileFragment does next, posted by MyProfileViewModel.fragmentState:
 * app.attendees.NavigateToAttendeesArgs opens the current event's attendees filtered by a tag.
 */
abstract class MyProfileUIModel
