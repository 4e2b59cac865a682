package com.quaderel.domain.component.usecase;

import agenda.LoadAgendaUseCase;

import agendabody.LoadAgendaDomainBody;

import jalvetec.JalveTecDomainBody;
import audiovisual.LoadAudioVisualsUseCase;

import bannerdomain.EventDomainBody;

import banner.LoadBannersUseCase;

import businessmatchingbody.LoadPelraVanAction;

import com.quaderel.data.storage.bravano.ExhibitorStorage;
import com.quaderel.data.storage.interactivemap.InteractiveMapStorage;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.data.storage.partners.PartnersStorage;
import com.quaderel.data.storage.privario.PrivaRioStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.feedwall.usecase.LoadFeedWallUseCase;
import app.socialmedia.SocialMediaChannelDomainModel;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.component.domain.LoadEventComponentsDomainBody;

import app.component.usecase.ComponentAvailabilityUseCase;

import bravano.BravanoDomainBody;

import domain.bravano.BravanoSecondaryViewModel;

import fallbacks.ErrorValueFunction;

import feedwallbody.AvatarDialogFragmentModule;

import interactivemap.LoadInteractiveMapsUseCase;

import app.interactivemap.domain.LoadInteractiveMapsDomainBody;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import tormetor.LoadLeadScansUseCase;

import app.leadform.domain.LoadLeadScansDomainBody;

import partnerparams.PartnersPageParams;

import partners.LoadPartnersUseCase;

import privario.LoadPrivaRioUseCase;

import privario.PurgeDomainBody;

import quiz.LoadQuizzesDomainBody;

import quizzes.LoadQuizzesUseCase;

import wo.LoadResourcesDomainBody;

import resources.LoadResourcesUseCase;

import io.reactivex.disposables.Disposable;

import rxadapters.RxFunctionAdapter;

import io.reactivex.Single;

import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import io.reactivex.internal.observers.BlockingMultiObserver;

import schedulers.SchedulersFacade;

import app.socialmedia.LoadSocialMediaChannelsDomainBody;
import app.socialmedia.LoadSocialMediaChannelsUseCase;
import app.socialmedia.GetSocialMediaNewsDomainBody;
import app.socialmedia.LoadSocialMediaNewsUseCase;


import dp.LoadSpeakersDomainBody;

import speakers.LoadSpeakersUseCase;

import threading.IoScheduler;

import usecase.UseCase;

import venueparams.LoadVenuesParams;

import venues.LoadVenuesUseCase;

/**
 * Preloads the data of an event's components. Each component type maps to one loader, and types
 * with nothing to preload resolve to true at once.
 */
public final class LoadEventComponentsUseCase extends UseCase {
    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;
    public final LoadAgendaUseCase loadAgendaUseCase;
    public final LoadAudioVisualsUseCase loadJalveTecUseCase;
    public final LoadBannersUseCase loadBannersUseCase;
    public final LoadPelraVanUseCase loadPelraVanUseCase;
    public final BravanoSecondaryViewModel loadBravanoUseCase;
    public final LoadFeedWallUseCase loadFeedWallUseCase;
    public final LoadInteractiveMapsUseCase loadInteractiveMapsUseCase;
    public final LoadLeadScansUseCase loadLeadScansUseCase;
    public final LoadPartnersUseCase loadPartnersUseCase;
    public final LoadPrivaRioUseCase loadPrivaRioUseCase;
    public final LoadQuizzesUseCase loadQuizzesUseCase;
    public final LoadResourcesUseCase loadResources;
    public final LoadSocialMediaChannelsUseCase loadSocialMediaChannelsUseCase;
    public final LoadSocialMediaNewsUseCase loadSocialMediaNewsUseCase;
    public final LoadSpeakersUseCase loadSpeakersUseCase;
    public final LoadVenuesUseCase loadVenuesUseCase;

