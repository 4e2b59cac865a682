/*
 * Backs the notifications screen. The constructor builds a Room-backed paged list of stored
 * notifications, newest first, and a sorted list of filter items made from the notification types.
 * loadNotificationPage and refreshNotifications each run a use case and hand the result to success
 * and error handlers that hold this view model. Every subscription made here goes into one
 * CompositeDisposable, and onCleared clears it, so pending results are dropped once the view model
 * is cleared.
 */
package com.quaderel.app.ui.global.notifications;

import android.content.Context;

import androidx.paging.LivePagedListBuilder;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.inbox.ConsumerFunctionAdapter;

import app.viewmodels.ViewModelCallback;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.data.storage.notifications.NotificationsStorage;
import com.quaderel.domain.notifications.NotificationType;
import com.quaderel.wire.R;

import androidx.room.RoomSQLiteQuery;

import events.SchedulerProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import mappers.NotificationsMappingFunction;

import notificationdb.NotificationDao;
import notificationdb.NotificationsDataSourceFactory;

import notificationsource.NotificationsDataSource;

import notificationusecases.DeleteNotificationUseCase;
import notifications.GetNotificationsUseCase;
import notificationparams.NotificationsPageParams;
import notificationusecases.UpdateNotificationsIsReadStatusUseCase;
import notification.UpdateNotificationsUseCase;

import androidx.paging.DataSource;
import androidx.paging.PagedList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import sorting.SessionFilter;
import persistence.QueryTables;

public final class NotificationsViewModel extends ViewModel {

    /**
     * Each loadNotificationPage call runs this once, with the page key wrapped in
     * NotificationsPageParams.
     */
    public final GetNotificationsUseCase getNotificationsUseCase;
    public final UpdateNotificationsUseCase updateNotificationsUseCase;
    public final DeleteNotificationUseCase deleteNotificationUseCase;
    public final UpdateNotificationsIsReadStatusUseCase updateNotificationsIsReadStatusUseCase;
    /**
     * Must be a NotificationsStorage: the constructor casts it to that type to reach its DAO, so
     * any other implementation fails with ClassCastException during construction.
     */
    public final NotificationsDataSource notificationLiveDataProvider;

    /**
     * Owns every subscription this view model makes; onCleared clears it, which disposes each one
     * so later results are not delivered.
     */
    public final CompositeDisposable disposables;

    public final h0_2 refreshState = new h0_2(1);
    public final SchedulerProvider isLoading = new SchedulerProvider();
    public final SchedulerProvider isRefreshing = new SchedulerProvider();

    /**
     * A LiveData of PagedList built once in the constructor; it starts reading Room only while
     * observed and reloads when the paged source is invalidated.
     */
    public LiveData notificationPages;

    public final MutableLiveData notificationsLiveData = new MutableLiveData<>();
    public final MutableLiveData filterItemsLiveData = new MutableLiveData<>();

    public final List<FilterItem> filterItems;
    /**
     * Starts empty, so hasSelectedFilters returns false until a list is assigned; its elements are
     * cast to FilterItem there, so any other element type fails with ClassCastException.
     */
    public List selectedFilterItems = EmptyList.INSTANCE;

