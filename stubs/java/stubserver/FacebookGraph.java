// Stand-in for Facebook's own servers, which can't be reached here: the access tokens that Facebook
// issued to the app for the people who signed in through its login screen (the FacebookActivity
// stand-in), and the person each token stands for, as a backend asks Facebook's Graph API ("me").
// In memory, for this process.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class FacebookGraph {
    private static final Map<String, JsonObject> PEOPLE_BY_TOKEN = new ConcurrentHashMap<>();

    private FacebookGraph() {
    }

    /** A new access token for the person who signed in to Facebook. */
    public static String issueToken(String email, String firstName, String lastName) {
        String token = "fb-" + UUID.randomUUID();
        PEOPLE_BY_TOKEN.put(token, EventApiServer.person(email, firstName, lastName));
        return token;
    }

    /** The person whom Facebook issued the token to (email, first_name, last_name), or null. */
    public static JsonObject me(String token) {
        return token == null ? null : PEOPLE_BY_TOKEN.get(token);
    }
}
