package listener

/** The actions of another user's profile card (PersonProfileLayout on UserProfileFragment): write to the user, ask to be friends. */
interface AddInboxThreadFragmentModule {
    fun onSendMessageClick()

    fun onAddToFriendsClick()
}
