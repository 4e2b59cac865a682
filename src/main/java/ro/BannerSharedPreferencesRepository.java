package ro;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * When the popup banner of each event was last shown (milliseconds), kept in its own preferences
 * file.
 */
public final class BannerSharedPreferencesRepository {
    public final SharedPreferences preferences;

    public BannerSharedPreferencesRepository(Context context) {
        this.preferences = context.getSharedPreferences("banner_preferences", Context.MODE_PRIVATE);
    }

    /** 0 when the event's banner was never shown. */
    public long getLastShownTimestamp(int eventId) {
        return preferences.getLong("_banner_last_shown_timestamp-" + eventId, 0L);
    }

    public void saveLastShownTimestamp(int eventId, long timestamp) {
        preferences.edit().putLong("_banner_last_shown_timestamp-" + eventId, timestamp).commit();
    }
}
