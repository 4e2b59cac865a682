package app.di;

import com.quaderel.app.menu.SideNavigationManager;
import com.quaderel.app.ui.main.MainActivity;
import config.AppConfig;
import factories.DependentBindingFactory;
import factories.ModuleBindingFactory;
import app.di2.SystemServiceProvider;
import modules.ActivityModule;

import java.util.Collections;
import java.util.Map;

public final class MainActivityMembersInjector implements lr.b_2 {
  public final ApplicationComponent component;

  public pt.a_2 presenterProvider;

  public pt.a_2 menuProvider;

  public MainActivityMembersInjector(ApplicationComponent component, ActivityModule module) {
    this.component = component;

    // The providers are built once per injector, so every a() call reuses them. presenterProvider
    // must be assigned first because menuProvider's factory receives it.
    this.presenterProvider = nr.a_2.a(new SystemServiceProvider(module, component.signupLoginMultipleFlowNavigatorProvider, 2));
    this.menuProvider = nr.a_2.a(new DependentBindingFactory(module, presenterProvider, nr.a_2.a(new ModuleBindingFactory(module, 3)), component.menuDataProvider, 2));
  }

  @Override
  public final void a(Object target) {
    final ApplicationComponent componentLocal = component;

    MainActivity activity = (MainActivity) target;
    activity.menu = (SideNavigationManager) menuProvider.get();
    activity.viewModelFactory = ApplicationComponent.viewModelFactory(componentLocal);
    Map map = componentLocal.injectorFactoryMap();
    Map map1 = Collections.emptyMap();
    // A new androidInjector is built on every call from the component's injector factory map and
    // an empty second map.
    activity.androidInjector = new lr.c_2(map, map1);
    activity.appConfig = (AppConfig) componentLocal.provideAppConfigProvider.get();
  }
}
