/*
 * Stateless NewLeadState singleton, posted after a successful result.
 */
package app.navigation.lead;

public final class NewLeadSignal extends NewLeadState {
    public static final NewLeadSignal instance = new NewLeadSignal();
}
