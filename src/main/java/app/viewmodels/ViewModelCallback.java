/*
 * Delivers the outcome of one asynchronous request to a particular view model, chosen by the
 * integer kind fixed at construction. onSuccess and onError first run the BaseCallback versions,
 * then cast target to the view model class that kind expects and post a state object or value into
 * one of its fields. Boolean, list and quiz-result responses are passed on to handleBoolean,
 * handleList and handleQuizResult, which switch on the same kind. Wherever a kind number is
 * handled it stands for the same view model type, so a callback whose kind does not match its
 * target's class fails with ClassCastException on the first handled result.
 */
package app.viewmodels;

import agendaresponse.AgendaResponse;
import agendastate.AgendaError;
import agendastate.AgendaSuccess;
import agendastate.AgendaViewModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.exceptions.ErrorDetail;
import com.quaderel.app.ui.global.authorize.AuthorizationUIModel;
import observers.BaseCallback;
import events.SchedulerProvider;
import changeemail.ChangeEmailViewModel;
import changeemail.EmailChangedSuccess;
import com.quaderel.app.ui.global.settings.password.ChangePasswordSuccess;
import com.quaderel.app.ui.global.settings.password.ChangePasswordViewModel;
import changeresult.ChangeResult;
import changeresult.ChangeSuccess;
import com.quaderel.wire.BuildConfig;
import contact.ContactUpdated;
import contact.ContactViewModel;
import app.settings.ChangeCredentialsViewModel;
import credentials.CredentialsChanged;
import dashboardmodel.DashboardEventItem;
import dashboardmodel.EventPagedModel;
import app.event.dashboard.EventDataSourceFactory;
import dashboardmodel.DashboardEventsLoaded;
import dashboardmodel.DashboardLoadingDone;
import dashboardmodel.DashboardNavigateToEvent;
import dashboardmodel.EventListLoaded;
import app.emailconfirmation.EmailConfirmationViewModel;
import emailconfirmation.EmailSent;
import formresponse.FormReady;
import app.forms.response.FormResponseViewModel;
import events.FormSelectedEvent;
import app.inbox2.InboxThreadDomainModel;
import tormetor.TormeTorNavigationViewModel;
import tormetor.OpenTormeTor;
import navigationstate.NavigationComplete;
import navigationstate.NavigationViewModel;
import notificationspage.NotificationsPage;
import notificationsstate.NotificationsPageLoaded;
import photoboothstate.PrivaRioError;
import photoboothstate.PrivaRioLoading;
import app.quiz.QuizSubmitError;
import app.quiz.QuizSubmitSuccess;
import resourcesstate.ResourcesError;
import resourcesstate.ResourcesLoading;
import settings.AppSettingsHolder;
import taxidestinations.TaxiDestinationsViewModel;
import taxiorder.TaxiOrderSent;
import taxiorder.TaxiOrderViewModel;
import taxi.TaxiOrderDomainModel;
import app.navigation.taxi.TaxiViewModel;
import threadselection.ThreadNotSelected;
import threadselection.ThreadSelected;
import threadselection.ThreadSelectionViewModel;
import toggle.ToggleViewModel;
import app.user.UserEmpty;
import userstate.UserGenericError;
import userstate.UserNotFound;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.privario.PrivaRioViewModel;
import com.quaderel.app.ui.event.quiz.QuizViewModel;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionViewModel;
import com.quaderel.app.ui.event.resources.ResourcesViewModel;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.dashboard.DashboardViewModel;
import com.quaderel.app.ui.global.notifications.NotificationsViewModel;
import com.quaderel.app.ui.global.user.UserActionsViewModel;
import com.quaderel.app.ui.main.MainViewModel;
import com.quaderel.domain.event.model.EventDomainModel;
import com.quaderel.domain.exceptions.RestApiException;
import com.quaderel.domain.notifications.NotificationDomainModel;
import com.quaderel.domain.quiz.model.QuizResultDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import com.quaderel.domain.user.model.EventUserDomainModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import androidx.lifecycle.MutableLiveData;

public final class ViewModelCallback extends BaseCallback {

    // Selects which view model this callback serves and how a response is handled.
    public final int kind;

