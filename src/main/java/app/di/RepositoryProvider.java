/*
 * Maps an integer id, fixed at construction, to a newly built object chosen from a fixed table and
 * handed the shared ApplicationComponent. Most cases also pass a table number and a trailing 0,
 * but id 4 builds a MainActivitySubcomponentBuilder from the container alone. No state beyond the
 * two final fields is kept, so each get() returns a fresh object. Ids 0 to 28 are listed, and
 * everything else goes to the default branch.
 */
package app.di;

import javax.inject.Provider;

/**
 * Uses the raw Provider type, so get() yields Object and the caller casts to whatever type its id
 * selects.
 */
public final class RepositoryProvider implements Provider {
    public final int id;
    /**
     * Shared by every object built here and stored without a check.
     */
    public final ApplicationComponent container;

    public RepositoryProvider(ApplicationComponent container, int id) {
        this.id = id;
        this.container = container;
    }

    // Creates the factory selected by id.
    @Override
    public final Object get() {
        // Example: id 9 gives SwitchingProvider(container, 10, 0), and id 29 or any negative id
        // falls to the default and gives SwitchingFragmentProvider(container, 14, 0) instead of
        // failing.
        switch (id) {
            case 0: return new SwitchingFragmentProvider(this.container, 4, 0);
            case 1: return new SwitchingProvider(this.container, 15, 0);
            case 2: return new SwitchingProvider(this.container, 14, 0);
            case 3: return new SwitchingFragmentProvider(this.container, 3, 0);
            // The only case in this table whose constructor takes just the container, with no
            // number or trailing 0.
            case 4: return new MainActivitySubcomponentBuilder(this.container);
            case 5: return new FragmentInjectorProvider(this.container, 9, 0);
            case 6: return new InjectorFactory(this.container, 28, 0);
            case 7: return new InjectorFactory(this.container, 27, 0);
            case 8: return new InjectorFactory(this.container, 0, 0);
            case 9: return new SwitchingProvider(this.container, 10, 0);
            case 10: return new SwitchingProvider(this.container, 0, 0);
            case 11: return new FragmentInjectorProvider(this.container, 27, 0);
            case 12: return new SwitchingProvider(this.container, 11, 0);
            case 13: return new FragmentInjectorProvider(this.container, 20, 0);
            case 14: return new FragmentInjectorProvider(this.container, 8, 0);
            case 15: return new FragmentInjectorProvider(this.container, 3, 0);
            case 16: return new SwitchingFragmentProvider(this.container, 8, 0);
            case 17: return new SwitchingFragmentProvider(this.container, 27, 0);
            case 18: return new SwitchingFragmentProvider(this.container, 6, 0);
            case 19: return new SwitchingFragmentProvider(this.container, 25, 0);
            case 20: return new SwitchingProvider(this.container, 12, 0);
            case 21: return new FragmentInjectorProvider(this.container, 13, 0);
            case 22: return new FragmentInjectorProvider(this.container, 4, 0);
            case 23: return new FragmentInjectorProvider(this.container, 12, 0);
            case 24: return new FragmentInjectorProvider(this.container, 5, 0);
            case 25: return new FragmentInjectorProvider(this.container, 7, 0);
            case 26: return new SwitchingProvider(this.container, 1, 0);
            case 27: return new InjectorFactory(this.container, 6, 0);
            case 28: return new SwitchingFragmentProvider(this.container, 13, 0);
            // Also reached by every id outside 0 to 28, so editing it changes the result for all
            // of them.
            default: return new SwitchingFragmentProvider(this.container, 14, 0);
        }
    }
}
