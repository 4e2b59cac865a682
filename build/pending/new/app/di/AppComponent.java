package app.di;

import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import androidx.lifecycle.ViewModel;
import analytics.AnalyticsTracker;
import app.apierror.ApiErrorInterceptor;
import app.component.usecase.EventsUseCase;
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
import java.util.Map;
import javax.inject.Provider;
import modules.ProvidersModule;
import notifications.GetNotificationsUseCase;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import preferences.NotificationsPreferences;
import realtime.PusherWrapper;
import retrofit2.Retrofit;
import schedulers.SchedulersFacade;
import settings.AppSettingsHolder;
import viewmodel.ViewModelFactory;

/**
 * The application's Dagger component (DaggerAppComponent), written by hand in the style of the
 * generated code in this package, which reads its provider fields and static methods. Some
 * generated injectors named it ApplicationComponent: the same class.
 *
 * Injector map: MainActivity's builder is the generated MainActivitySubcomponentBuilder
 * (RepositoryProvider case 4). The dashboard's is the nested builder below, in the shape Dagger
 * generates, until SwitchingFragmentProvider (id 3) and FragmentMembersInjector (case 3) compile
 * (they name ~20 screens not in the build yet); then it becomes new RepositoryProvider(this, 3),
 * and the whole map the 123 providers of CoreServiceProvider, RepositoryProvider,
 * UseCaseProvider, ViewModelProvider and SmallProvider.
 */
public final class AppComponent {
  /** System property with the realtime (Pusher) app key. */
  public static final String PUSHER_KEY_PROPERTY = "quaderel.pusher.key";

  public final Provider<Application> applicationProvider;

  /** The application Context (SystemServiceProvider kind 2 builds MainActivity's MenuHelper from it). */
  public final Provider signupLoginMultipleFlowNavigatorProvider;

  /** The settings store (AppSettingsHolder: SettingsRepository and AuthorizationRepository). */
  public final Provider menuDataProvider;

  public final Provider authRepositoryProvider;

  public final Provider schedulersFacadeProvider;

  public final Provider roomDBProvider;

  /** The REST client: Retrofit (ServiceFactory's default kind) over ProvidersModule's base URL. */
  public final Provider gsonProvider;

  public final Provider retrofitProvider;

  /** RestApiManager over the EventApi: the RestDomainRepository and LeadScanRemoteApi of the storages. */
  public final Provider restApiManagerProvider;

  public final Provider eventsStorageProvider;

  public final Provider inboxStorageProvider;

  public final Provider notificationsStorageProvider;

  public final Provider friendsStorageProvider;

  public final Provider pusherWrapperProvider;

  /** The push notification poster (SystemServiceProvider kind 0 over the NotificationManager of kind 1). */
  public final Provider<PushNotificationHelper> pushNotificationHelperProvider;

  public final Provider dashboardViewModelProvider;

  public final Provider pusherViewModelProvider;

  public final Provider mainActivitySubcomponentBuilderProvider;

  public final Provider dashboardFragmentSubcomponentBuilderProvider;

