/*
 * Drives a feed-wall screen for one component: channelsLiveData holds the channel list and
 * selectedChannelIndex picks one entry from it. The component field has to be set before
 * getPagedThreadsUrl, getThreadsFromChannel, loadFeedWallChannels or refreshData runs, or they
 * throw an uninitialized-property exception. Each load or refresh subscribes to a Single from a
 * use case or the feed-wall repository, wraps the success and error callbacks in PrinterCallback,
 * and adds the observer to disposables, which onCleared clears. refreshData falls back to loading
 * channels when none are known and otherwise updates the selected channel's threads. handleError
 * forwards failures to errorEvent, skipping two liked-status codes.
 */
package com.quaderel.app.ui.event.feedwall;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import printing.PrinterCallback;

import app.repository.FeedWallRepository;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.exceptions.RestApiException;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.usecase.ComponentAvailabilityUseCase;

import app.network.ConnectivityLiveData;

import io.reactivex.disposables.CompositeDisposable;

import com.quaderel.domain.exceptions.ErrorDetail;

import events.SchedulerProvider;

import kn.ChannelDomainModel;

import feedwallproviders.FeedWallLiveDataProvider;

import feedwallrequests.ChannelIdRequest;
import feedwallrequests.FeedWallThreadsRequest;

import feedwallusecases.DeleteFeedWallThreadUseCase;
import feedwallusecases.DeleteLocalFeedWallChannelUseCase;
import feedwallusecases.DeleteLocalFeedWallCommentUseCase;
import feedwallusecases.DeleteLocalFeedWallThreadUseCase;
import feedwallusecases.GetLocalFeedWallThreadUseCase;
import feedwallusecases.IsFeedWallChannelDataLoadedUseCase;
import com.quaderel.domain.feedwall.usecase.LoadFeedWallUseCase;
import feedwallusecases.LoadFeedWallThreadsPageUseCase;
import feedwallusecases.ObserveFeedWallChannelsUseCase;
import feedwallusecases.UpdateFeedWallThreadIsLikedStatusUseCase;
import feedwallusecases.UpdateFeedWallThreadsUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import users.GetMyProfileUseCase;

import io.reactivex.Single;

import urls.FeedWallUrls;
import androidx.lifecycle.MutableLiveData;

public final class FeedWallViewModel extends ViewModel {
    public final h0_2 loadingState;
    public final h0_2 refreshingState;

    /**
     * Both a null and an empty list count as having no channels, in getSelectedChannel as well as
     * in refreshData.
     */
    public final MutableLiveData<List<ChannelDomainModel>> channelsLiveData;

    /**
     * Not set by the constructor; every method here that reads it throws through
     * throwUninitializedPropertyAccessException while it is null.
     */
    public ComponentDomainModel component;

    public final DeleteLocalFeedWallChannelUseCase deleteLocalFeedWallChannelUseCase;

    public final DeleteLocalFeedWallCommentUseCase deleteLocalFeedWallCommentUseCase;

    public final DeleteLocalFeedWallThreadUseCase deleteLocalFeedWallThreadUseCase;

    public final DeleteFeedWallThreadUseCase deleteFeedWallThreadUseCase;

    public final UpdateFeedWallThreadsUseCase updateFeedWallThreadsUseCase;

    public final LoadFeedWallThreadsPageUseCase loadFeedWallThreadsPageUseCase;

    public final LoadFeedWallUseCase loadFeedWallChannelsUseCase;

    public final CompositeDisposable disposables;

    public final IsFeedWallChannelDataLoadedUseCase isFeedWallChannelDataLoadedUseCase;

    public final UpdateFeedWallThreadIsLikedStatusUseCase updateFeedWallThreadIsLikedStatusUseCase;

    public final ObserveFeedWallChannelsUseCase observeFeedWallChannelsUseCase;

    /**
     * Built from the constructor's context, which is not kept in any other field.
     */
    public final ConnectivityLiveData resourceProvider;

