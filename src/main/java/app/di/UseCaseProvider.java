/*
 * Turns the id fixed at construction into a newly built object of one of four types, passing the
 * shared ApplicationComponent, a number from the table below and a trailing 0. Only the two final
 * fields are kept, and get() reads them without changing anything, so repeated calls return
 * separate instances. Ids 0 to 28 have their own case, and every other int, including negatives,
 * uses the default.
 */
package app.di;

import javax.inject.Provider;

/**
 * Raw Provider, so the result of get() is Object and needs a cast chosen to match the id.
 */
public final class UseCaseProvider implements Provider {
    public final int id;
    /**
     * Passed to every constructor in get() exactly as stored.
     */
    public final ApplicationComponent container;

    public UseCaseProvider(ApplicationComponent container, int id) {
        this.id = id;
        this.container = container;
    }

    // Creates the factory selected by id.
    @Override
    public final Object get() {
        // Example: id 19 gives InjectorProvider(container, 0, 0), and id 29 or -5 reaches the
        // default and gives SwitchingProvider(container, 16, 0), so no id is rejected.
        switch (id) {
            case 0: return new SwitchingProvider(this.container, 22, 0);
            case 1: return new FragmentInjectorProvider(this.container, 6, 0);
            case 2: return new InjectorFactory(this.container, 1, 0);
            case 3: return new SwitchingFragmentProvider(this.container, 28, 0);
            case 4: return new InjectorFactory(this.container, 3, 0);
            case 5: return new SwitchingFragmentProvider(this.container, 1, 0);
            case 6: return new FragmentInjectorProvider(this.container, 24, 0);
            case 7: return new SwitchingFragmentProvider(this.container, 7, 0);
            case 8: return new SwitchingProvider(this.container, 18, 0);
            case 9: return new SwitchingProvider(this.container, 17, 0);
            case 10: return new SwitchingFragmentProvider(this.container, 2, 0);
            case 11: return new SwitchingProvider(this.container, 28, 0);
            case 12: return new FragmentInjectorProvider(this.container, 2, 0);
            case 13: return new FragmentInjectorProvider(this.container, 1, 0);
            case 14: return new FragmentInjectorProvider(this.container, 0, 0);
            case 15: return new SwitchingFragmentProvider(this.container, 11, 0);
            case 16: return new SwitchingFragmentProvider(this.container, 9, 0);
            case 17: return new FragmentInjectorProvider(this.container, 29, 0);
            case 18: return new InjectorFactory(this.container, 14, 0);
            case 19: return new InjectorProvider(this.container, 0, 0);
            case 20: return new SwitchingProvider(this.container, 19, 0);
            case 21: return new SwitchingProvider(this.container, 21, 0);
            case 22: return new InjectorFactory(this.container, 8, 0);
            case 23: return new InjectorFactory(this.container, 7, 0);
            case 24: return new InjectorFactory(this.container, 9, 0);
            case 25: return new InjectorFactory(this.container, 10, 0);
            case 26: return new FragmentInjectorProvider(this.container, 10, 0);
            case 27: return new InjectorFactory(this.container, 22, 0);
            case 28: return new FragmentInjectorProvider(this.container, 21, 0);
            // Shared result for every id outside 0 to 28; altering it changes all of them
            // together.
            default: return new SwitchingProvider(this.container, 16, 0);
        }
    }
}
