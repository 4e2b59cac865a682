/*
 * Runs a paged friend search by phrase: execute hands the search body to the repository's REST
 * search and passes the resulting Single through applySchedulers, whose schedulers the constructor
 * gives to UseCase.
 */
package app.friends;

import com.quaderel.data.rest.RestApiManager;
import friends.SearchFriendsDomainBody;
import io.reactivex.Single;
import rest.RestDomainRepository;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches the user's friends by phrase, page by page (SearchViewModel.searchFriendsUseCase).
 */
public final class FriendsUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;

    public FriendsUseCase(SchedulersFacade schedulersFacade, RestDomainRepository restDomainRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.restDomainRepository = restDomainRepository;
    }

    public final Single execute(SearchFriendsDomainBody domainBody) {
        // The cast requires the repository to be a RestApiManager; any other RestDomainRepository
        // throws ClassCastException here.
        return applySchedulers(((RestApiManager) restDomainRepository).searchFriends(domainBody));
    }
}
