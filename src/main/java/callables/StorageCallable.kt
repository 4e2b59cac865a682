package callables

import com.quaderel.data.storage.users.UserStorage
import settings.AppSettingsHolder
import users.UserProfileDomainModel
import java.util.concurrent.Callable

/**
 * R8 merged storages' Callables into one class; kind picks the work.
 * 1: UserStorage.deleteAvatarFromLoggedInUser. No REST call removes the avatar, so the stored
 * current user is rewritten with no picture (guess from the name and the no-argument call).
 */
class StorageCallable(private val storage: Any, private val kind: Int) : Callable<Any> {
    override fun call(): Any = when (kind) {
        1 -> {
            val users = storage as UserStorage
            val userId = (users.session as AppSettingsHolder).getUserId()
            val user = users.database.findUserById(userId).blockingGet() as UserProfileDomainModel
            users.database.insertUserWithDetails(user.copy(profile = user.profile.copy(picture = null)))
            Unit
        }
        else -> throw IllegalStateException("StorageCallable kind $kind")
    }
}
