/*
 * Builds, on each get(), a new object picked by the id fixed at construction, passing the shared
 * ApplicationComponent, a table number and a trailing 0. The selectable types are
 * SwitchingFragmentProvider, InjectorFactory, SwitchingProvider and FragmentInjectorProvider. No
 * state is kept besides the two final fields, so nothing is reused between calls. Ids 0 to 28 have
 * explicit cases, and all others take the default.
 */
package app.di;

import javax.inject.Provider;

/**
 * Raw Provider type: get() returns Object, so callers cast according to the id they built this
 * with.
 */
public final class ViewModelProvider implements Provider {
    public final int id;
    /**
     * Forwarded as stored into every constructor below.
     */
    public final ApplicationComponent container;

    public ViewModelProvider(ApplicationComponent container, int id) {
        this.id = id;
        this.container = container;
    }

    // Creates the factory selected by id.
    @Override
    public final Object get() {
        // Example: id 5 gives InjectorFactory(container, 12, 0), and id 29 or any negative id
        // gives SwitchingProvider(container, 4, 0) from the default rather than an error.
        switch (id) {
            case 0: return new SwitchingFragmentProvider(this.container, 21, 0);
            case 1: return new SwitchingFragmentProvider(this.container, 23, 0);
            case 2: return new SwitchingFragmentProvider(this.container, 22, 0);
            case 3: return new InjectorFactory(this.container, 20, 0);
            case 4: return new InjectorFactory(this.container, 25, 0);
            case 5: return new InjectorFactory(this.container, 12, 0);
            case 6: return new InjectorFactory(this.container, 23, 0);
            case 7: return new InjectorFactory(this.container, 21, 0);
            case 8: return new SwitchingFragmentProvider(this.container, 29, 0);
            case 9: return new SwitchingProvider(this.container, 24, 0);
            case 10: return new InjectorFactory(this.container, 11, 0);
            case 11: return new FragmentInjectorProvider(this.container, 15, 0);
            case 12: return new FragmentInjectorProvider(this.container, 17, 0);
            case 13: return new FragmentInjectorProvider(this.container, 18, 0);
            case 14: return new SwitchingFragmentProvider(this.container, 26, 0);
            case 15: return new InjectorFactory(this.container, 16, 0);
            case 16: return new InjectorFactory(this.container, 15, 0);
            case 17: return new InjectorFactory(this.container, 18, 0);
            case 18: return new InjectorFactory(this.container, 19, 0);
            case 19: return new InjectorFactory(this.container, 4, 0);
            case 20: return new InjectorFactory(this.container, 29, 0);
            case 21: return new InjectorFactory(this.container, 26, 0);
            case 22: return new InjectorFactory(this.container, 5, 0);
            case 23: return new SwitchingProvider(this.container, 8, 0);
            case 24: return new SwitchingFragmentProvider(this.container, 10, 0);
            case 25: return new SwitchingProvider(this.container, 7, 0);
            case 26: return new FragmentInjectorProvider(this.container, 26, 0);
            case 27: return new SwitchingFragmentProvider(this.container, 20, 0);
            case 28: return new SwitchingFragmentProvider(this.container, 18, 0);
            // Serves every id outside 0 to 28, so a change here affects all of them.
            default: return new SwitchingProvider(this.container, 4, 0);
        }
    }
}
