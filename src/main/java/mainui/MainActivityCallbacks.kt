package mainui

import java.io.Serializable

/**
 * Passed as the "callbacks" argument of the event screen (MainNavGraphDirections.actionToEvent);
 * MainActivity's companion object implements it. It travels in the navigation arguments, hence
 * Serializable.
 */
interface MainActivityCallbacks : Serializable
