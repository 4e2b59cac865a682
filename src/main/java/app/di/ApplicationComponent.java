package app.di;

import android.app.Application;
import app.di2.InfrastructureModule;

/**
 * The application's component under the second name that part of the generated code gives it
 * (CoreServiceProvider, RepositoryProvider, UseCaseProvider, ViewModelProvider, SmallProvider and
 * ViewMembersInjector): the same component, AppComponent, whose create() builds this.
 */
public class ApplicationComponent extends AppComponent {
  ApplicationComponent(InfrastructureModule infrastructureModule, Application application) {
    super(infrastructureModule, application);
  }
}
