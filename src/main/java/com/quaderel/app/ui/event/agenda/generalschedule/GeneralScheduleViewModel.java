/*
 * Backs the general agenda screen. It keeps the filter categories, the selected component, the
 * sessions, the tags and the banners as LiveData, and derives most of them with Transformations
 * from a few source holders. componentIdLiveData drives the agenda component list.
 * selectedComponentLiveData drives the selected title and the banner state. filterTriggerLiveData
 * drives the sessions, their count, the tags and the empty state, and bannersRetryLiveData drives
 * the banner list. applyFilters replaces filterCategories, saves them through a use case, touches
 * the filter trigger and restores the selected tag tab; matchesAllFilters and areFiltersApplied
 * read the same filterCategories, and the Rx subscriptions from saving filters and loading a
 * component are collected in compositeDisposable.
 */
package com.quaderel.app.ui.event.agenda.generalschedule;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.agenda.AgendaTagDomainModel;
import com.quaderel.domain.agenda.SaveAgendaFiltersUseCase;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;

import banner.FunctionConsumer;
import banner.ObserveBannersFromComponentUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import event.Event;

import io.reactivex.Single;

import collections.CollectionSizeUtils;

import app.repository.SettingsRepository;

import wr.g_2;

import us.a_2;

import preferences.AgendaSharedPreferencesRepository;

import events.SchedulerProvider;

import agenda.ObserveAgendaComponentsUseCase;

import agenda.LoadAgendaUseCase;

import app.component.usecase.ComponentAvailabilityUseCase;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import agenda2.AgendaSessionDomainModel;

import filter.FilterCategoryDomainModel;

import filter.FilterItemDomainModel;

import tag.AgendaTagItem;

import androidx.lifecycle.Transformations;
import kotlin.jvm.internal.Intrinsics;

public final class GeneralScheduleViewModel extends ViewModel {
    public final Context context;
    public final SettingsRepository storageRepository;
    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;
    public final LoadAgendaUseCase loadAgendaComponentUseCase;
    public final ObserveAgendaSessionsUseCase observeAgendaSessionsUseCase;
    public final ObserveAgendaComponentsUseCase observeAgendaComponentsUseCase;
    public final HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase;
    public final SaveAgendaFiltersUseCase saveAgendaFiltersUseCase;
    public final ObserveBannersFromComponentUseCase observeBannersFromComponentUseCase;
    public final AgendaSharedPreferencesRepository agendaSharedPreferencesRepository;
    public final a_2 compositeDisposable;
    public final h0_2 loadingState;
    public final SchedulerProvider sessionsRetry;
    public final SchedulerProvider componentsRetry;
    public final j0_2 componentsLiveData;
    public final j0_2 filterCategoriesLiveData;
    public final j0_2 filtersAppliedLiveData;
    /**
     * Replaced as a whole by applyFilters and never edited in place. It starts as an empty list,
     * so before any filters are applied every session matches and areFiltersApplied returns false.
     */
    public List filterCategories;
    public final j0_2 componentIdLiveData;
    public final LiveData agendaComponentsLiveData;
    public final j0_2 selectedComponentLiveData;
    public final LiveData selectedComponentTitleLiveData;
    public final h0_2 filterTriggerLiveData;
    public final LiveData sessionsLiveData;
    public final LiveData sessionsCountLiveData;
    public final LiveData sessionTagsLiveData;
    public final j0_2 selectedSessionLiveData;
    public final h0_2 selectedSessionPositionLiveData;
    public final LiveData emptyStateLiveData;
    public final j0_2 bannersRetryLiveData;
    public final LiveData bannersLiveData;
    public final LiveData bannerVisibilityLiveData;
    public final LiveData bannerTextLiveData;
    public Integer selectedSessionPosition;

