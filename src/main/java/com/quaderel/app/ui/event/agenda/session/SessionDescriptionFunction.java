/*
 * Turns one input value into a result whose kind depends on the integer chosen at construction,
 * with owner holding the object that branch reads its dependencies from. Each branch casts owner
 * and input to the pair of types it expects, so kind, owner and input must match or apply fails
 * with a ClassCastException. Kinds 0, 2, 3, 4 and 5 build a storage query, run it through a use
 * case and pass the resulting stream to d_2.t with the LATEST backpressure strategy. Kind 1 builds
 * a paged list of discussion posts, kind 6 returns the friends storage result for a user uuid, and
 * every other kind maps a user profile with an event id. The session view model uses kind 0 as its
 * switchMap function, so apply runs again each time the session it watches changes.
 */
package com.quaderel.app.ui.event.agenda.session;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import c5.d_2;

import com.quaderel.app.ui.event.agenda.session.discussion.DiscussionViewModel;
import com.quaderel.app.ui.event.attendees.AttendeesSource;
import com.quaderel.app.ui.event.attendees.AttendeesViewModel;
import com.quaderel.app.ui.event.pelravan.person.PelraVanPersonViewModel;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileViewModel;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.data.storage.attendee.AttendeeDao;
import com.quaderel.data.storage.eventcoupons.EventCouponStorage;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;

import agenda2.AgendaSessionDomainModel;
import agenda2.ObserveSpeakersInteractor;

import app.attendees.domain.ObserveAttendeesFromAgendaSessionDomainBody;
import app.attendees.domain.ObserveAttendeesFromComponentDomainBody;
import app.attendees.domain.ObserveAttendeesFromEventDomainBody;
import app.attendees.usecase.GetAttendeesCountUseCase;
import app.attendees.usecase.GetAttendeesPageUseCase;
import app.attendees.usecase.GetAttendeesSearchUseCase;
import app.coupons.usecase.CouponsListUseCase;
import app.database.insert.DiscussionPostDao;
import app.database.insert.DiscussionPostQueryFactory;
import app.leadform.domain.ObserveTormeTorFormsDomainBody;
import tormetor.TormeTorNavigationViewModel;

import couponrequests.EventCouponCategoriesRequest;

import coupons.CouponsViewModel;

import io.reactivex.Observable;

import androidx.paging.DataSource;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.operators.observable.ObservableMap;

import java.util.ArrayList;

import discussionsort.DiscussionSortType;
import discussionsort.MostLiked;
import discussionsort.Recent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import mappers.DiscussionPostMapper;

import users.UserProfile;

import rxfunctions.SwitchFunction;

import wr.Intrinsics;

import leadscanusecases.ObserveTormeTorFormsUseCase;
import persistence.QueryTables;

/**
 * Shared mapping function; {@code kind} selects which owner and source it works on.
 */
public final class SessionDescriptionFunction implements Function {
    /**
     * Picks the branch in apply: values 0 to 6 each have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in apply to the type the chosen kind expects; for the default branch it must be an
     * Integer event id, not a view model.
     */
    public final Object owner;

