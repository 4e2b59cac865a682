package com.quaderel.wire;

/**
 * The build's flags, as the Android Gradle plugin generates this class; the Maven build has no
 * flavours, so each flag holds the value of the one build that this project makes.
 */
public final class BuildConfig {
    /** Open the only event at once instead of showing the dashboard. */
    public static final Boolean SKIP_DASHBOARD = false;
    /** Show the tickets entry in the side menu and the profile. */
    public static final Boolean SIDE_MENU_SHOW_TICKETS = true;
    /** Offer the social sign-in buttons on the register screen. */
    public static final Boolean SOCIAL_LOGIN = true;
    /** The version the about screen shows. */
    public static final String VERSION_NAME = "1.0";
}
