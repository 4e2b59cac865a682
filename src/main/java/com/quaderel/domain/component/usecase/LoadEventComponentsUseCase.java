package com.quaderel.domain.component.usecase;

import agenda.LoadAgendaUseCase;

import agendabody.LoadAgendaDomainBody;

import audiovisual.LoadAudioVisualsDomainBody;
import audiovisual.LoadAudioVisualsUseCase;

import bannerbody.EventDomainBody;

import banners.LoadBannersUseCase;

import businessmatchingbody.LoadPelraVanAction;

import com.quaderel.data.storage.bravano.BravanoStorage;
import com.quaderel.data.storage.interactivemap.InteractiveMapStorage;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.data.storage.partners.PartnerStorage;
import com.quaderel.data.storage.privario.PrivaRioStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import com.quaderel.data.storage.speakers.SpeakerStorage;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.feedwall.usecase.LoadFeedWallUseCase;
import com.quaderel.domain.socialmedia.model.ChannelDomainModel;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.component.domain.LoadEventComponentsDomainBody;

import app.component.usecase.ComponentAvailabilityUseCase;

import exhibitorbody.LoadBravanoDomainBody;

import bravano.LoadBravanoUseCase;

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

import partnerbody.LoadPartnersDomainBody;

import partners.LoadPartnersUseCase;

import privario.LoadPrivaRioUseCase;

import photoboothbody.PurgeDomainBody;

import quiz.LoadQuizzesDomainBody;

import quizzes.LoadQuizzesUseCase;

import resourcebody.LoadResourcesDomainBody;

import resources.LoadResourcesUseCase;

import rx.RxSingle;

import rxadapters.RxFunctionAdapter;

import rxblocking.BlockingResultObserver;

import rxdisposables.DisposableResource;

import rxerrors.ErrorReturnSingle;

import schedulers.SchedulersFacade;

import app.socialmedia.LoadSocialMediaChannelsDomainBody;
import app.socialmedia.LoadSocialMediaChannelsUseCase;
import socialmedia.LoadSocialMediaNewsDomainBody;
import app.socialmedia.LoadSocialMediaNewsUseCase;

import sorting.SelectorComparators;

import speakerbody.LoadSpeakersDomainBody;

import speakers.LoadSpeakersUseCase;

import threading.BackgroundSchedulers;

import usecase.UseCase;

