package com.quaderel.data.storage.users

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.user.UserDomainModel
import events.FormSelectedEvent
import settings.AppSettingsHolder
import users.UserProfileDomainModel
import users.UserSpecificFields

// Kotlin lambdas of UserStorage and UserByIdStorage under the names javac gave them; FunctionAdapter
// and LambdaAdapter hand them to Rx. Stateless ones are shared through their field `a`.

/** The avatar is gone once the callable has run, so only success is reported. */
class `UserStorage$deleteAvatarFromLoggedInUser$2` : (Any?) -> Boolean {
    override fun invoke(p1: Any?) = true

    companion object {
        @JvmField
        val a = `UserStorage$deleteAvatarFromLoggedInUser$2`()
    }
}

/** The stored current user, as a domain model. */
class `UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1` : (UserProfileDomainModel) -> UserDomainModel {
    override fun invoke(user: UserProfileDomainModel) = DataModelMapper.toUserWithProfileDomainModel(user)

    companion object {
        @JvmField
        val a = `UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1`()
    }
}

/**
 * Hands on the current user, whether it came from the API or from the database, and keeps their id
 * as the signed-in user's (the local reads, such as getLocalCurrentUserWithDetails, look it up).
 */
class `UserStorage$getCurrentlyLoggedInUser$2`(
    private val storage: UserStorage
) : (UserDomainModel) -> UserDomainModel {
    override fun invoke(user: UserDomainModel): UserDomainModel {
        (storage.session as AppSettingsHolder).setUserId(user.id)
        return user
    }
}

/** The stored current user wrapped in a FormSelectedEvent, as getLocalCurrentUserWithDetails's no-user side. */
class `UserStorage$getLocalCurrentUserWithDetails$1` : (UserProfileDomainModel) -> FormSelectedEvent<UserDomainModel> {
    override fun invoke(user: UserProfileDomainModel) =
        FormSelectedEvent(DataModelMapper.toUserWithProfileDomainModel(user))

    companion object {
        @JvmField
        val a = `UserStorage$getLocalCurrentUserWithDetails$1`()
    }
}

/** Stores the fetched user with its details. */
class `UserStorage$loadCurrentlyLoggedInUser$1`(
    private val storage: UserStorage
) : (UserProfileDomainModel) -> Unit {
    override fun invoke(user: UserProfileDomainModel) {
        storage.database.insertUserWithDetails(user)
    }
}

class `UserStorage$loadCurrentlyLoggedInUser$2` : (UserProfileDomainModel) -> UserDomainModel {
    override fun invoke(user: UserProfileDomainModel) = DataModelMapper.toUserWithProfileDomainModel(user)

    companion object {
        @JvmField
        val a = `UserStorage$loadCurrentlyLoggedInUser$2`()
    }
}

/** Stores the fetched event-specific fields (one row per event). */
class `UserStorage$loadSpecificFields$1`(
    private val storage: UserStorage
) : (UserSpecificFields) -> Unit {
    override fun invoke(fields: UserSpecificFields) {
        storage.specificFields.insertAll(listOf(fields))
    }
}

class `UserStorage$loadSpecificFields$2` : (UserSpecificFields) -> UserSpecificFields {
    override fun invoke(fields: UserSpecificFields) = fields

    companion object {
        @JvmField
        val a = `UserStorage$loadSpecificFields$2`()
    }
}

class `UserStorage$observeLocalCurrentUserWithDetails$1` : (UserProfileDomainModel) -> FormSelectedEvent<UserDomainModel> {
    override fun invoke(user: UserProfileDomainModel) =
        FormSelectedEvent(DataModelMapper.toUserWithProfileDomainModel(user))

    companion object {
        @JvmField
        val a = `UserStorage$observeLocalCurrentUserWithDetails$1`()
    }
}

/** The event's stored fields, or an empty FormSelectedEvent when none are stored yet. */
class `UserStorage$observeSpecificFields$1` : (List<UserSpecificFields>) -> FormSelectedEvent<UserSpecificFields> {
    override fun invoke(rows: List<UserSpecificFields>) = FormSelectedEvent(rows.firstOrNull())

    companion object {
        @JvmField
        val a = `UserStorage$observeSpecificFields$1`()
    }
}

/** Stores the user as the API returned it after the update. */
class `UserStorage$updateCurrentlyLoggedInUser$1`(
    private val storage: UserStorage
) : (UserProfileDomainModel) -> Unit {
    override fun invoke(user: UserProfileDomainModel) {
        storage.database.insertUserWithDetails(user)
    }
}

class `UserStorage$updateCurrentlyLoggedInUser$2` : (UserProfileDomainModel) -> UserDomainModel {
    override fun invoke(user: UserProfileDomainModel) = DataModelMapper.toUserWithProfileDomainModel(user)

    companion object {
        @JvmField
        val a = `UserStorage$updateCurrentlyLoggedInUser$2`()
    }
}

class `UserStorage$getUserById$1$localObservable$1` : (UserProfileDomainModel) -> UserDomainModel {
    override fun invoke(user: UserProfileDomainModel) = DataModelMapper.toUserWithProfileDomainModel(user)

    companion object {
        @JvmField
        val a = `UserStorage$getUserById$1$localObservable$1`()
    }
}

/** Stores the fetched user; userId is the id it was requested with. */
class `UserStorage$getUserById$1$remoteObservable$1`(
    private val storage: UserStorage,
    private val userId: String
) : (UserProfileDomainModel) -> Unit {
    override fun invoke(user: UserProfileDomainModel) {
        storage.database.insertUserWithDetails(user)
    }
}

class `UserStorage$getUserById$1$remoteObservable$2` : (UserProfileDomainModel) -> UserDomainModel {
    override fun invoke(user: UserProfileDomainModel) = DataModelMapper.toUserWithProfileDomainModel(user)

    companion object {
        @JvmField
        val a = `UserStorage$getUserById$1$remoteObservable$2`()
    }
}
