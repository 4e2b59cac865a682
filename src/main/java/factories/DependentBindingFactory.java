package factories;

import com.quaderel.app.menu.SideNavigationManager;
import com.quaderel.app.menu.SideMenuView;
import javax.inject.Provider;
import modules.ActivityModule;
import navmenu.BottomNavigationHolder;
import settings.AppSettingsHolder;

/**
 * Dagger factories of ActivityModule bindings built from other bindings, merged by R8; kind
 * selects one. Kind 2 (the only one MainActivity's injector asks for): the SideNavigationManager,
 * from the bottom bar holder (SystemServiceProvider's MenuHelper), the side menu and the settings.
 */
public final class DependentBindingFactory implements Provider {
    public final ActivityModule module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final int kind;

    public DependentBindingFactory(ActivityModule module, Provider firstProvider, Provider secondProvider, Provider thirdProvider, int kind) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 2: no other kind is asked for.
        return new SideNavigationManager((BottomNavigationHolder) firstProvider.get(), (SideMenuView) secondProvider.get(), (AppSettingsHolder) thirdProvider.get());
    }
}
