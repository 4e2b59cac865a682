/*
 * Serves pages of people to the Paging library. loadInitial and loadAfter both go to load, which
 * picks the backend by the runtime type of searchArguments and maps each answer to a list of
 * IPerson. It then wraps each person in a SearchResultPersonResult row and passes the rows to the
 * paging callback. getKey returns a row's person id, which the library hands back as the key of
 * the next loadAfter, so each page asks for the people after the last one shown. Every
 * subscription is handed to compositeDisposable.
 */
package com.quaderel.app.ui.global.search.pagination.people;

import androidx.paging.ItemKeyedDataSource;

import app.attendees.domain.SearchComponentAttendeesDomainBody;
import app.attendees.usecase.GetRestEventsPageUseCase;
import app.event.domain.PersonsSearchResultDomainModel;
import app.friends.FriendsUseCase;
import app.insets.SearchResultPersonResult;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.common.IPerson;

import friends.SearchFriendsDomainBody;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import us.a_2;

import users.UserProfile;
import users.UsersDomainModel;

/**
 * Pages the people that a search finds, keyed by person id, each page after the last person of the
 * one before: the user's friends (FriendsUseCase with a SearchFriendsDomainBody) or the people with
 * access to a component (GetRestEventsPageUseCase with a SearchComponentAttendeesDomainBody). A failed
 * page goes to onErrorCallback and ends the list.
 */
public final class PeopleSearchPaginationDataSource extends ItemKeyedDataSource {

    /**
     * Must match searchArguments: load casts it to FriendsUseCase or GetRestEventsPageUseCase
     * accordingly, and a mismatched pair throws ClassCastException on the first load.
     */
    public final Object searchUseCase;
    /**
     * A SearchFriendsDomainBody selects the friends search; any other value is cast to
     * SearchComponentAttendeesDomainBody.
     */
    public final Object searchArguments;
    public final a_2 compositeDisposable;
    public final Function1 onErrorCallback;

    public PeopleSearchPaginationDataSource(Object searchUseCase, Object searchArguments, a_2 compositeDisposable, Function1 onErrorCallback) {
        this.searchUseCase = searchUseCase;
        this.searchArguments = searchArguments;
        this.compositeDisposable = compositeDisposable;
        this.onErrorCallback = onErrorCallback;
    }

    @Override
    public final void loadInitial(ItemKeyedDataSource.LoadInitialParams params, ItemKeyedDataSource.LoadInitialCallback callback) {
        // The first page has no anchor person, so the key is null; the requested size in params is
        // not passed on.
        load(null, callback);
    }

    /**
     * Pages only grow forward: nothing is loaded before the first person, and this callback is
     * never called.
     */
    @Override
    public final void loadBefore(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public final void loadAfter(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
        // params.key is the id that getKey returned for the last row loaded; for example "u42"
        // asks for the people after u42.
        load((String) params.key, callback);
    }

    @Override
    public final Object getKey(Object item) {
        // The cast fails for any item that is not a SearchResultPersonResult; load produces only
        // such rows.
        return ((SearchResultPersonResult) item).person.getId();
    }

    /** The page after the person with the id after (null: the first page), as search result rows. */
    private void load(String after, ItemKeyedDataSource.LoadCallback callback) {
        Single<List<IPerson>> people;
        if (searchArguments instanceof SearchFriendsDomainBody) {
            SearchFriendsDomainBody body = (SearchFriendsDomainBody) searchArguments;
            // A new body for each page: eventId and page are copied from the stored arguments, and
            // the anchor id is the third value, so the stored body stays unchanged.
            Single<UsersDomainModel> page = ((FriendsUseCase) searchUseCase).execute(new SearchFriendsDomainBody(body.eventId, body.page, after));
            people = page.map(found -> {
                List<IPerson> friends = new ArrayList<>();
                for (UserProfile user : found.users) {
                    friends.add(DataModelMapper.INSTANCE.toUserDomainModel(user, null));
                }
                return friends;
            });
        } else {
            SearchComponentAttendeesDomainBody body = (SearchComponentAttendeesDomainBody) searchArguments;
            // Unlike the friends branch, this changes the stored body in place. maxId holds the
            // latest anchor and becomes null again when loadInitial runs.
            body.maxId = after;
            GetRestEventsPageUseCase useCase = (GetRestEventsPageUseCase) searchUseCase;
            // The page is fetched from the repository held by the use case, cast to
            // RestApiManager, and wrapped by the use case's applySchedulers.
            Single<PersonsSearchResultDomainModel> page = useCase.applySchedulers(((RestApiManager) useCase.restDomainRepository).searchAttendeesFromComponent(body));
            // Unchecked cast of the persons list; its elements are used as IPerson when the rows
            // are built.
            people = page.map(found -> (List<IPerson>) found.persons);
        }
        // Rows keep the order of the server's answer. An empty answer still calls onResult, with
        // an empty list.
        Disposable disposable = people.subscribe(found -> {
            List<SearchResultPersonResult> rows = new ArrayList<>();
            for (IPerson person : found) {
                rows.add(new SearchResultPersonResult(person));
            }
            callback.onResult(rows);
        }, error -> onErrorCallback.invoke(error));
        compositeDisposable.a(disposable);
    }
}