    public final SchedulerProvider channelActionEvent;

    public final SchedulerProvider errorEvent;

    public final SchedulerProvider threadActionEvent;

    public final FeedWallLiveDataProvider feedWallLiveDataProvider;

    public final GetMyProfileUseCase getMyProfileUseCase;

    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;

    /**
     * Starts at 0. getSelectedChannel checks it against the list size, while
     * loadPageOfFeedWallThreads requires it to be a valid index into a non-null list.
     */
    public int selectedChannelIndex;

    public LiveData selectedChannelLiveData;

    /**
     * All fifteen parameters are null-checked before any field is assigned; the disposables, state
     * holders, event channels and channel list are created fresh here.
     */
    public FeedWallViewModel(Context context, GetMyProfileUseCase getMyProfileUseCase, DeleteLocalFeedWallChannelUseCase deleteLocalFeedWallChannelUseCase, UpdateFeedWallThreadsUseCase updateFeedWallThreadsUseCase, LoadFeedWallThreadsPageUseCase loadFeedWallThreadsPageUseCase, UpdateFeedWallThreadIsLikedStatusUseCase updateFeedWallThreadIsLikedStatusUseCase, DeleteFeedWallThreadUseCase deleteFeedWallThreadUseCase, DeleteLocalFeedWallThreadUseCase deleteLocalFeedWallThreadUseCase, DeleteLocalFeedWallCommentUseCase deleteLocalFeedWallCommentUseCase, GetLocalFeedWallThreadUseCase getLocalFeedWallThreadUseCase, ObserveFeedWallChannelsUseCase observeFeedWallChannelsUseCase, LoadFeedWallUseCase loadFeedWallChannelsUseCase, IsFeedWallChannelDataLoadedUseCase isFeedWallChannelDataLoadedUseCase, ComponentAvailabilityUseCase componentAvailabilityUseCase, FeedWallLiveDataProvider feedWallLiveDataProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getMyProfileUseCase, "_getMyProfileUseCase");
        Intrinsics.checkNotNullParameter(deleteLocalFeedWallChannelUseCase, "_deleteLocalFeedWallChannelUseCase");
        Intrinsics.checkNotNullParameter(updateFeedWallThreadsUseCase, "_updateFeedWallThreadsUseCase");
        Intrinsics.checkNotNullParameter(loadFeedWallThreadsPageUseCase, "_loadFeedWallThreadsPageUseCase");
        Intrinsics.checkNotNullParameter(updateFeedWallThreadIsLikedStatusUseCase, "_updateFeedWallThreadIsLikedStatusUseCase");
        Intrinsics.checkNotNullParameter(deleteFeedWallThreadUseCase, "_deleteFeedWallThreadUseCase");
        Intrinsics.checkNotNullParameter(deleteLocalFeedWallThreadUseCase, "_deleteLocalFeedWallThreadUseCase");
        Intrinsics.checkNotNullParameter(deleteLocalFeedWallCommentUseCase, "_deleteLocalFeedWallCommentUseCase");
        Intrinsics.checkNotNullParameter(getLocalFeedWallThreadUseCase, "_getLocalFeedWallThreadUseCase");
        Intrinsics.checkNotNullParameter(observeFeedWallChannelsUseCase, "_observeFeedWallChannelsUseCase");
        Intrinsics.checkNotNullParameter(loadFeedWallChannelsUseCase, "_loadFeedWallChannelsUseCase");
        Intrinsics.checkNotNullParameter(isFeedWallChannelDataLoadedUseCase, "_isFeedWallChannelDataLoadedUseCase");
        Intrinsics.checkNotNullParameter(componentAvailabilityUseCase, "_checkIfComponentDataIsLoadedUseCase");
        Intrinsics.checkNotNullParameter(feedWallLiveDataProvider, "_feedWallLiveDataProvider");

