/*
 * Builds the application's object graph by hand with Dagger's runtime helpers (InstanceFactory,
 * DoubleCheck, MapBuilder, Preconditions). The constructor wires the process-wide singletons as
 * memoizing DoubleCheck providers: settings holder, schedulers, Room database, Gson, the Retrofit
 * chain with its interceptors, the REST manager, one storage per feature and the realtime client.
 * Each screen's view model is an unscoped provider that reads those singletons only when its get()
 * runs. injectorFactoryMap maps each injectable Android class to a provider of its AndroidInjector
 * factory. viewModelProviderMap merges the per-feature maps into the one map that ViewModelFactory
 * reads, and workerFactory reuses the component-loading graph that MainViewModel gets.
 */
package app.di;

import com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment;
import com.quaderel.app.ui.event.feedwall.post.PostFeedWallThreadFragment;
import com.quaderel.app.ui.event.tormetor.TormeTorFragment;
import com.quaderel.app.ui.event.tormetor.formeditor.TormeTorFormEditFragment;
import com.quaderel.app.ui.event.tormetor.formslist.TormeTorFormsListFragment;
import com.quaderel.app.ui.event.tormetor.newlead.NewLeadFragment;
import com.quaderel.app.ui.event.moderator.ModeratorFragment;
import com.quaderel.app.ui.event.moderator.coupons.ModeratorCouponsFragment;
import com.quaderel.app.ui.event.partners.PartnersFragment;
import com.quaderel.app.ui.event.partners.details.PartnerDetailsFragment;
import com.quaderel.app.ui.event.privario.PrivaRioFragment;
import com.quaderel.app.ui.event.privario.details.PhotoFragment;
import com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment;
import com.quaderel.app.ui.event.qrcode.QrCodeFragment;
import com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog;
import com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog;
import com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment;
import com.quaderel.app.ui.global.notifications.NotificationsFragment;
import com.quaderel.app.ui.global.notifications.details.NotificationDetailsFragment;
import com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment;
import com.quaderel.app.ui.widget.filter.MultipleFilterDialogFragment;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import androidx.lifecycle.ViewModel;
import analytics.AnalyticsTracker;
import app.apierror.ApiErrorInterceptor;
import app.component.usecase.EventsUseCase;
import agenda.LoadAgendaUseCase;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.component.usecase.EventComponentsUseCase;
import app.socialmedia.LoadSocialMediaChannelsUseCase;
import app.socialmedia.LoadSocialMediaNewsUseCase;
import audiovisual.LoadAudioVisualsUseCase;
import banner.GetBannerComponentUseCase;
import banner.GetBannersFromEventUseCase;
import banner.LoadBannersUseCase;
import com.quaderel.app.ui.global.authorize.AuthorizeActivity;
import com.quaderel.app.ui.global.joinevent.JoinEventActivity;
import com.quaderel.app.ui.global.onboarding.OnboardingActivity;
import com.quaderel.app.ui.global.joinevent.JoinEventViewModel;
import com.quaderel.app.ui.global.joinevent.whitelist.DivertWaitingRoomFragment;
import com.quaderel.app.ui.main.MainViewModel;
import app.attachment.domain.AttachmentUploader;
import cache.ImageCache;
import com.quaderel.app.ui.camera.CameraActivity;
import com.quaderel.app.ui.camera.CameraViewModel;
import com.quaderel.app.ui.global.profile.avatar.AvatarDialogFragment;
import com.quaderel.app.ui.global.profile.contactperson.ContactPersonFragment;
import com.quaderel.app.ui.global.profile.myprofile.MyProfileFragment;
import app.attendees.AttendeeListViewModel;
import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment;
import com.quaderel.app.ui.global.settings.editprofile.EditProfileViewModel;
import com.quaderel.domain.component.usecase.GetPelraVanComponentsFromEventUseCase;
import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.settings.editprofile.CountryValidationUseCase;
import com.quaderel.domain.settings.editprofile.GetAvailableUserTagsUseCase;
import com.quaderel.domain.settings.editprofile.TagValidationUseCase;
import users.GetMyProfileUseCase;
import com.quaderel.data.storage.agenda.GeneralScheduleStorage;
import com.quaderel.data.storage.agenda.SessionsStorage;
import com.quaderel.data.storage.banner.BannerStorage;
import com.quaderel.data.storage.bravano.ExhibitorStorage;
import com.quaderel.data.storage.feedwall.FeedWallStorage;
import com.quaderel.data.storage.forms.FormsStorage;
import com.quaderel.data.storage.interactivemap.InteractiveMapStorage;
import com.quaderel.data.storage.jalvetec.JalveTecStorage;
import com.quaderel.data.storage.partners.PartnersStorage;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.data.storage.privario.PrivaRioStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.quaderel.data.storage.resources.ResourcesStorage;
import com.quaderel.data.storage.socialmedia.SocialMediaStorage;
import com.quaderel.data.storage.speakers.SpeakersStorage;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.data.storage.users.UserStorage;
import com.quaderel.data.storage.venues.VenuesStorage;
import com.quaderel.domain.agenda.attendance.SendSessionAttendancesIfExistsUseCase;
import com.quaderel.domain.agenda.myschedule.usecase.UpdateRemindersForAgendaSessionsUseCase;
import com.quaderel.domain.banner.usecase.ShouldShowBannerUseCase;
import com.quaderel.domain.component.usecase.LoadEventComponentsUseCase;
import com.quaderel.domain.event.usecase.DeleteCurrentEventUseCase;
import com.quaderel.domain.event.usecase.DeleteEventsUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;
import com.quaderel.domain.event.usecase.LeaveEventUseCase;
import com.quaderel.domain.event.usecase.SaveCurrentEventInfoUseCase;
import com.quaderel.domain.feedwall.usecase.LoadFeedWallUseCase;
import com.quaderel.domain.pelravan.usecase.LoadPelraVanUseCase;
import com.quaderel.domain.tag.usecase.ShouldShowEventTagPickerUseCase;
import databaseaccess.ComponentsDatabaseQuery;
import domain.bravano.BravanoSecondaryViewModel;
import eventdata.ScheduleStore;
import eventusecase.BackToDashboardUseCase;
import eventusecase.GetAllLocalEventIdsUseCase;
import eventusecase.GetLocalEventWithComponentsUseCase;
import eventusecase.JoinEventUseCase;
import eventusecase.LoadRemoteEventUseCase;
import eventusecase.RequestWhiteListUseCase;
import eventusecase.ValidateAccessCodeUseCase;
import fcm.SendFcmRegistrationTokenUseCase;
import friend.AddUserToFriendsUseCase;
import friend.ObservePendingFriendInvitationsCountUseCase;
import app.inbox2.GetUnreadInboxThreadsCountUseCase;
import app.inbox2.GetUnreadNotificationsCountUseCase;
import hl.SendSessionsAttendancesUseCase;
import interactivemap.LoadInteractiveMapsUseCase;
import logout.LogOutUserUseCase;
import notification.UpdateNotificationsUseCase;
import onboarding.CompleteOnBoardingUseCase;
import onboarding.LaunchOnBoardingUseCase;
import partners.LoadPartnersUseCase;
import privario.LoadPrivaRioUseCase;
import quizzes.LoadQuizzesUseCase;
import r9.AgendaSessionReminderRepository;
import reminder.GeneralReminderRepository;
import remote.LeadScanRemoteApi;
import resources.LoadResourcesUseCase;
import ro.BannerSharedPreferencesRepository;
import speakers.LoadSpeakersUseCase;
import tormetor.LoadLeadScansUseCase;
import user.GetLocalCurrentUserUseCase;
import venues.LoadVenuesUseCase;
import work.WorkRepository;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Collections;
import app.work.MapWorkerFactory;
import com.quaderel.app.common.work.worker.LoadRemainingEventComponentsWorker;
import workfactory.LoadRemainingEventComponentsWorkerFactory;
import app.inbox2.GetInboxThreadsUseCase;
import app.network.ConnectionChecker;
import app.network.interceptor.HeaderInterceptor;
import app.repository.AuthorizationRepository;
import app.repository.SettingsRepository;
import app.di2.DatabaseProvider;
import app.di2.InfrastructureModule;
import app.di2.SystemServiceProvider;
import app.notifications2.PushNotificationHelper;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.pusher.client.Pusher;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.global.dashboard.DashboardViewModel;
import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.app.ui.pusher.PusherViewModel;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.data.rest.model.AppIdRestModel;
import com.quaderel.data.rest.model.DeviceIdRestModel;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.inbox.InboxStorage;
import com.quaderel.data.storage.notifications.NotificationsStorage;
import com.quaderel.domain.friends.myfriends.UpdateMyFriendsUseCase;
import com.quaderel.domain.initialization.InitializationUseCase;
import app.factory.ServiceFactory;
import app.factory.BookingOnBoardingDialogFragmentModule;
import dao.EventsDao;
import dao.LeadScanDao;
import data.rest.auth.EventApi;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import event.LoadEventWithComponentsUseCase;
import eventusecase.EventRepository;
import eventusecase.GetEventsUseCase;
import eventusecase.LoadMyEventsUseCase;
import eventusecase.ObserveEventWithComponentsUseCase;
import friends.LoadFriendInvitationsUseCase;
import threadselection.ThreadSelectionViewModel;
import app.inbox2.ArchiveInboxThreadUseCase;
import app.inbox2.GetInboxThreadUseCase;
import app.inbox2.InboxMessagesUseCase;
import app.inbox2.InboxThreadUseCase;
import app.inbox2.InboxThreadsUseCase;
import app.inbox2.InboxUnreadUseCase;
import app.usecase.RestDeleteUseCase;
import com.quaderel.app.ui.global.inbox.InboxFragment;
import com.quaderel.app.ui.global.inbox.InboxViewModel;
import com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadFragment;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment;
import com.quaderel.app.ui.global.inbox.thread.InboxThreadViewModel;
import com.quaderel.domain.validation.usecase.NotEmptyTextValidationUseCase;
import inbox.CreateInboxThreadUseCase;
import inbox.GetInboxMessagesUseCase;
import inboxusecases.GetInboxThreadIfExistsUseCase;
import userusecases.GetUserUseCase;
import users.GetMyProfileUseCase;
import java.util.Map;
import javax.inject.Provider;
import modules.ProvidersModule;
import notifications.GetNotificationsUseCase;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import preferences.NotificationsPreferences;
import realtime.PusherWrapper;
import app.repository.UserRepository;
import changeemail.ChangeEmailViewModel;
import com.quaderel.app.ui.global.settings.SettingsFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsViewModel;
import com.quaderel.app.ui.global.friends.myfriends.MyFriendsFragment;
import friends.GetMyFriendsUseCase;
import friends.MyFriendsViewModel;
import friendusecase.CancelInvitationFromUserUseCase;
import friendusecase.InvitationsUseCase;
import friendusecase.ObserveFriendInvitationsUseCase;
import com.quaderel.app.ui.qrreader.QrReaderActivity;
import com.quaderel.app.ui.qrreader.QrReaderViewModel;
import com.quaderel.app.services.printer.PrinterService;
import com.quaderel.data.storage.checkin.CheckInStorage;
import com.quaderel.data.storage.meldedor.EventBadgeStorage;
import app.checkin.usecase.CheckInActionUseCase;
import app.checkin.usecase.CheckInStatusUseCase;
import app.checkin.usecase.CheckInUseCase;
import app.checkin.usecase.PrinterStatusUseCase;
import app.checkin.usecase.PrinterUseCase;
import app.checkin.usecase.RestDomainFetchUseCase;
import app.checkin.usecase.RestDomainUseCase;
import app.coupons.usecase.CouponsRestSyncUseCase;
import app.coupons.usecase.CouponsRestUseCase;
import badges.LoadEventBadgeConfigUseCase;
import badges.ObserveEventBadgeConfigUseCase;
import preferences.BadgeConfigHelper;
import treasurehunt.ValidateTreasureHuntQrCodeUseCase;
import com.quaderel.app.ui.global.settings.SettingsViewModel;
import com.quaderel.app.ui.global.settings.about.AboutApplicationFragment;
import com.quaderel.app.ui.global.settings.email.ChangeEmailFragment;
import com.quaderel.app.ui.global.settings.password.ChangePasswordFragment;
import com.quaderel.app.ui.global.settings.password.ChangePasswordViewModel;
import com.quaderel.domain.authorization.DeleteAccountUseCase;
import com.quaderel.domain.settings.email.ChangeEmailUseCase;
import com.quaderel.domain.settings.password.ChangePasswordUseCase;
import profile.UpdateMyProfileUseCase;
import rest.RestDomainRepository;
import retrofit2.Retrofit;
import schedulers.SchedulersFacade;
import settings.AppSettingsHolder;
import viewmodel.ViewModelFactory;
import app.emailconfirmation.EmailConfirmationViewModel;
import app.navigation.login.LoginViewModel;
import app.navigation.register.RegistrationViewModel;
import app.register.model.RegisterRestDomainUseCase;
import com.quaderel.app.ui.global.authorize.AuthorizationViewModel;
import com.quaderel.app.ui.global.authorize.confirmation.EmailConfirmationFragment;
import com.quaderel.app.ui.global.authorize.gdpr.GdprFragment;
import com.quaderel.app.ui.global.authorize.gdpr.GdprViewModel;
import com.quaderel.app.ui.global.authorize.login.LoginFragment;
import com.quaderel.app.ui.global.authorize.register.RegisterFragment;
import com.quaderel.domain.authorization.login.LoginUserWithEmailUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithMagicLinkUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithFacebookUseCase;
import com.quaderel.domain.authorization.login.LoginUserWithLinkedInUseCase;
import com.quaderel.app.ui.global.authorize.LinkedInActivity;
import com.quaderel.data.rest.LinkedInRepository;
import data.rest.auth.LinkedInAccessTokenApi;
import linkedin.LinkedInPresenter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import com.quaderel.domain.authorization.register.RegisterUserUseCase;
import com.quaderel.domain.validation.CredentialsValidationUseCase;
import com.quaderel.domain.validation.usecase.EmailValidationUseCase;
import com.quaderel.domain.validation.usecase.FirstNameValidationUseCase;
import com.quaderel.domain.validation.usecase.GdprValidationUseCase;
import com.quaderel.domain.validation.usecase.LastNameValidationUseCase;
import com.quaderel.domain.validation.usecase.PasswordValidationUseCase;
import com.quaderel.domain.validation.usecase.RepeatPasswordValidationUseCase;

/**
 * The application's Dagger component (DaggerAppComponent), written by hand in the style of the
 * generated code in this package, which reads its provider fields and static methods. Some
 * generated injectors name it ApplicationComponent: create() builds that subclass, the same
 * component under its second name.
 *
 * Injector map: MainActivity's builder is the generated MainActivitySubcomponentBuilder
 * (RepositoryProvider case 4); the screens of each generated builder family that compiles get a new
 * builder of their id (InjectorFactory with ViewMembersInjector); the others are still the interim
 * builders below, until every family compiles and the map becomes the 123 providers of
 * CoreServiceProvider, RepositoryProvider, UseCaseProvider, ViewModelProvider and SmallProvider.
 */
public class AppComponent {
  /** System property with the realtime (Pusher) app key. */
  public static final String PUSHER_KEY_PROPERTY = "quaderel.pusher.key";

  /**
   * Holds the Application given to the constructor. Every Context in the graph is this same object
   * cast to Context: settings, preferences, reminder repositories, the printer service and the
   * view models. All of them therefore keep a process-lived Context rather than a screen's.
   */
  public final Provider<Application> applicationProvider;

  /** The application Context (SystemServiceProvider kind 2 builds MainActivity's MenuHelper from it). */
  public final Provider signupLoginMultipleFlowNavigatorProvider;

  /** The settings store (AppSettingsHolder: SettingsRepository and AuthorizationRepository). */
  public final Provider menuDataProvider;

  /**
   * Not memoized. Each get() runs linkedInRepository(), which builds a new Retrofit, a new
   * OkHttpClient and a new repository, so a caller that needs one repository for a whole flow
   * should keep the instance it got.
   */
  public final Provider authRepositoryProvider;

  /**
   * One SchedulersFacade per component, since DoubleCheck caches the first instance. Every use
   * case and storage-backed view model built here receives this same object as its schedulers
   * argument.
   */
  public final Provider schedulersFacadeProvider;

  /**
   * The single RoomDB, built by DatabaseProvider kind 1 from the Application provider. Every
   * storage, and every DAO-backed helper built inline below, reads this one instance. The DAOs are
   * fetched from it at the moment each storage or helper is constructed.
   */
  public final Provider roomDBProvider;

  /** The REST client: Retrofit (ServiceFactory's default kind) over ProvidersModule's base URL. */
  public final Provider gsonProvider;

  /**
   * One Retrofit for all REST traffic except LinkedIn's. EventApi is created from it once, and
   * RestApiManager wraps that proxy, so the interceptors chosen in the constructor apply to every
   * storage's requests.
   */
  public final Provider retrofitProvider;