    /**
     * Held as the base ViewModel type and cast per kind, for example to SessionRatingViewModel at
     * kind 0, or to MainViewModel for kinds outside 0 to 22.
     */
    public final ViewModel target;

    public ViewModelCallback(ViewModel viewModel, SchedulerProvider schedulerProvider, SchedulerProvider errorSchedulerProvider, int kind) {
        super(schedulerProvider, errorSchedulerProvider); this.kind = kind;
        this.target = viewModel;
    }

    /**
     * Same as the other constructor except that a NetworkObserverMode is also passed to
     * BaseCallback.
     */
    public ViewModelCallback(ViewModel viewModel, SchedulerProvider schedulerProvider, SchedulerProvider errorSchedulerProvider,
            NetworkObserverMode mode, int kind) {
        super(schedulerProvider, errorSchedulerProvider, mode); this.kind = kind;
        this.target = viewModel;
    }

    /**
     * Kinds 4, 5, 6, 7, 8, 15 and 22 update their view model on failure; every other kind only
     * runs the base handling.
     */
    @Override
    public void onError(Throwable error) {
        // The base handler runs before any view model state changes, for every kind.
        super.onError(error);
        switch (this.kind) {
            case 4:
                wr.g_2.i(error, "error");
                ((PrivaRioViewModel) this.target).loadingState.postValue(new PrivaRioError(error));
                return;
            case 5:
                wr.g_2.i(error, "error");
                ((AgendaViewModel) this.target).resultEvents.postValue(new AgendaError(error));
                return;
            case 6: {
                wr.g_2.i(error, "error");
                QuizViewModel quizViewModel = (QuizViewModel) this.target;
                quizViewModel.loadingState.postValue(new QuizSubmitError(error));
                // Clearing requestInFlight after posting the error mirrors the success path in
                // handleQuizResult, so the flag is reset whether the quiz submit succeeds or
                // fails.
                quizViewModel.requestInFlight.set(false);
                return;
            }
            // Kind 7 only resets submitInProgress on failure and posts no error state, unlike kind
            // 6.
            case 7:
                wr.g_2.i(error, "error");
                ((QuizQuestionViewModel) this.target).submitInProgress.set(false);
                return;
            case 8:
                wr.g_2.i(error, "error");
                ((ResourcesViewModel) this.target).loadingLiveData.i(ResourcesError.INSTANCE);
                return;
            // Marks loading done on failure too, just as the dashboard success path ends, so the
            // near-you state is completed either way.
            case 15:
                wr.g_2.i(error, "error");
                ((DashboardViewModel) this.target).nearYouLiveData.i(DashboardLoadingDone.INSTANCE);
                return;
            case 22: {
                wr.g_2.i(error, "error");
                UserActionsViewModel userActionsViewModel = (UserActionsViewModel) this.target;
                // Only RequestException carries per-detail codes; any other throwable maps
                // straight to the generic error.
                if (error instanceof RestApiException.RequestException) {
                    RestApiException.RequestException requestException = (RestApiException.RequestException) error;
                    Iterator iterator = requestException.getErrors().iterator();
                    // One value is posted per error detail, so several details post several
                    // values, and LiveData's postValue may deliver only the latest pending one; an
                    // empty detail list posts nothing at all.
                    while (iterator.hasNext()) {
                        String code = ((ErrorDetail) iterator.next()).getCode();
                        switch (code) {
                            case "get_event_user.not_an_attendee":
                                userActionsViewModel.pendingLiveData.postValue(UserEmpty.INSTANCE);
                                break;
                            // Both the unknown user id code and the similar-component
                            // user_not_found code map to UserNotFound.
                            case "get_event_user.unknown_user_id":
                            case "component.similar.user_not_found":
                                userActionsViewModel.pendingLiveData.postValue(UserNotFound.INSTANCE);
                                break;
                            default:
                                userActionsViewModel.pendingLiveData.postValue(UserGenericError.INSTANCE);
                                break;
                        }
                    }
                } else {
                    userActionsViewModel.pendingLiveData.postValue(UserGenericError.INSTANCE);
                }
                return;
            }
            default:
                // Other kinds leave the view model untouched on failure; for kind 0, for example,
                // SessionRatingViewModel's ratingStatus keeps its previous value.
                wr.g_2.i(error, "error");
                return;
        }
    }

