package settings;

import android.content.Context;
import android.content.SharedPreferences;

import app.repository.AuthorizationRepository;
import app.repository.SettingsRepository;

import com.google.gson.Gson;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import javax.inject.Inject;

/**
 * The app's settings and session, kept in SharedPreferences: the signed-in user's tokens and ids,
 * the current event (id, name, timezone, colors, logo) with its access code, and the keys other
 * parts of the app store in preferences directly.
 */
public class AppSettingsHolder implements SettingsRepository, AuthorizationRepository {

    private static final String KEY_ACCESS_TOKEN = "_preferences_access_token";
    private static final String KEY_REFRESH_TOKEN = "_preferences_refresh_token";
    private static final String KEY_EXPIRATION_DATE = "_preferences_expiration_date";
    private static final String KEY_USER_ID = "_preferences_user_id";
    private static final String KEY_USER_UUID = "_preferences_user_uuid";
    private static final String KEY_CURRENT_EVENT = "_preferences_current_event";
    private static final String KEY_CURRENT_EVENT_NAME = "_preferences_current_event_name";
    private static final String KEY_CURRENT_EVENT_TIMEZONE = "_preferences_current_event_timezone";
    private static final String KEY_CURRENT_EVENT_COLORS = "_preferences_current_event_colors";
    private static final String KEY_CURRENT_EVENT_LOGO_URL = "_preferences_current_event_logo_url";
    private static final String KEY_ACCESS_CODE_PREFIX = "_preferences_ac-";

    public final SharedPreferences preferences;

    @Inject
    public AppSettingsHolder(Context context) {
        this.preferences = context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public String getAuthToken() {
        return preferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setToken(String token) {
        preferences.edit().putString(KEY_ACCESS_TOKEN, token).commit();
    }

    public void setRefreshToken(String refreshToken) {
        preferences.edit().putString(KEY_REFRESH_TOKEN, refreshToken).commit();
    }

    public void setExpirationDate(String expirationDate) {
        preferences.edit().putString(KEY_EXPIRATION_DATE, expirationDate).commit();
    }

    public void clearTokens() {
        preferences.edit()
                .remove(KEY_ACCESS_TOKEN)
                .remove(KEY_REFRESH_TOKEN)
                .remove(KEY_EXPIRATION_DATE)
                .commit();
    }

    public boolean isUserLoggedIn() {
        String token = preferences.getString(KEY_ACCESS_TOKEN, "");
        return token != null && !token.isEmpty();
    }

    public String getUserId() {
        return preferences.getString(KEY_USER_ID, null);
    }

    /** The signed-in user's id (their identity token), kept when their profile is loaded. */
    public void setUserId(String userId) {
        preferences.edit().putString(KEY_USER_ID, userId).commit();
    }

    public String getUserUuid() {
        return preferences.getString(KEY_USER_UUID, null);
    }

    public boolean hasCurrentEvent() {
        return preferences.contains(KEY_CURRENT_EVENT);
    }

    public Integer getCurrentEventId() {
        return hasCurrentEvent() ? Integer.valueOf(preferences.getInt(KEY_CURRENT_EVENT, 0)) : null;
    }

    public String getCurrentEventName() {
        return preferences.getString(KEY_CURRENT_EVENT_NAME, null);
    }

    public String getEventTimezone() {
        return preferences.getString(KEY_CURRENT_EVENT_TIMEZONE, null);
    }

    public EventColorsDomainModel getEventColors() {
        String json = preferences.getString(KEY_CURRENT_EVENT_COLORS, null);
        return json == null ? null : new Gson().fromJson(json, EventColorsDomainModel.class);
    }

    /**
     * The access code entered for the current event, or null.
     */
    public String getAccessCode() {
        Integer eventId = getCurrentEventId();
        return eventId == null ? null : getAccessCode(eventId);
    }

    /**
     * The access code saved for the event (saveAccessCode), or null.
     */
    public String getAccessCode(int eventId) {
        return preferences.getString(KEY_ACCESS_CODE_PREFIX + eventId, null);
    }

    /**
     * Names under which the main screen reads the current event (MainActivity's eventSettings):
     * the selected event is the current event.
     */
    public boolean hasSelectedEvent() {
        return hasCurrentEvent();
    }

    public Integer selectedEventId() {
        return getCurrentEventId();
    }

    public boolean isUserAuthorized() {
        return isUserLoggedIn();
    }

    /**
     * Stores the access code accepted for an event; getAccessCode reads it back while that event
     * is the current one.
     */
    public void saveAccessCode(int eventId, String accessCode) {
        preferences.edit().putString(KEY_ACCESS_CODE_PREFIX + eventId, accessCode).commit();
    }

    /**
     * Forgets the current event.
     */
    public void clear() {
        preferences.edit()
                .remove(KEY_CURRENT_EVENT)
                .remove(KEY_CURRENT_EVENT_NAME)
                .remove(KEY_CURRENT_EVENT_TIMEZONE)
                .remove(KEY_CURRENT_EVENT_COLORS)
                .remove(KEY_CURRENT_EVENT_LOGO_URL)
                .commit();
    }
}