  /** RestApiManager over the EventApi: the RestDomainRepository and LeadScanRemoteApi of the storages. */
  public final Provider restApiManagerProvider;

  /**
   * Each storage field holds a DoubleCheck provider: the storage is constructed on its first get()
   * and then shared by every use case and view model. Its constructor arguments are evaluated at
   * that first get(), which also forces roomDBProvider and restApiManagerProvider, so the first
   * storage asked for opens the database and builds the HTTP stack on the calling thread.
   */
  public final Provider eventsStorageProvider;

  /**
   * Shared by MainViewModel's unread-count and thread-list use cases, PusherViewModel's thread
   * loader, every inbox screen, the other user's profile, business matching and my schedule.
   */
  public final Provider inboxStorageProvider;

  /**
   * Backs MainViewModel's unread-notifications count and its kind 17 use case, PusherViewModel's
   * kind 14 factory, and the notifications list's kinds 14, 16 and 17.
   */
  public final Provider notificationsStorageProvider;

  /**
   * Used by MainViewModel's friend use cases, PusherViewModel, the friends screens, the inbox
   * thread selection, the user-actions popup and the other user's profile, which also receives the
   * storage itself.
   */
  public final Provider friendsStorageProvider;

  /**
   * The single realtime client. MainViewModel and PusherViewModel both receive this same wrapper
   * instance rather than separate ones.
   */
  public final Provider pusherWrapperProvider;

  /** The push notification poster (SystemServiceProvider kind 0 over the NotificationManager of kind 1). */
  public final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  /** The storages of the event's components (MainViewModel's component loaders and availability check). */
  public final Provider userStorageProvider;

  /**
   * Read by MainViewModel's four banner use cases, the banner popup, the speakers list, the
   * general schedule and both component-availability checks.
   */
  public final Provider bannerStorageProvider;

  /**
   * Unlike most storages, it is fetched only inside lambdas: the agenda loader in
   * loadEventComponentsUseCase, the general schedule screen and the agenda check-in screen.
   */
  public final Provider generalScheduleStorageProvider;

  /**
   * The most widely shared storage: MainViewModel's attendance sending, the component loader,
   * search, the session pages, speaker profiles, my schedule and every agendaSessionSelection()
   * call all use it.
   */
  public final Provider sessionsStorageProvider;

  public final Provider speakersStorageProvider;

  public final Provider jalveTecStorageProvider;

  public final Provider socialMediaStorageProvider;

  public final Provider interactiveMapStorageProvider;

  public final Provider quizStorageProvider;

  public final Provider privaRioStorageProvider;

  public final Provider feedWallStorageProvider;

  public final Provider partnersStorageProvider;

  /**
   * Read as ExhibitorStorage by the component loader, search, the exhibitor list, details and
   * moderator screens, and the other user's profile.
   */
  public final Provider exhibitorStorageProvider;

  public final Provider resourcesStorageProvider;

  public final Provider venuesStorageProvider;

  /**
   * The business-matching storage, also read by the component loader, my schedule and every
   * availability check.
   */
  public final Provider pelraVanStorageProvider;

  public final Provider formsStorageProvider;

  /**
   * The lead-scan storage. The form editor reaches it only through tormeTorUseCase with kinds
   * below 18, which take this provider as their first argument.
   */
  public final Provider tormeTorStorageProvider;

  /**
   * Unscoped: each get() builds a new DashboardViewModel with new use cases. The schedulers, REST
   * manager, events storage and settings inside are still the shared singletons.
   */
  public final Provider dashboardViewModelProvider;

  /**
   * Unscoped and heavy: each get() builds a new LoadEventComponentsUseCase, which fetches every
   * component storage, and dozens of use cases.
   */
  public final Provider mainViewModelProvider;

  /**
   * Unscoped: each get() builds the join and white-list use cases over the REST manager, used
   * through its LeadScanRemoteApi type.
   */
  public final Provider joinEventViewModelProvider;

  /**
   * A ServiceFactory used directly as the provider. Each get() goes through that factory, which
   * receives use-case providers plus the memoized settings, realtime client and Gson.
   */
  public final Provider pusherViewModelProvider;