    public NotificationsViewModel(
        Context context,
        GetNotificationsUseCase _getNotificationsUseCase,
        UpdateNotificationsUseCase _updateNotificationsUseCase,
        DeleteNotificationUseCase _deleteNotificationUseCase,
        UpdateNotificationsIsReadStatusUseCase _updateNotificationsIsReadStatusUseCase,
        NotificationsDataSource _notificationLiveDataProvider
    ) {
        super();
        getNotificationsUseCase = _getNotificationsUseCase;
        updateNotificationsUseCase = _updateNotificationsUseCase;
        deleteNotificationUseCase = _deleteNotificationUseCase;
        updateNotificationsIsReadStatusUseCase = _updateNotificationsIsReadStatusUseCase;
        notificationLiveDataProvider = _notificationLiveDataProvider;

        disposables = new CompositeDisposable();

        NotificationsStorage storage = (NotificationsStorage) _notificationLiveDataProvider;
        PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
        // With placeholders off, the PagedList holds only loaded rows, so its size grows page by
        // page instead of reporting the whole table with null entries.
        configBuilder.setEnablePlaceholders(false);
        // Each page is 40 rows; with no initial load size set, Paging uses three pages for the
        // first load (120 rows), then loads 40 at a time as the list nears its end.
        configBuilder.setPageSize(40);
        PagedList.Config config = configBuilder.build();
        NotificationDao notificationDao = storage.notificationDao;
        // The query binds no arguments, hence 0; rows come newest createdAtTimestamp first, so the
        // first page holds the latest notifications.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM notifications ORDER BY createdAtTimestamp DESC", 0);
        // Wraps the DAO query in a data source factory and maps each loaded row through
        // NotificationsMappingFunction before it reaches the PagedList.
        DataSource.Factory dataSourceFactory = new NotificationsDataSourceFactory(notificationDao, query, 0)
            .map(new NotificationsMappingFunction(10));
        notificationPages = new LivePagedListBuilder(dataSourceFactory, config).build();

        // All NotificationType values minus INBOX and UNKNOWN become FilterItems, which are then
        // sorted with SessionFilter(29); labels are read from resources once, here, for the view
        // model's life.
        filterItems = CollectionsKt.sortedWith(
            CollectionsKt.map(
                CollectionsKt.filter(
                    Arrays.asList(NotificationType.values()),
                    notificationType -> notificationType != NotificationType.INBOX && notificationType != NotificationType.UNKNOWN
                ),
                notificationType -> {
                    // Each item is built from the type's getValue() and starts unselected; any
                    // type other than the seven cases here and the two filtered above reaches
                    // default and throws, so a new NotificationType value needs its own case or
                    // construction fails.
                    switch (notificationType) {
                        case EVENT:
                            String eventName = context.getResources().getString(R.string.notification_type_event);
                            String eventColor = context.getResources().getString(R.color.notification_event_filter_color);
                            return new FilterItem(
                                notificationType.getValue(),
                                eventName,
                                eventColor,
                                false,
                                0,
                                24
                            );
                        case BUSINESS_MATCHING:
                            String pelraVanName = context.getResources().getString(R.string.notification_type_business_matching);
                            String pelraVanColor = context.getResources().getString(R.color.notification_business_matching_filter_color);
                            return new FilterItem(
                                notificationType.getValue(),
                                pelraVanName,
                                pelraVanColor,
                                false,
                                0,
                                24
                            );
                        case FEED_WALL:
                            String feedWallName = context.getResources().getString(R.string.notification_type_feed_wall);
                            String feedWallColor = context.getResources().getString(R.color.notification_feed_wall_filter_color);
                            return new FilterItem(
                                notificationType.getValue(),
                                feedWallName,
                                feedWallColor,
                                false,
                                0,
                                24
                            );
                        case FRIENDS:
                            String friendsName = context.getResources().getString(R.string.notification_type_friends);
                            String friendsColor = context.getResources().getString(R.color.notification_friends_filter_color);
                            return new FilterItem(
                                notificationType.getValue(),
                                friendsName,
                                friendsColor,
                                false,
                                0,
                                24
                            );
                        case USER:
                            String userName = context.getResources().getString(R.string.notification_type_user);
                            String userColor = context.getResources().getString(R.color.notification_user_filter_color);
                            return new FilterItem(
                                notificationType.getValue(),
                                userName,
                                userColor,
                                false,
                                0,
                                24
                            );
                        case BOOKING:
                            String bookingName = context.getResources().getString(R.string.notification_type_booking);
                            String bookingColor = context.getResources().getString(R.color.notification_booking_filter_color);
                            return new FilterItem(
                                notificationType.getValue(),
                                bookingName,
                                bookingColor,
                                false,
                                0,
                                24
                            );
                        case EXHIBITOR_UPDATE:
                            String exhibitorUpdateName = context.getResources().getString(R.string.notification_type_exhibitor_update);
                            String exhibitorUpdateColor = context.getResources().getString(R.color.notification_exhibitor_update_filter_color);
                            return new FilterItem(
                                notificationType.getValue(),
                                exhibitorUpdateName,
                                exhibitorUpdateColor,
                                false,
                                0,
                                24
                            );
                        default:
                            throw new IllegalStateException("Illegal notification type for filters");
                    }
                }
            ),
            new SessionFilter(29)
        );

    }

    @Override
    public final void onCleared() {
        // clear rather than dispose: it disposes each held subscription but leaves the container
        // itself usable.
        disposables.clear();
    }

    // True when the list is not empty and at least one filter item is not selected.
    public final boolean hasSelectedFilters() {
        // Example: [A selected, B unselected] returns true at B; [A selected, B selected] finishes
        // the loop and returns false; an empty list returns false here without looping.
        if (selectedFilterItems.isEmpty()) {
            return false;
        }
        for (Object item : selectedFilterItems) {
            if (!((FilterItem) item).selected) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each call starts a new request and adds its observer to disposables; calls are not
     * deduplicated, so two calls with the same key both run.
     */
    public final void loadNotificationPage(Long pageKey) {
        NotificationsPageParams request = new NotificationsPageParams(pageKey);
        Single notifications = getNotificationsUseCase.execute(request);
        SingleObserver observer;
        Disposable callback;

        // A null key gets a 5-second timeout, so a stalled first load ends in a TimeoutException
        // delivered to ViewModelCallback, which also gets isLoading, isRefreshing and
        // NetworkObserverMode.WITHOUT_OFFLINE; non-null keys have no timeout.
        if (pageKey == null) {
            Single timedNotifications = notifications.timeout(5L, TimeUnit.SECONDS);
            ViewModelCallback viewModelCallback = new ViewModelCallback(
                this,
                isLoading,
                isRefreshing,
                NetworkObserverMode.WITHOUT_OFFLINE,
                18
            );
            observer = viewModelCallback;
            callback = viewModelCallback;
            timedNotifications.subscribe(observer);
        } else {
            ConsumerFunctionAdapter successFunction = new ConsumerFunctionAdapter(22,
                new NotificationsViewModel$loadNotificationPage$1$2(this));
            ConsumerFunctionAdapter errorFunction = new ConsumerFunctionAdapter(23,
                new NotificationsViewModel$loadNotificationPage$1$3(this));
            ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver<>(successFunction, errorFunction);
            observer = consumerObserver;
            callback = consumerObserver;
            notifications.subscribe(observer);
        }

        // In both branches the same object is the observer and the Disposable, so onCleared
        // cancels whichever request is still running.
        disposables.add(callback);
    }

    /**
     * Runs the update use case with no arguments, sending success and error to handlers that hold
     * this view model; repeated calls each start their own request and all are kept in
     * disposables.
     */
    public final void refreshNotifications() {
        UpdateNotificationsUseCase useCase = updateNotificationsUseCase;
        Single update = useCase.execute();
        ConsumerFunctionAdapter successFunction = new ConsumerFunctionAdapter(24,
            new NotificationsViewModel$refreshNotifications$1(this));
        ConsumerFunctionAdapter errorFunction = new ConsumerFunctionAdapter(25,
            new NotificationsViewModel$refreshNotifications$2(this));
        ConsumerSingleObserver callback = new ConsumerSingleObserver<>(successFunction, errorFunction);

        update.subscribe(callback);
        disposables.add(callback);
    }
}
