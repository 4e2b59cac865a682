package com.quaderel.data.storage.friends

import app.friends.model.FriendDb
import app.friends.model.FriendInvitationWithUserDb
import app.friends.model.FriendInvitationsInsertModel
import app.ui.schedule.DeferredActionRunnable
import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import users.UserProfile
import users.UsersDomainModel
import xl.UsersListDomainModel

// Kotlin lambdas of FriendsStorage; KeyedFunction / KeyedSingleFunction hand them to Rx. The
// "Mapper" of each REST method stores the answer, its "ResultMapper" gives what the caller sees.

/** Stores the invitation lists after the accept; the accepted user is now a friend. */
class AcceptInvitationMapper(
    private val storage: FriendsStorage,
    private val user: UserDomainModel
) : (FriendInvitationsInsertModel) -> Unit {
    override fun invoke(insertModel: FriendInvitationsInsertModel) {
        FriendsStorage.withTransaction(storage, insertModel)
        storage.friendsDao.insertAll(listOf(FriendDb(user.id)))
    }
}

object AcceptInvitationResultMapper : (FriendInvitationsInsertModel) -> Boolean {
    override fun invoke(insertModel: FriendInvitationsInsertModel) = true
}

/** Stores the invitation lists after the request was sent (it shows as an outgoing invitation). */
class AddUserToFriendsMapper(
    private val storage: FriendsStorage
) : (FriendInvitationsInsertModel) -> Unit {
    override fun invoke(insertModel: FriendInvitationsInsertModel) {
        FriendsStorage.withTransaction(storage, insertModel)
    }
}

object AddUserToFriendsResultMapper : (FriendInvitationsInsertModel) -> Boolean {
    override fun invoke(insertModel: FriendInvitationsInsertModel) = true
}

/** Removes the friend row of the deleted user, then stores the remaining friends of the answer. */
class DeleteUserFromFriendsMapper(
    private val storage: FriendsStorage,
    private val userUuid: String?
) : (List<UserProfile>) -> Unit {
    override fun invoke(friends: List<UserProfile>) {
        storage.database.runInTransaction {
            val statement = storage.database.compileStatement("DELETE FROM friends WHERE userId = ?")
            if (userUuid == null) statement.bindNull(1) else statement.bindString(1, userUuid)
            statement.executeUpdateDelete()
            DeferredActionRunnable(4, friends, storage).run()
        }
    }
}

object DeleteUserFromFriendsResultMapper : (List<UserProfile>) -> Boolean {
    override fun invoke(friends: List<UserProfile>) = true
}

/**
 * Stores one page of friends (users, then their friend rows). Without a cursor (userUuid null or
 * empty) it is the first page, and the friends stored before are replaced.
 */
class GetMyFriendsMapper(
    private val storage: FriendsStorage,
    private val userUuid: String?
) : (UsersDomainModel) -> Unit {
    override fun invoke(page: UsersDomainModel) {
        storage.database.runInTransaction {
            if (userUuid.isNullOrEmpty()) {
                storage.database.compileStatement("DELETE FROM friends").executeUpdateDelete()
            }
            DeferredActionRunnable(4, page.users, storage).run()
        }
    }
}

class GetMyFriendsResultMapper : (UsersDomainModel) -> UsersListDomainModel {
    override fun invoke(page: UsersDomainModel) = DataModelMapper.toUsersListDomainModel(page)
}

/** Stores the fetched invitations with their users. */
class LoadFriendInvitationsMapper(
    private val storage: FriendsStorage
) : (FriendInvitationsInsertModel) -> Unit {
    override fun invoke(insertModel: FriendInvitationsInsertModel) {
        FriendsStorage.withTransaction(storage, insertModel)
    }
}

/** The invitations reach the screen through observeFriendInvitations, so only success is reported. */
object LoadFriendInvitationsResultMapper : (FriendInvitationsInsertModel) -> Boolean {
    override fun invoke(insertModel: FriendInvitationsInsertModel) = true
}

/** Stored invitations as list items: headers with incoming and outgoing invitations. */
class ObserveFriendInvitationsMapper : (List<FriendInvitationWithUserDb>) -> ArrayList<Any> {
    override fun invoke(invitations: List<FriendInvitationWithUserDb>) =
        DataModelMapper.toInvitationItems(invitations)
}

/** Stores the invitation lists after the reject. */
class RejectInvitationFromUserMapper(
    private val storage: FriendsStorage
) : (FriendInvitationsInsertModel) -> Unit {
    override fun invoke(insertModel: FriendInvitationsInsertModel) {
        FriendsStorage.withTransaction(storage, insertModel)
    }
}

object RejectInvitationFromUserResultMapper : (FriendInvitationsInsertModel) -> Boolean {
    override fun invoke(insertModel: FriendInvitationsInsertModel) = true
}

/** Stores the friends changed since the given time (users, then their friend rows). */
class UpdateMyFriendsMapper(
    private val storage: FriendsStorage
) : (UsersDomainModel) -> Unit {
    override fun invoke(page: UsersDomainModel) {
        storage.database.runInTransaction(DeferredActionRunnable(4, page.users, storage))
    }
}

class UpdateMyFriendsResultMapper : (UsersDomainModel) -> UsersListDomainModel {
    override fun invoke(page: UsersDomainModel) = DataModelMapper.toUsersListDomainModel(page)
}

/**
 * Maps each stored friend (users row) of the paged friends list to a UserDomainModel for the
 * current event (R8 merged this lambda into SessionDescriptionFunction as its default kind).
 */
class FriendUserMapper(
    private val eventId: Int?
) : androidx.arch.core.util.Function<UserProfile, UserDomainModel> {
    override fun apply(profile: UserProfile): UserDomainModel = DataModelMapper.toUserDomainModel(profile, eventId)
}
