package app

/** MyProfileFragment's name for the action to a person's full-size avatar. */
typealias NavigateToPersonDirection = avatarnavigation.PersonAvatarNavigation
