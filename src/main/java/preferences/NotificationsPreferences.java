package preferences;

import android.content.Context;

import javax.inject.Inject;

import settings.AppSettingsHolder;

/**
 * The notification settings, kept in the app settings; NotificationsStorage is built with them.
 */
public class NotificationsPreferences extends AppSettingsHolder {

    @Inject
    public NotificationsPreferences(Context context) {
        super(context);
    }
}
