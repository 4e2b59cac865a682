package preferences;

import android.content.Context;

import javax.inject.Inject;

import settings.AppSettingsHolder;

/**
 * The local printer settings of badge printing (label size, font sizes, printer address), kept in
 * the app settings; the QR reader reads them through AppSettingsHolder.preferences.
 */
public class BadgeConfigHelper extends AppSettingsHolder {

    @Inject
    public BadgeConfigHelper(Context context) {
        super(context);
    }
}
