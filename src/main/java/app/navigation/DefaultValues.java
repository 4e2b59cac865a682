/*
 * DEFAULT_ID is 0, assigned in a static block, so it is not a compile-time constant.
 */
package app.navigation;

public abstract class DefaultValues {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }
}
