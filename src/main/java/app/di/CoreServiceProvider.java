/*
 * Maps an integer id, fixed at construction, to a newly built object of one of four types, each
 * given the shared ApplicationComponent, a second number taken from a fixed table, and a trailing
 * 0 in every case. The class holds only its two final fields and reads them in get(), so each call
 * to get() returns a new instance and two calls never share a result. Ids 0 to 28 each pick an
 * explicit case, and any other value, negative or above 28, goes to the default branch.
 */
package app.di;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers must cast the result to
 * the type that the id selects.
 */
public final class CoreServiceProvider implements Provider {
    public final int id;
    /**
     * Passed unchanged into every object that get() builds, and stored as given with no check
     * here.
     */
    public final ApplicationComponent container;

    public CoreServiceProvider(ApplicationComponent container, int id) {
        this.id = id;
        this.container = container;
    }

    // Creates the factory selected by id.
    @Override
    public final Object get() {
        // Example: id 3 returns new FragmentInjectorProvider(container, 14, 0), while id 29 and id
        // -1 both reach the default and return SwitchingFragmentProvider(container, 17, 0), so an
        // out-of-range id is never rejected.
        switch (id) {
            case 0: return new SwitchingProvider(this.container, 2, 0);
            case 1: return new InjectorFactory(this.container, 13, 0);
            case 2: return new SwitchingProvider(this.container, 23, 0);
            case 3: return new FragmentInjectorProvider(this.container, 14, 0);
            case 4: return new SwitchingProvider(this.container, 27, 0);
            case 5: return new FragmentInjectorProvider(this.container, 19, 0);
            case 6: return new SwitchingFragmentProvider(this.container, 15, 0);
            case 7: return new SwitchingProvider(this.container, 9, 0);
            case 8: return new SwitchingFragmentProvider(this.container, 16, 0);
            case 9: return new SwitchingFragmentProvider(this.container, 0, 0);
            case 10: return new SwitchingProvider(this.container, 5, 0);
            case 11: return new FragmentInjectorProvider(this.container, 11, 0);
            case 12: return new InjectorProvider(this.container, 1, 0);
            case 13: return new SwitchingProvider(this.container, 20, 0);
            case 14: return new FragmentInjectorProvider(this.container, 22, 0);
            case 15: return new FragmentInjectorProvider(this.container, 23, 0);
            case 16: return new FragmentInjectorProvider(this.container, 28, 0);
            case 17: return new SwitchingProvider(this.container, 25, 0);
            case 18: return new InjectorFactory(this.container, 2, 0);
            case 19: return new FragmentInjectorProvider(this.container, 16, 0);
            case 20: return new InjectorFactory(this.container, 17, 0);
            case 21: return new SwitchingProvider(this.container, 6, 0);
            case 22: return new InjectorFactory(this.container, 24, 0);
            case 23: return new SwitchingFragmentProvider(this.container, 19, 0);
            case 24: return new FragmentInjectorProvider(this.container, 25, 0);
            case 25: return new SwitchingFragmentProvider(this.container, 12, 0);
            case 26: return new SwitchingProvider(this.container, 29, 0);
            case 27: return new SwitchingFragmentProvider(this.container, 24, 0);
            case 28: return new SwitchingFragmentProvider(this.container, 5, 0);
            // Changing this line changes the result for every id outside 0 to 28 at once.
            default: return new SwitchingFragmentProvider(this.container, 17, 0);
        }
    }
}
