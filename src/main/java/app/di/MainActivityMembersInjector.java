/*
 * Injects a MainActivity's navigation manager, view-model factory and fragment injector from the
 * shared AppComponent. The constructor builds memoized providers once, so every inject call on the
 * same injector reuses one navigation manager. The view-model factory and dispatching injector are
 * requested from the component again on each call.
 */
package app.di;

import com.quaderel.app.menu.SideNavigationManager;
import com.quaderel.app.ui.main.MainActivity;
import factories.DependentBindingFactory;
import factories.ModuleBindingFactory;
import app.di2.SystemServiceProvider;
import modules.ActivityModule;

import java.util.Collections;
import java.util.Map;

public final class MainActivityMembersInjector implements dagger.android.AndroidInjector {
  public final AppComponent component;

  public javax.inject.Provider presenterProvider;

  public javax.inject.Provider menuProvider;

  public MainActivityMembersInjector(AppComponent component, ActivityModule module) {
    this.component = component;

    // DoubleCheck.provider memoizes the wrapped factory, so get() returns one instance per
    // injector. This must be assigned before menuProvider, which takes it as an input; swapping
    // the two assignments would pass null.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(new SystemServiceProvider(module, component.signupLoginMultipleFlowNavigatorProvider, 2));
    this.menuProvider = dagger.internal.DoubleCheck.provider(new DependentBindingFactory(module, presenterProvider, dagger.internal.DoubleCheck.provider(new ModuleBindingFactory(module, 3)), component.menuDataProvider, 2));
  }

  @Override
  public final void inject(Object target) {
    final AppComponent componentLocal = component;

    MainActivity activity = (MainActivity) target;
    activity.navigationManager = (SideNavigationManager) menuProvider.get();
    activity.viewModelFactory = AppComponent.viewModelFactory(componentLocal);
    Map map = componentLocal.injectorFactoryMap();
    Map map1 = Collections.emptyMap();
    activity.fragmentDispatchingAndroidInjector = dagger.android.DispatchingAndroidInjector_Factory.newInstance(map, map1);
  }
}