  private AppComponent(InfrastructureModule infrastructureModule, Application application) {
    this.applicationProvider = InstanceFactory.create(application);
    this.signupLoginMultipleFlowNavigatorProvider = applicationProvider;
    this.menuDataProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return new AppSettingsHolder((Context) applicationProvider.get());
      }
    });
    this.authRepositoryProvider = menuDataProvider;
    this.schedulersFacadeProvider = DoubleCheck.provider(new Provider() {
      @Override
      public Object get() {
        return new SchedulersFacade();
      }
    });
    this.roomDBProvider = DoubleCheck.provider(new DatabaseProvider(infrastructureModule, applicationProvider, 1));
    // Network: the providers of the generated code (CheckInFragmentModule kinds 0, 1, 3 and its
    // default kind, UseCaseFactory kind 13) written out here, since those merged factories also
    // build the LinkedIn and screen classes that are not in the build yet.
    ProvidersModule providersModule = new ProvidersModule();
    this.gsonProvider = DoubleCheck.provider(() -> new Gson());
    Provider deviceIdRestModelProvider = DoubleCheck.provider(() -> {
      Context context = (Context) applicationProvider.get();
      String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
      if (deviceId == null) {
        deviceId = "";
      }
      // As CheckInFragmentModule kind 0: the id is also the analytics "device_id" user property
      // (WireApplication sets the analytics instance first).
      AnalyticsTracker._firebaseAnalytics.setUserProperty("device_id", deviceId);
      return new DeviceIdRestModel(deviceId);
    });
    Provider appIdRestModelProvider = DoubleCheck.provider(() -> new AppIdRestModel(((Context) applicationProvider.get()).getPackageName()));
    Provider headerInterceptorProvider = DoubleCheck.provider(() -> new HeaderInterceptor((SettingsRepository) menuDataProvider.get(), (DeviceIdRestModel) deviceIdRestModelProvider.get(), (AppIdRestModel) appIdRestModelProvider.get()));
    Provider apiErrorInterceptorProvider = DoubleCheck.provider(() -> new ApiErrorInterceptor(new ConnectionChecker((Context) applicationProvider.get())));
    this.retrofitProvider = DoubleCheck.provider(new ServiceFactory(providersModule, authRepositoryProvider, () -> new OkHttpClient.Builder(), gsonProvider,
        () -> new HttpLoggingInterceptor(), headerInterceptorProvider, apiErrorInterceptorProvider, () -> new StethoInterceptor()));
    Provider eventApiProvider = DoubleCheck.provider(() -> ((Retrofit) retrofitProvider.get()).create(EventApi.class));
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
          (AuthorizationRepository) authRepositoryProvider.get(), (SettingsRepository) menuDataProvider.get());
    };
    this.pusherViewModelProvider = new ServiceFactory(menuDataProvider, pusherWrapperProvider, gsonProvider,
        () -> new GetInboxThreadsUseCase((InboxStorage) inboxStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        () -> new GetNotificationsUseCase((NotificationsStorage) notificationsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        () -> new LoadFriendInvitationsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        () -> new UpdateMyFriendsUseCase((FriendsStorage) friendsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        (Provider) () -> new LoadEventWithComponentsUseCase((EventsStorage) eventsStorageProvider.get(), (SchedulersFacade) schedulersFacadeProvider.get()),
        2);
    this.mainActivitySubcomponentBuilderProvider = new Provider() {
      @Override
      public Object get() {
        return new MainActivitySubcomponentBuilder(AppComponent.this);
      }
    };
    this.dashboardFragmentSubcomponentBuilderProvider = new Provider() {
      @Override
      public Object get() {
        return new DashboardFragmentSubcomponentBuilder();
      }
    };
  }

  public static AppComponent create(Application application) {
    Preconditions.checkNotNull(application);
    return new AppComponent(new InfrastructureModule(), application);
  }

  /** The AndroidInjector.Factory providers by injected class (DispatchingAndroidInjector's map). */
  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider)
        .build();
  }

  public Map<Class<?>, Provider<AndroidInjector.Factory<?>>> createActivityInjectorMap() {
    return injectorFactoryMap();
  }

  /** The view model providers by class, for ViewModelFactory. */
  public Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2)
        .put(DashboardViewModel.class, (Provider) dashboardViewModelProvider)
        .put(PusherViewModel.class, (Provider) pusherViewModelProvider)
        .build();
  }

  public static ViewModelFactory viewModelFactory(AppComponent component) {
    return new ViewModelFactory(component.viewModelProviderMap());
  }

  public static ViewModelFactory createViewModelFactoryMap(AppComponent component) {
    return viewModelFactory(component);
  }

  private final class DashboardFragmentSubcomponentBuilder extends AndroidInjector.Builder {
    private DashboardFragment seedInstance;

    @Override
    public void seedInstance(Object instance) {
      this.seedInstance = Preconditions.checkNotNull((DashboardFragment) instance);
    }

    @Override
    public AndroidInjector build() {
      Preconditions.checkBuilderRequirement(seedInstance, DashboardFragment.class);
      return new DashboardFragmentSubcomponentImpl();
    }
  }

  private final class DashboardFragmentSubcomponentImpl implements AndroidInjector {
    @Override
    public void inject(Object instance) {
      ((DashboardFragment) instance).viewModelFactory = viewModelFactory(AppComponent.this);
    }
  }
}