    public GeneralScheduleViewModel(Context context, SettingsRepository storageRepository, ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase, LoadAgendaUseCase loadAgendaComponentUseCase, ObserveAgendaSessionsUseCase observeAgendaSessionsUseCase, ObserveAgendaComponentsUseCase observeAgendaComponentsUseCase, HandleAgendaSessionSelectionUseCase handleAgendaSessionSelectionUseCase, SaveAgendaFiltersUseCase saveAgendaFiltersUseCase, ObserveBannersFromComponentUseCase observeBannersFromComponentUseCase, AgendaSharedPreferencesRepository agendaSharedPreferencesRepository) {
        g_2.i(context, "_context");
        g_2.i(storageRepository, "_storageRepository");
        g_2.i(checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        g_2.i(loadAgendaComponentUseCase, "_loadAgendaComponentUseCase");
        g_2.i(observeAgendaSessionsUseCase, "_observeAgendaSessionsUseCase");
        g_2.i(observeAgendaComponentsUseCase, "_observeAgendaComponentsUseCase");
        g_2.i(handleAgendaSessionSelectionUseCase, "_handleAgendaSessionSelectionUseCase");
        g_2.i(saveAgendaFiltersUseCase, "_saveAgendaFiltersUseCase");
        g_2.i(observeBannersFromComponentUseCase, "_observeBannersFromComponentUseCase");
        g_2.i(agendaSharedPreferencesRepository, "_agendaSharedPreferencesRepository");
        this.context = context;
        this.storageRepository = storageRepository;
        this.checkIfComponentDataIsLoadedUseCase = checkIfComponentDataIsLoadedUseCase;
        this.loadAgendaComponentUseCase = loadAgendaComponentUseCase;
        this.observeAgendaSessionsUseCase = observeAgendaSessionsUseCase;
        this.observeAgendaComponentsUseCase = observeAgendaComponentsUseCase;
        this.handleAgendaSessionSelectionUseCase = handleAgendaSessionSelectionUseCase;
        this.saveAgendaFiltersUseCase = saveAgendaFiltersUseCase;
        this.observeBannersFromComponentUseCase = observeBannersFromComponentUseCase;
        this.agendaSharedPreferencesRepository = agendaSharedPreferencesRepository;
        this.compositeDisposable = new a_2(0);
        this.loadingState = new h0_2(1);
        this.sessionsRetry = new SchedulerProvider();
        this.componentsRetry = new SchedulerProvider();
        this.componentsLiveData = new j0_2();
        this.filterCategoriesLiveData = new j0_2();
        this.filtersAppliedLiveData = new j0_2();
        this.filterCategories = EmptyList.INSTANCE;
        this.componentIdLiveData = new j0_2();
        // switchMap switches to a new component source each time a new component id is set;
        // getSelectedComponent reads this list's current value.
        this.agendaComponentsLiveData = Transformations.switchMap(this.componentIdLiveData, new GeneralScheduleLiveDataMapper(this, 0));
        this.selectedComponentLiveData = new j0_2();
        this.selectedComponentTitleLiveData = Transformations.switchMap(this.selectedComponentLiveData, new GeneralScheduleLiveDataMapper(this, 1));
        this.filterTriggerLiveData = new h0_2(1);
        // The four mappings on filterTriggerLiveData (sessions, count, tags, empty state)
        // recompute whenever that trigger is set, which is how applyFilters makes them reflect the
        // new filterCategories.
        this.sessionsLiveData = Transformations.map(this.filterTriggerLiveData, new GeneralScheduleLiveDataMapper(this, 2));
        this.sessionsCountLiveData = Transformations.map(this.filterTriggerLiveData, new GeneralScheduleLiveDataMapper(this, 3));
        this.sessionTagsLiveData = Transformations.map(this.filterTriggerLiveData, new GeneralScheduleLiveDataMapper(this, 4));
        this.selectedSessionLiveData = new j0_2();
        this.selectedSessionPositionLiveData = new h0_2(1);
        this.emptyStateLiveData = Transformations.map(this.filterTriggerLiveData, new GeneralScheduleLiveDataMapper(this, 5));
        this.bannersRetryLiveData = new j0_2();
        this.bannersLiveData = Transformations.map(this.bannersRetryLiveData, new GeneralScheduleLiveDataMapper(this, 6));
        // One switchMap result is shared by the banner visibility and banner text mappings, so
        // both follow the same selected component.
        LiveData selectedComponentForBanners = Transformations.switchMap(this.selectedComponentLiveData, new GeneralScheduleLiveDataMapper(this, 7));
        this.bannerVisibilityLiveData = Transformations.map(selectedComponentForBanners, new GeneralScheduleLiveDataMapper(this, 8));
        this.bannerTextLiveData = Transformations.map(selectedComponentForBanners, new GeneralScheduleLiveDataMapper(this, 9));
    }

    @Override
    public final void onCleared() {
        this.compositeDisposable.c();
    }

    // Filters count as applied as soon as any filter item is unchecked.
    public final boolean areFiltersApplied() {
        // With no categories, or with every item selected, both loops finish and false is
        // returned; for example, one category with item A selected and item B unselected returns
        // true when it reaches B.
        for (FilterCategory category : (List<FilterCategory>) this.filterCategories) {
            for (FilterItem item : (List<FilterItem>) category.items) {
                if (!item.selected) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void applyFilters(Integer selectedTabIndex, List updatedFilterCategories) {
        g_2.i(updatedFilterCategories, "filterCategories");
        // Copies each UI category into a domain category with the same id, carrying each item's
        // id, name, color and selected flag unchanged; the lists are pre-sized from the input.
        ArrayList domainCategories = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(updatedFilterCategories, 10));
        for (FilterCategory category : (List<FilterCategory>) updatedFilterCategories) {
            int categoryId = category.id;
            Iterable filters = category.items;
            g_2.i(filters, "filters");
            ArrayList domainFilters = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(filters, 10));
            for (FilterItem item : (Iterable<FilterItem>) filters) {
                domainFilters.add(new FilterItemDomainModel(item.id, item.name, item.color, item.selected));
            }
            domainCategories.add(new FilterCategoryDomainModel(categoryId, domainFilters));
        }
        // Nothing here waits for the save or uses its success value; the subscription is kept in
        // compositeDisposable, and the in-memory state below is updated regardless.
        Single saveRequest = this.saveAgendaFiltersUseCase.execute(domainCategories);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.ON_ERROR_MISSING);
        saveRequest.subscribe(observer);
        this.compositeDisposable.a(observer);
        // The tag of the currently selected tab is captured from the tag list before the filters
        // change, so the same tag can be reselected afterwards; a null index, or one that is
        // negative or at least the list size, leaves it null and skips reselection.
        AgendaTagDomainModel agendaTagDomainModel = null;
        if (selectedTabIndex != null) {
            int index = selectedTabIndex.intValue();
            List tags = (List) this.sessionTagsLiveData.getValue();
            if (tags != null && index < tags.size() && index >= 0) {
                AgendaTagItem tagItem = (AgendaTagItem) tags.get(index);
                if (tagItem != null) {
                    agendaTagDomainModel = tagItem.tag;
                }
            }
        }
        // The new categories are stored before the trigger is touched, because the mappings built
        // on filterTriggerLiveData read filterCategories.
        this.filterCategories = updatedFilterCategories;
        h0_2 filterTrigger = this.filterTriggerLiveData;
        filterTrigger.l(filterTrigger.d());
        // The posted Event is computed from the new categories, so it carries true as soon as any
        // item in updatedFilterCategories is unchecked.
        this.filtersAppliedLiveData.postValue(new Event(areFiltersApplied()));
        if (agendaTagDomainModel != null) {
            // The tag list is read again after the trigger and searched by tag id, not by
            // position. For example, if tab 2 held tag id 7 and the new list is [id 3, id 7],
            // position 1 is posted. If id 7 is gone, 0 is posted when the list is non-empty, and
            // nothing is posted when the list is empty or null.
            List tags = (List) this.sessionTagsLiveData.getValue();
            h0_2 positionLiveData = this.selectedSessionPositionLiveData;
            if (tags != null) {
                int position = -1;
                int index = 0;
                for (Object tag : tags) {
                    if (((AgendaTagItem) tag).tag.id == agendaTagDomainModel.id) {
                        position = index;
                        break;
                    }
                    index++;
                }
                if (position != -1) {
                    positionLiveData.postValue(position);
                    return;
                }
            }
            List tagList = (List) this.sessionTagsLiveData.getValue();
            if (tagList != null && !tagList.isEmpty()) {
                positionLiveData.postValue(0);
            }
        }
    }

    /**
     * Resolves the selected component by id against the loaded agenda component list and returns
     * that list's instance, the first id match. It returns null when nothing is selected, when the
     * list has no value yet, or when no id matches.
     */
    public final ComponentDomainModel getSelectedComponent() {
        ComponentDomainModel selected = (ComponentDomainModel) this.selectedComponentLiveData.getValue();
        Integer componentId = selected != null ? Integer.valueOf(selected.id) : null;
        if (componentId != null) {
            int id = componentId.intValue();
            List components = (List) this.agendaComponentsLiveData.getValue();
            if (components != null) {
                for (Object element : components) {
                    if (((ComponentDomainModel) element).id == id) {
                        return (ComponentDomainModel) element;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * A session is rejected only when, in some category, an unchecked item has the same id as the
     * session's filter id for that category; ids are compared with null-safe equality. For
     * example, if item "x" in category 1 is unchecked and the session's filter id for category 1
     * is "x", the result is false; a session whose id matches no item passes.
     */
    public final boolean matchesAllFilters(AgendaSessionDomainModel session) {
        for (FilterCategory category : (List<FilterCategory>) this.filterCategories) {
            for (FilterItem item : (List<FilterItem>) category.items) {
                if (Intrinsics.areEqual(item.id, session.getFilterIdForCategory(category.id)) && !item.selected) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Wraps the component in a check request and subscribes to it. Success goes to the
     * loadAgendaComponent$1 callback, which holds this ViewModel and the component, and errors go
     * to the shared loadAgendaComponent$2 instance; the subscription joins compositeDisposable, as
     * the filter save does.
     */
    public final void loadAgendaComponent(ComponentDomainModel component) {
        g_2.i(component, "component");
        CheckIfComponentDataIsLoadedDomainBody checkAccessBody = new CheckIfComponentDataIsLoadedDomainBody(component);
        Single checkRequest = this.checkIfComponentDataIsLoadedUseCase.checkAccess(checkAccessBody);
        GeneralScheduleViewModel$loadAgendaComponent$1 onLoaded = new GeneralScheduleViewModel$loadAgendaComponent$1(this, component);
        FunctionConsumer successConsumer = new FunctionConsumer(2, onLoaded);
        GeneralScheduleViewModel$loadAgendaComponent$2 onError = GeneralScheduleViewModel$loadAgendaComponent$2.INSTANCE;
        FunctionConsumer errorConsumer = new FunctionConsumer(3, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successConsumer, errorConsumer);
        checkRequest.subscribe(observer);
        this.compositeDisposable.a(observer);
    }
}
