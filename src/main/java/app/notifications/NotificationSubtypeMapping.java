/*
 * Builds, once at class load, a table from NotificationSubtype ordinals to the case numbers 1 to 3
 * used by switches; subtypes not listed keep 0.
 */
package app.notifications;

import com.quaderel.domain.notifications.NotificationSubtype;

public abstract class NotificationSubtypeMapping {
    // Case labels for switches over NotificationSubtype, indexed by ordinal.
    public static final int[] $SwitchMap$com$quaderel$domain$notifications$NotificationSubtype;

    static {
        int[] map = new int[NotificationSubtype.values().length];
        // Each entry has its own try, so a constant absent from the enum at runtime leaves only
        // that slot at 0 instead of failing class initialization.
        try {
            map[NotificationSubtype.FRIENDS_INVITATION_ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationSubtype.FRIENDS_NEW_INVITATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[NotificationSubtype.USER_JOIN_VIDEO_CALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$quaderel$domain$notifications$NotificationSubtype = map;
    }
}