        this.getMyProfileUseCase = getMyProfileUseCase;
        this.deleteLocalFeedWallChannelUseCase = deleteLocalFeedWallChannelUseCase;
        this.updateFeedWallThreadsUseCase = updateFeedWallThreadsUseCase;
        this.loadFeedWallThreadsPageUseCase = loadFeedWallThreadsPageUseCase;
        this.updateFeedWallThreadIsLikedStatusUseCase = updateFeedWallThreadIsLikedStatusUseCase;
        this.deleteFeedWallThreadUseCase = deleteFeedWallThreadUseCase;
        this.deleteLocalFeedWallThreadUseCase = deleteLocalFeedWallThreadUseCase;
        this.deleteLocalFeedWallCommentUseCase = deleteLocalFeedWallCommentUseCase;
        this.observeFeedWallChannelsUseCase = observeFeedWallChannelsUseCase;
        this.loadFeedWallChannelsUseCase = loadFeedWallChannelsUseCase;
        this.isFeedWallChannelDataLoadedUseCase = isFeedWallChannelDataLoadedUseCase;
        this.checkIfComponentDataIsLoadedUseCase = componentAvailabilityUseCase;
        this.feedWallLiveDataProvider = feedWallLiveDataProvider;
        this.disposables = new CompositeDisposable();
        this.loadingState = new h0_2(1);
        this.refreshingState = new h0_2(1);
        this.channelsLiveData = new j0_2();
        this.errorEvent = new SchedulerProvider();
        this.threadActionEvent = new SchedulerProvider();
        this.channelActionEvent = new SchedulerProvider();
        this.resourceProvider = new ConnectivityLiveData(context);
    }

    /**
     * Static, so it takes the view model explicitly. A RequestException is examined per
     * ErrorDetail: each detail whose code is neither liked-status code triggers one report of the
     * whole exception. Two such details therefore report it twice, and an exception whose details
     * all carry liked-status codes is not reported at all. Any other throwable is reported once.
     */
    public static final void handleError(FeedWallViewModel viewModel, Throwable throwable) {
        boolean isRequestException = throwable instanceof RestApiException.RequestException;
        SchedulerProvider schedulerProvider = viewModel.errorEvent;
        if (isRequestException) {
            Iterator it = ((RestApiException.RequestException) throwable).getErrors().iterator();
            while (it.hasNext()) {
                String code = ((ErrorDetail) it.next()).getCode();
                // Rating state conflicts are not reported as errors
                boolean shouldReport = true;
                if (Intrinsics.areEqual(code, "feed_wall.rating.allready_liked")) {
                    shouldReport = false;
                }
                if (Intrinsics.areEqual(code, "feed_wall.rating.not_liked_yet")) {
                    shouldReport = false;
                }
                if (shouldReport) {
                    // The whole throwable is passed on, not the single detail being looked at.
                    SchedulerProvider.handleError(schedulerProvider, throwable);
                }
            }
            // Returns even when nothing was reported, so the fallback report below never runs for
            // a RequestException, including one with an empty error list.
            return;
        }
        SchedulerProvider.handleError(schedulerProvider, throwable);
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Returns null when the list is null, empty, or no longer than selectedChannelIndex. With
     * three channels, index 3 gives null and index 2 gives the third channel. A negative index
     * passes the size check and reaches get.
     */
    public final ChannelDomainModel getSelectedChannel() {
        List channels;
        if (channelsLiveData.getValue() != null) {
            List currentChannels = (List) channelsLiveData.getValue();
            boolean isEmpty = true;
            // isEmpty stays true only for a non-null list with no elements.
            if (currentChannels == null || !currentChannels.isEmpty()) {
                isEmpty = false;
            }
            if (!isEmpty && (channels = (List) channelsLiveData.getValue()) != null && channels.size() > selectedChannelIndex) {
                Object obj = channelsLiveData.getValue();
                Intrinsics.checkNotNull(obj);
                return (ChannelDomainModel) ((List) obj).get(selectedChannelIndex);
            }
        }
        return null;
    }

    /**
     * Builds the URL from the component's event id and id, passing offset and limit boxed and a
     * final false flag; it throws if component is unset.
     */
    public final String getPagedThreadsUrl(int offset, int limit) {
        ComponentDomainModel component = this.component;
        if (component != null) {
            int eventId = component.eventId;
            int componentId = component.id;
            return FeedWallUrls.getThreadsUrl(eventId, componentId, Integer.valueOf(offset), Integer.valueOf(limit), false);
        }
        Intrinsics.throwUninitializedPropertyAccessException("_component");
        throw null;
    }

    /**
     * Position of the first channel flagged isDefault, or 0 when the list is null, empty or has no
     * default. Flags false, true, true give 1. It neither reads nor writes selectedChannelIndex.
     */
    public final int getSelectedChannelIndex() {
        List<ChannelDomainModel> list;
        MutableLiveData liveData = this.channelsLiveData;
        if (liveData.getValue() != null && (list = (List) liveData.getValue()) != null) {
            int index = 0;
            for (ChannelDomainModel feedWallChannel : list) {
                // index goes negative only after Integer.MAX_VALUE elements, and then
                // throwIndexOverflow throws instead of returning a wrapped index.
                if (index >= 0) {
                    if (feedWallChannel.isDefault) {
                        return index;
                    }
                    index++;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            return 0;
        }
        return 0;
    }

    /**
     * Fetches the threads of the channel at channelIndex using the component's event id and id. It
     * needs component to be set and a non-null list that holds that index, or checkNotNull or get
     * throws. The success callback is given channelIndex; the error callback gets only this view
     * model.
     */
    public final void getThreadsFromChannel(int channelIndex) {
        ComponentDomainModel component = this.component;
        if (component != null) {
            Object obj = channelsLiveData.getValue();
            Intrinsics.checkNotNull(obj);
            ChannelDomainModel channel = (ChannelDomainModel) ((List) obj).get(channelIndex);
            int eventId = component.eventId;
            int componentId = component.id;
            FeedWallThreadsRequest feedWallThreadsRequest = new FeedWallThreadsRequest(eventId, componentId, channel.id);
            // No applySchedulers step is applied here, unlike the calls in
            // loadPageOfFeedWallThreads and refreshData.
            Single combineLatestUseCase = (((FeedWallRepository) this.feedWallLiveDataProvider).getThreads(feedWallThreadsRequest));
            FeedWallViewModel$getThreadsFromChannel$1 onSuccess = new FeedWallViewModel$getThreadsFromChannel$1(this, channelIndex);
            final PrinterCallback printerCallback = new PrinterCallback(onSuccess, 12);
            FeedWallViewModel$getThreadsFromChannel$2 onError = new FeedWallViewModel$getThreadsFromChannel$2(this);
            final PrinterCallback printerCallback2 = new PrinterCallback(onError, 13);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(printerCallback, printerCallback2);
            combineLatestUseCase.subscribe(observer);
            disposables.add(observer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_component");
            throw null;
        }
    }

    /**
     * First asks the availability use case whether the component's data is loaded; the refreshing
     * flag is passed only to the success callback, and the error handler is a shared static
     * instance without a reference to this view model.
     */
    public final void loadFeedWallChannels(boolean refreshing) {
        ComponentDomainModel componentDomainModel = this.component;
        if (componentDomainModel != null) {
            Single combineLatestUseCase = (this.checkIfComponentDataIsLoadedUseCase.checkAccess(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel)));
            FeedWallViewModel$loadFeedWallChannels$1 onSuccess = new FeedWallViewModel$loadFeedWallChannels$1(this, refreshing);
            final PrinterCallback printerCallback = new PrinterCallback(onSuccess, 6);
            FeedWallViewModel$loadFeedWallChannels$2 onError = FeedWallViewModel$loadFeedWallChannels$2.a;
            final PrinterCallback printerCallback2 = new PrinterCallback(onError, 7);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(printerCallback, printerCallback2);
            combineLatestUseCase.subscribe(observer);
            disposables.add(observer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_component");
            throw null;
        }
    }

    /**
     * Asks whether the selected channel's data is already loaded, then hands the answer along with
     * threadId, which may be null, to the success callback. It does not read component, but it
     * does need a non-null channel list that contains selectedChannelIndex.
     */
    public final void loadPageOfFeedWallThreads(Long threadId) {
        int index = selectedChannelIndex;
        Object obj = channelsLiveData.getValue();
        Intrinsics.checkNotNull(obj);
        int channelId = ((ChannelDomainModel) ((List) obj).get(index)).id;
        ChannelIdRequest channelIdRequest = new ChannelIdRequest(channelId);
        IsFeedWallChannelDataLoadedUseCase isLoadedUseCase = this.isFeedWallChannelDataLoadedUseCase;
        // The repository Single is wrapped by the use case's applySchedulers before anything
        // subscribes.
        Single combineLatestUseCase = (isLoadedUseCase.applySchedulers(((FeedWallRepository) isLoadedUseCase.feedWallRepository).isChannelDataLoaded(channelIdRequest)));
        FeedWallViewModel$loadPageOfFeedWallThreads$1 onSuccess = new FeedWallViewModel$loadPageOfFeedWallThreads$1(this, threadId);
        final PrinterCallback printerCallback = new PrinterCallback(onSuccess, 2);
        FeedWallViewModel$loadPageOfFeedWallThreads$2 onError = FeedWallViewModel$loadPageOfFeedWallThreads$2.a;
        final PrinterCallback printerCallback2 = new PrinterCallback(onError, 3);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(printerCallback, printerCallback2);
        combineLatestUseCase.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * With a null or empty list it loads the channels, passing showLoading as the refreshing flag.
     * Otherwise it asks the repository to update the selected channel's threads and gives
     * showLoading to both callbacks. For example, an empty list leads to
     * loadFeedWallChannels(showLoading).
     */
    public final void refreshData(boolean showLoading) {
        List list;
        if (channelsLiveData.getValue() == null || ((list = (List) channelsLiveData.getValue()) != null && list.isEmpty())) {
            loadFeedWallChannels(showLoading);
        } else {
            ChannelDomainModel channel = getSelectedChannel();
            ComponentDomainModel component = this.component;
            if (component != null) {
                // Throws when selectedChannelIndex is past the end of a non-empty list, because
                // getSelectedChannel then returns null.
                Intrinsics.checkNotNull(channel);
                int componentId = component.id;
                int channelId = channel.id;
                int eventId = component.eventId;
                FeedWallThreadsRequest feedWallThreadsRequest = new FeedWallThreadsRequest(eventId, componentId, channelId);
                UpdateFeedWallThreadsUseCase updateUseCase = this.updateFeedWallThreadsUseCase;
                Single combineLatestUseCase = (updateUseCase.applySchedulers(((FeedWallRepository) updateUseCase.feedWallRepository).updateThreads(feedWallThreadsRequest)));
                FeedWallViewModel$refreshData$1 onSuccess = new FeedWallViewModel$refreshData$1(this, showLoading);
                final PrinterCallback printerCallback = new PrinterCallback(onSuccess, 8);
                FeedWallViewModel$refreshData$2 onError = new FeedWallViewModel$refreshData$2(this, showLoading);
                final PrinterCallback printerCallback2 = new PrinterCallback(onError, 9);
                ConsumerSingleObserver observer = new ConsumerSingleObserver(printerCallback, printerCallback2);
                combineLatestUseCase.subscribe(observer);
                // Each refresh adds another observer to disposables; they are released together
                // only when onCleared runs.
                disposables.add(observer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_component");
                throw null;
            }
        }
    }
}
