/*
 * Chooses among three SwitchingProvider instances by the id given at construction, each built with
 * the shared container, a table number and 0.
 */
package app.di;

import javax.inject.Provider;

public final class SmallProvider implements Provider {
    public final int id;
    public final ApplicationComponent container;

    public SmallProvider(ApplicationComponent container, int id) {
        this.id = id;
        this.container = container;
    }

    // Creates the factory selected by id.
    @Override
    public final Object get() {
        // Example: id 0 gives number 13 and id 1 gives 3, while id 2, a negative id or any larger
        // id gives 26.
        switch (id) {
            case 0: return new SwitchingProvider(this.container, 13, 0);
            case 1: return new SwitchingProvider(this.container, 3, 0);
            default: return new SwitchingProvider(this.container, 26, 0);
        }
    }
}