  /**
   * The assignment order follows Java's definite-assignment rule for final fields. A lambda may
   * name a field only after that field is assigned above it, so moving a provider below its first
   * user stops compilation. The constructor itself calls get() on none of the providers; every
   * lambda reads them later.
   */
  protected AppComponent(InfrastructureModule infrastructureModule, Application application) {
    // create() has already rejected a null Application before this runs, so the instance factory
    // always wraps a real Application.
    this.applicationProvider = InstanceFactory.create(application);
    // An alias, not a copy: both fields return the same Application, used as a Context.
    this.signupLoginMultipleFlowNavigatorProvider = applicationProvider;
    // One AppSettingsHolder per component. The graph casts this single object to
    // SettingsRepository, AuthorizationRepository and AppSettingsHolder, so all three roles share
    // one instance and its state.
    this.menuDataProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return new AppSettingsHolder((Context) applicationProvider.get());
      }
    });
    // LinkedIn's access-token repository (the presenter's AuthRepository, ViewMembersInjector case 5).
    this.authRepositoryProvider = () -> linkedInRepository();
    // Memoized, so the facade's schedulers are created once and shared by the whole graph.
    this.schedulersFacadeProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return new SchedulersFacade();
      }
    });
    // DatabaseProvider kind 1 receives the Application provider; wrapping it in DoubleCheck
    // ensures only one RoomDB is ever built by this component.
    this.roomDBProvider = DoubleCheck.provider(new DatabaseProvider(infrastructureModule, applicationProvider, 1));
    // Network: the providers of the generated code (CheckInFragmentModule kinds 0, 1, 3 and its
    // default kind) written out here, since that merged factory also builds the LinkedIn and
    // screen classes that are not in the build yet; the header interceptor is UseCaseFactory kind 13.
    ProvidersModule providersModule = new ProvidersModule();
    // One Gson shared by the main Retrofit's converter, the LinkedIn converter, PusherViewModel,
    // the new-lead screen and the form screens.
    this.gsonProvider = DoubleCheck.provider(() -> new Gson());
    // Memoized, so the device id is read from Settings.Secure and published as an analytics user
    // property only once per process, at this provider's first successful get().
    Provider deviceIdRestModelProvider = DoubleCheck.provider(() -> {
      Context context = (Context) applicationProvider.get();
      // The key "android_id" is the value of Settings.Secure.ANDROID_ID. getString returns null
      // when the setting is absent; the next lines replace null with an empty string so
      // DeviceIdRestModel never receives null.
      String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      if (deviceId == null) {
        deviceId = "";
      }
      // As CheckInFragmentModule kind 0: the id is also the analytics "device_id" user property
      // (WireApplication sets the analytics instance first).
      AnalyticsTracker._firebaseAnalytics.setUserProperty("device_id", deviceId);
      return new DeviceIdRestModel(deviceId);
    });
    // The running app's package name from the application Context, wrapped once for the request
    // headers.
    Provider appIdRestModelProvider = DoubleCheck.provider(() -> new AppIdRestModel(((Context) applicationProvider.get()).getPackageName()));
    // UseCaseFactory kind 13 receives the settings, device-id and app-id providers, and
    // DoubleCheck keeps the single interceptor it yields for the whole client.
    Provider headerInterceptorProvider = DoubleCheck.provider(new app.viewmodels.UseCaseFactory(menuDataProvider, deviceIdRestModelProvider, appIdRestModelProvider, 13));
    // The error interceptor gets its own ConnectionChecker over the application Context. Being
    // memoized, one instance serves every call through the main client.
    Provider apiErrorInterceptorProvider = DoubleCheck.provider(() -> new ApiErrorInterceptor(new ConnectionChecker((Context) applicationProvider.get())));
    // ServiceFactory receives providers, not instances. The OkHttpClient.Builder, logging and
    // Stetho lambdas are unscoped and create a new object whenever asked. Gson and the header and
    // error interceptors are the memoized singletons above. DoubleCheck then keeps the single
    // Retrofit that results.
    this.retrofitProvider = DoubleCheck.provider(new ServiceFactory(providersModule, menuDataProvider, () -> new OkHttpClient.Builder(), gsonProvider,
        () -> new HttpLoggingInterceptor(), headerInterceptorProvider, apiErrorInterceptorProvider, () -> new StethoInterceptor()));
    // Retrofit.create returns a dynamic proxy implementing EventApi. Memoizing it means create
    // runs once and every RestApiManager call goes through the same proxy.
    Provider eventApiProvider = DoubleCheck.provider(() -> ((Retrofit) retrofitProvider.get()).create(EventApi.class));
    // This one RestApiManager is later cast to RestDomainRepository and LeadScanRemoteApi as well,
    // so a single object answers all three roles for every storage and use case.
    this.restApiManagerProvider = DoubleCheck.provider(() -> new RestApiManager((EventApi) eventApiProvider.get()));
    // Storages over RoomDB (DatabaseProvider kind 0 = componentDao, the default kind = eventDao).
    this.eventsStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new EventsStorage(db, (LeadScanDao) new DatabaseProvider(infrastructureModule, roomDBProvider, 0).get(),
          (EventsDao) new DatabaseProvider(infrastructureModule, roomDBProvider, 12).get(), db.eventDayDao(), db.userTagDao(),
          (RestApiManager) restApiManagerProvider.get());
    });
    this.inboxStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new InboxStorage(db, db.userDao(), db.chatDao(), db.inboxMessageConverters(), (RestApiManager) restApiManagerProvider.get());
    });
    // NotificationsPreferences is created over the application Context together with the storage,
    // so there is one preferences object per storage.
    this.notificationsStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new NotificationsStorage(db, db.notificationDao(), new NotificationsPreferences((Context) applicationProvider.get()),
          (RestApiManager) restApiManagerProvider.get());
    });
    this.friendsStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new FriendsStorage(db, db.commentSource(), db.friendsDao(), db.friendInvitationConverters(),
          (RestApiManager) restApiManagerProvider.get(), (SettingsRepository) menuDataProvider.get());
    });
    // Also passed to GetLocalCurrentUserUseCase, the profile and edit-profile screens, the feed
    // wall, inbox threads, tag updates and the form-result screen. It takes the settings holder in
    // its SettingsRepository role.
    this.userStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new UserStorage(db.userDao(), db.commentSource(), (RestApiManager) restApiManagerProvider.get(),
          (SettingsRepository) menuDataProvider.get(), db.userSpecificFieldsDao());
    });
    this.bannerStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new BannerStorage(db, (RestApiManager) restApiManagerProvider.get(), db.bannerDao(), db.componentDao());
    });
    // Gets its own ScheduleStore over eventDao. SessionsStorage below builds a second, separate
    // ScheduleStore, so the two storages share the database but not the wrapper.
    this.generalScheduleStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new GeneralScheduleStorage((Context) applicationProvider.get(), db, (AppSettingsHolder) menuDataProvider.get(),
          (RestApiManager) restApiManagerProvider.get(), new ScheduleStore(db.eventDao()), db.componentDao(), db.agendaDao(),
          db.eventDayDao(), db.speakerDatabaseHolder(), db.speakerDao(), db.speakerJoinDao(), db.attachmentsDao(),
          db.sessionTicketDao());
    });
    // The largest storage, with fifteen DAOs and helpers. Its ComponentsDatabaseQuery is built
    // here over the same RoomDB and is owned by this storage alone.
    this.sessionsStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new SessionsStorage((Context) applicationProvider.get(), db, new ScheduleStore(db.eventDao()), db.eventDayDao(),
          db.mySessionsDao(), db.attachmentsDao(), db.attendeeDao(), db.agendaDao(), db.discussionPostDao(),
          db.sessionTicketDao(), db.speakerJoinDao(), new ComponentsDatabaseQuery(db), db.speakerDatabaseHolder(),
          db.agendaReservationDao(), db.speakerDao(), (RestApiManager) restApiManagerProvider.get(),
          (SettingsRepository) menuDataProvider.get());
    });
    this.speakersStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new SpeakersStorage(db, db.speakerDao(), db.speakerDatabaseHolder(), (RestApiManager) restApiManagerProvider.get());
    });
    this.jalveTecStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new JalveTecStorage(db, db.jalveTecDao(), (RestApiManager) restApiManagerProvider.get());
    });
    this.socialMediaStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new SocialMediaStorage(db, db.socialMediaChannelDao(), db.socialMediaNewsDao(), (RestApiManager) restApiManagerProvider.get());
    });
    this.interactiveMapStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new InteractiveMapStorage(db, db.interactiveMapDao(), db.interactiveMapPinDao(), db.interactiveMapConverters(),
          db.interactiveMapLayerDao(), db.exhibitorDao(), (RestApiManager) restApiManagerProvider.get());
    });
    this.quizStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new QuizStorage(db, db.quizAnswerConverters(), db.quizDao(), db.quizQuestionConverters(), db.quizResponseDao(),
          db.quizResultDao(), (RestApiManager) restApiManagerProvider.get());
    });
    this.privaRioStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new PrivaRioStorage(db, db.newsSource(), db.photoBoothMapper(), (RestApiManager) restApiManagerProvider.get());
    });
    this.feedWallStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new FeedWallStorage(db, db.userDao(), db.feedWallDao(), (RestApiManager) restApiManagerProvider.get());
    });
    this.partnersStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new PartnersStorage(db, db.partnersDao(), db.partnerCategoryDao(), db.partnerDao(), (RestApiManager) restApiManagerProvider.get());
    });
    this.exhibitorStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new ExhibitorStorage(db, db.exhibitorDao(), db.exhibitorContactPersonDao(), db.exhibitorContactUserDao(),
          db.exhibitorAttachmentDao(), (RestApiManager) restApiManagerProvider.get());
    });
    this.resourcesStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new ResourcesStorage((RestApiManager) restApiManagerProvider.get(), db, db.resourceDao(), db.resourceCategoryDao());
    });
    this.venuesStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new VenuesStorage((RestApiManager) restApiManagerProvider.get(), db, db.venueCategoryDao(), db.venueDao());
    });
    this.pelraVanStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new PelraVanStorage(db, db.componentJoinDaoImpl(), db.filterDao(), db.matchingComponentDao(), db.meetingDao(),
          db.sessionDao(), db.eventQueryDao(), db.eventDataDao(), db.userDao(), (RestApiManager) restApiManagerProvider.get(),
          (SettingsRepository) menuDataProvider.get());
    });
    this.formsStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new FormsStorage(db, db.channelSource(), (RestApiManager) restApiManagerProvider.get());
    });
    // Lead scans, forms and form fields come from three DAOs of the one database, with the REST
    // manager second in the argument list.
    this.tormeTorStorageProvider = DoubleCheck.provider(() -> {
      RoomDB db = (RoomDB) roomDBProvider.get();
      return new TormeTorStorage(db, (RestApiManager) restApiManagerProvider.get(), db.tormeTorDao(), db.tormeTorFormDao(),
          db.tormeTorFormFieldDao());
    });
    // An inner SystemServiceProvider (kind 1, itself memoized) over the Application feeds an outer
    // one (kind 0), also memoized. The raw Provider cast lets the result be assigned to the typed
    // field without a compile error.
    this.pushNotificationHelperProvider = DoubleCheck.provider((Provider) new SystemServiceProvider(infrastructureModule,
        DoubleCheck.provider(new SystemServiceProvider(infrastructureModule, applicationProvider, 1)), 0));
    // The realtime client; its key is a setting like the REST base URL.
    this.pusherWrapperProvider = DoubleCheck.provider(() -> new PusherWrapper(new Pusher(System.getProperty(PUSHER_KEY_PROPERTY, "quaderel"))));
    // View models (unscoped: ViewModelProvider keeps one per screen).
    this.dashboardViewModelProvider = () -> {
      SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
      RestApiManager rest = (RestApiManager) restApiManagerProvider.get();
      EventsStorage events = (EventsStorage) eventsStorageProvider.get();
      return new DashboardViewModel((Context) applicationProvider.get(),
          new InitializationUseCase(schedulers, rest), new GetEventsUseCase(schedulers, rest),
          new EventsUseCase(schedulers, events), new LoadMyEventsUseCase(schedulers, events),
          new EventRepository(schedulers, rest), new ObserveEventWithComponentsUseCase(schedulers, events),
          (AuthorizationRepository) menuDataProvider.get(), (SettingsRepository) menuDataProvider.get());
    };
    // MainViewModel's 37 arguments (mvm's constructor call; the component loaders as lec wrote them).
    this.mainViewModelProvider = () -> {
      // The locals are fetched once per MainViewModel and then passed into many use cases, so each
      // use case of this view model sees the same singleton objects without repeated provider
      // lookups.
      Context appContext = (Context) applicationProvider.get();
      SchedulersFacade s = (SchedulersFacade) schedulersFacadeProvider.get();
      AppSettingsHolder settings = (AppSettingsHolder) menuDataProvider.get();
      RestApiManager rest = (RestApiManager) restApiManagerProvider.get();
      EventsStorage events = (EventsStorage) eventsStorageProvider.get();
      InboxStorage inbox = (InboxStorage) inboxStorageProvider.get();
      NotificationsStorage notifications = (NotificationsStorage) notificationsStorageProvider.get();
      FriendsStorage friends = (FriendsStorage) friendsStorageProvider.get();
      BannerStorage banners = (BannerStorage) bannerStorageProvider.get();
      SessionsStorage sessions = (SessionsStorage) sessionsStorageProvider.get();
      // This one GetCurrentEventUseCase is passed to MainViewModel and also to
      // UpdateRemindersForAgendaSessionsUseCase inside the attendance sender, so both resolve the
      // current event through the same object.
      GetCurrentEventUseCase getCurrentEventUseCase = new GetCurrentEventUseCase(s, settings, events);
      // Built fresh for every MainViewModel. The first call anywhere constructs all component
      // storages; later calls reuse them.
      LoadEventComponentsUseCase loadEventComponents = loadEventComponentsUseCase();
      // agenda.ViewModelFactory kind 12 is asked at once and its result cast. The settings and
      // sessions lambdas return the already-fetched locals; the other two lambdas construct the
      // attendance sender and the reminder updater when called.
      SendSessionAttendancesIfExistsUseCase sendSessionAttendances = (SendSessionAttendancesIfExistsUseCase) new agenda.ViewModelFactory(schedulersFacadeProvider,
          () -> new SendSessionsAttendancesUseCase(s, sessions), () -> settings, () -> sessions,
          () -> new UpdateRemindersForAgendaSessionsUseCase(s, getCurrentEventUseCase, new AgendaSessionReminderRepository(appContext, settings)), 12).get();
      // Arguments are positional and several share a declared type: settings is passed twice, and
      // several use cases are wrapped the same way. A reordering can therefore still compile while
      // wiring the wrong object, so this list must follow the constructor's parameter order.
      return new MainViewModel(appContext, (PusherWrapper) pusherWrapperProvider.get(), settings, settings,
          new WorkRepository(appContext), new GeneralReminderRepository(appContext),
          new LoadEventWithComponentsUseCase(events, s), new GetLocalEventWithComponentsUseCase(s, events),
          new GetAllLocalEventIdsUseCase(s, events), getCurrentEventUseCase, new LoadRemoteEventUseCase(s, rest),
          new SaveCurrentEventInfoUseCase(s, settings), new GetLocalCurrentUserUseCase((UserStorage) userStorageProvider.get(), s),
          new LeaveEventUseCase(s, events, settings), new DeleteCurrentEventUseCase(s, settings, events),
          new DeleteEventsUseCase(s, events), new BackToDashboardUseCase(s, settings),
          new EventComponentsUseCase(s, loadEventComponents),
          new LoadBannersUseCase(banners, s), new ShouldShowBannerUseCase(settings, banners, new BannerSharedPreferencesRepository(appContext), s),
          new GetBannerComponentUseCase(banners, s), new GetBannersFromEventUseCase(banners, s),
          new ShouldShowEventTagPickerUseCase(s, settings, events), new GetUnreadInboxThreadsCountUseCase(inbox, s),
          new ObservePendingFriendInvitationsCountUseCase(friends, s), new GetUnreadNotificationsCountUseCase(notifications, s),
          new AddUserToFriendsUseCase(friends, s), sendSessionAttendances,
          tormeTorUseCase(notificationsStorageProvider, 17), new LoadFriendInvitationsUseCase(friends, s),
          new GetInboxThreadsUseCase(inbox, s), (LogOutUserUseCase) new agenda.ViewModelFactory(schedulersFacadeProvider, restApiManagerProvider, menuDataProvider, menuDataProvider,
              () -> new GeneralReminderRepository(appContext), 14).get(), new ValidateAccessCodeUseCase(s, rest),
          new SendFcmRegistrationTokenUseCase(s, rest), new LaunchOnBoardingUseCase(s, settings), new CompleteOnBoardingUseCase(s, settings));
    };
    // The REST manager is used through its LeadScanRemoteApi type here, and both the join and
    // white-list use cases share it.
    this.joinEventViewModelProvider = () -> {
      SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
      LeadScanRemoteApi rest = (LeadScanRemoteApi) restApiManagerProvider.get();
      return new JoinEventViewModel(new JoinEventUseCase(schedulers, rest), new RequestWhiteListUseCase(schedulers, rest),
          (AppSettingsHolder) menuDataProvider.get());
    };
    // ServiceFactory kind 2 is itself stored as the provider. The inbox, friends and event lambdas
    // build new use cases per call, while TormeTorUseCaseFactory kind 14 takes the notifications
    // storage provider first.
    this.pusherViewModelProvider = new ServiceFactory(menuDataProvider, pusherWrapperProvider, gsonProvider,
        () -> new GetInboxThreadsUseCase((InboxStorage) inboxStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        new app.tormetor.TormeTorUseCaseFactory(notificationsStorageProvider, schedulersFacadeProvider, 14),
        () -> new LoadFriendInvitationsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        () -> new UpdateMyFriendsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        (Provider) () -> new LoadEventWithComponentsUseCase((EventsStorage) eventsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        2);
    // Assigns the non-final profile providers. It runs last so everything those lambdas read is
    // already assigned, and inside the constructor so they are set before any caller builds
    // viewModelProviderMap, whose profile section reads them.
    initializeProfile();
  }

  /**
   * The use case that loads an event's components' data (MainViewModel's, and the worker's that loads the
   * remaining components when an event opens), with its check of which are loaded.
   */
  LoadEventComponentsUseCase loadEventComponentsUseCase() {
    // Each call returns a new use case, but the storages it uses are the shared singletons.
    // Fetching them all up front means the first call anywhere constructs every component storage,
    // and therefore the database and REST stack, on the calling thread.
    SchedulersFacade s = (SchedulersFacade) schedulersFacadeProvider.get();
    SessionsStorage sessions = (SessionsStorage) sessionsStorageProvider.get();
    BannerStorage banners = (BannerStorage) bannerStorageProvider.get();
    SpeakersStorage speakers = (SpeakersStorage) speakersStorageProvider.get();
    JalveTecStorage jalveTec = (JalveTecStorage) jalveTecStorageProvider.get();
    SocialMediaStorage socialMedia = (SocialMediaStorage) socialMediaStorageProvider.get();
    InteractiveMapStorage interactiveMaps = (InteractiveMapStorage) interactiveMapStorageProvider.get();
    QuizStorage quizzes = (QuizStorage) quizStorageProvider.get();
    PrivaRioStorage privaRio = (PrivaRioStorage) privaRioStorageProvider.get();
    FeedWallStorage feedWall = (FeedWallStorage) feedWallStorageProvider.get();
    PartnersStorage partners = (PartnersStorage) partnersStorageProvider.get();
    ExhibitorStorage exhibitors = (ExhibitorStorage) exhibitorStorageProvider.get();
    ResourcesStorage resources = (ResourcesStorage) resourcesStorageProvider.get();
    VenuesStorage venues = (VenuesStorage) venuesStorageProvider.get();
    PelraVanStorage pelraVan = (PelraVanStorage) pelraVanStorageProvider.get();
    TormeTorStorage tormeTor = (TormeTorStorage) tormeTorStorageProvider.get();
    // The check takes the storages in a fixed positional order: schedulers, sessions, speakers,
    // jalveTec, socialMedia, banners, maps, quizzes, privaRio, feedWall, partners, resources,
    // exhibitors, venues, pelraVan, forms, tormeTor. agendaComponentAvailability repeats exactly
    // this order for the screens.
    ComponentAvailabilityUseCase componentAvailability = new ComponentAvailabilityUseCase(s, sessions, speakers, jalveTec,
        socialMedia, banners, interactiveMaps, quizzes, privaRio, feedWall, partners, resources, exhibitors, venues, pelraVan,
        (FormsStorage) formsStorageProvider.get(), tormeTor);
    // SearchViewModelProvider's default kind: the use case over the components' load use cases.
    LoadEventComponentsUseCase loadEventComponents = (LoadEventComponentsUseCase) new app.insets.SearchViewModelProvider(
        schedulersFacadeProvider, () -> componentAvailability,
        () -> new LoadAgendaUseCase(s, (GeneralScheduleStorage) generalScheduleStorageProvider.get()), () -> new LoadSpeakersUseCase(speakers, s),
        () -> new LoadAudioVisualsUseCase(jalveTec, s), () -> new LoadSocialMediaNewsUseCase(socialMedia, s),
        () -> new LoadSocialMediaChannelsUseCase(socialMedia, s), () -> new LoadBannersUseCase(banners, s),
        () -> new LoadInteractiveMapsUseCase(s, interactiveMaps), () -> new LoadQuizzesUseCase(quizzes, s), new app.tormetor.TormeTorUseCaseFactory(schedulersFacadeProvider, privaRioStorageProvider, 25),
        () -> new LoadFeedWallUseCase(feedWall, s), new app.tormetor.TormeTorUseCaseFactory(schedulersFacadeProvider, partnersStorageProvider, 20), () -> new BravanoSecondaryViewModel(exhibitors, s),
        () -> new LoadResourcesUseCase(resources, s), () -> new LoadVenuesUseCase(venues, s), () -> new LoadPelraVanUseCase(pelraVan, s),
        () -> new LoadLeadScansUseCase(tormeTor, s), 1).get();
    return loadEventComponents;
  }

  /** WorkManager's worker factory (WireApplication's configuration): the components worker's. */
  public MapWorkerFactory workerFactory() {
    // The provider is unscoped: each time the map's entry is asked, it builds a new worker
    // factory, a new LoadEventComponentsUseCase and the use cases around it.
    Provider<LoadRemainingEventComponentsWorkerFactory> factory = () -> {
      SchedulersFacade s = (SchedulersFacade) schedulersFacadeProvider.get();
      EventsStorage events = (EventsStorage) eventsStorageProvider.get();
      SettingsRepository settings = (SettingsRepository) menuDataProvider.get();
      LoadEventComponentsUseCase loadEventComponents = loadEventComponentsUseCase();
      // The loaded-data check handed in is the checkIfComponentDataIsLoadedUseCase field of the
      // same loader instance, so the worker and the loader it receives agree on which components
      // are already loaded.
      return new LoadRemainingEventComponentsWorkerFactory(settings, new GetLocalEventWithComponentsUseCase(s, events),
          new LoadEventWithComponentsUseCase(events, s), new SaveCurrentEventInfoUseCase(s, settings),
          loadEventComponents.checkIfComponentDataIsLoadedUseCase, loadEventComponents);
    };
    // Collections.singletonMap yields an immutable one-entry map, so
    // LoadRemainingEventComponentsWorker is the only worker class this factory has an entry for.
    return new MapWorkerFactory(Collections.singletonMap(LoadRemainingEventComponentsWorker.class, factory));
  }

  /**
   * Each call builds a whole new graph with its own singletons: a second RoomDB, Retrofit,
   * storages and settings holder. The application should therefore create the component once and
   * keep it.
   */
  public static AppComponent create(Application application) {
    // Dagger's Preconditions.checkNotNull throws NullPointerException for a null Application,
    // before any provider is set up.
    Preconditions.checkNotNull(application);
    return new ApplicationComponent(new InfrastructureModule(), application);
  }

  /**
   * The AndroidInjector.Factory providers by injected class (DispatchingAndroidInjector's map): the 123
   * providers of the generated code, built once, each handing out a new builder of its screen's id
   * (MainActivity's is MainActivitySubcomponentBuilder), and AdminAuthorizationActivity's, which the
   * generated code lacks.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories;

  /**
   * Builds the map on the first call and stores it in injectorFactories, so later calls return the
   * same map and the same provider objects. The capacity of 124 covers the 123 screen providers
   * plus AdminAuthorizationActivity's entry.
   */
  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    if (injectorFactories == null) {
      // The cast holds for components made by create(), which always builds an
      // ApplicationComponent. Any other subclass of this protected-constructor class would throw
      // ClassCastException here.
      ApplicationComponent c = (ApplicationComponent) this;
      // Each value's second argument is the id that its provider family switches on, for example
      // MainActivity to RepositoryProvider(c, 4). The last entry is a lambda chain: the provider
      // returns a factory whose create ignores its argument and returns an injector that sets the
      // activity's viewModelFactory to viewModelFactory(this), which rebuilds the whole view model
      // map on every injection.
      injectorFactories = MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(124)
          .put(com.quaderel.app.ui.global.settings.about.AboutApplicationFragment.class, (Provider) new RepositoryProvider(c, 10))
          .put(com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionFragment.class, (Provider) new RepositoryProvider(c, 26))
          .put(com.quaderel.app.ui.event.agenda.session.discussion.question.AddDiscussionQuestionModerationDialog.class, (Provider) new CoreServiceProvider(c, 0))
          .put(com.quaderel.app.ui.global.inbox.add_thread.AddInboxThreadFragment.class, (Provider) new SmallProvider(c, 1))
          .put(com.quaderel.app.ui.event.admin.AdminPanelFragment.class, (Provider) new ViewModelProvider(c, 29))
          .put(com.quaderel.app.ui.event.admin.checkin.agenda.AgendaCheckInFragment.class, (Provider) new CoreServiceProvider(c, 10))
          .put(com.quaderel.app.ui.event.attendees.AttendeesFragment.class, (Provider) new CoreServiceProvider(c, 21))
          .put(com.quaderel.app.ui.global.authorize.AuthorizeActivity.class, (Provider) new RepositoryProvider(c, 12))
          .put(com.quaderel.app.ui.event.availability.AvailabilityFragment.class, (Provider) new RepositoryProvider(c, 20))
          .put(com.quaderel.app.ui.global.profile.avatar.AvatarDialogFragment.class, (Provider) new SmallProvider(c, 0))
          .put(com.quaderel.app.ui.event.banner.BannerActivity.class, (Provider) new RepositoryProvider(c, 2))
          .put(com.quaderel.app.ui.event.booking.BookingAcceptedFragment.class, (Provider) new RepositoryProvider(c, 1))
          .put(com.quaderel.app.ui.event.booking.BookingFragment.class, (Provider) new UseCaseProvider(c, 29))
          .put(com.quaderel.app.ui.event.booking.popup.BookingOnBoardingDialogFragment.class, (Provider) new UseCaseProvider(c, 9))
          .put(com.quaderel.app.ui.event.booking.BookingPendingFragment.class, (Provider) new UseCaseProvider(c, 8))
          .put(com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment.class, (Provider) new UseCaseProvider(c, 20))
          .put(com.quaderel.app.ui.event.bravano.BravanoFragment.class, (Provider) new UseCaseProvider(c, 15))
          .put(com.quaderel.app.ui.camera.CameraActivity.class, (Provider) new SmallProvider(c, 2))
          .put(com.quaderel.app.ui.global.settings.email.ChangeEmailFragment.class, (Provider) new CoreServiceProvider(c, 4))
          .put(com.quaderel.app.ui.global.settings.password.ChangePasswordFragment.class, (Provider) new UseCaseProvider(c, 11))
          .put(com.quaderel.app.ui.event.admin.checkin.event.CheckInFragment.class, (Provider) new CoreServiceProvider(c, 26))
          .put(com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupsDialogFragment.class, (Provider) new CoreServiceProvider(c, 9))
          .put(com.quaderel.app.ui.event.quiz.completed.CompletedQuizFragment.class, (Provider) new UseCaseProvider(c, 5))
          .put(com.quaderel.app.ui.global.profile.contactperson.ContactPersonFragment.class, (Provider) new UseCaseProvider(c, 10))
          .put(com.quaderel.app.ui.global.dashboard.DashboardFragment.class, (Provider) new RepositoryProvider(c, 3))
          .put(com.quaderel.app.ui.global.joinevent.whitelist.DivertWaitingRoomFragment.class, (Provider) new CoreServiceProvider(c, 12))
          .put(com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment.class, (Provider) new RepositoryProvider(c, 0))
          .put(com.quaderel.app.ui.global.authorize.confirmation.EmailConfirmationFragment.class, (Provider) new CoreServiceProvider(c, 28))
          .put(com.quaderel.app.ui.event.info.EventInfoFragment.class, (Provider) new RepositoryProvider(c, 18))
          .put(com.quaderel.app.ui.event.tag.EventTagPickerActivity.class, (Provider) new UseCaseProvider(c, 7))
          .put(com.quaderel.app.ui.event.tickets.event.EventTicketsFragment.class, (Provider) new RepositoryProvider(c, 16))
          .put(com.quaderel.app.ui.event.bravano.details.ExhibitorDetailsFragment.class, (Provider) new UseCaseProvider(c, 16))
          .put(com.quaderel.app.ui.event.moderator.ExhibitorModeratorFragment.class, (Provider) new ViewModelProvider(c, 24))
          .put(com.quaderel.app.firebase.FCMService.class, (Provider) new CoreServiceProvider(c, 25))
          .put(com.quaderel.app.ui.event.feedwall.FeedWallFragment.class, (Provider) new RepositoryProvider(c, 28))
          .put(com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadFragment.class, (Provider) new RepositoryProvider(c, 29))
          .put(com.quaderel.app.ui.widget.filter.FilterDialogFragment.class, (Provider) new CoreServiceProvider(c, 6))
          .put(com.quaderel.app.ui.widget.filtergroups.FilterGroupsDialogFragment.class, (Provider) new CoreServiceProvider(c, 8))
          .put(com.quaderel.app.ui.global.authorize.forgot.ForgotPasswordFragment.class, (Provider) new CoreServiceProvider(c, 29))
          .put(com.quaderel.app.ui.event.forms.response.FormResponseFragment.class, (Provider) new ViewModelProvider(c, 28))
          .put(com.quaderel.app.ui.event.forms.result.FormResultDialogFragment.class, (Provider) new CoreServiceProvider(c, 23))
          .put(com.quaderel.app.ui.event.forms.FormsFragment.class, (Provider) new ViewModelProvider(c, 27))
          .put(com.quaderel.app.ui.event.gamification.GamificationFragment.class, (Provider) new ViewModelProvider(c, 0))
          .put(com.quaderel.app.ui.event.gamification.friend.GamificationFriendDialogFragment.class, (Provider) new ViewModelProvider(c, 2))
          .put(com.quaderel.app.ui.event.gamification.timer.GamificationTimerFragment.class, (Provider) new ViewModelProvider(c, 1))
          .put(com.quaderel.app.ui.global.authorize.gdpr.GdprFragment.class, (Provider) new CoreServiceProvider(c, 27))
          .put(com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment.class, (Provider) new RepositoryProvider(c, 19))
          .put(com.quaderel.app.ui.event.helpdesk.HelpDeskFragment.class, (Provider) new ViewModelProvider(c, 14))
          .put(com.quaderel.app.ui.global.inbox.InboxFragment.class, (Provider) new RepositoryProvider(c, 17))
          .put(com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment.class, (Provider) new UseCaseProvider(c, 3))
          .put(com.quaderel.app.ui.event.interactivemap.InteractiveMapFragment.class, (Provider) new ViewModelProvider(c, 8))
          .put(com.quaderel.app.ui.global.friends.invitations.InvitationsFragment.class, (Provider) new RepositoryProvider(c, 8))
          .put(com.quaderel.app.ui.event.jalvetec.category.JalveTecCategoryFragment.class, (Provider) new ViewModelProvider(c, 25))
          .put(com.quaderel.app.ui.event.jalvetec.JalveTecFragment.class, (Provider) new ViewModelProvider(c, 23))
          .put(com.quaderel.app.ui.event.jalvetec.photogallery.JalveTecPhotoGalleryFragment.class, (Provider) new CoreServiceProvider(c, 7))
          .put(com.quaderel.app.ui.event.jalvetec.photoviewer.JalveTecPhotoViewerFragment.class, (Provider) new RepositoryProvider(c, 9))
          .put(com.quaderel.app.ui.global.joinevent.JoinEventActivity.class, (Provider) new UseCaseProvider(c, 2))
          .put(com.quaderel.app.ui.global.authorize.LinkedInActivity.class, (Provider) new ViewModelProvider(c, 22))
          .put(com.quaderel.app.ui.global.authorize.login.LoginFragment.class, (Provider) new RepositoryProvider(c, 27))
          .put(com.quaderel.app.ui.main.MainActivity.class, (Provider) new RepositoryProvider(c, 4))
          .put(com.quaderel.app.ui.event.moderator.coupons.ModeratorCouponsFragment.class, (Provider) new UseCaseProvider(c, 23))
          .put(com.quaderel.app.ui.event.moderator.ModeratorFragment.class, (Provider) new UseCaseProvider(c, 22))
          .put(com.quaderel.app.ui.widget.filter.MultipleFilterDialogFragment.class, (Provider) new UseCaseProvider(c, 24))
          .put(com.quaderel.app.ui.global.friends.myfriends.MyFriendsFragment.class, (Provider) new UseCaseProvider(c, 25))
          .put(com.quaderel.app.ui.global.profile.myprofile.MyProfileFragment.class, (Provider) new ViewModelProvider(c, 10))
          .put(com.quaderel.app.ui.event.agenda.myschedule.MyScheduleFragment.class, (Provider) new ViewModelProvider(c, 5))
          .put(com.quaderel.app.ui.event.tormetor.newlead.NewLeadFragment.class, (Provider) new CoreServiceProvider(c, 1))
          .put(com.quaderel.app.ui.global.notifications.details.NotificationDetailsFragment.class, (Provider) new UseCaseProvider(c, 18))
          .put(com.quaderel.app.ui.global.notifications.NotificationsFragment.class, (Provider) new ViewModelProvider(c, 16))
          .put(com.quaderel.app.ui.global.onboarding.OnboardingActivity.class, (Provider) new ViewModelProvider(c, 15))
          .put(com.quaderel.app.ui.event.partners.details.PartnerDetailsFragment.class, (Provider) new CoreServiceProvider(c, 20))
          .put(com.quaderel.app.ui.event.partners.PartnersFragment.class, (Provider) new ViewModelProvider(c, 17))
          .put(com.quaderel.app.ui.event.pelravan.PelraVanAcceptedFragment.class, (Provider) new CoreServiceProvider(c, 13))
          .put(com.quaderel.app.ui.event.pelravan.person.PelraVanChoosePersonFragment.class, (Provider) new UseCaseProvider(c, 21))
          .put(com.quaderel.app.ui.event.pelravan.PelraVanFragment.class, (Provider) new UseCaseProvider(c, 0))
          .put(com.quaderel.app.ui.event.pelravan.meeting.PelraVanMeetingFragment.class, (Provider) new CoreServiceProvider(c, 2))
          .put(com.quaderel.app.ui.event.pelravan.popup.PelraVanOnBoardingDialogFragment.class, (Provider) new ViewModelProvider(c, 9))
          .put(com.quaderel.app.ui.event.pelravan.PelraVanPendingFragment.class, (Provider) new CoreServiceProvider(c, 17))
          .put(com.quaderel.app.ui.event.privario.details.PhotoFragment.class, (Provider) new ViewModelProvider(c, 7))
          .put(com.quaderel.app.ui.event.feedwall.post.PostFeedWallThreadFragment.class, (Provider) new UseCaseProvider(c, 27))
          .put(com.quaderel.app.ui.event.treasurehunt.prizes.PriteTiaDialog.class, (Provider) new CoreServiceProvider(c, 15))
          .put(com.quaderel.app.ui.event.privario.PrivaRioFragment.class, (Provider) new ViewModelProvider(c, 18))
          .put(com.quaderel.app.ui.event.privario.popup.PrivaRioOnBoardingDialogFragment.class, (Provider) new ViewModelProvider(c, 3))
          .put(com.quaderel.app.ui.global.qrcode.QrCodeDialogFragment.class, (Provider) new ViewModelProvider(c, 6))
          .put(com.quaderel.app.ui.event.qrcode.QrCodeFragment.class, (Provider) new CoreServiceProvider(c, 22))
          .put(com.quaderel.app.ui.event.qrcode.popup.QrCodeUserGroupsSuccessDialog.class, (Provider) new ViewModelProvider(c, 4))
          .put(com.quaderel.app.ui.qrreader.QrReaderActivity.class, (Provider) new ViewModelProvider(c, 21))
          .put(com.quaderel.app.ui.event.quiz.popup.QuizCompletionDialog.class, (Provider) new RepositoryProvider(c, 7))
          .put(com.quaderel.app.ui.event.quiz.question.QuizQuestionFragment.class, (Provider) new RepositoryProvider(c, 6))
          .put(com.quaderel.app.ui.global.authorize.register.RegisterFragment.class, (Provider) new ViewModelProvider(c, 20))
          .put(com.quaderel.app.ui.event.resources.detail.ResourceDetailsWebViewFragment.class, (Provider) new UseCaseProvider(c, 14))
          .put(com.quaderel.app.ui.event.resources.category.ResourcesCategoryFragment.class, (Provider) new UseCaseProvider(c, 13))
          .put(com.quaderel.app.ui.event.resources.ResourcesFragment.class, (Provider) new UseCaseProvider(c, 12))
          .put(com.quaderel.app.ui.global.search.SearchActivity.class, (Provider) new RepositoryProvider(c, 15))
          .put(com.quaderel.app.ui.global.dashboard.seeall.SeeAllEventsFragment.class, (Provider) new RepositoryProvider(c, 22))
          .put(com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment.class, (Provider) new RepositoryProvider(c, 24))
          .put(com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionFragment.class, (Provider) new UseCaseProvider(c, 1))
          .put(com.quaderel.app.ui.event.agenda.session.rating.SessionRatingFragment.class, (Provider) new RepositoryProvider(c, 25))
          .put(com.quaderel.app.ui.event.tickets.session.SessionTicketsFragment.class, (Provider) new RepositoryProvider(c, 14))
          .put(com.quaderel.app.ui.global.settings.SettingsFragment.class, (Provider) new RepositoryProvider(c, 5))
          .put(com.quaderel.app.ui.event.socialmedia.SocialMediaFragment.class, (Provider) new UseCaseProvider(c, 26))
          .put(com.quaderel.app.ui.widget.sort.SortDialogFragment.class, (Provider) new CoreServiceProvider(c, 11))
          .put(com.quaderel.app.ui.event.speakers.SpeakerProfileFragment.class, (Provider) new RepositoryProvider(c, 23))
          .put(com.quaderel.app.ui.event.speakers.SpeakersFragment.class, (Provider) new RepositoryProvider(c, 21))
          .put(com.quaderel.app.ui.event.quiz.popup.SurveyCompletionDialog.class, (Provider) new CoreServiceProvider(c, 3))
          .put(com.quaderel.app.ui.event.taxi.TaxiFragment.class, (Provider) new ViewModelProvider(c, 11))
          .put(com.quaderel.app.ui.event.taxi.popup.TaxiOnBoardingDialogFragment.class, (Provider) new CoreServiceProvider(c, 19))
          .put(com.quaderel.app.ui.event.taxi.order.TaxiOrderFragment.class, (Provider) new ViewModelProvider(c, 12))
          .put(com.quaderel.app.ui.event.taxi.summary.TaxiOrderSummaryFragment.class, (Provider) new ViewModelProvider(c, 13))
          .put(com.quaderel.app.ui.event.tickets.popup.TicketDialog.class, (Provider) new CoreServiceProvider(c, 5))
          .put(com.quaderel.app.ui.event.tickets.TicketsFragment.class, (Provider) new RepositoryProvider(c, 13))
          .put(com.quaderel.app.ui.event.tormetor.formeditor.TormeTorFormEditFragment.class, (Provider) new CoreServiceProvider(c, 18))
          .put(com.quaderel.app.ui.event.tormetor.formslist.TormeTorFormsListFragment.class, (Provider) new UseCaseProvider(c, 4))
          .put(com.quaderel.app.ui.event.tormetor.TormeTorFragment.class, (Provider) new ViewModelProvider(c, 19))
          .put(com.quaderel.app.ui.event.treasurehunt.TreasureHuntFragment.class, (Provider) new UseCaseProvider(c, 28))
          .put(com.quaderel.app.ui.event.treasurehunt.onboarding.TreasureHuntOnboardingDialog.class, (Provider) new CoreServiceProvider(c, 14))
          .put(com.quaderel.app.ui.event.quiz.uncompleted.UncompletedQuizFragment.class, (Provider) new UseCaseProvider(c, 6))
          .put(com.quaderel.app.ui.global.user.UserActionsDialogFragment.class, (Provider) new CoreServiceProvider(c, 24))
          .put(com.quaderel.app.ui.event.tickets.eventcoupons.UserEventCouponsFragment.class, (Provider) new ViewModelProvider(c, 26))
          .put(com.quaderel.app.ui.global.profile.userprofile.UserProfileFragment.class, (Provider) new RepositoryProvider(c, 11))
          .put(com.quaderel.app.ui.event.venues.map.VenueDetailsDialogFragment.class, (Provider) new CoreServiceProvider(c, 16))
          .put(com.quaderel.app.ui.event.venues.VenuesCategoriesFragment.class, (Provider) new UseCaseProvider(c, 17))
          .put(com.quaderel.app.ui.event.venues.map.VenuesMapFragment.class, (Provider) new UseCaseProvider(c, 19))
          .put(com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity.class, (Provider) () -> (AndroidInjector.Factory<Object>) instance ->
              target -> ((com.quaderel.app.ui.event.admin.auth.AdminAuthorizationActivity) target).viewModelFactory = viewModelFactory(this))
          .build();
    }
    return injectorFactories;
  }

  /**
   * Alias of injectorFactoryMap, returning the same cached map rather than building another.
   */
  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createActivityInjectorMap() {
    return injectorFactoryMap();
  }

  /** The view model providers by class, for ViewModelFactory. */
  public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
    // Builds a new map on every call, including a new map from each section method; nothing caches
    // it. The view models themselves are built only when ViewModelFactory calls an entry's get(),
    // so building the map constructs no view model and fetches no storage.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
        .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
        .put(PusherViewModel.class, (Provider) pusherViewModelProvider)
        .put(MainViewModel.class, (Provider) mainViewModelProvider)
        .put(JoinEventViewModel.class, (Provider) joinEventViewModelProvider)
        .put(AuthorizationViewModel.class, (Provider) (Provider<AuthorizationViewModel>) this::authorizationViewModel)
        .put(LoginViewModel.class, (Provider) (Provider<LoginViewModel>) this::loginViewModel)
        .put(RegistrationViewModel.class, (Provider) (Provider<RegistrationViewModel>) this::registrationViewModel)
        .put(GdprViewModel.class, (Provider) (Provider<GdprViewModel>) this::gdprViewModel)
        .put(EmailConfirmationViewModel.class, (Provider) (Provider<EmailConfirmationViewModel>) this::emailConfirmationViewModel)
        .putAll(settingsViewModelProviders())
        .putAll(profileViewModelProviders())
        .putAll(friendsViewModelProviders())
        .putAll(inboxViewModelProviders())
        .putAll(userProfileViewModelProviders())
        .putAll(searchViewModelProviders())
        .putAll(notificationsViewModelProviders())
        .putAll(shellViewModelProviders())
        .putAll(shellBViewModelProviders())
        .putAll(agendaViewModelProviders())
        .putAll(filtersViewModelProviders())
        .putAll(peopleViewModelProviders())
        .putAll(exhibitorsViewModelProviders())
        .putAll(partnersViewModelProviders())
        .putAll(contentViewModelProviders())
        .putAll(content2ViewModelProviders())
        .putAll(ticketsViewModelProviders())
        .putAll(checkInViewModelProviders())
        .putAll(leadsViewModelProviders())
        .putAll(quizViewModelProviders())
        .putAll(myScheduleViewModelProviders())
        .putAll(matchingViewModelProviders())
        .putAll(availabilityViewModelProviders())
        .build();
  }

  public static ViewModelFactory viewModelFactory(AppComponent component) {
    // Each call builds a new ViewModelFactory over a newly built provider map.
    // AdminAuthorizationActivity's injector calls this once per injection.
    return new ViewModelFactory(component.viewModelProviderMap());
  }

  public static ViewModelFactory createViewModelFactoryMap(AppComponent component) {
    // Alias of viewModelFactory, producing an equally fresh factory and map.
    return viewModelFactory(component);
  }

  // Signing in and registering (AuthorizeActivity's screens): their view models and injectors.

  private AuthorizationViewModel authorizationViewModel() {
    // The settings holder plays AuthorizationRepository for the five sign-in and registration use
    // cases that take it, in the (rest, authorization, schedulers) order.
    // RegisterRestDomainUseCase instead takes (schedulers, rest).
    SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
    RestApiManager rest = (RestApiManager) restApiManagerProvider.get();
    AuthorizationRepository authorization = (AuthorizationRepository) menuDataProvider.get();
    return new AuthorizationViewModel(new LoginUserWithEmailUseCase(rest, authorization, schedulers),
        new LoginUserWithMagicLinkUseCase(rest, authorization, schedulers), new RegisterUserUseCase(rest, authorization, schedulers),
        new RegisterRestDomainUseCase(schedulers, rest), new LoginUserWithFacebookUseCase(rest, authorization, schedulers),
        new LoginUserWithLinkedInUseCase(rest, authorization, schedulers));
  }

  private LoginViewModel loginViewModel() {
    // The three validation use cases are new for each view model; only the settings holder is
    // shared with the rest of the graph.
    return new LoginViewModel(new EmailValidationUseCase(), new PasswordValidationUseCase(), new CredentialsValidationUseCase(),
        (SettingsRepository) menuDataProvider.get());
  }

  private RegistrationViewModel registrationViewModel() {
    // Argument order here starts with the settings repository and ends with the schedulers, unlike
    // the login view model, so both lists follow their own constructors' orders.
    return new RegistrationViewModel((SettingsRepository) menuDataProvider.get(), new FirstNameValidationUseCase(),
        new LastNameValidationUseCase(), new EmailValidationUseCase(), new PasswordValidationUseCase(),
        new RepeatPasswordValidationUseCase(), new CredentialsValidationUseCase(), (SchedulersFacade) schedulersFacadeProvider.get());
  }

  private GdprViewModel gdprViewModel() {
    // The settings holder enters here in its AppSettingsHolder type, the same object that the
    // other sign-in view models receive as SettingsRepository.
    return new GdprViewModel((AppSettingsHolder) menuDataProvider.get(), new GdprValidationUseCase(), new CredentialsValidationUseCase());
  }

  private EmailConfirmationViewModel emailConfirmationViewModel() {
    // Its registration use case is new, but built over the same schedulers and REST manager as
    // AuthorizationViewModel's.
    return new EmailConfirmationViewModel((SettingsRepository) menuDataProvider.get(),
        new RegisterRestDomainUseCase((SchedulersFacade) schedulersFacadeProvider.get(), (RestApiManager) restApiManagerProvider.get()));
  }

  // ---- Settings: the settings screen (delete account), change password, change e-mail, about ----

  /** The settings screens' view models, each built from the component's storages and REST client. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> settingsViewModelProviders() {
    // Three entries. SettingsViewModel's delete-account use case takes the settings holder twice,
    // as AuthorizationRepository and as SettingsRepository. ChangeEmailViewModel comes from
    // UseCaseFactory kind 10 over the settings provider, an e-mail validator lambda and a
    // change-email lambda.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(SettingsViewModel.class, (Provider) () -> new SettingsViewModel(new DeleteAccountUseCase(
            (SchedulersFacade) schedulersFacadeProvider.get(), (RestDomainRepository) restApiManagerProvider.get(),
            (AuthorizationRepository) menuDataProvider.get(), (SettingsRepository) menuDataProvider.get())))
        .put(ChangePasswordViewModel.class, (Provider) () -> new ChangePasswordViewModel(new PasswordValidationUseCase(),
            new RepeatPasswordValidationUseCase(), new CredentialsValidationUseCase(),
            new ChangePasswordUseCase((SchedulersFacade) schedulersFacadeProvider.get(), (RestDomainRepository) restApiManagerProvider.get())))
        .put(ChangeEmailViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(menuDataProvider, () -> new EmailValidationUseCase(), () -> {
          // The users storage is fetched once per use case and used by both the change-email use
          // case and its profile-update use case. loginWithEmail() supplies a fresh e-mail sign-in
          // use case from UseCaseFactory kind 21.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          UserRepository users = (UserRepository) userStorageProvider.get();
          return new ChangeEmailUseCase(users, new UpdateMyProfileUseCase(users, schedulers),
                  loginWithEmail(), schedulers);
        }, 10))
        .build();
  }

  // ---- Social sign-in: LinkedIn's sign-in screen and its presenter ----

  /**
   * As CheckInFragmentModule kind 2: LinkedIn's access-token API (Retrofit at the setting
   * quaderel.linkedin.url, ProvidersModule.linkedInUrl) in its repository.
   */
  private LinkedInRepository linkedInRepository() {
    // A separate Retrofit over a bare OkHttpClient, so none of the main client's header, error,
    // logging or Stetho interceptors apply to LinkedIn calls. Retrofit's builder rejects a base
    // URL whose path does not end in "/", so ProvidersModule.linkedInUrl() must return one that
    // does.
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(ProvidersModule.linkedInUrl())
        .client(new OkHttpClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create((Gson) gsonProvider.get()))
        .build();
    // Retrofit.create gives a proxy of LinkedInAccessTokenApi, and the repository wraps it.
    // Because nothing caches this method's result, each call repeats the whole Retrofit build.
    return new LinkedInRepository(retrofit.create(LinkedInAccessTokenApi.class));
  }

  // ---- Friends: my friends and the friend invitations (FriendsFragment's pages) ----

  /**
   * The friends screens' view models, over the friends storage, and the QR reader's (which scans a
   * friend's code), over the check-in, badge and printer services.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> friendsViewModelProviders() {
    // Three entries. Unlike the singleton storages, the QR reader's check-in storage, badge
    // storage and printer service are built anew for each QrReaderViewModel.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(QrReaderViewModel.class, (Provider) () -> {
          Context context = (Context) applicationProvider.get();
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          RestApiManager rest = (RestApiManager) restApiManagerProvider.get();
          SettingsRepository settings = (SettingsRepository) menuDataProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          // One BadgeConfigHelper is given both to the event badge storage and to the view model
          // itself, so both hold the same configuration object.
          BadgeConfigHelper badgeConfig = new BadgeConfigHelper(context);
          // These three helpers are per view model. The check-in list's view model in
          // checkInViewModelProviders builds its own separate set over the same database and REST
          // manager.
          CheckInStorage checkIn = new CheckInStorage(db, rest, db.checkInUserDao());
          EventBadgeStorage badges = new EventBadgeStorage(db, db.eventBadgeDao(), rest, badgeConfig);
          PrinterService printer = new PrinterService(context, settings);
          // The three check-in use cases share one CheckInStorage, the two printer use cases share
          // one PrinterService, and the two badge use cases share one EventBadgeStorage.
          return new QrReaderViewModel(context, settings, new PrinterUseCase(printer, schedulers), new PrinterStatusUseCase(printer, schedulers),
              badgeConfig, new ValidateTreasureHuntQrCodeUseCase(schedulers, rest), new CheckInUseCase(checkIn, schedulers),
              new CheckInStatusUseCase(checkIn, schedulers), new CheckInActionUseCase(checkIn, schedulers),
              new CouponsRestUseCase(schedulers, rest), new CouponsRestSyncUseCase(schedulers, rest),
              new LoadEventBadgeConfigUseCase(badges, schedulers), new ObserveEventBadgeConfigUseCase(badges, schedulers),
              new RestDomainFetchUseCase(schedulers, rest), new RestDomainUseCase(schedulers, rest));
        })
        .put(InvitationsViewModel.class, (Provider) new agenda.ViewModelFactory(applicationProvider,
            () -> new ObserveFriendInvitationsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new friends.LoadFriendInvitationsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new InvitationsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new CancelInvitationFromUserUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), 8))
        .put(MyFriendsViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(friendsStorageProvider,
            () -> new GetMyFriendsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), null, 11))
        .build();
  }

  // ---- Another user's profile (UserProfileFragment) ----

  /**
   * UserProfileViewModel over the users', friends', inbox, events' and exhibitors' storages and the
   * REST client (its business-matching, filter-tag and video-call requests).
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> userProfileViewModelProviders() {
    // singletonMap yields an immutable one-entry map. The lambda fetches the shared singletons
    // once, and passes the friends storage both into two use cases and directly as the last
    // argument.
    return Collections.singletonMap(com.quaderel.app.ui.global.profile.userprofile.UserProfileViewModel.class, (Provider) () -> {
      SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
      SettingsRepository settings = (SettingsRepository) menuDataProvider.get();
      EventsStorage events = (EventsStorage) eventsStorageProvider.get();
      FriendsStorage friends = (FriendsStorage) friendsStorageProvider.get();
      RestDomainRepository rest = (RestDomainRepository) restApiManagerProvider.get();
      // The REST manager enters as RestDomainRepository for the sync, fetch and delete use cases.
      // The events storage backs the current-event, matching-components and events use cases.
      return new com.quaderel.app.ui.global.profile.userprofile.UserProfileViewModel((Context) applicationProvider.get(),
          new userusecases.GetUserUseCase((UserStorage) userStorageProvider.get(), schedulers),
          new AddUserToFriendsUseCase(friends, schedulers), new friendusecases.DeleteUserFromFriendsUseCase(friends, schedulers),
          new inboxusecases.GetInboxThreadIfExistsUseCase((InboxStorage) inboxStorageProvider.get(), schedulers),
          new GetCurrentEventUseCase(schedulers, settings, events), new GetPelraVanComponentsFromEventUseCase(schedulers, events),
          new app.usecase.RestSyncUseCase(schedulers, rest), new app.usecase.RestFetchUseCase(schedulers, rest),
          new app.component.usecase.EventsUseCase(schedulers, events), new app.usecase.RestDeleteUseCase(schedulers, rest),
          new domain.bravano.BravanoPrimaryViewModel((ExhibitorStorage) exhibitorStorageProvider.get(), schedulers),
          settings, friends);
    });
  }

  // ---- The profile: my profile, edit profile, contact person, the avatar popup and the camera ----

  /** The images handed between screens in memory (CameraActivity's photo); the generated code names it twice. */
  public Provider<ImageCache> imageCacheProvider;

  /**
   * The same memoized provider object as imageCacheProvider, so both names hand out one
   * ImageCache.
   */
  public Provider cameraCacheProvider;

  /**
   * Registered under AttendeeListViewModel's key in profileViewModelProviders. Each get() runs a
   * new agenda.ViewModelFactory kind 10.
   */
  public Provider myProfileViewModelProvider;

  /**
   * Unscoped: each get() builds a new EditProfileViewModel with new use cases over the shared
   * users and events storages.
   */
  public Provider editProfileViewModelProvider;

  /**
   * Needs only the settings holder; each get() builds a new view model.
   */
  public Provider cameraViewModelProvider;

  private void initializeProfile() {
    // DoubleCheck keeps one ImageCache per component, so whatever one screen puts there, another
    // screen asking either provider name sees.
    this.imageCacheProvider = DoubleCheck.provider(() -> new ImageCache());
    this.cameraCacheProvider = imageCacheProvider;
    // The lambdas given to kind 10 capture the schedulers, settings and events storage fetched
    // once here, so the use cases the factory asks for share them.
    this.myProfileViewModelProvider = () -> {
      SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
      SettingsRepository settings = (SettingsRepository) menuDataProvider.get();
      EventsStorage events = (EventsStorage) eventsStorageProvider.get();
      return new agenda.ViewModelFactory(() -> new GetCurrentEventUseCase(schedulers, settings, events),
          () -> new GetMyProfileUseCase((UserStorage) userStorageProvider.get(), schedulers), () -> settings,
          () -> new ShouldShowAvailabilityUseCase(schedulers, settings, events), () -> new EventsUseCase(schedulers, events), 10).get();
    };
    this.editProfileViewModelProvider = () -> {
      SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
      UserStorage users = (UserStorage) userStorageProvider.get();
      EventsStorage events = (EventsStorage) eventsStorageProvider.get();
      RestApiManager rest = (RestApiManager) restApiManagerProvider.get();
      // One GetCurrentEventUseCase is built for the available-tags lookup. It takes the settings
      // holder as SettingsRepository.
      GetCurrentEventUseCase getCurrentEventUseCase = new GetCurrentEventUseCase(schedulers, (SettingsRepository) menuDataProvider.get(), events);
      return new EditProfileViewModel(new GetMyProfileUseCase(users, schedulers),
          new GetAvailableUserTagsUseCase(events, getCurrentEventUseCase, rest, schedulers),
          new UpdateMyProfileUseCase(users, schedulers), new AttachmentUploader(schedulers, rest),
          new CountryValidationUseCase(), new TagValidationUseCase());
    };
    // The settings holder enters in its AppSettingsHolder type; no storage is involved.
    this.cameraViewModelProvider = () -> new CameraViewModel((AppSettingsHolder) menuDataProvider.get());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> profileViewModelProviders() {
    // The three profile providers assigned in initializeProfile. If this ran before that method,
    // null fields would be put into the map.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(AttendeeListViewModel.class, (Provider) myProfileViewModelProvider)
        .put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider)
        .put(CameraViewModel.class, (Provider) cameraViewModelProvider)
        .build();
  }

  // ---- The inbox: the thread list, a new conversation with a friend, a conversation ----

  /** The inbox screens' view models, over the inbox storage (and the friends and users storages). */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> inboxViewModelProviders() {
    // InboxViewModel's factory (kind 9) gets four use-case providers plus the raw inbox storage
    // provider. ThreadSelectionViewModel's (UseCaseFactory kind 12) gets the friends storage
    // provider first, then the thread and friends lookups.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(InboxViewModel.class, (Provider) new agenda.ViewModelFactory(
            () -> new GetInboxThreadsUseCase((InboxStorage) inboxStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new GetInboxThreadUseCase((InboxStorage) inboxStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new InboxThreadUseCase((InboxStorage) inboxStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new ArchiveInboxThreadUseCase((InboxStorage) inboxStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), inboxStorageProvider, 9))
        .put(ThreadSelectionViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(friendsStorageProvider,
            () -> new GetInboxThreadIfExistsUseCase((InboxStorage) inboxStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new GetMyFriendsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), 12))
        .put(InboxThreadViewModel.class, (Provider) () -> {
          // Every inbox use case shares the one inbox storage, which is also passed directly. The
          // users storage backs both the own-profile and the other-user lookups.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          InboxStorage inbox = (InboxStorage) inboxStorageProvider.get();
          UserStorage users = (UserStorage) userStorageProvider.get();
          return new InboxThreadViewModel(new GetInboxMessagesUseCase(inbox, schedulers), inbox, new GetMyProfileUseCase(users, schedulers),
              new GetUserUseCase(users, schedulers), new InboxUnreadUseCase(inbox, schedulers), new InboxThreadsUseCase(inbox, schedulers),
              new CreateInboxThreadUseCase(inbox, schedulers), new InboxMessagesUseCase(inbox, schedulers),
              new GetInboxThreadUseCase(inbox, schedulers), new NotEmptyTextValidationUseCase(),
              new RestDeleteUseCase(schedulers, (RestDomainRepository) restApiManagerProvider.get()));
        })
        .build();
  }

  // ---- The global search (SearchActivity) ----

  /**
   * SearchViewModel's eighteen arguments (SearchViewModelProvider's kind 0): the paged searches over
   * the REST client, the plain ones over the storages of the event's components. The ticket storage's
   * preferences and session nothing implements yet (it only keeps them).
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> searchViewModelProviders() {
    // Typed aliases of raw provider fields, assigned without casts because the fields are raw.
    // They let the lambdas call get() without casting, and a mismatched field would surface only
    // as a ClassCastException when a lambda runs.
    Provider<SchedulersFacade> s = schedulersFacadeProvider;
    Provider<RestApiManager> rest = restApiManagerProvider;
    Provider<SettingsRepository> settings = menuDataProvider;
    Provider<SessionsStorage> sessions = sessionsStorageProvider;
    // Every lambda reads the shared singletons at get() time. The ticket lambda builds a new
    // TicketStorage per call over the shared RoomDB. The last factory gets schedulers first for
    // kind 22, as tormeTorUseCase does for kinds of 18 and above.
    return Collections.singletonMap(app.insets.SearchViewModel.class, (Provider) new app.insets.SearchViewModelProvider(applicationProvider,
        menuDataProvider, () -> new app.events.SeeAllEventsUseCase(s.get(), rest.get()),
        () -> new EventsUseCase(s.get(), (EventsStorage) eventsStorageProvider.get()), () -> new app.friends.FriendsUseCase(s.get(), rest.get()),
        () -> new app.attendees.usecase.GetRestEventsUseCase(s.get(), rest.get()),
        () -> new app.schedule.StorageSessionsUseCase(settings.get(), sessions.get(), s.get()),
        () -> new app.schedule.StorageSessionsSyncUseCase(settings.get(), sessions.get(), s.get()),
        () -> new app.jalvetec.JalveTecUseCase(s.get(), (JalveTecStorage) jalveTecStorageProvider.get()),
        () -> new app.speakers.SpeakersUseCase(s.get(), (SpeakersStorage) speakersStorageProvider.get()),
        () -> new app.venues.VenuesUseCase(s.get(), (VenuesStorage) venuesStorageProvider.get()),
        () -> new app.resources.ResourcesUseCase(s.get(), (ResourcesStorage) resourcesStorageProvider.get()),
        () -> new domain.bravano.BravanoQuinaryViewModel((ExhibitorStorage) exhibitorStorageProvider.get(), s.get()),
        () -> new interactivemapusecase.InteractiveMapUseCase(s.get(), (InteractiveMapStorage) interactiveMapStorageProvider.get()),
        () -> {
          RoomDB db = (RoomDB) roomDBProvider.get();
          return new app.tickets.TicketReservationUseCase(s.get(), new com.quaderel.data.storage.ticket.TicketStorage(db, settings.get(), null,
              db.reservationDao(), db.agendaReservationDao(), null, rest.get()));
        },
        () -> new app.checkin.usecase.RestDomainSyncUseCase(s.get(), rest.get()),
        () -> new app.attendees.usecase.GetRestEventsPageUseCase(s.get(), rest.get()),
        new app.tormetor.TormeTorUseCaseFactory(s, partnersStorageProvider, 22), 0));
  }

  // ---- Notifications: the list, a notification's details and the push service ----

  /** The notifications list's view model, over the notifications storage. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> notificationsViewModelProviders() {
    // One entry, so the capacity matches. The notifications view model is the only notifications
    // screen registered here.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
        .put(com.quaderel.app.ui.global.notifications.NotificationsViewModel.class, (Provider) () -> {
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          NotificationsStorage notifications = (NotificationsStorage) notificationsStorageProvider.get();
          // tormeTorUseCase kinds 14, 17 and 16 all take the notifications storage provider first,
          // since each is below 18. The same storage is also passed directly as the last argument.
          return new com.quaderel.app.ui.global.notifications.NotificationsViewModel((Context) applicationProvider.get(),
              tormeTorUseCase(notificationsStorageProvider, 14), tormeTorUseCase(notificationsStorageProvider, 17),
              tormeTorUseCase(notificationsStorageProvider, 16),
              new notificationusecases.UpdateNotificationsIsReadStatusUseCase(notifications, schedulers), notifications);
        })
        .build();
  }

  // ---- The shell: the user-actions popup of a scanned user ----

  /** UserActionsViewModel over the REST client (the scanned user), the events' and friends' storages. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> shellViewModelProviders() {
    // A one-entry immutable map. agenda.ViewModelFactory kind 11 gets three use-case providers,
    // the settings provider and the friends storage provider.
    return Collections.singletonMap(com.quaderel.app.ui.global.user.UserActionsViewModel.class, (Provider) new agenda.ViewModelFactory(
        () -> new app.usecase.RestUpdateUseCase((SchedulersFacade) schedulersFacadeProvider.get(), (RestDomainRepository) restApiManagerProvider.get()), menuDataProvider,
        () -> new com.quaderel.domain.tormetor.usecase.GetTormeTorComponentUseCase((SchedulersFacade) schedulersFacadeProvider.get(), (EventsStorage) eventsStorageProvider.get()),
        () -> new AddUserToFriendsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), friendsStorageProvider, 11));
  }

  // ---- Entering an event: its tag picker (EventTagPickerActivity) and its popup banner (BannerActivity); the lists' sort popup ----

  /** The tag picker's view model over the events' and users' storages, the banner's over the banners' storage; the sort popup's. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> shellBViewModelProviders() {
    // The tag picker's factory (UseCaseFactory kind 6) gets the settings provider and two use-case
    // lambdas. SortViewModel has no dependencies and is new per get().
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(com.quaderel.app.ui.event.tag.EventTagPickerViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(menuDataProvider,
            () -> new loadtags.LoadEventUserTagsUseCase((EventsStorage) eventsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new com.quaderel.domain.tag.usecase.UpdateUserEventTagsUseCase((UserStorage) userStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), 6))
        .put(banners.BannerViewModel.class, (Provider) new agenda.ViewModelFactory(null, menuDataProvider, null,
            () -> new GetBannersFromEventUseCase((BannerStorage) bannerStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), null, 7))
        .put(sort.SortViewModel.class, (Provider) () -> new sort.SortViewModel())
        .build();
  }

  // ---- The agenda: the general schedule, the session page and my schedule ----

  /** The availability check of the event's components, over their storages (as MainViewModel's). */
  private ComponentAvailabilityUseCase agendaComponentAvailability() {
    // A new check for each call, over the shared storages and in the same argument order as
    // loadEventComponentsUseCase's. Screens that pass this::agendaComponentAvailability as a
    // provider get a new check at each get().
    return new ComponentAvailabilityUseCase((SchedulersFacade) schedulersFacadeProvider.get(), (SessionsStorage) sessionsStorageProvider.get(),
        (SpeakersStorage) speakersStorageProvider.get(), (JalveTecStorage) jalveTecStorageProvider.get(),
        (SocialMediaStorage) socialMediaStorageProvider.get(), (BannerStorage) bannerStorageProvider.get(),
        (InteractiveMapStorage) interactiveMapStorageProvider.get(), (QuizStorage) quizStorageProvider.get(),
        (PrivaRioStorage) privaRioStorageProvider.get(), (FeedWallStorage) feedWallStorageProvider.get(),
        (PartnersStorage) partnersStorageProvider.get(), (ResourcesStorage) resourcesStorageProvider.get(),
        (ExhibitorStorage) exhibitorStorageProvider.get(), (VenuesStorage) venuesStorageProvider.get(),
        (PelraVanStorage) pelraVanStorageProvider.get(), (FormsStorage) formsStorageProvider.get(),
        (TormeTorStorage) tormeTorStorageProvider.get());
  }

  /** Attending or leaving a session: my schedule changed on the server and here, or a free ticket taken or given back. */
  private com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase agendaSessionSelection() {
    // Each caller gets its own instance. The settings holder is passed twice, and the
    // schedule-change, ticket purchase and ticket deletion use cases all run over the same
    // sessions storage.
    SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
    AppSettingsHolder settings = (AppSettingsHolder) menuDataProvider.get();
    SessionsStorage sessions = (SessionsStorage) sessionsStorageProvider.get();
    return new com.quaderel.domain.agenda.ticket.HandleAgendaSessionSelectionUseCase(settings, settings,
        new com.quaderel.domain.agenda.myschedule.usecase.ChangeMyScheduleUseCase(schedulers, new SendSessionsAttendancesUseCase(schedulers, sessions),
            new hl.SaveAttendancesAndChangeMyScheduleLocallyUseCase(schedulers, sessions),
            new UpdateRemindersForAgendaSessionsUseCase(schedulers, new GetCurrentEventUseCase(schedulers, settings, (EventsStorage) eventsStorageProvider.get()),
                new AgendaSessionReminderRepository((Context) applicationProvider.get(), settings))),
        new app.agenda.tickets.BuyAgendaSessionTicketUseCase(schedulers, sessions),
        new app.agenda.tickets.DeleteAgendaSessionTicketUseCase(schedulers, sessions), schedulers);
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> agendaViewModelProviders() {
    // Four entries built per get(). Each view model constructs its own helper storages over the
    // shared RoomDB and REST manager.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(5)
        .put(com.quaderel.app.ui.event.agenda.session.SessionDescriptionViewModel.class, (Provider) () -> {
          // The rating, attendee and ticket storages are built for each view model; only the
          // sessions, speakers and events storages are the shared singletons.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          AppSettingsHolder settings = (AppSettingsHolder) menuDataProvider.get();
          SessionsStorage sessions = (SessionsStorage) sessionsStorageProvider.get();
          // This one rating storage serves all three rating use cases of the view model.
          com.quaderel.data.storage.agenda.AgendaSessionRatingStorage ratings = new com.quaderel.data.storage.agenda.AgendaSessionRatingStorage(
              db.sessionRatingDao(), db.inboxConverters(), (RestApiManager) restApiManagerProvider.get());
          com.quaderel.data.storage.attendee.AttendeeDao attendees = new com.quaderel.data.storage.attendee.AttendeeDao(db,
              (RestApiManager) restApiManagerProvider.get(), db.userDao(), db.eventAttendeeDao());
          // The same ticket storage feeds both session observers, so they read reservations
          // through one object.
          com.quaderel.data.storage.ticket.TicketStorage tickets = new com.quaderel.data.storage.ticket.TicketStorage(db, settings, null,
              db.reservationDao(), db.agendaReservationDao(), null, (RestApiManager) restApiManagerProvider.get());
          return new com.quaderel.app.ui.event.agenda.session.SessionDescriptionViewModel(settings,
              new com.quaderel.domain.agenda.ObserveSessionUseCase(schedulers, sessions, tickets),
              new agenda2.ObserveAgendaSessionsInteractor(schedulers, sessions),
              new agenda2.ObserveSpeakersInteractor((SpeakersStorage) speakersStorageProvider.get(), schedulers),
              new rating.LoadAgendaSessionRatingUseCase(ratings, schedulers), new rating.ObserveAgendaSessionRatingFromDBUseCase(ratings, schedulers),
              new rating.LoadMyAgendaSessionRatingUseCase(ratings, schedulers),
              new app.attendees.usecase.GetAttendeesUseCase(attendees, schedulers), new app.attendees.usecase.GetAttendeesCountUseCase(attendees, schedulers),
              new com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase(schedulers,
                  new AgendaSessionReminderRepository((Context) applicationProvider.get(), settings)),
              new GetCurrentEventUseCase(schedulers, settings, (EventsStorage) eventsStorageProvider.get()),
              new attachments.ObserveAttachmentsFromAgendaSessionUseCase(sessions, schedulers), agendaSessionSelection(),
              new preferences.AgendaSharedPreferencesRepository((Context) applicationProvider.get()),
              new com.quaderel.domain.agenda.ObserveNestedAgendaSessionsUseCase(schedulers, sessions, tickets));
        })
        .put(com.quaderel.app.ui.event.agenda.session.discussion.DiscussionViewModel.class, (Provider) () -> {
          // The discussion view model receives the sessions storage directly and through both
          // question use cases, so all three use the same instance.
          SessionsStorage sessions = (SessionsStorage) sessionsStorageProvider.get();
          return new com.quaderel.app.ui.event.agenda.session.discussion.DiscussionViewModel(sessions,
              new questions.AddQuestionUseCase((SchedulersFacade) schedulersFacadeProvider.get(), sessions),
              new usecase.DeleteAgendaSessionQuestionUseCase((SchedulersFacade) schedulersFacadeProvider.get(), sessions));
        })
        .put(app.viewmodels.SessionRatingViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(
            () -> new ratingusecase.SendAgendaSessionRatingUseCase((SchedulersFacade) schedulersFacadeProvider.get(), sessionRatings()),
            () -> new app.component.usecase.LoadEventUseCase((SchedulersFacade) schedulersFacadeProvider.get(), (EventsStorage) eventsStorageProvider.get()),
            () -> new com.quaderel.domain.agenda.rating.usecase.GetAgendaSessionRatingUseCase((SchedulersFacade) schedulersFacadeProvider.get(), sessionRatings()), 0))
        .put(com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleViewModel.class, (Provider) () -> {
          // agendaPreferences is one object shared by the filter-saving use case and the view
          // model, so saved filters and the view model's own reads go through the same repository.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          Context context = (Context) applicationProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          AppSettingsHolder settings = (AppSettingsHolder) menuDataProvider.get();
          GeneralScheduleStorage schedule = (GeneralScheduleStorage) generalScheduleStorageProvider.get();
          com.quaderel.data.storage.ticket.TicketStorage tickets = new com.quaderel.data.storage.ticket.TicketStorage(db, settings, null,
              db.reservationDao(), db.agendaReservationDao(), null, (RestApiManager) restApiManagerProvider.get());
          preferences.AgendaSharedPreferencesRepository agendaPreferences = new preferences.AgendaSharedPreferencesRepository(context);
          return new com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleViewModel(context, settings, agendaComponentAvailability(),
              new LoadAgendaUseCase(schedulers, schedule),
              new com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase(schedulers, schedule, tickets),
              new agenda.ObserveAgendaComponentsUseCase(schedulers, schedule), agendaSessionSelection(),
              new com.quaderel.domain.agenda.SaveAgendaFiltersUseCase(agendaPreferences, schedulers),
              new banner.ObserveBannersFromComponentUseCase((BannerStorage) bannerStorageProvider.get(), schedulers), agendaPreferences);
        })
        .build();
  }

  // ---- The lists' filter popups (FilterDialogFragment, MultipleFilterDialogFragment, FilterGroupsDialogFragment, ChooseFilterGroupsDialogFragment) ----

  /** Their activity-scoped view models, which carry the choice back to the list. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> filtersViewModelProviders() {
    // Neither view model has dependencies; each get() returns a new instance.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(viewmodel.FilterViewModel.class, (Provider) () -> new viewmodel.FilterViewModel())
        .put(viewmodel.MultipleFilterViewModel.class, (Provider) () -> new viewmodel.MultipleFilterViewModel())
        .build();
  }

  // ---- People: speakers, attendees, business matching and availability ----

  /** The speakers list's and a speaker profile's view models, over the speakers', banners' and sessions' storages; the attendees list's over the attendees' storage. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> peopleViewModelProviders() {
    // SpeakersViewModel's factory (kind 6) gets this::agendaComponentAvailability as a provider,
    // so each check it asks for is built anew over the shared storages.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(com.quaderel.app.ui.event.speakers.SpeakersViewModel.class, (Provider) new agenda.ViewModelFactory(applicationProvider,
            () -> new LoadSpeakersUseCase((SpeakersStorage) speakersStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new speakerusecases.ObserveSpeakersUseCase((SpeakersStorage) speakersStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new banner.ObserveBannersFromComponentUseCase((BannerStorage) bannerStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            this::agendaComponentAvailability, 6))
        .put(com.quaderel.app.ui.event.speakers.SpeakerProfileViewModel.class, (Provider) () -> {
          // The speaker profile gets its own agendaSessionSelection(), so selecting a session
          // there goes through a use case separate from the agenda screens' instances.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          SpeakersStorage speakers = (SpeakersStorage) speakersStorageProvider.get();
          return new com.quaderel.app.ui.event.speakers.SpeakerProfileViewModel(
              new speakerusecases.GetSessionsForSpeakerUseCase((SessionsStorage) sessionsStorageProvider.get(), schedulers),
              new speakerusecases.ObserveSpeakerUseCase(speakers, schedulers),
              new com.quaderel.domain.speakers.usecase.LoadSpeakerUseCase(speakers, schedulers), agendaSessionSelection());
        })
        .put(com.quaderel.app.ui.event.attendees.AttendeesViewModel.class, (Provider) () -> {
          // A new AttendeeDao per view model, shared by its four attendee use cases.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          com.quaderel.data.storage.attendee.AttendeeDao attendees = new com.quaderel.data.storage.attendee.AttendeeDao(db,
              (RestApiManager) restApiManagerProvider.get(), db.userDao(), db.eventAttendeeDao());
          return new com.quaderel.app.ui.event.attendees.AttendeesViewModel(
              new app.attendees.usecase.GetAttendeesSearchUseCase(attendees, schedulers), new app.attendees.usecase.GetAttendeesCountUseCase(attendees, schedulers),
              new app.attendees.usecase.GetAttendeesByGroupUseCase(attendees, schedulers), new app.attendees.usecase.GetAttendeesUseCase(attendees, schedulers));
        })
        .build();
  }

  // ---- Business matching: the hub, its Accepted and Pending pages ----

  /** The business-matching pages' view model, over the meetings' storage (PelraVanStorage). */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> matchingViewModelProviders() {
    // PelraVanPersonViewModel's factory (kind 1) takes constructor references for three use cases
    // built without arguments. It calls attendeeDao() in two lambdas, so each lambda call builds
    // its own attendee storage.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(4)
        .put(com.quaderel.app.ui.event.pelravan.PelraVanViewModel.class, (Provider) () -> {
          // meetingReminders(context) is called twice, so the delete and accept use cases hold
          // separate reminder schedulers over the same Context and settings. tormeTorUseCase kind
          // 29 puts schedulers first over the REST manager provider.
          SchedulersFacade s = (SchedulersFacade) schedulersFacadeProvider.get();
          PelraVanStorage pelraVan = (PelraVanStorage) pelraVanStorageProvider.get();
          Context context = (Context) applicationProvider.get();
          return new com.quaderel.app.ui.event.pelravan.PelraVanViewModel(context, (AppSettingsHolder) menuDataProvider.get(),
              new preferences.BusinessMatchingSharedPreferencesRepository(context), new app.pelravan.PelraVanFetchUseCase(pelraVan, s),
              new com.quaderel.domain.pelravan.usecase.LoadMeetingsUseCase(pelraVan, s), new app.pelravan.PelraVanStatusUseCase(pelraVan, s),
              new app.pelravan.PelraVanCountUseCase(pelraVan, s), new app.pelravan.PelraVanUpdateUseCase(pelraVan, s),
              new com.quaderel.domain.pelravan.usecase.DeleteMeetingUseCase(pelraVan, s, meetingReminders(context)),
              new com.quaderel.domain.pelravan.usecase.AcceptMeetingUseCase(pelraVan, s, new GetCurrentEventUseCase(s,
                  (SettingsRepository) menuDataProvider.get(), (EventsStorage) eventsStorageProvider.get()), meetingReminders(context)),
              tormeTorUseCase(restApiManagerProvider, 29),
              new inboxusecases.GetInboxThreadIfExistsUseCase((InboxStorage) inboxStorageProvider.get(), s),
              agendaComponentAvailability(), new filters.ObserveFiltersUseCase(pelraVan, s), new filters.SaveFiltersUseCase(pelraVan, s),
              new filters.LoadFiltersUseCase(pelraVan, s));
        })
        .put(com.quaderel.app.ui.event.pelravan.meeting.PelraVanSemiViewModel.class, (Provider) () ->
            new com.quaderel.app.ui.event.pelravan.meeting.PelraVanSemiViewModel((PelraVanStorage) pelraVanStorageProvider.get(),
                (LeadScanRemoteApi) restApiManagerProvider.get(), (AppSettingsHolder) menuDataProvider.get()))
        .put(com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel.class, (Provider) () ->
            new com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel((PelraVanStorage) pelraVanStorageProvider.get(),
                (LeadScanRemoteApi) restApiManagerProvider.get(), (AppSettingsHolder) menuDataProvider.get()))
        .put(com.quaderel.app.ui.event.pelravan.person.PelraVanPersonViewModel.class, (Provider) new agenda.ViewModelFactory(
            () -> new app.attendees.usecase.GetAttendeesByIdUseCase(attendeeDao(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new app.attendees.usecase.GetAttendeesPageUseCase(attendeeDao(), (SchedulersFacade) schedulersFacadeProvider.get()),
            app.pelravan.PelraVanUseCase::new, app.matching.MatchingActionsUseCase::new, app.matching.MatchingStateUseCase::new, 1))
        .build();
  }

  /** The attendees' storage over the database and the REST client. */
  private com.quaderel.data.storage.attendee.AttendeeDao attendeeDao() {
    // New per call over the shared database and REST manager; callers that need one shared
    // instance must keep the result.
    RoomDB db = (RoomDB) roomDBProvider.get();
    return new com.quaderel.data.storage.attendee.AttendeeDao(db, (RestApiManager) restApiManagerProvider.get(), db.userDao(), db.eventAttendeeDao());
  }

  /** The reminders of accepted meetings (local notifications before they start). */
  private r9.PelraVanReminderScheduler meetingReminders(Context context) {
    // New per call. It takes the settings holder as SettingsRepository along with the given
    // Context.
    return new r9.PelraVanReminderScheduler(context, (SettingsRepository) menuDataProvider.get());
  }

  // ---- My availability: AvailabilityFragment over UnavailabilityStorage ----

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> availabilityViewModelProviders() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
        .put(unavailability.UnavailabilityViewModel.class, (Provider) () -> {
          // UnavailabilityStorage is built per view model with its own AttendeeDao. It takes the
          // REST manager as LeadScanRemoteApi, while the attendee DAO takes the same object as
          // RestApiManager.
          SchedulersFacade s = (SchedulersFacade) schedulersFacadeProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          SettingsRepository settings = (SettingsRepository) menuDataProvider.get();
          com.quaderel.data.storage.events.UnavailabilityStorage storage = new com.quaderel.data.storage.events.UnavailabilityStorage(db,
              (LeadScanRemoteApi) restApiManagerProvider.get(), db.eventDayDao(), db.eventDao(), new com.quaderel.data.storage.attendee.AttendeeDao(db,
              (RestApiManager) restApiManagerProvider.get(), db.userDao(), db.eventAttendeeDao()), settings);
          // The load, observe and send use cases share the one storage, and both transform use
          // cases come from GamificationProvider over the same settings.
          return new unavailability.UnavailabilityViewModel(new com.quaderel.domain.unavailability.usecase.LoadUnavailabilityUseCase(storage, s),
              new availability.ObserveDaysWithUnavailabilityUseCase(storage, s), new availability.SendUnavailabilityUseCase(storage, s),
              // GamificationProvider: R8 merged these use cases' factories (kinds 6 and 7) into it
              (com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase) new gamification.GamificationProvider(() -> settings, 6).get(),
              (com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase) new gamification.GamificationProvider(() -> settings, 7).get(), settings);
        })
        .build();
  }

  // ---- Exhibitors: event info, exhibitors, partners, venues, the interactive map, moderation, coupons ----

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> exhibitorsViewModelProviders() {
    // ModeratorViewModel's use cases get this::moderatorStorage as their repository provider. That
    // method reference is not memoized, so each get() of it builds a new ModeratorStorage.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(3)
        .put(eventinfo.EventInfoViewModel.class, (Provider) () -> new eventinfo.EventInfoViewModel(
            new ObserveEventWithComponentsUseCase((SchedulersFacade) schedulersFacadeProvider.get(), (EventsStorage) eventsStorageProvider.get())))
        .put(com.quaderel.app.ui.event.bravano.BravanoViewModel.class, (Provider) () -> {
          // Two exhibitor use cases share one storage; the availability check is new per view
          // model.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          ExhibitorStorage exhibitors = (ExhibitorStorage) exhibitorStorageProvider.get();
          return new com.quaderel.app.ui.event.bravano.BravanoViewModel((Context) applicationProvider.get(),
              new domain.bravano.BravanoSecondaryViewModel(exhibitors, schedulers), new domain.bravano.BravanoQuaternaryViewModel(exhibitors, schedulers),
              agendaComponentAvailability());
        })
        .put(app.moderator.ModeratorViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(applicationProvider,
            new app.tormetor.TormeTorUseCaseFactory(this::moderatorStorage, schedulersFacadeProvider, 11),
            new app.tormetor.TormeTorUseCaseFactory(this::moderatorStorage, schedulersFacadeProvider, 12), 2))
        .build();
  }

  // ---- Partners, venues, an exhibitor's details, its moderation and coupons ----

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> partnersViewModelProviders() {
    // Seven entries. PartnersViewModel's factory (UseCaseFactory kind 4) takes the partners loader
    // from TormeTorUseCaseFactory kind 20 with schedulers first, matching
    // loadEventComponentsUseCase.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
        .put(com.quaderel.app.ui.event.partners.PartnersViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(
            new app.tormetor.TormeTorUseCaseFactory(schedulersFacadeProvider, partnersStorageProvider, 20),
            () -> new ho.ObservePartnerCategoriesUseCase((PartnersStorage) partnersStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            this::agendaComponentAvailability, 4))
        .put(partnerdetails.PartnerDetailsViewModel.class, (Provider) () -> {
          // tormeTorUseCase kind 21 is at least 18, so its factory is built schedulers first over
          // the partners storage provider.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          PartnersStorage partners = (PartnersStorage) partnersStorageProvider.get();
          return new partnerdetails.PartnerDetailsViewModel(tormeTorUseCase(partnersStorageProvider, 21),
              new partners.GetContactPersonsForPartnerUseCase(partners, schedulers));
        })
        .put(app.exhibitor2.ExhibitorDetailsViewModel.class, (Provider) () -> {
          // The exhibitor details view model observes the event with components through the shared
          // events storage.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          return new app.exhibitor2.ExhibitorDetailsViewModel(new domain.bravano.BravanoTertiaryViewModel((ExhibitorStorage) exhibitorStorageProvider.get(), schedulers),
              new ObserveEventWithComponentsUseCase(schedulers, (EventsStorage) eventsStorageProvider.get()));
        })
        .put(app.exhibitor.navigation.ExhibitorModeratorViewModel.class, (Provider) () -> {
          // tormeTorUseCase kind 13 takes the moderator storage method reference first, as kinds
          // below 18 do. The two coupon use cases share one EventCouponStorage built for this view
          // model.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          com.quaderel.data.storage.eventcoupons.EventCouponStorage coupons = eventCouponStorage();
          return new app.exhibitor.navigation.ExhibitorModeratorViewModel((Context) applicationProvider.get(),
              new domain.bravano.BravanoTertiaryViewModel((ExhibitorStorage) exhibitorStorageProvider.get(), schedulers),
              tormeTorUseCase(this::moderatorStorage, 13),
              new app.coupons.usecase.CouponsFetchUseCase(coupons, schedulers), new app.coupons.usecase.CouponsListUseCase(coupons, schedulers),
              new components.GetLocalComponentUseCase((EventsStorage) eventsStorageProvider.get(), schedulers));
        })
        .put(com.quaderel.app.ui.event.interactivemap.InteractiveMapViewModel.class, (Provider) () -> {
          // The map's shape initialization and tap-selection use cases need only the schedulers;
          // loading goes through the shared maps and events storages.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          return new com.quaderel.app.ui.event.interactivemap.InteractiveMapViewModel(agendaComponentAvailability(),
              new LoadInteractiveMapsUseCase(schedulers, (InteractiveMapStorage) interactiveMapStorageProvider.get()),
              new com.quaderel.app.ui.event.interactivemap.usecase.InitializeInteractiveMapShapesUseCase(schedulers),
              new com.quaderel.app.ui.event.interactivemap.usecase.SetFigureSelectionFromTapUseCase(schedulers),
              new app.component.usecase.LoadEventUseCase(schedulers, (EventsStorage) eventsStorageProvider.get()));
        })
        .put(com.quaderel.app.ui.event.tickets.eventcoupons.UserEventCouponsViewModel.class,
            (Provider) () -> new com.quaderel.app.ui.event.tickets.eventcoupons.UserEventCouponsViewModel(eventCouponStorage()))
        .put(com.quaderel.app.ui.event.venues.VenuesViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(menuDataProvider,
            () -> new venuesusecase.ObserveVenuesUseCase((VenuesStorage) venuesStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new LoadVenuesUseCase((VenuesStorage) venuesStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), 9))
        .build();
  }

  /** The event coupons' storage (the moderator's coupon categories, the user's coupons). */
  private com.quaderel.data.storage.eventcoupons.EventCouponStorage eventCouponStorage() {
    // New per call, so the moderator view model and the user's coupons view model each get their
    // own over the same database and REST manager.
    RoomDB db = (RoomDB) roomDBProvider.get();
    return new com.quaderel.data.storage.eventcoupons.EventCouponStorage(db,
        db.eventCouponCategoryDao(), db.eventCouponExhibitorJoinDao(), db.eventCouponDao(), (RestApiManager) restApiManagerProvider.get());
  }

  // ---- Content: the feed wall, social media, the photo booth, resources, audio-visual ----

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> contentViewModelProviders() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(7)
        .put(com.quaderel.app.ui.event.feedwall.FeedWallViewModel.class, (Provider) () -> {
          // Eleven feed-wall use cases share one storage, which is also passed directly as the
          // last argument; the profile lookup uses the shared users storage.
          SchedulersFacade s = (SchedulersFacade) schedulersFacadeProvider.get();
          FeedWallStorage feedWall = (FeedWallStorage) feedWallStorageProvider.get();
          return new com.quaderel.app.ui.event.feedwall.FeedWallViewModel((Context) applicationProvider.get(),
              new GetMyProfileUseCase((UserStorage) userStorageProvider.get(), s), new feedwallusecases.DeleteLocalFeedWallChannelUseCase(feedWall, s),
              new feedwallusecases.UpdateFeedWallThreadsUseCase(feedWall, s), new feedwallusecases.LoadFeedWallThreadsPageUseCase(feedWall, s),
              new feedwallusecases.UpdateFeedWallThreadIsLikedStatusUseCase(feedWall, s), new feedwallusecases.DeleteFeedWallThreadUseCase(feedWall, s),
              new feedwallusecases.DeleteLocalFeedWallThreadUseCase(feedWall, s), new feedwallusecases.DeleteLocalFeedWallCommentUseCase(feedWall, s),
              new feedwallusecases.GetLocalFeedWallThreadUseCase(feedWall, s), new feedwallusecases.ObserveFeedWallChannelsUseCase(feedWall, s),
              new LoadFeedWallUseCase(feedWall, s), new feedwallusecases.IsFeedWallChannelDataLoadedUseCase(feedWall, s),
              agendaComponentAvailability(), feedWall);
        })
        .put(com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadViewModel.class, (Provider) () ->
            new com.quaderel.app.ui.event.feedwall.thread.FeedWallThreadViewModel(
                new repository.FeedWallRepository((FeedWallStorage) feedWallStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
                (AppSettingsHolder) menuDataProvider.get(),
                new GetMyProfileUseCase((UserStorage) userStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
                (Context) applicationProvider.get()))
        .put(com.quaderel.app.ui.event.privario.PrivaRioViewModel.class, (Provider) () -> {
          // tormeTorUseCase kind 25 puts schedulers first, and the uploader and view model take
          // the same REST manager and storage as the rest of the graph.
          SchedulersFacade s = (SchedulersFacade) schedulersFacadeProvider.get();
          PrivaRioStorage privaRio = (PrivaRioStorage) privaRioStorageProvider.get();
          return new com.quaderel.app.ui.event.privario.PrivaRioViewModel(tormeTorUseCase(privaRioStorageProvider, 25),
              new AttachmentUploader(s, (RestApiManager) restApiManagerProvider.get()), privaRio);
        })
        .put(com.quaderel.app.ui.event.privario.details.PrivaRioDetailsViewModel.class, (Provider) new agenda.ViewModelFactory(
            () -> tormeTorUseCase(privaRioStorageProvider, 26), () -> tormeTorUseCase(privaRioStorageProvider, 28),
            () -> tormeTorUseCase(privaRioStorageProvider, 27), () -> tormeTorUseCase(privaRioStorageProvider, 24), menuDataProvider, 5))
        .put(com.quaderel.app.ui.event.socialmedia.SocialMediaViewModel.class, (Provider) () -> {
          // Three social media use cases and the live-data provider share one storage, fetched
          // once per view model.
          SchedulersFacade s = (SchedulersFacade) schedulersFacadeProvider.get();
          SocialMediaStorage socialMedia = (SocialMediaStorage) socialMediaStorageProvider.get();
          return new com.quaderel.app.ui.event.socialmedia.SocialMediaViewModel((Context) applicationProvider.get(),
              (AppSettingsHolder) menuDataProvider.get(), new app.socialmedia.LoadSocialMediaNewsUseCase(socialMedia, s),
              new LoadSocialMediaChannelsUseCase(socialMedia, s), new app.socialmedia.ObserveSocialMediaChannelsUseCase(socialMedia, s),
              agendaComponentAvailability(), new socialmediaproviders.SocialMediaLiveDataProvider(socialMedia));
        })
        .put(com.quaderel.app.ui.event.jalvetec.photogallery.AudioVisualViewModel.class, (Provider) () -> {
          // The audio-visual storage is passed both into the loader and directly to the view
          // model.
          JalveTecStorage jalveTec = (JalveTecStorage) jalveTecStorageProvider.get();
          return new com.quaderel.app.ui.event.jalvetec.photogallery.AudioVisualViewModel(
              new LoadAudioVisualsUseCase(jalveTec, (SchedulersFacade) schedulersFacadeProvider.get()), jalveTec);
        })
        .build();
  }

  // ---- Content 2: resources and social media ----

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> content2ViewModelProviders() {
    // One entry. The resources factory (UseCaseFactory kind 5) gets a new availability check on
    // each ask through this::agendaComponentAvailability.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(com.quaderel.app.ui.event.resources.ResourcesViewModel.class, (Provider) new app.viewmodels.UseCaseFactory(
            () -> new LoadResourcesUseCase((ResourcesStorage) resourcesStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new resourceusecases.ObserveResourcesUseCase((ResourcesStorage) resourcesStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            this::agendaComponentAvailability, 5))
        .build();
  }

  // ---- Tickets, bookings, the taxi and the admin panel ----

  /** The user's tickets, stored as the server answers them (as the agenda's TicketStorage). */
  private com.quaderel.data.storage.ticket.TicketStorage ticketStorage() {
    // New per call, built with the same arguments as the TicketStorage instances created inline by
    // the agenda and search screens.
    RoomDB db = (RoomDB) roomDBProvider.get();
    return new com.quaderel.data.storage.ticket.TicketStorage(db, (AppSettingsHolder) menuDataProvider.get(), null,
        db.reservationDao(), db.agendaReservationDao(), null, (RestApiManager) restApiManagerProvider.get());
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> ticketsViewModelProviders() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(6)
        .put(com.quaderel.app.ui.event.tickets.EventTicketsViewModel.class, (Provider) () -> {
          // The three ticket use cases share one TicketStorage; the current-user lookup uses the
          // shared users storage.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          com.quaderel.data.storage.ticket.TicketStorage tickets = ticketStorage();
          return new com.quaderel.app.ui.event.tickets.EventTicketsViewModel(
              new GetLocalCurrentUserUseCase((UserStorage) userStorageProvider.get(), schedulers),
              new ticketusecase.LoadUserTicketsUseCase(tickets, schedulers), new ticketusecase.ObserveEventTicketsUseCase(tickets, schedulers),
              new ticketusecase.ObserveAgendaSessionTicketsUseCase(tickets, schedulers));
        })
        .put(com.quaderel.app.ui.event.booking.BookingViewModel.class, (Provider) () -> {
          // BookingStorage receives the REST manager twice, under two interface types. The
          // reminder repository is shared by the load and cancel use cases.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          com.quaderel.data.storage.booking.BookingStorage booking = new com.quaderel.data.storage.booking.BookingStorage(db,
              (LeadScanRemoteApi) restApiManagerProvider.get(), (RestDomainRepository) restApiManagerProvider.get(), db.bookingReservationDao());
          uo.BookingReminderRepository reminders = new uo.BookingReminderRepository((Context) applicationProvider.get(), (AppSettingsHolder) menuDataProvider.get());
          return new com.quaderel.app.ui.event.booking.BookingViewModel(booking,
              new com.quaderel.domain.booking.usecase.LoadBookingReservationsUseCase(booking, reminders,
                  new GetCurrentEventUseCase(schedulers, (AppSettingsHolder) menuDataProvider.get(), (EventsStorage) eventsStorageProvider.get()), schedulers),
              new com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase(booking, reminders, schedulers));
        })
        .put(app.navigation.taxi.TaxiViewModel.class, (Provider) () -> {
          // The taxi preferences repository and the view model take the same application Context.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          LeadScanRemoteApi rest = (LeadScanRemoteApi) restApiManagerProvider.get();
          Context context = (Context) applicationProvider.get();
          return new app.navigation.taxi.TaxiViewModel(context, new taxiusecase.GetTaxiOrdersUseCase(rest, schedulers),
              new taxiusecase.CancelTaxiUseCase(rest, schedulers), new preferences.TaxiSharedPreferencesRepository(context));
        })
        .put(taxiorder.TaxiOrderViewModel.class, (Provider) () -> {
          // The view model gets the REST manager both inside its address use case and directly.
          LeadScanRemoteApi rest = (LeadScanRemoteApi) restApiManagerProvider.get();
          return new taxiorder.TaxiOrderViewModel(new taxiusecases.GetAddressUseCase(rest, (SchedulersFacade) schedulersFacadeProvider.get()), rest);
        })
        .put(adminpanel.AdminPanelViewModel.class, (Provider) adminpanel.AdminPanelViewModel::new)
        .put(com.quaderel.app.ui.event.admin.auth.AdminAuthorizationViewModel.class, (Provider) () ->
            new com.quaderel.app.ui.event.admin.auth.AdminAuthorizationViewModel((RestApiManager) restApiManagerProvider.get()))
        .build();
  }

  // ---- Check-in: the admin's check-in lists, by QR code, and badge printing ----

  /**
   * The check-in list's view model (ServiceFactory kind 0) over the stored check-in list, the badge configuration and the printer;
   * the agenda-session check-in's over the event's stored agendas and their sessions.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> checkInViewModelProviders() {
    // The first entry's value comes from ServiceFactory kind 0, asked at once inside the lambda;
    // the second from agenda.ViewModelFactory kind 0.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(BookingOnBoardingDialogFragmentModule.class, (Provider) () -> {
          // ServiceFactory kind 0 gets eight providers, whose lambdas capture one CheckInStorage,
          // one EventBadgeStorage and one PrinterService built for this view model, so all its use
          // cases share them.
          Context context = (Context) applicationProvider.get();
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          RestApiManager rest = (RestApiManager) restApiManagerProvider.get();
          SettingsRepository settings = (SettingsRepository) menuDataProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          CheckInStorage checkIn = new CheckInStorage(db, rest, db.checkInUserDao());
          EventBadgeStorage badges = new EventBadgeStorage(db, db.eventBadgeDao(), rest, new BadgeConfigHelper(context));
          PrinterService printer = new PrinterService(context, settings);
          return new ServiceFactory(() -> new CheckInStatusUseCase(checkIn, schedulers), () -> new CheckInActionUseCase(checkIn, schedulers),
              () -> new CheckInUseCase(checkIn, schedulers), () -> new app.checkin.usecase.CheckInQueryUseCase(checkIn, schedulers),
              () -> new participants.ParticipantsUseCase(checkIn, schedulers), () -> new PrinterUseCase(printer, schedulers),
              () -> new com.quaderel.domain.eventbadge.usecase.GetEventBadgeUseCase(badges, settings, schedulers),
              (Provider) () -> new app.checkin.usecase.CheckInListUseCase(checkIn, schedulers), 0).get();
        })
        .put(agenda.AgendaCheckInViewModel.class, (Provider) () -> {
          // The availability check comes through this::agendaComponentAvailability, so each ask of
          // that provider builds a new one. The ticket storage is per view model.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          AppSettingsHolder settings = (AppSettingsHolder) menuDataProvider.get();
          GeneralScheduleStorage schedule = (GeneralScheduleStorage) generalScheduleStorageProvider.get();
          com.quaderel.data.storage.ticket.TicketStorage tickets = new com.quaderel.data.storage.ticket.TicketStorage(db, settings, null,
              db.reservationDao(), db.agendaReservationDao(), null, (RestApiManager) restApiManagerProvider.get());
          return new agenda.ViewModelFactory(() -> settings, this::agendaComponentAvailability, () -> new LoadAgendaUseCase(schedulers, schedule),
              () -> new com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase(schedulers, schedule, tickets),
              () -> new agenda.ObserveAgendaComponentsUseCase(schedulers, schedule), 0).get();
        })
        .build();
  }

  /** The user's moderator accesses (the exhibitors and speakers the user moderates) and the exhibitors' sold-out state. */
  /**
   * A use case that TormeTorUseCaseFactory builds, by its kind, over the provider of its repository (the lead scans',
   * moderators', notifications', partners', photo booth's, REST's); kinds 0 to 17 take the repository first, the rest the schedulers.
   */
  @SuppressWarnings("unchecked")
  private <T> T tormeTorUseCase(Provider repository, int kind) {
    // Example: tormeTorUseCase(notificationsStorageProvider, 17) builds
    // TormeTorUseCaseFactory(notifications, schedulers, 17), since 17 is below 18. Kind 25 with
    // privaRio builds TormeTorUseCaseFactory(schedulers, privaRio, 25). get() runs at once, and
    // the unchecked cast to T is checked where the caller uses the result as its parameter type,
    // so a mismatched kind fails there with ClassCastException.
    return (T) (kind < 18 ? new app.tormetor.TormeTorUseCaseFactory(repository, schedulersFacadeProvider, kind)
        : new app.tormetor.TormeTorUseCaseFactory(schedulersFacadeProvider, repository, kind)).get();
  }

  /** The session ratings' storage, over the database's rating rows and the REST API. */
  private com.quaderel.data.storage.agenda.AgendaSessionRatingStorage sessionRatings() {
    // New per call. SessionRatingViewModel's factory calls it in two lambdas, so its send and get
    // use cases hold separate rating storages over the same DAO.
    RoomDB db = (RoomDB) roomDBProvider.get();
    return new com.quaderel.data.storage.agenda.AgendaSessionRatingStorage(db.sessionRatingDao(), db.inboxConverters(),
        (RestApiManager) restApiManagerProvider.get());
  }

  /** Signing in with an e-mail address (UseCaseFactory kind 21). */
  private LoginUserWithEmailUseCase loginWithEmail() {
    // UseCaseFactory kind 21 receives the REST manager, settings and schedulers providers; a new
    // factory and use case come from each call.
    return (LoginUserWithEmailUseCase) new app.viewmodels.UseCaseFactory(restApiManagerProvider, menuDataProvider, schedulersFacadeProvider, 21).get();
  }

  /**
   * New per call, so every ask of this::moderatorStorage yields a separate storage over the shared
   * database, REST manager and settings.
   */
  private com.quaderel.data.storage.moderator.ModeratorStorage moderatorStorage() {
    RoomDB db = (RoomDB) roomDBProvider.get();
    return new com.quaderel.data.storage.moderator.ModeratorStorage(db, db.exhibitorDao(), db.exhibitorModeratorDao(), db.speakerModeratorDao(),
        db.speakerDatabaseHolder(), (RestApiManager) restApiManagerProvider.get(), (AppSettingsHolder) menuDataProvider.get());
  }

  // ---- Lead scanning and custom forms ----

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> leadsViewModelProviders() {
    // The capacity of 1 is below the seven entries put here; each entry still builds its own view
    // model per get().
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
        .put(com.quaderel.app.ui.event.tormetor.TormeTorViewModel.class, (Provider) () -> {
          // Four lead-scan use cases share the storage or the REST manager, and the availability
          // check is new per view model.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          TormeTorStorage tormeTor = (TormeTorStorage) tormeTorStorageProvider.get();
          return new com.quaderel.app.ui.event.tormetor.TormeTorViewModel((Context) applicationProvider.get(), agendaComponentAvailability(),
              new LoadLeadScansUseCase(tormeTor, schedulers), new leadusecases.ObserveLeadScansUseCase(tormeTor, schedulers),
              new leadusecases.ExportLeadScansUseCase((LeadScanRemoteApi) restApiManagerProvider.get(), schedulers),
              new leadusecases.DeleteLeadUseCase(tormeTor, schedulers));
        })
        .put(com.quaderel.app.ui.event.tormetor.newlead.NewLeadViewModel.class, (Provider) () -> {
          // The new-lead view model shares the singleton Gson with Retrofit and the form screens,
          // and its four use cases share one storage.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          TormeTorStorage tormeTor = (TormeTorStorage) tormeTorStorageProvider.get();
          return new com.quaderel.app.ui.event.tormetor.newlead.NewLeadViewModel((Context) applicationProvider.get(),
              new app.tormetor.usecase.ObserveLeadUseCase(tormeTor, schedulers), new app.tormetor.usecase.AddLeadUseCase(tormeTor, schedulers),
              new app.tormetor.usecase.UpdateLeadUseCase(tormeTor, schedulers), new leadscanusecases.ObserveTormeTorFormsUseCase(tormeTor, schedulers), (Gson) gsonProvider.get());
        })
        .put(app.navigation.tormetor.TormeTorFormsListViewModel.class, (Provider) () -> {
          // The form list's observe and delete use cases share the one lead-scan storage.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          TormeTorStorage tormeTor = (TormeTorStorage) tormeTorStorageProvider.get();
          return new app.navigation.tormetor.TormeTorFormsListViewModel(new leadscanusecases.ObserveTormeTorFormsUseCase(tormeTor, schedulers),
              new app.leadform.usecase.DeleteTormeTorFormUseCase(tormeTor, schedulers));
        })
        .put(app.priravio.TormeTorFormEditViewModel.class, (Provider) () -> {
          // Thirteen use cases from tormeTorUseCase kinds 0 to 10, all below 18, so each factory
          // takes the storage provider first. Kind 9 is requested three times, each through a new
          // factory.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          TormeTorStorage tormeTor = (TormeTorStorage) tormeTorStorageProvider.get();
          return new app.priravio.TormeTorFormEditViewModel((Context) applicationProvider.get(), schedulers,
              tormeTorUseCase(tormeTorStorageProvider, 0), tormeTorUseCase(tormeTorStorageProvider, 4),
              tormeTorUseCase(tormeTorStorageProvider, 6), tormeTorUseCase(tormeTorStorageProvider, 7),
              tormeTorUseCase(tormeTorStorageProvider, 1), tormeTorUseCase(tormeTorStorageProvider, 10),
              tormeTorUseCase(tormeTorStorageProvider, 8), tormeTorUseCase(tormeTorStorageProvider, 3),
              tormeTorUseCase(tormeTorStorageProvider, 9), tormeTorUseCase(tormeTorStorageProvider, 9),
              tormeTorUseCase(tormeTorStorageProvider, 9), tormeTorUseCase(tormeTorStorageProvider, 2),
              tormeTorUseCase(tormeTorStorageProvider, 5));
        })
        .put(com.quaderel.app.ui.event.forms.FormsViewModel.class, (Provider) () -> {
          // The forms loader and observer share one forms storage. The user-specific-fields use
          // case reads the shared users storage.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          FormsStorage forms = (FormsStorage) formsStorageProvider.get();
          return new com.quaderel.app.ui.event.forms.FormsViewModel((Context) applicationProvider.get(), (SettingsRepository) menuDataProvider.get(),
              new pn.LoadFormsUseCase(forms, schedulers), new pn.ObserveFormsUseCase(forms, schedulers), agendaComponentAvailability(),
              new app.usecase.LoadUserSpecificFieldsUseCase((UserStorage) userStorageProvider.get(), schedulers));
        })
        .put(app.forms.response.FormResponseViewModel.class, (Provider) new agenda.ViewModelFactory(applicationProvider, gsonProvider, menuDataProvider,
            () -> new pn.ObserveFormUseCase((FormsStorage) formsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new pn.SubmitFormUseCase((FormsStorage) formsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), 2))
        .put(formresult.FormResultViewModel.class, (Provider) new agenda.ViewModelFactory(applicationProvider, gsonProvider, menuDataProvider,
            () -> new app.usecase.LoadUserSpecificFieldsUseCase((UserStorage) userStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
            () -> new app.usecase.UserUpdateUseCase((UserStorage) userStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()), 3))
        .build();
  }

  // ---- Quizzes and surveys, the treasure hunt and gamification ----

  /** The quiz lists' view model and the quiz questions', over the quizzes' storage; the treasure hunt's, over the REST client. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> quizViewModelProviders() {
    // Five entries despite the capacity of 2. The QR code and treasure hunt view models take the
    // REST manager directly, and gamification comes from GamificationProvider kind 0.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(com.quaderel.app.ui.event.quiz.QuizViewModel.class, (Provider) () -> {
          // Seven quiz use cases share one storage; the availability check is new per view model.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          QuizStorage quizzes = (QuizStorage) quizStorageProvider.get();
          return new com.quaderel.app.ui.event.quiz.QuizViewModel((Context) applicationProvider.get(), new LoadQuizzesUseCase(quizzes, schedulers),
              new quizusecase.ObserveQuizzesUseCase(quizzes, schedulers), new quizusecase.SubmitQuizUseCase(quizzes, schedulers),
              new quizusecase.GetQuizResultUseCase(quizzes, schedulers), new quizusecase.ResetQuizProgressUseCase(quizzes, schedulers),
              new quizusecase.DeleteLocalQuizUseCase(quizzes, schedulers), new quizusecase.DeleteQuizzesFromComponentUseCase(quizzes, schedulers),
              agendaComponentAvailability());
        })
        .put(com.quaderel.app.ui.event.quiz.question.QuizQuestionViewModel.class, (Provider) () -> {
          // The question screen's four use cases share the quizzes storage, including its own
          // submit and delete instances separate from the list's.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          QuizStorage quizzes = (QuizStorage) quizStorageProvider.get();
          return new com.quaderel.app.ui.event.quiz.question.QuizQuestionViewModel(new usecases.ObserveQuizQuestionsUseCase(quizzes, schedulers),
              new usecases.SaveQuizResponseUseCase(quizzes, schedulers), new quizusecase.SubmitQuizUseCase(quizzes, schedulers),
              new quizusecase.DeleteLocalQuizUseCase(quizzes, schedulers));
        })
        .put(com.quaderel.app.ui.event.treasurehunt.TreasureHuntViewModel.class, (Provider) () -> new com.quaderel.app.ui.event.treasurehunt.TreasureHuntViewModel(
            (RestApiManager) restApiManagerProvider.get(),
            new ValidateTreasureHuntQrCodeUseCase((SchedulersFacade) schedulersFacadeProvider.get(), (RestApiManager) restApiManagerProvider.get())))
        // The QR code component's user groups
        .put(com.quaderel.app.ui.event.qrcode.QrCodeViewModel.class, (Provider) () ->
            new com.quaderel.app.ui.event.qrcode.QrCodeViewModel((RestApiManager) restApiManagerProvider.get()))
        // The gamification screen (GamificationProvider kind 0)
        .put(gamification.GamificationViewModel.class, (Provider) new gamification.GamificationProvider(() ->
            new preferences.GamificationSharedPreferencesRepository((Context) applicationProvider.get()), 0))
        .build();
  }

  // ---- My schedule: the agenda's second page ----

  /** My sessions, booking reservations and accepted meetings of the current event, and their rows' actions. */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> myScheduleViewModelProviders() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(1)
        .put(app.myschedule.MyScheduleViewModel.class, (Provider) () -> {
          // ObserveMyScheduleUseCase comes from agenda.ViewModelFactory kind 13, asked at once,
          // over lambdas returning this view model's settings, sessions, PelraVan storage and
          // BookingStorage. The same BookingStorage also backs the cancel use case.
          SchedulersFacade schedulers = (SchedulersFacade) schedulersFacadeProvider.get();
          RoomDB db = (RoomDB) roomDBProvider.get();
          AppSettingsHolder settings = (AppSettingsHolder) menuDataProvider.get();
          SessionsStorage sessions = (SessionsStorage) sessionsStorageProvider.get();
          PelraVanStorage pelraVan = (PelraVanStorage) pelraVanStorageProvider.get();
          com.quaderel.data.storage.booking.BookingStorage booking = new com.quaderel.data.storage.booking.BookingStorage(db,
              (LeadScanRemoteApi) restApiManagerProvider.get(), (RestDomainRepository) restApiManagerProvider.get(), db.bookingReservationDao());
          return new app.myschedule.MyScheduleViewModel(settings,
              new com.quaderel.domain.agenda.myschedule.usecase.LoadMyScheduleUseCase(sessions,
                  new GetCurrentEventUseCase(schedulers, settings, (EventsStorage) eventsStorageProvider.get()),
                  new AgendaSessionReminderRepository((Context) applicationProvider.get(), settings), schedulers),
              (com.quaderel.domain.agenda.myschedule.usecase.ObserveMyScheduleUseCase) new agenda.ViewModelFactory(schedulersFacadeProvider,
                  () -> settings, () -> sessions, () -> pelraVan, () -> booking, 13).get(),
              agendaSessionSelection(),
              new com.quaderel.domain.booking.usecase.CancelBookingReservationUseCase(booking,
                  new uo.BookingReminderRepository((Context) applicationProvider.get(), settings), schedulers),
              new app.myschedule.CancelMeetingUseCase(pelraVan, schedulers),
              new inboxusecases.GetInboxThreadIfExistsUseCase((InboxStorage) inboxStorageProvider.get(), schedulers),
              new com.quaderel.domain.pelravan.usecase.GetComponentForMeetingUseCase(pelraVan, schedulers));
        })
        .build();
  }
}
