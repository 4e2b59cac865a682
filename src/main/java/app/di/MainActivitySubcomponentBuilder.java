/*
 * Collects the MainActivity and an optional ActivityModule, then builds a
 * MainActivityMembersInjector. seedInstance must run before build, and build creates a default
 * module when none was set.
 */
package app.di;

import com.quaderel.app.ui.main.MainActivity;
import modules.ActivityModule;

import java.util.Objects;

public final class MainActivitySubcomponentBuilder extends dagger.android.AndroidInjector.Builder {
  public ActivityModule module;

  public MainActivity activity;

  public final AppComponent component;

  public MainActivitySubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public final dagger.android.AndroidInjector build() {
    if (module == null) {
      this.module = new ActivityModule(28);
    }
    // Throws IllegalStateException if seedInstance was never called; the activity is only checked
    // here and is not handed to the injector.
    dagger.internal.Preconditions.checkBuilderRequirement(activity, MainActivity.class);
    return new MainActivityMembersInjector(component, module);
  }

  @Override
  public final void seedInstance(Object o) {
    MainActivity activity = (MainActivity) o;
    Objects.requireNonNull(activity);
    this.activity = activity;
  }
}
