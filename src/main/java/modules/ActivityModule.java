package modules;

/**
 * MainActivity's Dagger module (R8-merged with the menu module: app.di2.MenuModule is this class).
 * kind only tells the merged modules apart; MainActivitySubcomponentBuilder makes it with 28.
 */
public final class ActivityModule {
    public final int kind;

    public ActivityModule(int kind) {
        this.kind = kind;
    }
}