    public SessionDescriptionFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Copies both fields into locals, then switches on kind; every branch returns, so no code runs
     * after the switch.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object input) {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            // The input is a session; its sessionId selects the speaker categories to observe from
            // the database, the interactor applies its schedulers, and each emission goes through
            // the speakers mapper before hide() and the d_2.t wrap.
            case 0: {
                SessionDescriptionViewModel viewModel = (SessionDescriptionViewModel) owner;
                AgendaSessionDomainModel session = (AgendaSessionDomainModel) input;
                Intrinsics.i(viewModel, "this$0");
                int sessionId = session.sessionId;
                ObserveSpeakersInteractor observeSpeakersInteractor = viewModel.observeSpeakerCategoriesFromSessionUseCase;
                Observable speakers = observeSpeakersInteractor.applySchedulers(((SpeakersStorage) observeSpeakersInteractor.speakersRepository).observeSpeakerCategoriesFromDatabase(sessionId));
                SpeakersLiveDataMapper speakersMapper = SpeakersLiveDataMapper.INSTANCE;
                SwitchFunction mapFunction = new SwitchFunction(8, speakersMapper);
                return d_2.t(new ObservableMap(speakers, mapFunction).hide(), BackpressureStrategy.LATEST);
            }
            // The sort type picks one of two SQL queries over the same join; the left join keeps
            // posts whose userId has no matching users row.
            case 1: {
                DiscussionViewModel viewModel = (DiscussionViewModel) owner;
                DiscussionSortType sortType = (DiscussionSortType) input;
                Intrinsics.i(viewModel, "this$0");
                int sessionId = viewModel.sessionId;
                Intrinsics.h(sortType, "sortType");
                SessionsStorage sessionsStorage = (SessionsStorage) viewModel.sessionsRepository;
                // Only Recent and MostLiked are handled; any other DiscussionSortType reaches the
                // throw in the else branch.
                boolean isRecent = sortType instanceof Recent;
                DiscussionPostDao discussionPostDao = sessionsStorage.discussionPostDao;
                DiscussionPostQueryFactory postsFactory;
                if (isRecent) {
                    // The argument count of 1 matches the single ? placeholder, and bindLong fills
                    // that placeholder, counted from 1, with the view model's sessionId; for
                    // example, sessionId 42 returns only rows whose sessionId is 42, newest first.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                            "SELECT * FROM session_discussion_posts LEFT JOIN users ON session_discussion_posts.userId = users.id WHERE sessionId=? ORDER BY session_discussion_posts.createdAtTimestamp DESC", 1);
                    query.bindLong(1, sessionId);
                    postsFactory = new DiscussionPostQueryFactory(discussionPostDao, query, 1);
                } else {
                    if (!(sortType instanceof MostLiked)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Sorts by likesCount first, and createdAtTimestamp breaks ties, so two posts
                    // with 5 likes each appear newer first.
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                            "SELECT * FROM session_discussion_posts LEFT JOIN users ON session_discussion_posts.userId = users.id WHERE sessionId=? ORDER BY session_discussion_posts.likesCount DESC, session_discussion_posts.createdAtTimestamp DESC", 1);
                    query.bindLong(1, sessionId);
                    postsFactory = new DiscussionPostQueryFactory(discussionPostDao, query, 0);
                }
                // The mapper turns each joined row into a post model, and it runs only as pages
                // are loaded.
                DataSource.Factory mappedPosts = postsFactory.map(new DiscussionPostMapper());
                // Page size 10 means the paged list loads posts in chunks of ten as the list is
                // scrolled.
                androidx.lifecycle.LiveData posts = new androidx.paging.LivePagedListBuilder(mappedPosts, 10).build();
                Intrinsics.h(posts, "when (domainBody.sortTyp\u2026d()\n                    }");
                return posts;
            }
            // An Event source asks the search use case for event attendees, and a Session source
            // asks the count use case for session attendees using the session's eventId plus its
            // own id; both pass the view model's current user tag ids.
            case 2: {
                AttendeesViewModel viewModel = (AttendeesViewModel) owner;
                AttendeesSource source = (AttendeesSource) input;
                Intrinsics.i(viewModel, "this$0");
                LiveData attendees;
                if (source instanceof AttendeesSource.Event) {
                    // The id is read from the common source type before any cast, so it holds for
                    // both event and session sources.
                    int id = source.id;
                    ArrayList userTagIds = viewModel.getUserTagIds();
                    ObserveAttendeesFromEventDomainBody eventBody = new ObserveAttendeesFromEventDomainBody(id, userTagIds);
                    GetAttendeesSearchUseCase getAttendeesSearchUseCase = viewModel.attendeesSearchUseCase;
                    attendees = d_2.t(getAttendeesSearchUseCase.applySchedulers(((AttendeeDao) getAttendeesSearchUseCase.attendeesRepository).getEventAttendees(eventBody)),
                            BackpressureStrategy.LATEST);
                } else {
                    // Any AttendeesSource other than Event or Session throws here instead of
                    // returning a stream.
                    if (!(source instanceof AttendeesSource.Session)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int id = source.id;
                    AttendeesSource.Session session = (AttendeesSource.Session) source;
                    ArrayList userTagIds = viewModel.getUserTagIds();
                    int eventId = session.eventId;
                    ObserveAttendeesFromAgendaSessionDomainBody sessionBody = new ObserveAttendeesFromAgendaSessionDomainBody(eventId, id, userTagIds);
                    GetAttendeesCountUseCase getAttendeesCountUseCase = viewModel.attendeesCountUseCase;
                    attendees = d_2.t(getAttendeesCountUseCase.applySchedulers(((AttendeeDao) getAttendeesCountUseCase.attendeesRepository).getSessionAttendees(sessionBody)),
                            BackpressureStrategy.LATEST);
                }
                return attendees;
            }
            // Attendees of one component, keyed by the pair of event id and component id; unlike
            // kind 2, no user tag ids are passed.
            case 3: {
                PelraVanPersonViewModel viewModel = (PelraVanPersonViewModel) owner;
                PelraVanPersonSourceDomainModel.Attendees attendeesSource = (PelraVanPersonSourceDomainModel.Attendees) input;
                Intrinsics.i(viewModel, "this$0");
                int eventId = attendeesSource.eventId;
                int componentId = attendeesSource.componentId;
                ObserveAttendeesFromComponentDomainBody componentBody = new ObserveAttendeesFromComponentDomainBody(eventId, componentId);
                GetAttendeesPageUseCase getAttendeesPageUseCase = viewModel.attendeesPageUseCase;
                return d_2.t(getAttendeesPageUseCase.applySchedulers(((AttendeeDao) getAttendeesPageUseCase.attendeesRepository).getComponentAttendees(componentBody)),
                        BackpressureStrategy.LATEST);
            }
            // Only the component's id is used to select the forms, and the use case's execute
            // wraps the storage stream in place of applySchedulers.
            case 4: {
                TormeTorNavigationViewModel viewModel = (TormeTorNavigationViewModel) owner;
                ComponentDomainModel component = (ComponentDomainModel) input;
                Intrinsics.i(viewModel, "this$0");
                int componentId = component.id;
                ObserveTormeTorFormsDomainBody observeTormeTorFormsDomainBody = new ObserveTormeTorFormsDomainBody(componentId);
                ObserveTormeTorFormsUseCase observeTormeTorFormsUseCase = viewModel.observeTormeTorFormsUseCase;
                return d_2.t(observeTormeTorFormsUseCase.execute(((TormeTorStorage) observeTormeTorFormsUseCase.storage).observeTormeTorForms(observeTormeTorFormsDomainBody)),
                        BackpressureStrategy.LATEST);
            }
            // The pair is unboxed in order, so Pair(12, 40) becomes a request for 12 then 40;
            // either element that is not a Number makes the cast fail.
            case 5: {
                CouponsViewModel viewModel = (CouponsViewModel) owner;
                Pair ids = (Pair) input;
                Intrinsics.i(viewModel, "this$0");
                int firstId = ((Number) ids.getFirst()).intValue();
                int secondId = ((Number) ids.getSecond()).intValue();
                EventCouponCategoriesRequest request = new EventCouponCategoriesRequest(firstId, secondId);
                CouponsListUseCase couponsListUseCase = viewModel.couponsListUseCase;
                return d_2.t(couponsListUseCase.applySchedulers(((EventCouponStorage) couponsListUseCase.eventCouponsRepository).observeEventCouponCategories(request)),
                        BackpressureStrategy.LATEST);
            }
            // The friends storage result is returned as is, with no stream wrapping, unlike the
            // other query branches.
            case 6: {
                UserProfileViewModel viewModel = (UserProfileViewModel) owner;
                String userUuid = (String) input;
                Intrinsics.i(viewModel, "this$0");
                Intrinsics.h(userUuid, "userUUID");
                return ((FriendsStorage) viewModel.friendsLiveDataProvider).isFriend(userUuid);
            }
            // Reached for every kind outside 0 to 6; here owner is the event id and the input
            // profile is mapped together with it.
            default: {
                Integer eventId = (Integer) owner;
                UserProfile profile = (UserProfile) input;
                Intrinsics.h(profile, "it");
                return DataModelMapper.INSTANCE.toUserDomainModel(profile, eventId);
            }
        }
    }
}
