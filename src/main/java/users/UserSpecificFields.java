package users;

import java.util.Map;

/**
 * One user_specific_fields row: the event-specific profile fields of a user, stored as JSON text
 * (Converters.fromSpecificFields / parseFieldMap).
 */
public final class UserSpecificFields {
    public final int eventId;
    public final String userId;
    public final Map specificFields;

    public UserSpecificFields(int eventId, String userId, Map specificFields) {
        this.eventId = eventId;
        this.userId = userId;
        this.specificFields = specificFields;
    }
}
