package friends

import com.quaderel.data.storage.friends.FriendsStorage
import io.reactivex.Single
import repository.FriendsRepository
import schedulers.SchedulersFacade
import threading.IoScheduler
import usecase.UseCase
import xl.UsersListDomainModel

/**
 * One page of the user's friends after a cursor (the last friend's uuid; none for the first page),
 * stored by the repository (a FriendsStorage) for the paged list; refreshFriends loads the first page again.
 */
class GetMyFriendsUseCase(
    private val repository: FriendsRepository,
    schedulers: SchedulersFacade
) : UseCase(IoScheduler.get(), SchedulersFacade.mainThread(), 2) {

    /** The first page has no cursor: the request's max_id is then empty (GET friends always sends it). */
    fun execute(cursor: String?): Single<UsersListDomainModel> =
        applySchedulers((repository as FriendsStorage).getMyFriends(PAGE_SIZE, cursor ?: "") as Single<UsersListDomainModel>)

    fun refreshFriends(): Single<UsersListDomainModel> = execute(null)

    companion object {
        const val PAGE_SIZE = 20
    }
}
