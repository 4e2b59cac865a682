/*
 * Injects a view-model factory map from an AppComponent into a VenuesMapFragment (id 0) or a
 * DivertWaitingRoomFragment (any other id). The id is set by whichever constructor was used.
 */
package app.di;

import com.quaderel.app.ui.event.venues.map.VenuesMapFragment;
import com.quaderel.app.ui.global.joinevent.whitelist.DivertWaitingRoomFragment;
import dagger.android.AndroidInjector;

public final class WhitelistMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public int injectorId;

    public WhitelistMembersInjector(AppComponent component, int i, int ignored) {
        injectorId = i;
        this.component = component;
    }

    @Override
    public void inject(Object instance) {
        switch (injectorId) {
            // A wrong argument type throws ClassCastException before any assignment, and each call
            // runs createViewModelFactoryMap again.
            case 0:
                ((VenuesMapFragment) instance).u0 = AppComponent.createViewModelFactoryMap(component);
                break;
            default:
                ((DivertWaitingRoomFragment) instance).viewModelFactory = AppComponent.createViewModelFactoryMap(component);
                break;
        }
    }

    public WhitelistMembersInjector(AppComponent component) {
        this(component, 0, 0);
    }

    /**
     * Selects id 1; InjectorProvider.build reaches this constructor by passing 0.
     */
    public WhitelistMembersInjector(AppComponent component, int i) {
        this(component, 1, 0);
    }
}
