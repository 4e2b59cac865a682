/*
 * A single shared SettingsState instance reached through INSTANCE, adding no members.
 */
package app.settings;

public final class SettingsDefaults extends SettingsState {

    public static final SettingsDefaults INSTANCE = new SettingsDefaults();
}