    /**
     * Each kind from 0 to 22 has a branch, most of them delegating by response type; any other
     * kind treats the response as an EventDomainModel for MainViewModel.
     */
    @Override
    public void onSuccess(Object response) {
        super.onSuccess(response);
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                // Kinds sent to handleBoolean must receive a non-null Boolean, because the cast
                // value is unboxed to the primitive parameter and null would throw
                // NullPointerException.
                this.handleBoolean((Boolean) response);
                return;
            case 5: {
                AgendaResponse agendaResponse = (AgendaResponse) response;
                wr.g_2.i(agendaResponse, "response");
                ((AgendaViewModel) this.target).resultEvents.postValue(new AgendaSuccess(agendaResponse));
                return;
            }
            case 6:
            case 7:
                this.handleQuizResult((QuizResultDomainModel) response);
                return;
            case 8:
                this.handleBoolean((Boolean) response);
                return;
            case 9:
            case 10:
                // Kind 9 forwards the list unchanged, while kind 10 rebuilds it with a leading
                // null entry; both happen inside handleList.
                this.handleList((List) response);
                return;
            case 11:
                // The returned order itself is not stored; its arrival alone posts TaxiOrderSent.
                wr.g_2.i((TaxiOrderDomainModel) response, "response");
                ((TaxiOrderViewModel) this.target).orderEvents.postValue(TaxiOrderSent.INSTANCE);
                return;
            case 12:
            case 13:
            case 14:
                this.handleBoolean((Boolean) response);
                return;
            case 15: {
                EventListLoaded loaded = (EventListLoaded) response;
                wr.g_2.i(loaded, "response");
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.target;
                // pagedModels collects one entry per non-empty dashboard item; nonEmptyItems is
                // the filtered input for it.
                ArrayList pagedModels = new ArrayList<>();
                ArrayList nonEmptyItems = new ArrayList<>();
                List items = loaded.events;
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Items whose event list is empty are dropped here, so they get no
                    // EventPagedModel.
                    if (!((DashboardEventItem) item).events.isEmpty()) {
                        nonEmptyItems.add(item);
                    }
                }
                for (DashboardEventItem item : (ArrayList<DashboardEventItem>) nonEmptyItems) {
                    // Each kept item gets its own data source factory and paged LiveData, built
                    // from the view model's shared use case, paging config and disposable
                    // container.
                    EventDataSourceFactory factory = new EventDataSourceFactory(dashboardViewModel.getEventsUseCase,
                            item.id, item.events, dashboardViewModel.compositeDisposable);
                    androidx.lifecycle.LiveData pagedList = new androidx.paging.LivePagedListBuilder(factory,
                            dashboardViewModel.pagingConfig).build();
                    wr.g_2.h(pagedList, "LivePagedListBuilder<Int\u2026_pagedListConfig).build()");
                    Integer itemId = item.id;
                    pagedModels.add(new EventPagedModel(pagedList, item.name, itemId, null));
                }
                // All paged models are handed over in one DashboardEventsLoaded, in the order of
                // the filtered items.
                dashboardViewModel.eventsLiveData.i(new DashboardEventsLoaded(pagedModels));
                Boolean skipDashboard = BuildConfig.SKIP_DASHBOARD;
                wr.g_2.h(skipDashboard, "SKIP_DASHBOARD");
                if (skipDashboard) {
                    // On the first skip only, open the event directly when exactly one exists.
                    AppSettingsHolder appSettings = (AppSettingsHolder) dashboardViewModel.storageRepository;
                    // The preference defaults to true and is set to false and committed before the
                    // events are counted, so the first skip is used up even when the count turns
                    // out not to be one.
                    if (appSettings.preferences.getBoolean("_preferences_is_first_dashboard_skip", true)) {
                        appSettings.preferences.edit().putBoolean("_preferences_is_first_dashboard_skip", false).commit();
                        Set allEvents = new LinkedHashSet<>();
                        if (!items.isEmpty()) {
                            // Items are walked from last to first, including those dropped above,
                            // and the LinkedHashSet removes duplicates; for example two items that
                            // both list the same single event give a set of size 1 and trigger
                            // navigation.
                            ListIterator itemIterator = items.listIterator(items.size());
                            while (itemIterator.hasPrevious()) {
                                allEvents.addAll(((DashboardEventItem) itemIterator.previous()).events);
                            }
                        }
                        if (allEvents.size() == 1) {
                            EventDomainModel event = (EventDomainModel) kotlin.collections.CollectionsKt.first(allEvents);
                            dashboardViewModel.myEventsLiveData.postValue(new DashboardNavigateToEvent(event));
                        }
                    }
                }
                // Loading is marked done only after the events and any navigation have been
                // posted.
                dashboardViewModel.nearYouLiveData.i(DashboardLoadingDone.INSTANCE);
                return;
            }
            case 16: {
                FormSelectedEvent selection = (FormSelectedEvent) response;
                wr.g_2.i(selection, "response");
                ThreadSelectionViewModel threadSelectionViewModel = (ThreadSelectionViewModel) this.target;
                // The selection's value may be null; result then stays null, so exactly one of the
                // two states is posted.
                InboxThreadDomainModel thread = (InboxThreadDomainModel) selection.value;
                MutableLiveData threadLiveData = threadSelectionViewModel.threadLiveData;
                Object result = null;
                if (thread != null) {
                    threadLiveData.postValue(new ThreadSelected(thread));
                    result = kotlin.Unit.INSTANCE;
                }
                if (result == null) {
                    threadLiveData.postValue(ThreadNotSelected.INSTANCE);
                }
                return;
            }
            case 17:
                this.handleBoolean((Boolean) response);
                return;
            case 18: {
                NotificationsPage page = (NotificationsPage) response;
                wr.g_2.i(page, "response");
                MutableLiveData refreshState = ((NotificationsViewModel) this.target).refreshState;
                // noMorePages is the inverse of hasMore, and the id passed on is that of the last
                // notification on the page, or null when the page is empty; for ids 5, 6 and 7
                // with hasMore true the result is NotificationsPageLoaded(7, false).
                boolean noMorePages = !page.hasMore;
                NotificationDomainModel notification = (NotificationDomainModel) kotlin.collections.CollectionsKt.lastOrNull(page.notifications);
                Long id = null;
                if (notification != null) {
                    id = notification.id;
                }
                refreshState.postValue(new NotificationsPageLoaded(id, noMorePages));
                return;
            }
            case 19:
                this.handleBoolean((Boolean) response);
                return;
            case 20: {
                ChangeResult changeResult = (ChangeResult) response;
                wr.g_2.i(changeResult, "response");
                // Only ChangeSuccess produces an event; any other change result is ignored here.
                if (wr.g_2.b(changeResult, ChangeSuccess.INSTANCE)) {
                    ((ChangeCredentialsViewModel) this.target).resultEvents.postValue(CredentialsChanged.INSTANCE);
                }
                return;
            }
            case 21:
                this.handleBoolean((Boolean) response);
                return;
            case 22: {
                // The user model is posted as is, not wrapped in a state object.
                EventUserDomainModel user = (EventUserDomainModel) response;
                wr.g_2.i(user, "response");
                ((UserActionsViewModel) this.target).eventUserLiveData.postValue(user);
                return;
            }
            // Kinds above 22 or below 0 arrive here; the response must be an EventDomainModel,
            // which prepareEventFromModel receives with its other two arguments null.
            default: {
                EventDomainModel event = (EventDomainModel) response;
                wr.g_2.i(event, "event");
                ((MainViewModel) this.target).prepareEventFromModel(event, null, null);
                return;
            }
        }
    }

    /**
     * onSuccess routes only kinds 6 and 7 here: kind 6 reports to QuizViewModel and any other kind
     * to QuizQuestionViewModel, each posting a success object before clearing its in-progress
     * flag.
     */
    public final void handleQuizResult(QuizResultDomainModel result) {
        switch (this.kind) {
            case 6: {
                wr.g_2.i(result, "response");
                QuizViewModel quizViewModel = (QuizViewModel) this.target;
                quizViewModel.loadingState.postValue(new QuizSubmitSuccess(result));
                quizViewModel.requestInFlight.set(false);
                return;
            }
            default: {
                wr.g_2.i(result, "response");
                QuizQuestionViewModel quizQuestionViewModel = (QuizQuestionViewModel) this.target;
                // This QuizSubmitSuccess comes from the quizquestion package, a different class
                // from the one posted for kind 6.
                quizQuestionViewModel.events.postValue(new quizquestion.QuizSubmitSuccess(result));
                quizQuestionViewModel.submitInProgress.set(false);
                return;
            }
        }
    }

    /**
     * Called from onSuccess only for kinds 9 and 10, so the default branch serves kind 10.
     */
    public final void handleList(List list) {
        switch (this.kind) {
            case 9:
                wr.g_2.i(list, "response");
                ((TaxiViewModel) this.target).taxiOrders.postValue(list);
                return;
            default: {
                wr.g_2.i(list, "response");
                // Each element is cast to TaxiDestinationDomainModel while copying, so a list
                // holding other types fails here with ClassCastException before anything is
                // posted.
                ArrayList destinations = new ArrayList<>(collections.CollectionSizeUtils.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    destinations.add((TaxiDestinationDomainModel) iterator.next());
                }
                // The copy is made mutable so a null can be inserted at the front; for
                // destinations A and B the posted list is null, A, B.
                ArrayList destinationsWithEmpty = (ArrayList) kotlin.collections.CollectionsKt.toMutableList(destinations);
                // Prepend an empty entry.
                destinationsWithEmpty.add(0, null);
                ((TaxiDestinationsViewModel) this.target).destinations.postValue(destinationsWithEmpty);
                return;
            }
        }
    }

    /**
     * Kinds 0 and 17 forward the value; kinds 2, 12, 13 and 14 act only on true; kinds 1, 3, 4, 8,
     * 19 and the default post a fixed event whatever the value.
     */
    public final void handleBoolean(boolean value) {
        switch (this.kind) {
            case 0:
                ((SessionRatingViewModel) this.target).ratingStatus.i(value);
                return;
            case 1:
                ((ContactViewModel) this.target).contactUpdated.postValue(ContactUpdated.INSTANCE);
                return;
            case 2:
                // A false value leaves formLiveData unchanged, so no FormReady is emitted.
                if (value) {
                    ((FormResponseViewModel) this.target).formLiveData.i(FormReady.INSTANCE);
                }
                return;
            case 3:
                ((TormeTorNavigationViewModel) this.target).navigationEvents.postValue(OpenTormeTor.INSTANCE);
                return;
            // A success here posts PrivaRioLoading, while the failure path for kind 4 posts
            // PrivaRioError.
            case 4:
                ((PrivaRioViewModel) this.target).loadingState.postValue(PrivaRioLoading.INSTANCE);
                return;
            case 8:
                ((ResourcesViewModel) this.target).loadingLiveData.i(ResourcesLoading.INSTANCE);
                return;
            case 12:
                if (value) {
                    ((AuthorizationViewModel) this.target).authorizedEvents.postValue(AuthorizationUIModel.Success.INSTANCE);
                }
                return;
            case 13:
                if (value) {
                    ((EmailConfirmationViewModel) this.target).emailSentState.i(EmailSent.INSTANCE);
                }
                return;
            case 14:
                if (value) {
                    ((ChangeEmailViewModel) this.target).changeEmailResult.postValue(EmailChangedSuccess.INSTANCE);
                }
                return;
            case 17:
                ((ToggleViewModel) this.target).toggleLiveData.postValue(value);
                return;
            case 19:
                ((NavigationViewModel) this.target).navigationEvents.postValue(NavigationComplete.INSTANCE);
                return;
            // Reached from onSuccess only by kind 21, which therefore always posts
            // ChangePasswordSuccess regardless of the value.
            default:
                ((ChangePasswordViewModel) this.target).changePasswordState.postValue(ChangePasswordSuccess.INSTANCE);
                return;
        }
    }
}
