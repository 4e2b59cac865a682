/*
 * Builds a WhitelistMembersInjector for one of two fragment types after first receiving an
 * instance of that fragment. seedInstance casts and stores the fragment, and build confirms that a
 * fragment was stored before returning an injector for id 0 (VenuesMapFragment) or for any other
 * id (DivertWaitingRoomFragment). seedInstance must therefore run before build.
 */
package app.di;

import androidx.fragment.app.Fragment;
import dagger.internal.Preconditions;
import com.quaderel.app.ui.event.venues.map.VenuesMapFragment;
import com.quaderel.app.ui.global.joinevent.whitelist.DivertWaitingRoomFragment;
import dagger.android.AndroidInjector;
import dagger.android.AndroidInjector.Builder;
import java.util.Objects;

public final class InjectorProvider extends Builder {

    public final AppComponent component;

    public int injectorId;

    /**
     * Set only by seedInstance. build reads it only to confirm it is non-null; it is not passed to
     * the injector.
     */
    public Fragment instance;

    public InjectorProvider(AppComponent component, int i) {
        injectorId = i;
        this.component = component;
    }

    @Override
    public AndroidInjector build() {
        switch (injectorId) {
            case 0:
                // Preconditions.checkBuilderRequirement throws IllegalStateException when
                // seedInstance has not stored a fragment yet.
                Preconditions.checkBuilderRequirement((VenuesMapFragment) instance, VenuesMapFragment.class);
                return new WhitelistMembersInjector(component);
            default:
                Preconditions.checkBuilderRequirement((DivertWaitingRoomFragment) instance, DivertWaitingRoomFragment.class);
                // The two-argument WhitelistMembersInjector constructor gives id 1, the
                // DivertWaitingRoomFragment branch.
                return new WhitelistMembersInjector(component, 0);
        }
    }

    @Override
    public void seedInstance(Object object) {
        switch (injectorId) {
            case 0: {
                VenuesMapFragment fragment = (VenuesMapFragment) object;
                Objects.requireNonNull(fragment);
                this.instance = fragment;
                break;
            }
            default: {
                DivertWaitingRoomFragment fragment = (DivertWaitingRoomFragment) object;
                Objects.requireNonNull(fragment);
                this.instance = fragment;
                break;
            }
        }
    }

    public InjectorProvider(AppComponent component, int i, int ignored) {
        // Maps 1 to 1 and every other value to 0; for example, 5 becomes the VenuesMapFragment id
        // 0.
        this(component, i != 1 ? 0 : 1);
    }
}
