/*
 * Supplies the functions behind SpeakersViewModel's three switchMap streams, with the mode field
 * choosing which stream an instance builds. Each apply receives the current component and turns
 * its id into a query. Mode 0 observes the stored speakers through the observe use case; mode 1
 * and every other mode observe the component's banners, mapped for the top slot (1) or the bottom
 * slot (default). Every branch maps the raw stream through a callback bound to the view model,
 * wraps it and hands it to c5.d_2.t with BackpressureStrategy.LATEST, and switchMap follows that
 * result until the component changes.
 */
package com.quaderel.app.ui.event.speakers;

import androidx.arch.core.util.Function;

import app.speakers.RxFunctionWrapper;

import bannerqueries.BannersFromComponentQuery;

import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.domain.component.model.ComponentDomainModel;

import dp.ObserveSpeakersDomainBody;
import speakerusecases.ObserveSpeakersUseCase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;

import wr.g_2;

public final class SpeakersLiveDataMapper implements Function {

    /**
     * 0 builds speakers, 1 the top banner, and anything else the bottom banner. The constructor
     * does not check the range, so a value such as 5 acts like 2.
     */
    public final int mode;

    public final SpeakersViewModel viewModel;

    public SpeakersLiveDataMapper(final SpeakersViewModel viewModel, final int i) {
        this.mode = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(final Object input) {
        final int i = this.mode;
        final SpeakersViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                final ComponentDomainModel component = (ComponentDomainModel)input;
                g_2.i(viewModel, "this$0");
                final ObserveSpeakersDomainBody query = new ObserveSpeakersDomainBody(component.id);
                final ObserveSpeakersUseCase observeSpeakersUseCase = viewModel.observeSpeakersUseCase;
                // The repository is cast to SpeakersStorage, so another repository type fails here
                // with ClassCastException. applySchedulers runs on the storage stream before
                // mapping.
                final Observable speakersRaw = observeSpeakersUseCase.applySchedulers(((SpeakersStorage) observeSpeakersUseCase.repository).observeSpeakers(query));
                final SpeakersViewModel$speakersLiveData$1$1 mapSpeakers = new SpeakersViewModel$speakersLiveData$1$1(viewModel);
                final RxFunctionWrapper speakersMapper = new RxFunctionWrapper(12, mapSpeakers);
                return c5.d_2.t(new et.g_2(speakersRaw, speakersMapper, 2), BackpressureStrategy.LATEST);
            case 1:
                final ComponentDomainModel component2 = (ComponentDomainModel)input;
                g_2.i(viewModel, "this$0");
                final BannersFromComponentQuery query2 = new BannersFromComponentQuery(component2.id);
                // distinctUntilChanged drops a banner emission equal to the one before it, so the
                // top banner callback only sees changes. The speakers branch has no such filter.
                final io.reactivex.Observable topBannersRaw = viewModel.observeBannersFromComponentUseCase.observeBanners(query2).distinctUntilChanged();
                final SpeakersViewModel$topBannerLiveData$1$1 mapTopBanner = new SpeakersViewModel$topBannerLiveData$1$1(viewModel);
                final RxFunctionWrapper topBannerMapper = new RxFunctionWrapper(10, mapTopBanner);
                return c5.d_2.t(new et.g_2(topBannersRaw, topBannerMapper, 2), BackpressureStrategy.LATEST);
            default:
                final ComponentDomainModel component3 = (ComponentDomainModel)input;
                g_2.i(viewModel, "this$0");
                final BannersFromComponentQuery query3 = new BannersFromComponentQuery(component3.id);
                // This branch uses the same query as the top banner branch, so both slots observe
                // the same component's banners separately. Only the mapping callback and wrapper
                // differ.
                final io.reactivex.Observable bottomBannersRaw = viewModel.observeBannersFromComponentUseCase.observeBanners(query3).distinctUntilChanged();
                final SpeakersViewModel$bottomBannerLiveData$1$1 mapBottomBanner = new SpeakersViewModel$bottomBannerLiveData$1$1(viewModel);
                final RxFunctionWrapper bottomBannerMapper = new RxFunctionWrapper(11, mapBottomBanner);
                return c5.d_2.t(new et.g_2(bottomBannersRaw, bottomBannerMapper, 2), BackpressureStrategy.LATEST);
        }
    }
}