    public LoadEventComponentsUseCase(SchedulersFacade facade, ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase, LoadAgendaUseCase _loadAgendaUseCase, LoadSpeakersUseCase _loadSpeakersUseCase, LoadAudioVisualsUseCase _loadJalveTecUseCase, LoadSocialMediaChannelsUseCase _loadSocialMediaChannelsUseCase, LoadSocialMediaNewsUseCase _loadSocialMediaNewsUseCase, LoadBannersUseCase _loadBannersUseCase, LoadInteractiveMapsUseCase _loadInteractiveMapsUseCase, LoadQuizzesUseCase _loadQuizzesUseCase, LoadPrivaRioUseCase _loadPrivaRioUseCase, LoadFeedWallUseCase _loadFeedWallUseCase, LoadPartnersUseCase _loadPartnersUseCase, BravanoSecondaryViewModel _loadBravanoUseCase, LoadResourcesUseCase _loadResources, LoadVenuesUseCase _loadVenuesUseCase, LoadPelraVanUseCase _loadPelraVanUseCase, LoadLeadScansUseCase _loadLeadScansUseCase) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        this.loadAgendaUseCase = _loadAgendaUseCase;
        this.loadSpeakersUseCase = _loadSpeakersUseCase;
        this.loadJalveTecUseCase = _loadJalveTecUseCase;
        this.loadSocialMediaChannelsUseCase = _loadSocialMediaChannelsUseCase;
        this.loadSocialMediaNewsUseCase = _loadSocialMediaNewsUseCase;
        this.loadBannersUseCase = _loadBannersUseCase;
        this.loadInteractiveMapsUseCase = _loadInteractiveMapsUseCase;
        this.loadQuizzesUseCase = _loadQuizzesUseCase;
        this.loadPrivaRioUseCase = _loadPrivaRioUseCase;
        this.loadFeedWallUseCase = _loadFeedWallUseCase;
        this.loadPartnersUseCase = _loadPartnersUseCase;
        this.loadBravanoUseCase = _loadBravanoUseCase;
        this.loadResources = _loadResources;
        this.loadVenuesUseCase = _loadVenuesUseCase;
        this.loadPelraVanUseCase = _loadPelraVanUseCase;
        this.loadLeadScansUseCase = _loadLeadScansUseCase;
    }

    // Loads the main component (or the first one) first, then the remaining components
    // in sorted order, skipping those whose data is already loaded.
    public final Single execute(LoadEventComponentsDomainBody domainBody) {
        Single result;
        List<ComponentDomainModel> list = domainBody.components;
        // An empty component list yields false without loading anything.
        if (!list.isEmpty()) {
            Iterator<ComponentDomainModel> it = list.iterator();
            ComponentDomainModel candidate;
            // Picks the first component flagged as main. The candidate ends up null only when no
            // component is flagged.
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (candidate.isDefault) {
                    break;
                }
            }
            ComponentDomainModel componentDomainModel = candidate;
            if (componentDomainModel == null) {
                // Without a main component, the first in list order leads. The list is known to be
                // non-empty here, so first does not throw.
                componentDomainModel = (ComponentDomainModel) CollectionsKt.first(domainBody.components);
            }
            List<ComponentDomainModel> remainingComponents = CollectionsKt.toMutableList(domainBody.components);
            // Only the first equal element is removed, so a duplicate of the leading component
            // stays in the remaining list and goes through the loaded check.
            remainingComponents.remove(componentDomainModel);
            ArrayList<ComponentDomainModel> arrayList = new ArrayList<>();
            for (ComponentDomainModel componentDomainModel2 : remainingComponents) {
                // The leading component skips this check and is always loaded. Only the others are
                // filtered by whether their data is already present.
                Single loadedCheck = this.checkIfComponentDataIsLoadedUseCase.checkAccess(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel2));
                // Waits synchronously for the result of the check
                BlockingMultiObserver observer = new BlockingMultiObserver();
                loadedCheck.subscribe(observer);
                Object isLoaded = observer.blockingGet();
                // Only components whose check returned false are queued. A null value here would
                // throw on unboxing.
                if (!(Boolean) isLoaded) {
                    arrayList.add(componentDomainModel2);
                }
            }
            // Queued components run by order, then by componentId to break ties. For example,
            // (order 2, id 7), (1, 5) and (1, 3) load as (1, 3), (1, 5), (2, 7).
            Iterable<ComponentDomainModel> sortedComponents = CollectionsKt.sortedWith(arrayList, kotlin.comparisons.ComparisonsKt.compareBy(
                    (Function1<ComponentDomainModel, Comparable<?>>) component -> component.order,
                    (Function1<ComponentDomainModel, Comparable<?>>) component -> component.id));
            // The leading component starts the chain, and each sorted component is appended after
            // it.
            result = getUseCaseForComponent(componentDomainModel);
            for (ComponentDomainModel componentDomainModel3 : sortedComponents) {
                // Receives the previous step's result. False (a load failed) is passed on without
                // loading this component, so once any step fails, every later component in the chain
                // is skipped. True loads this component.
                Function1<Boolean, Single> loadNext = loaded -> {
                    if (!loaded) {
                        return Single.just(Boolean.FALSE);
                    }
                    return getUseCaseForComponent(componentDomainModel3);
                };
                // Each pass wraps the result built so far, so the loop order becomes the order of
                // the steps.
                result = new io.reactivex.internal.operators.single.c_2(result, new RxFunctionAdapter(25, loadNext), 0);
            }
            return result;
        }
        result = Single.just(Boolean.FALSE);
        return result;
    }

    // Components without data to preload resolve to true.
    public final Single getUseCaseForComponent(ComponentDomainModel componentDomainModel) {
        Single single;
        String componentType = componentDomainModel.type;
        // Cases are String.hashCode values of the type names, and each case still checks equals. A
        // name that only shares the hash falls back to true. Changing a type string requires
        // recomputing its case constant.
        switch (componentType.hashCode()) {
            case -2140596864:
                if (componentType.equals("PelraVanComponent")) {
                    LoadPelraVanAction loadPelraVanAction = new LoadPelraVanAction(componentDomainModel);
                    single = this.loadPelraVanUseCase.execute(loadPelraVanAction);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 7829028:
                if (componentType.equals("AttendeesComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 203823332:
                if (componentType.equals("TormeTorComponent")) {
                    LoadLeadScansDomainBody loadLeadScansDomainBody = new LoadLeadScansDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    LoadLeadScansUseCase loadLeadScansUseCase = this.loadLeadScansUseCase;
                    // The repository is called directly and the use case's schedulers are applied
                    // to its single, instead of going through execute.
                    single = loadLeadScansUseCase.applySchedulers(((TormeTorStorage) loadLeadScansUseCase.tormeTorRepository).loadLeadScans(loadLeadScansDomainBody));
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 467794073:
                if (componentType.equals("PrivaRioComponent")) {
                    PurgeDomainBody purgeDomainBody = new PurgeDomainBody(componentDomainModel.eventId, componentDomainModel.id, null);
                    LoadPrivaRioUseCase loadPrivaRioUseCase = this.loadPrivaRioUseCase;
                    io.reactivex.Single photoPage = loadPrivaRioUseCase.applySchedulers(((PrivaRioStorage) loadPrivaRioUseCase.privaRioRepository).loadPhotoPage(purgeDomainBody));
                    // The page itself is discarded, and a loaded page only signals true.
                    Function1<Object, Boolean> toLoaded = page -> Boolean.TRUE;
                    single = new io.reactivex.internal.operators.single.c_2(photoPage, new RxFunctionAdapter(28, toLoaded), 2);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 723551541:
                if (componentType.equals("PartnerComponent")) {
                    PartnersPageParams loadPartnersDomainBody = new PartnersPageParams(componentDomainModel.eventId, componentDomainModel.id);
                    LoadPartnersUseCase loadPartnersUseCase = this.loadPartnersUseCase;
                    single = loadPartnersUseCase.applySchedulers(((PartnersStorage) loadPartnersUseCase.partnersRepository).loadPartners(loadPartnersDomainBody));
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 892126993:
                if (componentType.equals("BannerComponent")) {
                    EventDomainBody eventDomainBody = new EventDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    single = this.loadBannersUseCase.execute(eventDomainBody);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 1000635598:
                if (componentType.equals("SurveyQuizComponent")) {
                    LoadQuizzesDomainBody loadQuizzesDomainBody = new LoadQuizzesDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    LoadQuizzesUseCase loadQuizzesUseCase = this.loadQuizzesUseCase;
                    single = loadQuizzesUseCase.applySchedulers(((QuizStorage) loadQuizzesUseCase.quizRepository).loadQuizzes(loadQuizzesDomainBody));
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 1456969443:
                if (componentType.equals("InteractiveMapComponent")) {
                    LoadInteractiveMapsDomainBody loadInteractiveMapsDomainBody = new LoadInteractiveMapsDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    LoadInteractiveMapsUseCase loadInteractiveMapsUseCase = this.loadInteractiveMapsUseCase;
                    single = loadInteractiveMapsUseCase.applySchedulers(((InteractiveMapStorage) loadInteractiveMapsUseCase.interactiveMapRepository).loadInteractiveMaps(loadInteractiveMapsDomainBody));
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 1943175375:
                if (componentType.equals("QrCodeComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 1319254111:
                if (componentType.equals("TaxiComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -1216206539:
                if (componentType.equals("FeedWallComponent")) {
                    AvatarDialogFragmentModule avatarDialogFragmentModule = new AvatarDialogFragmentModule(componentDomainModel.eventId, componentDomainModel.id);
                    single = this.loadFeedWallUseCase.execute(avatarDialogFragmentModule);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -778289259:
                if (componentType.equals("EventInfoComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -636949650:
                if (componentType.equals("VenueComponent")) {
                    LoadVenuesParams loadVenuesDomainBody = new LoadVenuesParams(componentDomainModel.eventId, componentDomainModel.id);
                    single = this.loadVenuesUseCase.execute(loadVenuesDomainBody);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -314585981:
                if (componentType.equals("HelpDeskComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -165435855:
                if (componentType.equals("AgendaComponent")) {
                    LoadAgendaDomainBody loadAgendaDomainBody = new LoadAgendaDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    single = this.loadAgendaUseCase.execute(loadAgendaDomainBody);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -125874546:
                if (componentType.equals("AdminComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -997722085:
                if (componentType.equals("TreasureHuntComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -794916391:
                if (componentType.equals("NewsSocialMediaComponent")) {
                    LoadSocialMediaChannelsDomainBody loadSocialMediaChannelsDomainBody = new LoadSocialMediaChannelsDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    LoadSocialMediaChannelsUseCase loadSocialMediaChannelsUseCase = this.loadSocialMediaChannelsUseCase;
                    io.reactivex.Single channelsLoading = loadSocialMediaChannelsUseCase.applySchedulers(((SocialMediaStorage) loadSocialMediaChannelsUseCase.socialMediaRepository).loadSocialMediaChannels(loadSocialMediaChannelsDomainBody));
                    // Loads the news of every channel one after another
                    Function1<List<SocialMediaChannelDomainModel>, Single> loadNews = channels -> {
                        // Starting from true means an empty channel list yields true without any
                        // news request.
                        Single newsLoading = Single.just(Boolean.TRUE);
                        for (SocialMediaChannelDomainModel channelDomainModel : channels) {
                            // The last flag is the inverse of the channel's isFeed value.
                            GetSocialMediaNewsDomainBody newsDomainBody = new GetSocialMediaNewsDomainBody(componentDomainModel.eventId, componentDomainModel.id, null);
                            // The previous news result is ignored. Each channel's request only
                            // starts after the one before it.
                            Function1<Object, Single> loadChannelNews = previous -> this.loadSocialMediaNewsUseCase.applySchedulers(((SocialMediaStorage) this.loadSocialMediaNewsUseCase.socialMediaRepository).loadSocialMediaNews(newsDomainBody));
                            newsLoading = new io.reactivex.internal.operators.single.c_2(newsLoading, new RxFunctionAdapter(26, loadChannelNews), 0);
                        }
                        return newsLoading;
                    };
                    io.reactivex.internal.operators.single.c_2 newsLoaded = new io.reactivex.internal.operators.single.c_2(channelsLoading, new RxFunctionAdapter(26, loadNews), 0);
                    // The news results are dropped, and only a completed chain matters, reported
                    // as true.
                    Function1<Object, Boolean> toLoaded = news -> Boolean.TRUE;
                    single = new io.reactivex.internal.operators.single.c_2(newsLoaded, new RxFunctionAdapter(27, toLoaded), 2);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -794841122:
                if (componentType.equals("SpeakerComponent")) {
                    LoadSpeakersDomainBody loadSpeakersDomainBody = new LoadSpeakersDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    LoadSpeakersUseCase loadSpeakersUseCase = this.loadSpeakersUseCase;
                    single = loadSpeakersUseCase.applySchedulers(((SpeakersStorage) loadSpeakersUseCase.speakersRepository).loadSpeakers(loadSpeakersDomainBody));
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case 1297861828:
                if (componentType.equals("BookingComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -1774434553:
                if (componentType.equals("AudioVisualComponent")) {
                    JalveTecDomainBody loadJalveTecDomainBody = new JalveTecDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    single = this.loadJalveTecUseCase.execute(loadJalveTecDomainBody);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -1942642367:
                if (componentType.equals("ExhibitorComponent")) {
                    BravanoDomainBody loadBravanoDomainBody = new BravanoDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    BravanoSecondaryViewModel loadBravanoUseCase = this.loadBravanoUseCase;
                    single = loadBravanoUseCase.applySchedulers(((ExhibitorStorage) loadBravanoUseCase.bravanoRepository).loadBravano(loadBravanoDomainBody));
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -1764021864:
                if (componentType.equals("ModeratorComponent")) {
                    single = Single.just(Boolean.TRUE);
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            case -1401628113:
                if (componentType.equals("WwwResourcesComponent")) {
                    LoadResourcesDomainBody loadResourcesDomainBody = new LoadResourcesDomainBody(componentDomainModel.eventId, componentDomainModel.id);
                    LoadResourcesUseCase loadResourcesUseCase = this.loadResources;
                    single = loadResourcesUseCase.applySchedulers(((ResourcesStorage) loadResourcesUseCase.resourcesRepository).loadResources(loadResourcesDomainBody));
                } else {
                    single = Single.just(Boolean.TRUE);
                }
                break;
            // Component types not listed need nothing preloaded and resolve to true.
            default:
                single = Single.just(Boolean.TRUE);
                break;
        }
        // Every branch, the immediate true ones included, goes through the same error wrapper, so
        // failures are handled alike for every component type.
        ErrorValueFunction errorValueFunction = new ErrorValueFunction(18);
        return new SingleOnErrorReturn(single, errorValueFunction, null);
    }
}
