/*
 * Drives a social media screen showing news and channels for one component. loadNews checks the
 * availability of the stored component and, on success, runs a news loader given the last
 * timestamp seen. updateNewsFilter turns news meta data into a pagination update posted to
 * newsLiveData. Filter items live in filterItemsLiveData, from which hasActiveFiltersLiveData is
 * derived through SocialMediaFilterMapper, while hasActiveFilters reads the current list directly.
 * component must be assigned before loadNews runs, and subscriptions go into disposables, on which
 * onCleared calls c().
 */
package com.quaderel.app.ui.event.socialmedia;

import settings.AppSettingsHolder;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.socialmedia.LoadSocialMediaChannelsUseCase;
import app.socialmedia.LoadSocialMediaNewsUseCase;
import app.socialmedia.ObserveSocialMediaChannelsUseCase;
import app.socialmedia.SocialMediaNewsMetaDomainModel;
import socialmediaproviders.SocialMediaLiveDataProvider;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.component.model.ComponentDomainModel;

import events.SchedulerProvider;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.Collection;

import io.reactivex.Single;

import socialmediaui.NewsPaginationInfo;
import socialmediaui.NewsPaginationUpdate;
import socialmediaui.SocialMediaCallback;
import socialmediaui.SocialMediaFilterMapper;

import wr.g_2;

public final class SocialMediaViewModel extends ViewModel {

    public final Context context;

    public final AppSettingsHolder storageManager;

    public final LoadSocialMediaNewsUseCase loadSocialMediaNewsUseCase;

    public final LoadSocialMediaChannelsUseCase loadSocialMediaChannelsUseCase;

    public final ObserveSocialMediaChannelsUseCase observeSocialMediaChannelsUseCase;

    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;

    public final SocialMediaLiveDataProvider socialMediaLiveDataProvider;

    /**
     * This field is not final and is not set in the constructor. loadNews reads it and fails if it
     * is still null, so the screen has to assign it first.
     */
    public ComponentDomainModel component;

    public final us.a_2 disposables;

    public final SchedulerProvider newsSubject;

    public final SchedulerProvider channelsSubject;

    public final SchedulerProvider errorSubject;

    public final h0_2 loadingLiveData;

    public final h0_2 newsLiveData;

    public final h0_2 channelsLiveData;

    public final j0_2 filterSourceLiveData;

    public final j0_2 filterItemsLiveData;

    public final LiveData hasActiveFiltersLiveData;

