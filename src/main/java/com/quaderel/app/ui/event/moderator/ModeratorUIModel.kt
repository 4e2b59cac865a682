package com.quaderel.app.ui.event.moderator

/**
 * State of the moderator screen as ModeratorViewModel's status LiveData carries it. The screen
 * takes no action on it (ModeratorFragment.updateFragmentState is empty) and nothing posts one yet.
 */
sealed class ModeratorUIModel
