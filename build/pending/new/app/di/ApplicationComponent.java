package app.di;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import app.di2.DatabaseProvider;
import app.di2.InfrastructureModule;
import com.quaderel.app.ui.global.dashboard.DashboardFragment;
import com.quaderel.app.ui.main.MainActivity;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import schedulers.SchedulersFacade;
import settings.AppSettingsHolder;
import viewmodel.ViewModelFactory;

/**
 * The application's Dagger component (DaggerAppComponent), written by hand in the style of the
 * generated code in this package, which reads its provider fields and static methods. The
 * generated injectors name it AppComponent or ApplicationComponent: one class.
 *
 * Injector map: MainActivity's builder is the generated MainActivitySubcomponentBuilder
 * (RepositoryProvider case 4). The dashboard's is the nested builder below, in the shape Dagger
 * generates, until SwitchingFragmentProvider (id 3) and FragmentMembersInjector (case 3) compile
 * (they name ~20 screens not in the build yet); then it becomes new RepositoryProvider(this, 3),
 * and the whole map the 123 providers of CoreServiceProvider, RepositoryProvider,
 * UseCaseProvider, ViewModelProvider and SmallProvider.
 */
public final class ApplicationComponent {
  public final Provider<Application> applicationProvider;

  /** The application Context (SystemServiceProvider kind 2 builds MainActivity's MenuHelper from it). */
  public final Provider signupLoginMultipleFlowNavigatorProvider;

  /** The settings store (AppSettingsHolder: SettingsRepository and AuthorizationRepository). */
  public final Provider menuDataProvider;

  public final Provider authRepositoryProvider;

  public final Provider schedulersFacadeProvider;

  public final Provider roomDBProvider;

  public final Provider mainActivitySubcomponentBuilderProvider;

  public final Provider dashboardFragmentSubcomponentBuilderProvider;

  private ApplicationComponent(InfrastructureModule infrastructureModule, Application application) {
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
    this.mainActivitySubcomponentBuilderProvider = new Provider() {
      @Override
      public Object get() {
        return new MainActivitySubcomponentBuilder(ApplicationComponent.this);
      }
    };
    this.dashboardFragmentSubcomponentBuilderProvider = new Provider() {
      @Override
      public Object get() {
        return new DashboardFragmentSubcomponentBuilder();
      }
    };
  }

  public static ApplicationComponent create(Application application) {
    Preconditions.checkNotNull(application);
    return new ApplicationComponent(new InfrastructureModule(), application);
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
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>emptyMap();
  }

  public static ViewModelFactory viewModelFactory(ApplicationComponent component) {
    return new ViewModelFactory(component.viewModelProviderMap());
  }

  public static ViewModelFactory createViewModelFactoryMap(ApplicationComponent component) {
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
      ((DashboardFragment) instance).viewModelFactory = viewModelFactory(ApplicationComponent.this);
    }
  }
}