    public SocialMediaViewModel(
        Context _context,
        AppSettingsHolder _storageManager,
        LoadSocialMediaNewsUseCase _loadSocialMediaNewsUseCase,
        LoadSocialMediaChannelsUseCase _loadSocialMediaChannelsUseCase,
        ObserveSocialMediaChannelsUseCase _observeSocialMediaChannelsUseCase,
        ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase,
        SocialMediaLiveDataProvider _socialMediaLiveDataProvider
    ) {
        g_2.i(_context, "_context");
        g_2.i(_storageManager, "_storageManager");
        g_2.i(_loadSocialMediaNewsUseCase, "_loadSocialMediaNewsUseCase");
        g_2.i(_loadSocialMediaChannelsUseCase, "_loadSocialMediaChannelsUseCase");
        g_2.i(_observeSocialMediaChannelsUseCase, "_observeSocialMediaChannelsUseCase");
        g_2.i(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        g_2.i(_socialMediaLiveDataProvider, "_socialMediaLiveDataProvider");
        context = _context;
        storageManager = _storageManager;
        loadSocialMediaNewsUseCase = _loadSocialMediaNewsUseCase;
        loadSocialMediaChannelsUseCase = _loadSocialMediaChannelsUseCase;
        observeSocialMediaChannelsUseCase = _observeSocialMediaChannelsUseCase;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        socialMediaLiveDataProvider = _socialMediaLiveDataProvider;
        disposables = new us.a_2(0);
        newsSubject = new SchedulerProvider();
        channelsSubject = new SchedulerProvider();
        errorSubject = new SchedulerProvider();
        loadingLiveData = new h0_2(1);
        newsLiveData = new h0_2(1);
        channelsLiveData = new h0_2(1);
        filterSourceLiveData = new j0_2();
        filterItemsLiveData = new j0_2();
        // Transformations.switchMap re-runs SocialMediaFilterMapper, which is given this model, on
        // every new filterItemsLiveData value. It then follows the LiveData the mapper returns,
        // dropping the one from before.
        hasActiveFiltersLiveData = androidx.lifecycle.Transformations.switchMap(filterItemsLiveData, new SocialMediaFilterMapper(this));
    }

    /**
     * Static, so the model is passed in explicitly. lastTimestamp, null included, goes unchanged
     * to the success callback together with a fixed false flag.
     */
    public static void loadNews(SocialMediaViewModel socialMediaViewModel, Long lastTimestamp) {
        ComponentDomainModel component = socialMediaViewModel.component;
        // Without a component there is nothing to check. g_2.I is called with the field name and,
        // if it returns, throw null raises a NullPointerException, so no subscription is made.
        if (component == null) {
            g_2.I("_component");
            throw null;
        }
        CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(component);
        Single single = socialMediaViewModel.checkIfComponentDataIsLoadedUseCase.checkAccess(body);
        SocialMediaViewModel$loadNews$1 onSuccess = new SocialMediaViewModel$loadNews$1(socialMediaViewModel, lastTimestamp, false);
        SocialMediaCallback successConsumer = new SocialMediaCallback(onSuccess, 1);
        // One shared error action instance, held in a, serves every call instead of a per-call
        // object.
        SocialMediaViewModel$loadNews$2 onErrorAction = SocialMediaViewModel$loadNews$2.a;
        SocialMediaCallback errorConsumer = new SocialMediaCallback(onErrorAction, 2);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        single.subscribe(observer);
        socialMediaViewModel.disposables.a(observer);
    }

    public static final void updateNewsFilter(SocialMediaViewModel socialMediaViewModel, SocialMediaNewsMetaDomainModel newsFilter) {
        socialMediaViewModel.getClass();
        // The meta model says whether more items exist, and the pagination info stores the
        // opposite. Example: hasMoreItems true with lastNewsTimestamp 42 gives
        // NewsPaginationInfo(42, false).
        boolean hasNoMoreItems = !newsFilter.hasMoreItems;
        Long lastTimestamp = newsFilter.lastNewsTimestamp;
        NewsPaginationInfo filter = new NewsPaginationInfo(lastTimestamp, hasNoMoreItems);
        NewsPaginationUpdate update = new NewsPaginationUpdate(filter);
        // The info is wrapped in a NewsPaginationUpdate before posting, so observers of
        // newsLiveData receive the update type rather than the bare info.
        socialMediaViewModel.newsLiveData.postValue(update);
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }

    // True when the filter list holds at least one item that is not checked
    public final boolean hasActiveFilters() {
        j0_2 filterItems = filterItemsLiveData;
        Object filterItemsValue = filterItems.d();
        // The result stays false when no list has been set yet.
        boolean hasActive = false;
        if (filterItemsValue != null) {
            Object filterItemsValueActual = filterItems.d();
            g_2.f(filterItemsValueActual);
            Iterable iterator = (Iterable) filterItemsValueActual;
            boolean anyActive;
            // An empty collection returns false without iterating; an Iterable that is not a
            // Collection is walked like any other.
            if ((iterator instanceof Collection) && ((Collection) iterator).isEmpty()) {
                anyActive = false;
            } else {
                anyActive = false;
                // The loop stops at the first unchecked item. Example: items [selected,
                // unselected, selected] give true at the second item, while an all-selected list
                // gives false.
                for (Object next : iterator) {
                    if (!((FilterItem) next).selected) {
                        anyActive = true;
                        break;
                    }
                }
            }
            if (anyActive) {
                hasActive = true;
            }
        }
        return hasActive;
    }
}