import venuebody.LoadVenuesDomainBody;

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
    public final LoadBravanoUseCase loadBravanoUseCase;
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

    public LoadEventComponentsUseCase(SchedulersFacade facade, ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase, LoadAgendaUseCase _loadAgendaUseCase, LoadSpeakersUseCase _loadSpeakersUseCase, LoadAudioVisualsUseCase _loadJalveTecUseCase, LoadSocialMediaChannelsUseCase _loadSocialMediaChannelsUseCase, LoadSocialMediaNewsUseCase _loadSocialMediaNewsUseCase, LoadBannersUseCase _loadBannersUseCase, LoadInteractiveMapsUseCase _loadInteractiveMapsUseCase, LoadQuizzesUseCase _loadQuizzesUseCase, LoadPrivaRioUseCase _loadPrivaRioUseCase, LoadFeedWallUseCase _loadFeedWallUseCase, LoadPartnersUseCase _loadPartnersUseCase, LoadBravanoUseCase _loadBravanoUseCase, LoadResourcesUseCase _loadResources, LoadVenuesUseCase _loadVenuesUseCase, LoadPelraVanUseCase _loadPelraVanUseCase, LoadLeadScansUseCase _loadLeadScansUseCase) {
        super(BackgroundSchedulers.io(), SchedulersFacade.mainThread(), 2);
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
    public final RxSingle execute(LoadEventComponentsDomainBody domainBody) {
        RxSingle result;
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
                if (candidate.isMain) {
                    break;
                }
            }
            ComponentDomainModel componentDomainModel = candidate;
            if (componentDomainModel == null) {
                // Without a main component, the first in list order leads. The list is known to be
                // non-empty here, so first does not throw.
                componentDomainModel = CollectionsKt.first(domainBody.components);
            }
            List<ComponentDomainModel> remainingComponents = CollectionsKt.toMutableList(domainBody.components);
            // Only the first equal element is removed, so a duplicate of the leading component
            // stays in the remaining list and goes through the loaded check.
            remainingComponents.remove(componentDomainModel);
            ArrayList<ComponentDomainModel> arrayList = new ArrayList<>();
            for (ComponentDomainModel componentDomainModel2 : remainingComponents) {
                // The leading component skips this check and is always loaded. Only the others are
                // filtered by whether their data is already present.
                RxSingle loadedCheck = this.checkIfComponentDataIsLoadedUseCase.execute(new CheckIfComponentDataIsLoadedDomainBody(componentDomainModel2));
                // Waits synchronously for the result of the check
                BlockingResultObserver observer = new BlockingResultObserver();
                loadedCheck.subscribe(observer);
                // A count of zero means the check already finished during subscribe, so there is
                // no wait. Otherwise the thread calling execute blocks until each check ends, one
                // component at a time.
                if (observer.getCount() != 0L) {
                    try {
                        observer.await();
                    } catch (InterruptedException interruptedException) {
                        // On interrupt the check is marked cancelled and its upstream disposed
                        // before rethrowing, so no check keeps running after execute has thrown.
                        observer.cancelled = true;
                        DisposableResource upstream = observer.upstream;
                        if (upstream != null) {
                            upstream.dispose();
                        }
                        throw ExceptionHelper.wrapOrThrow(interruptedException);
                    }
                }
                Throwable error = observer.error;
                // A failed check is thrown straight out of execute rather than emitted through the
                // returned single.
                if (error != null) {
                    throw ExceptionHelper.wrapOrThrow(error);
                }
                Object isLoaded = observer.value;
                // Only components whose check returned false are queued. A null value here would
                // throw on unboxing.
                if (!(Boolean) isLoaded) {
                    arrayList.add(componentDomainModel2);
                }
            }
            // Queued components run by order, then by componentId to break ties. For example,
            // (order 2, id 7), (1, 5) and (1, 3) load as (1, 3), (1, 5), (2, 7).
            Iterable<ComponentDomainModel> sortedComponents = CollectionsKt.sortedWith(arrayList, SelectorComparators.compareBy(
                    (Function1<ComponentDomainModel, Comparable<?>>) component -> component.order,
                    (Function1<ComponentDomainModel, Comparable<?>>) component -> component.componentId));
            // The leading component starts the chain, and each sorted component is appended after
            // it.
            result = getUseCaseForComponent(componentDomainModel);
            for (ComponentDomainModel componentDomainModel3 : sortedComponents) {
                // Receives the previous step's result. True is passed on without loading this
                // component, so once any step yields true, every later component in the chain is
                // skipped. False loads this component.
                Function1<Boolean, RxSingle> loadNext = loaded -> {
                    if (loaded) {
                        return RxSingle.just(Boolean.TRUE);
                    }
                    return getUseCaseForComponent(componentDomainModel3);
                };
                // Each pass wraps the result built so far, so the loop order becomes the order of
                // the steps.
                result = new io.reactivex.internal.operators.single.c_2(result, new RxFunctionAdapter(25, loadNext), 0);
            }
            return result;
        }
        result = RxSingle.just(Boolean.FALSE);
        return result;
    }

    // Components without data to preload resolve to true.
    public final ErrorReturnSingle getUseCaseForComponent(ComponentDomainModel componentDomainModel) {
        RxSingle single;
        String componentType = componentDomainModel.componentType;
        // Cases are String.hashCode values of the type names, and each case still checks equals. A
        // name that only shares the hash falls back to true. Changing a type string requires
        // recomputing its case constant.
        switch (componentType.hashCode()) {
            case -2140596864:
                if (componentType.equals("PelraVanComponent")) {
                    LoadPelraVanAction loadPelraVanAction = new LoadPelraVanAction(componentDomainModel);
                    single = this.loadPelraVanUseCase.execute(loadPelraVanAction);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 7829028:
                if (componentType.equals("AttendeesComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 203823332:
                if (componentType.equals("TormeTorComponent")) {
                    LoadLeadScansDomainBody loadLeadScansDomainBody = new LoadLeadScansDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    LoadLeadScansUseCase loadLeadScansUseCase = this.loadLeadScansUseCase;
                    // The repository is called directly and the use case's schedulers are applied
                    // to its single, instead of going through execute.
                    single = loadLeadScansUseCase.applySchedulers(((TormeTorStorage) loadLeadScansUseCase.tormeTorRepository).loadLeadScans(loadLeadScansDomainBody));
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 467794073:
                if (componentType.equals("PrivaRioComponent")) {
                    PurgeDomainBody purgeDomainBody = new PurgeDomainBody(componentDomainModel.eventId, componentDomainModel.componentId, null);
                    LoadPrivaRioUseCase loadPrivaRioUseCase = this.loadPrivaRioUseCase;
                    io.reactivex.internal.operators.single.e_2 photoPage = loadPrivaRioUseCase.applySchedulers(((PrivaRioStorage) loadPrivaRioUseCase.privaRioRepository).loadPhotoPage(purgeDomainBody));
                    // The page itself is discarded, and a loaded page only signals true.
                    Function1<Object, Boolean> toLoaded = page -> Boolean.TRUE;
                    single = new io.reactivex.internal.operators.single.c_2(photoPage, new RxFunctionAdapter(28, toLoaded), 2);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 723551541:
                if (componentType.equals("PartnerComponent")) {
                    LoadPartnersDomainBody loadPartnersDomainBody = new LoadPartnersDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    LoadPartnersUseCase loadPartnersUseCase = this.loadPartnersUseCase;
                    single = loadPartnersUseCase.applySchedulers(((PartnerStorage) loadPartnersUseCase.partnersRepository).loadPartners(loadPartnersDomainBody));
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 892126993:
                if (componentType.equals("BannerComponent")) {
                    EventDomainBody eventDomainBody = new EventDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    single = this.loadBannersUseCase.execute(eventDomainBody);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 1000635598:
                if (componentType.equals("SurveyQuizComponent")) {
                    LoadQuizzesDomainBody loadQuizzesDomainBody = new LoadQuizzesDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    LoadQuizzesUseCase loadQuizzesUseCase = this.loadQuizzesUseCase;
                    single = loadQuizzesUseCase.applySchedulers(((QuizStorage) loadQuizzesUseCase.quizRepository).loadQuizzes(loadQuizzesDomainBody));
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 1456969443:
                if (componentType.equals("InteractiveMapComponent")) {
                    LoadInteractiveMapsDomainBody loadInteractiveMapsDomainBody = new LoadInteractiveMapsDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    LoadInteractiveMapsUseCase loadInteractiveMapsUseCase = this.loadInteractiveMapsUseCase;
                    single = loadInteractiveMapsUseCase.applySchedulers(((InteractiveMapStorage) loadInteractiveMapsUseCase.interactiveMapRepository).loadInteractiveMaps(loadInteractiveMapsDomainBody));
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 1943175375:
                if (componentType.equals("QrCodeComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 1319254111:
                if (componentType.equals("TaxiComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -1216206539:
                if (componentType.equals("FeedWallComponent")) {
                    AvatarDialogFragmentModule avatarDialogFragmentModule = new AvatarDialogFragmentModule(componentDomainModel.eventId, componentDomainModel.componentId);
                    single = this.loadFeedWallUseCase.execute(avatarDialogFragmentModule);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -778289259:
                if (componentType.equals("EventInfoComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -636949650:
                if (componentType.equals("VenueComponent")) {
                    LoadVenuesDomainBody loadVenuesDomainBody = new LoadVenuesDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    single = this.loadVenuesUseCase.execute(loadVenuesDomainBody);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -314585981:
                if (componentType.equals("HelpDeskComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -165435855:
                if (componentType.equals("AgendaComponent")) {
                    LoadAgendaDomainBody loadAgendaDomainBody = new LoadAgendaDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    single = this.loadAgendaUseCase.execute(loadAgendaDomainBody);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -125874546:
                if (componentType.equals("AdminComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -997722085:
                if (componentType.equals("TreasureHuntComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -794916391:
                if (componentType.equals("NewsSocialMediaComponent")) {
                    LoadSocialMediaChannelsDomainBody loadSocialMediaChannelsDomainBody = new LoadSocialMediaChannelsDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    LoadSocialMediaChannelsUseCase loadSocialMediaChannelsUseCase = this.loadSocialMediaChannelsUseCase;
                    io.reactivex.internal.operators.single.e_2 channelsLoading = loadSocialMediaChannelsUseCase.applySchedulers(((SocialMediaStorage) loadSocialMediaChannelsUseCase.socialMediaRepository).loadSocialMediaChannels(loadSocialMediaChannelsDomainBody));
                    // Loads the news of every channel one after another
                    Function1<List<ChannelDomainModel>, RxSingle> loadNews = channels -> {
                        // Starting from true means an empty channel list yields true without any
                        // news request.
                        RxSingle newsLoading = RxSingle.just(Boolean.TRUE);
                        for (ChannelDomainModel channelDomainModel : channels) {
                            // The last flag is the inverse of the channel's isFeed value.
                            LoadSocialMediaNewsDomainBody newsDomainBody = new LoadSocialMediaNewsDomainBody(channelDomainModel.getChannelId(), componentDomainModel.eventId, componentDomainModel.componentId, !channelDomainModel.getIsFeed());
                            // The previous news result is ignored. Each channel's request only
                            // starts after the one before it.
                            Function1<Object, RxSingle> loadChannelNews = previous -> this.loadSocialMediaNewsUseCase.applySchedulers(((SocialMediaStorage) this.loadSocialMediaNewsUseCase.socialMediaRepository).loadSocialMediaNews(newsDomainBody));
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
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -794841122:
                if (componentType.equals("SpeakerComponent")) {
                    LoadSpeakersDomainBody loadSpeakersDomainBody = new LoadSpeakersDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    LoadSpeakersUseCase loadSpeakersUseCase = this.loadSpeakersUseCase;
                    single = loadSpeakersUseCase.applySchedulers(((SpeakerStorage) loadSpeakersUseCase.speakersRepository).loadSpeakers(loadSpeakersDomainBody));
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case 1297861828:
                if (componentType.equals("BookingComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -1774434553:
                if (componentType.equals("AudioVisualComponent")) {
                    LoadAudioVisualsDomainBody loadJalveTecDomainBody = new LoadAudioVisualsDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    single = this.loadJalveTecUseCase.execute(loadJalveTecDomainBody);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -1942642367:
                if (componentType.equals("ExhibitorComponent")) {
                    LoadBravanoDomainBody loadBravanoDomainBody = new LoadBravanoDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    LoadBravanoUseCase loadBravanoUseCase = this.loadBravanoUseCase;
                    single = loadBravanoUseCase.applySchedulers(((BravanoStorage) loadBravanoUseCase.bravanoRepository).loadBravano(loadBravanoDomainBody));
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -1764021864:
                if (componentType.equals("ModeratorComponent")) {
                    single = RxSingle.just(Boolean.TRUE);
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            case -1401628113:
                if (componentType.equals("WwwResourcesComponent")) {
                    LoadResourcesDomainBody loadResourcesDomainBody = new LoadResourcesDomainBody(componentDomainModel.eventId, componentDomainModel.componentId);
                    LoadResourcesUseCase loadResourcesUseCase = this.loadResources;
                    single = loadResourcesUseCase.applySchedulers(((ResourcesStorage) loadResourcesUseCase.resourcesRepository).loadResources(loadResourcesDomainBody));
                } else {
                    single = RxSingle.just(Boolean.TRUE);
                }
                break;
            // Component types not listed need nothing preloaded and resolve to true.
            default:
                single = RxSingle.just(Boolean.TRUE);
                break;
        }
        // Every branch, the immediate true ones included, goes through the same error wrapper, so
        // failures are handled alike for every component type.
        ErrorValueFunction errorValueFunction = new ErrorValueFunction(18);
        return new ErrorReturnSingle(single, errorValueFunction, null, 1);
    }
}
