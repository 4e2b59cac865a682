package app.settings;

/**
 * A state of the settings screen; SettingsDefaults, the one the code names, adds nothing to it.
 */
public abstract class SettingsState {
}
