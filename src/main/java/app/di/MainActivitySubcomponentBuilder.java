package app.di;

import com.quaderel.app.ui.main.MainActivity;
import modules.ActivityModule;

import java.util.Objects;

public final class MainActivitySubcomponentBuilder extends lr.a_2 {
  public ActivityModule module;

  public MainActivity activity;

  public final ApplicationComponent component;

  public MainActivitySubcomponentBuilder(ApplicationComponent component) {
    this.component = component;
  }

  @Override
  public final lr.b_2 a() {
    // If no module was supplied, a default ActivityModule(28) is kept and reused by every later
    // a() call.
    if (module == null) {
      this.module = new ActivityModule(28);
    }
    v2.j_2.e(activity, MainActivity.class);
    return new MainActivityMembersInjector(component, module);
  }

  @Override
  public final void b(Object o) {
    MainActivity activity = (MainActivity) o;
    // A null activity passes the cast and fails here with NullPointerException.
    Objects.requireNonNull(activity);
    this.activity = activity;
  }
}
