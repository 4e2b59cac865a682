package factories;

import com.quaderel.app.menu.SideMenuView;
import javax.inject.Provider;
import modules.ActivityModule;

/**
 * Dagger factories of ActivityModule bindings that need nothing else, merged by R8; kind selects
 * one. Kind 3 (the only one MainActivity's injector asks for): the side menu.
 */
public final class ModuleBindingFactory implements Provider {
    public final ActivityModule module;
    public final int kind;

    public ModuleBindingFactory(ActivityModule module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Kind 3: no other kind is asked for.
        return new SideMenuView();
    }
}
