// Stand-in for the app's REST backend (the server that data/rest/auth/EventApi.kt talks to), which
// can't be had here: a small HTTP server on 127.0.0.1, started in the same process by the start
// command and the tests, holding its data in memory, seeded from stub-server/seed.json. Each
// endpoint does its work on that data: sign-in with expiring tokens and refresh, the user's
// events, event lists with paging and search, the dashboard's sections, the events near a point,
// one event with its components and days, joining events (access code, whitelist), the current
// user and its update (its e-mail too), registration with its e-mail confirmation, sign-in links and
// sign-out (no mail is sent: the links wait for the tests), sign-in with Facebook and LinkedIn (by
// the token that their stand-ins, FacebookGraph and LinkedInServer, issued), the password's change
// and the account's deletion, friends and friend invitations (requests, accepting, declining, the
// paged and searched friends list), the profile tags of the user's events, uploads (served back
// from their URL), other users, the inbox (threads, their messages, replies, read state, a new
// thread with a friend, joining a video call), the user's notifications (pages, those since a
// time, marking read, deleting; a friend request and its acceptance notify the other user), and the
// global search's paged people searches (an event's, a session's and a component's attendees, the
// check-in lists). What changes for a user is announced on the user's realtime channel through
// Pusher's stand-in (PusherHost): new notifications, invitations and inbox messages. Errors are
// answered as {"errors": [{"code", "message"}]}, the form that ApiErrorInterceptor reads. Later
// parts of the app add their endpoints here.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.pusher.client.PusherHost;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EventApiServer {
    private static final String PREFIX = "/api/v1/";
    private static final int PAGE_SIZE = 10;
    /** How far an event may be from the user to be "near you". */
    private static final double NEAR_KM = 100;

    /** One request as a handler sees it. */
    public static final class Call {
        public final Matcher path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        public final JsonElement body;
        public final Map<String, List<String>> headers;
        JsonObject user;
        /** The request's body as sent, and its Content-Type (multipart uploads read these). */
        byte[] raw;
        String contentType;

        Call(Matcher path, Map<String, String> query, Map<String, String> form, JsonElement body,
                Map<String, List<String>> headers) {
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.headers = headers;
        }

        public int pathInt(int group) {
            return Integer.parseInt(path.group(group));
        }

        public String header(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    /** An answer: HTTP status and JSON body (null for none). */
    public static final class Reply {
        final int status;
        final JsonElement body;
        /** A file's bytes and type, answered instead of JSON when set. */
        final byte[] file;
        final String fileType;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
            this.file = null;
            this.fileType = null;
        }

        Reply(byte[] file, String fileType) {
            this.status = 200;
            this.body = null;
            this.file = file;
            this.fileType = fileType;
        }
    }

    /** Thrown by a handler to answer with an error in the API's form. */
    public static final class Failure extends RuntimeException {
        final int status;
        final String code;

        public Failure(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    interface Handler {
        Reply handle(Call call);
    }

    private static final class Route {
        final String method;
        final Pattern path;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path);
            this.signedIn = signedIn;
            this.handler = handler;
        }
    }

    private static final class Token {
        final String userId;
        final long expiresAt;

        Token(String userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    private final Gson gson = new Gson();
    private final JsonObject data;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    /** Push registration tokens by the DeviceId header (guests' devices too). */
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    /** Registration confirmations waiting: e-mail by token. */
    private final Map<String, String> confirmationTokens = new ConcurrentHashMap<>();
    /** Sign-in links not used yet: user by token; and the last link sent to each e-mail. */
    private final Map<String, String> magicTokens = new ConcurrentHashMap<>();
    private final Map<String, String> magicLinks = new ConcurrentHashMap<>();
    /** The last new password sent to each e-mail (generate_new_password). */
    private final Map<String, String> newPasswords = new ConcurrentHashMap<>();
    private static final long TOKEN_LIFETIME_MILLIS = 3_600_000L;
    private final HttpServer server;
    /** LinkedIn's OAuth stand-in, whose members' tokens sign_in_linked_in takes. */
    private final LinkedInServer linkedIn;
    /** Google's reverse-geocoding stand-in (the app's quaderel.geocoding.url), which the taxi screens call. */
    private final GeocodingServer geocoding;

    private EventApiServer(JsonObject data) throws IOException {
        this.data = data;
        linkedIn = LinkedInServer.start();
        geocoding = GeocodingServer.start();
        addRoutes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PREFIX, this::serve);
        server.start();
    }

    /** Starts a server on a free port of this machine, seeded from stub-server/seed.json; tokens live an hour. */
    public static EventApiServer start() throws IOException {
        try (InputStream in = EventApiServer.class.getResourceAsStream("/stub-server/seed.json")) {
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            return new EventApiServer(seed);
        }
    }

    /** The base URL the app's REST client takes (ends with /api/v1/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    /** LinkedIn's OAuth stand-in started with this server (its base URL is the app's quaderel.linkedin.url). */
    public LinkedInServer linkedIn() {
        return linkedIn;
    }

    /** The geocoding stand-in started with this server (its URL is the app's quaderel.geocoding.url). */
    public GeocodingServer geocoding() {
        return geocoding;
    }

    public void stop() {
        server.stop(0);
        linkedIn.stop();
        geocoding.stop();
    }

    // ---- routes ----

    private void addRoutes() {
        addAuthRoutes();
        addSocialRoutes();
        route("POST", "sign_in", false, call -> {
            JsonObject user = find("users", "email", call.form.get("email"));
            if (user == null || !call.form.get("password").equals(string(user, "password"))) {
                throw new Failure(401, "invalid_credentials", "Wrong email or password");
            }
            if (user.has("confirmed") && !user.get("confirmed").getAsBoolean()) {
                throw new Failure(422, "email_not_confirmed", "Confirm your e-mail address first");
            }
            return new Reply(200, issueTokens(string(user, "user_identity_token")));
        });
        route("PUT", "tokens", false, call -> {
            String userId = refreshTokens.remove(String.valueOf(call.query.get("refresh_token")));
            if (userId == null) {
                throw new Failure(400, "invalid_refresh_token", "The refresh token is not valid");
            }
            accessTokens.values().removeIf(token -> token.userId.equals(userId));
            return new Reply(200, issueTokens(userId));
        });
        route("GET", "current_user", true, call -> new Reply(200, publicUser(call.user)));
        route("PUT", "current_user", true, call -> {
            JsonObject update = call.body.getAsJsonObject();
            for (Map.Entry<String, JsonElement> field : update.entrySet()) {
                if (!field.getValue().isJsonNull() && !field.getKey().equals("tag_ids") && !field.getKey().equals("picture_id")) {
                    call.user.add(field.getKey(), field.getValue());
                }
            }
            updateProfileChoices(call.user, update);
            return new Reply(200, publicUser(call.user));
        });
        route("GET", "my_events", true, call -> {
            JsonArray mine = new JsonArray();
            for (JsonElement id : call.user.getAsJsonArray("event_ids")) {
                JsonObject event = find("events", "id", id.getAsInt());
                if (event != null) {
                    mine.add(publicEvent(event));
                }
            }
            return new Reply(200, mine);
        });
        route("GET", "init", false, call -> {
            // The dashboard's sections: each event type with the first page of its events.
            JsonArray sections = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("event_types")) {
                JsonObject type = element.getAsJsonObject().deepCopy();
                List<JsonObject> matching = eventsOfType(type.get("id").getAsInt());
                type.add("events", page(matching, null).get("data"));
                sections.add(type);
            }
            return new Reply(200, sections);
        });
        route("GET", "events", false, call -> {
            // Pages of events, newest first; max_id asks for the page after that event.
            Integer typeId = call.query.containsKey("type_id") ? Integer.valueOf(call.query.get("type_id")) : null;
            String maxId = call.query.get("max_id");
            List<JsonObject> matching = eventsOfType(typeId);
            if (call.query.containsKey("lat") && call.query.containsKey("lon")) {
                // Near you: the events within NEAR_KM of the given point.
                double lat = Double.parseDouble(call.query.get("lat"));
                double lon = Double.parseDouble(call.query.get("lon"));
                matching.removeIf(event -> !event.has("lat") || event.get("lat").isJsonNull()
                        || distanceKm(lat, lon, event.get("lat").getAsDouble(), event.get("lon").getAsDouble()) > NEAR_KM);
            }
            return new Reply(200, page(matching, maxId == null ? null : Integer.valueOf(maxId)));
        });
        route("GET", "events/text", false, call -> {
            String phrase = call.query.getOrDefault("text", "").toLowerCase();
            String typeId = call.query.get("type_id");
            JsonArray found = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                if (typeId != null && !typeId.equals(string(event, "type_id"))) {
                    continue;
                }
                if (string(event, "title").toLowerCase().contains(phrase)
                        || string(event, "place_address").toLowerCase().contains(phrase)) {
                    found.add(publicEvent(event));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("events", found);
            return new Reply(200, answer);
        });
        route("GET", "events/(\\d+)", false, call -> new Reply(200, publicEvent(event(call))));
        route("POST", "events/(\\d+)/check_access_code", true, call -> {
            // A code once accepted lets the user join the event.
            JsonElement id = event(call).get("id");
            if (!call.user.has("unlocked_event_ids")) {
                call.user.add("unlocked_event_ids", new JsonArray());
            }
            call.user.getAsJsonArray("unlocked_event_ids").add(id);
            return new Reply(204, null);
        });
        route("POST", "events/join", true, call -> {
            // Joins the user to each event: one with an access code after the code was accepted,
            // one with a whitelist only for the e-mails on it.
            JsonArray results = new JsonArray();
            for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("event_ids")) {
                JsonObject event = existingEvent(id.getAsInt());
                if (event.has("whitelist") && !event.getAsJsonArray("whitelist").contains(call.user.get("email"))) {
                    throw new Failure(403, "not_authorized_with_whitelist", "Only invited guests may join this event");
                }
                if (event.has("access_code") && !(call.user.has("unlocked_event_ids")
                        && call.user.getAsJsonArray("unlocked_event_ids").contains(id))) {
                    throw new Failure(403, "user_access.access_code_missing", "This event needs an access code");
                }
                if (!call.user.getAsJsonArray("event_ids").contains(id)) {
                    call.user.getAsJsonArray("event_ids").add(id);
                }
                JsonObject result = new JsonObject();
                result.add("event_id", id);
                result.addProperty("success", true);
                results.add(result);
            }
            return new Reply(200, results);
        });
        route("POST", "user/add_firebase_token", false, call -> {
            pushTokens.put(String.valueOf(call.header("Deviceid")), call.form.getOrDefault("firebase_token", ""));
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            return new Reply(200, result);
        });
        route("POST", "events/(\\d+)/user/request_join_to_event", true, call -> {
            // Asks the organiser of a whitelisted event to let the user in.
            JsonObject event = existingEvent(call.pathInt(1));
            if (!event.has("join_requests")) {
                event.add("join_requests", new JsonArray());
            }
            event.getAsJsonArray("join_requests").add(call.user.get("email"));
            return new Reply(204, null);
        });
        route("GET", "events/(\\d+)/components", false, call -> {
            int eventId = event(call).get("id").getAsInt();
            return new Reply(200, all("components", "event_id", eventId));
        });
        route("GET", "events/(\\d+)/days", false, call -> {
            int eventId = event(call).get("id").getAsInt();
            JsonArray days = new JsonArray();
            for (JsonElement day : all("event_days", "event_id", eventId)) {
                JsonObject answer = new JsonObject();
                answer.add("id", day.getAsJsonObject().get("id"));
                answer.add("date", day.getAsJsonObject().get("date"));
                days.add(answer);
            }
            return new Reply(200, days);
        });
        addSettingsRoutes();
        addFriendsRoutes();
        addProfileRoutes();
        addInboxRoutes();
        addNotificationsRoutes();
        addShellRoutes();
        addSearchRoutes();
        addShellBRoutes();
        addAgendaRoutes();
        addPeopleRoutes();
        addExhibRoutes();
        addContentRoutes();
        addTicketsRoutes();
        addLeadsRoutes();
        addQuizRoutes();
        addExhib2Routes();
        addContent2Routes();
        addFormsRoutes();
        addCheckInRoutes();
        addMatchingRoutes();
        addAvailabilityRoutes();
    }

    /**
     * People: a speaker component's speakers (the agenda's "agenda_speakers" of that component), each
     * with the details of its profile ("people_speaker_details", by speaker id), and one speaker; an
     * event's attendees.
     */
    private void addPeopleRoutes() {
        route("GET", "events/(\\d+)/components/(\\d+)/speakers", false, call -> {
            JsonArray speakers = new JsonArray();
            for (JsonElement speaker : all("agenda_speakers", "speaker_component_id", speakerComponent(event(call), call.pathInt(2)))) {
                speakers.add(speakerView(speaker.getAsJsonObject()));
            }
            return new Reply(200, speakers);
        });
        route("GET", "events/(\\d+)/components/(\\d+)/speaker/(\\d+)", false, call -> {
            JsonObject speaker = find("agenda_speakers", "id", call.pathInt(3));
            if (speaker == null || speaker.get("speaker_component_id").getAsInt() != speakerComponent(event(call), call.pathInt(2))) {
                throw new Failure(404, "not_found", "No such speaker");
            }
            return new Reply(200, speakerView(speaker));
        });
        // The event's attendees (the users who joined it; only they may list them), paged as the search pages them.
        route("GET", "events/(\\d+)/users", true, call -> new Reply(200, usersPage(attendeesOf(joinedEvent(call)), call)));
    }

    /**
     * Business matching (seed "matching_sessions", "matching_places", "matching_meetings",
     * "matching_filter_groups" and "matching_filter_tags", each of a PelraVanComponent): a component's
     * meeting sessions, the signed-in user's meetings (sent or received, declined ones left out) split
     * by mode, and its filter groups with their tags, each marked as the user chose them.
     */
    private void addMatchingRoutes() {
        route("GET", "events/(\\d+)/components/(\\d+)/business_matching", true,
                call -> new Reply(200, all("matching_sessions", "component_id", matchingComponent(call))));
        route("GET", "events/(\\d+)/components/(\\d+)/business_matching/invitations", true, call -> {
            int componentId = matchingComponent(call);
            String me = string(call.user, "user_identity_token");
            JsonObject answer = new JsonObject();
            answer.add("semi", new JsonArray());
            answer.add("free", new JsonArray());
            for (JsonElement element : all("matching_meetings", "component_id", componentId)) {
                JsonObject meeting = element.getAsJsonObject();
                if ((me.equals(string(meeting, "from")) || me.equals(string(meeting, "to")))
                        && !"declined".equals(string(meeting, "status"))) {
                    answer.getAsJsonArray(string(meeting, "type")).add(meetingView(meeting));
                }
            }
            return new Reply(200, answer);
        });
        route("GET", "events/(\\d+)/components/(\\d+)/business_matching_filters ?", true,
                call -> new Reply(200, matchingFilterGroups(matchingComponent(call), string(call.user, "user_identity_token"))));
        // The user's choice of the component's filter tags (each group and tag sent) replaces the one before.
        route("POST", "events/(\\d+)/components/(\\d+)/business_matching_filters/responses", true, call -> {
            int componentId = matchingComponent(call);
            String me = string(call.user, "user_identity_token");
            JsonArray choices = data.has("matching_filter_choices") ? data.getAsJsonArray("matching_filter_choices") : new JsonArray();
            data.add("matching_filter_choices", choices);
            List<Integer> tagsOfComponent = new ArrayList<>();
            for (JsonElement group : all("matching_filter_groups", "component_id", componentId)) {
                for (JsonElement tag : all("matching_filter_tags", "business_matching_filter_group_id", group.getAsJsonObject().get("id").getAsInt())) {
                    tagsOfComponent.add(tag.getAsJsonObject().get("id").getAsInt());
                }
            }
            for (int i = choices.size() - 1; i >= 0; i--) {
                JsonObject choice = choices.get(i).getAsJsonObject();
                if (me.equals(string(choice, "user")) && tagsOfComponent.contains(choice.get("tag_id").getAsInt())) {
                    choices.remove(i);
                }
            }
            for (JsonElement element : call.body.getAsJsonObject().getAsJsonArray("responses")) {
                int tagId = element.getAsJsonObject().get("business_matching_filter_tag_id").getAsInt();
                if (!tagsOfComponent.contains(tagId)) {
                    throw new Failure(422, "invalid_filter", "No such filter tag");
                }
                JsonObject choice = new JsonObject();
                choice.addProperty("user", me);
                choice.addProperty("tag_id", tagId);
                choices.add(choice);
            }
            return new Reply(200, matchingFilterGroups(componentId, me));
        });
        addMatchingAnswerRoutes();
        addMatchingMeetingRoutes();
    }

    /**
     * Answering a meeting (business matching): the invited user accepts a pending invitation, at the
     * time, session and place it names or those the body gives (each needed), or declines it; either
     * user deletes it.
     */
    private void addMatchingAnswerRoutes() {
        String meeting = "events/(\\d+)/components/(\\d+)/business_matching/meeting/(\\d+)";
        route("POST", meeting + "/accept", true, call -> {
            JsonObject row = invitationTo(call);
            JsonObject body = call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
            for (String field : new String[]{"time_start", "time_end", "place_id", "business_matching_session_id"}) {
                if (body.has(field) && !body.get(field).isJsonNull()) {
                    row.add(field, body.get(field));
                }
                if (!row.has(field) || row.get(field).isJsonNull()) {
                    throw new Failure(422, "invalid_meeting", "The meeting needs " + field);
                }
            }
            row.addProperty("status", "accepted");
            return new Reply(200, meetingView(row));
        });
        route("POST", meeting + "/decline", true, call -> {
            JsonObject row = invitationTo(call);
            row.addProperty("status", "declined");
            return new Reply(200, meetingView(row));
        });
        route("DELETE", meeting, true, call -> {
            JsonObject row = myMeeting(call);
            data.getAsJsonArray("matching_meetings").remove(row);
            return new Reply(204, null);
        });
    }

    /**
     * The meeting form (business matching), opened from another user's profile for a component both
     * share: the times suggested for meeting a user (each of the
     * component's meeting sessions cut in half hours, those when neither has a meeting, with the places
     * free then), whether a time of one's own is free for both (it first when it is, then the next free
     * time of the same length), a new invitation to a user, and a meeting's new time, place and message
     * (rescheduled: an invitation to the other user again).
     */
    private void addMatchingMeetingRoutes() {
        String matching = "events/(\\d+)/components/(\\d+)/business_matching";
        // The components of the event that the signed-in user shares with another user: all of them when both joined it.
        route("GET", "events/(\\d+)/components/users_similar_components", true, call -> {
            JsonObject event = joinedEvent(call);
            JsonObject other = existingUser(call.query.getOrDefault("user_identity_token", ""));
            boolean shared = other.getAsJsonArray("event_ids").contains(event.get("id"));
            return new Reply(200, shared ? all("components", "event_id", event.get("id").getAsInt()) : new JsonArray());
        });
        route("GET", matching + "/suggested_availability", true, call -> {
            int componentId = matchingComponent(call);
            String me = string(call.user, "user_identity_token");
            String other = string(existingUser(call.query.getOrDefault("to_user", "")), "user_identity_token");
            JsonArray suggestions = new JsonArray();
            for (JsonElement element : all("matching_sessions", "component_id", componentId)) {
                JsonObject session = element.getAsJsonObject();
                long end = instant(string(session, "time_end"));
                for (long t = instant(string(session, "time_start")); t + HALF_HOUR <= end; t += HALF_HOUR) {
                    JsonArray places = freePlaces(t, t + HALF_HOUR, null);
                    if (!busy(me, t, t + HALF_HOUR, null) && !busy(other, t, t + HALF_HOUR, null) && places.size() > 0) {
                        suggestions.add(suggestion(session.get("id"), t, t + HALF_HOUR, places));
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("suggestions", suggestions);
            return new Reply(200, answer);
        });
        route("GET", matching + "/free_places", true, call -> {
            matchingComponent(call);
            String me = string(call.user, "user_identity_token");
            String other = string(existingUser(call.query.getOrDefault("to_user", "")), "user_identity_token");
            long start = instant(call.query.getOrDefault("time_start", ""));
            long length = instant(call.query.getOrDefault("time_end", "")) - start;
            if (length <= 0) {
                throw new Failure(422, "invalid_meeting", "The meeting ends before it starts");
            }
            JsonArray suggestions = new JsonArray();
            for (long t = start; suggestions.size() < 2 && t < start + 24 * 2 * HALF_HOUR; t += HALF_HOUR / 2) {
                if (!busy(me, t, t + length, null) && !busy(other, t, t + length, null)) {
                    suggestions.add(suggestion(JsonNull.INSTANCE, t, t + length, freePlaces(t, t + length, null)));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("suggestions", suggestions);
            return new Reply(200, answer);
        });
        route("POST", matching + "/meeting", true, call -> {
            int componentId = matchingComponent(call);
            JsonObject body = call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
            String me = string(call.user, "user_identity_token");
            String other = string(existingUser(body.has("to_user") ? body.get("to_user").getAsString() : ""), "user_identity_token");
            if (other.equals(me)) {
                throw new Failure(422, "invalid_meeting", "You can't meet yourself");
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", nextId("matching_meetings"));
            row.addProperty("component_id", componentId);
            row.addProperty("from", me);
            row.addProperty("to", other);
            placeMeeting(row, body);
            data.getAsJsonArray("matching_meetings").add(row);
            return new Reply(200, meetingView(row));
        });
        route("POST", matching + "/meeting/(\\d+)/reschedule", true, call -> {
            JsonObject row = myMeeting(call);
            JsonObject body = call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
            String me = string(call.user, "user_identity_token");
            String other = me.equals(string(row, "from")) ? string(row, "to") : string(row, "from");
            JsonObject moved = row.deepCopy();
            moved.addProperty("from", me);
            moved.addProperty("to", other);
            if (!body.has("message") || body.get("message").isJsonNull()) {
                body.add("message", row.get("message"));
            }
            placeMeeting(moved, body);
            moved.addProperty("status", "rescheduled");
            for (String field : moved.keySet()) {
                row.add(field, moved.get(field));
            }
            return new Reply(200, meetingView(row));
        });
    }

    private static final long HALF_HOUR = 30 * 60_000L;

    /**
     * Puts a meeting (a new one, or one moved) at the body's time and place: a meeting session's
     * (semi) time needs one of the places free then, a free time a place or a name of one's own
     * ("title"); neither user may have another meeting then. The meeting is pending.
     */
    private void placeMeeting(JsonObject row, JsonObject body) {
        JsonElement session = body.has("business_matching_session_id") ? body.get("business_matching_session_id") : JsonNull.INSTANCE;
        JsonElement place = body.has("place_id") ? body.get("place_id") : JsonNull.INSTANCE;
        String title = body.has("title") && !body.get("title").isJsonNull() ? body.get("title").getAsString() : null;
        if (!body.has("time_start") || body.get("time_start").isJsonNull() || !body.has("time_end") || body.get("time_end").isJsonNull()) {
            throw new Failure(422, "invalid_meeting", "The meeting needs a time");
        }
        long start = instant(body.get("time_start").getAsString());
        long end = instant(body.get("time_end").getAsString());
        Integer id = row.has("id") ? row.get("id").getAsInt() : null;
        if (end <= start) {
            throw new Failure(422, "invalid_meeting", "The meeting ends before it starts");
        }
        if (place.isJsonNull() && (title == null || title.isBlank() || !session.isJsonNull())) {
            throw new Failure(422, "invalid_meeting", "The meeting needs a place");
        }
        if (!place.isJsonNull() && !freePlaces(start, end, id).contains(find("matching_places", "id", place.getAsInt()))) {
            throw new Failure(422, "invalid_meeting", "That place is taken then");
        }
        if (busy(string(row, "from"), start, end, id) || busy(string(row, "to"), start, end, id)) {
            throw new Failure(422, "invalid_meeting", "One of you has another meeting then");
        }
        row.addProperty("type", session.isJsonNull() ? "free" : "semi");
        row.add("business_matching_session_id", session);
        row.addProperty("status", "pending");
        row.add("time_start", body.get("time_start"));
        row.add("time_end", body.get("time_end"));
        row.add("place_id", place);
        row.add("message", body.has("message") ? body.get("message") : JsonNull.INSTANCE);
        row.addProperty("custom_place_name", place.isJsonNull() ? title : null);
    }

    /** Whether the user has a meeting (not declined, other than [except]) at a time that overlaps the one given. */
    private boolean busy(String user, long start, long end, Integer except) {
        for (JsonElement element : data.getAsJsonArray("matching_meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if ((user.equals(string(meeting, "from")) || user.equals(string(meeting, "to"))) && overlaps(meeting, start, end, except)) {
                return true;
            }
        }
        return false;
    }

    /** The places that no meeting (not declined, other than [except]) takes at a time that overlaps the one given. */
    private JsonArray freePlaces(long start, long end, Integer except) {
        JsonArray free = new JsonArray();
        for (JsonElement place : data.getAsJsonArray("matching_places")) {
            boolean taken = false;
            for (JsonElement element : data.getAsJsonArray("matching_meetings")) {
                JsonObject meeting = element.getAsJsonObject();
                taken |= place.getAsJsonObject().get("id").equals(meeting.get("place_id")) && overlaps(meeting, start, end, except);
            }
            if (!taken) {
                free.add(place);
            }
        }
        return free;
    }

    private boolean overlaps(JsonObject meeting, long start, long end, Integer except) {
        if ("declined".equals(string(meeting, "status")) || (except != null && meeting.get("id").getAsInt() == except)
                || !meeting.has("time_start") || meeting.get("time_start").isJsonNull()) {
            return false;
        }
        return instant(meeting.get("time_start").getAsString()) < end && start < instant(meeting.get("time_end").getAsString());
    }

    /** A suggested time as the app reads it (PelraVanMeetingSuggestionResponse). */
    private static JsonObject suggestion(JsonElement sessionId, long start, long end, JsonArray places) {
        JsonObject suggestion = new JsonObject();
        suggestion.add("session_id", sessionId);
        suggestion.addProperty("time_start", iso(start));
        suggestion.addProperty("time_end", iso(end));
        suggestion.add("places", places);
        return suggestion;
    }

    /** An ISO-8601 time with an offset (the seed's) or in UTC (the app's); refused (422) when it is not one. */
    private static long instant(String text) {
        try {
            return java.time.OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (java.time.format.DateTimeParseException e) {
            throw new Failure(422, "invalid_time", "Not a time: " + text);
        }
    }

    /** The path's meeting of the path's component, sent or received by the signed-in user; a 404 otherwise. */
    private JsonObject myMeeting(Call call) {
        int componentId = matchingComponent(call);
        JsonObject row = find("matching_meetings", "id", call.pathInt(3));
        String me = string(call.user, "user_identity_token");
        if (row == null || row.get("component_id").getAsInt() != componentId
                || !(me.equals(string(row, "from")) || me.equals(string(row, "to")))) {
            throw new Failure(404, "not_found", "No such meeting");
        }
        return row;
    }

    /** The path's meeting, a pending invitation to the signed-in user; refused (422) otherwise. */
    private JsonObject invitationTo(Call call) {
        JsonObject row = myMeeting(call);
        if (!string(call.user, "user_identity_token").equals(string(row, "to")) || "accepted".equals(string(row, "status"))
                || "declined".equals(string(row, "status"))) {
            throw new Failure(422, "invalid_meeting", "Only a pending invitation to you can be answered");
        }
        return row;
    }

    /** The path's business-matching component of the event the signed-in user joined; a 404 when there is none. */
    private int matchingComponent(Call call) {
        JsonObject component = componentOf(joinedEvent(call), call.pathInt(2));
        if (!"PelraVanComponent".equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No such business matching component");
        }
        return component.get("id").getAsInt();
    }

    /** A meeting as the app reads it (PelraVanMeetingResponse): its two users' summaries and its place tag. */
    private JsonObject meetingView(JsonObject meeting) {
        JsonObject view = new JsonObject();
        view.add("id", meeting.get("id"));
        view.add("component_id", meeting.get("component_id"));
        view.add("business_matching_session_id", meeting.get("business_matching_session_id"));
        view.add("from_user", userSummary(existingUser(string(meeting, "from"))));
        view.add("to_user", userSummary(existingUser(string(meeting, "to"))));
        for (String field : new String[]{"status", "time_start", "time_end", "message", "custom_place_name"}) {
            view.add(field, meeting.has(field) ? meeting.get(field) : JsonNull.INSTANCE);
        }
        JsonElement placeId = meeting.get("place_id");
        view.add("place", placeId == null || placeId.isJsonNull() ? JsonNull.INSTANCE : find("matching_places", "id", placeId.getAsInt()));
        return view;
    }

    /** A component's filter groups as the app reads them (PelraVanFilterGroupResponse), each tag marked as the user chose it. */
    private JsonArray matchingFilterGroups(int componentId, String me) {
        JsonArray groups = new JsonArray();
        for (JsonElement element : all("matching_filter_groups", "component_id", componentId)) {
            JsonObject group = element.getAsJsonObject().deepCopy();
            JsonArray tags = new JsonArray();
            for (JsonElement tagElement : all("matching_filter_tags", "business_matching_filter_group_id", group.get("id").getAsInt())) {
                JsonObject tag = tagElement.getAsJsonObject().deepCopy();
                tag.add("group_order", group.get("order"));
                tag.add("event_id", group.get("event_id"));
                tag.addProperty("selected", matchingFilterChoice(me, tag.get("id").getAsInt()));
                tags.add(tag);
            }
            group.remove("component_id");
            group.add("filter_tags", tags);
            groups.add(group);
        }
        return groups;
    }

    /**
     * My availability (seed "user_unavailabilities": a user's unavailable ranges of an event, each from
     * and to): the signed-in user's ranges of a joined event, and their replacement by the ranges sent
     * (each must end after it starts), answered with the ranges kept.
     */
    private void addAvailabilityRoutes() {
        String unavailability = "events/(\\d+)/users/unavailability ?";
        route("GET", unavailability, true, call -> new Reply(200, unavailabilitiesOf(call.user, joinedEvent(call))));
        route("POST", unavailability, true, call -> {
            JsonObject event = joinedEvent(call);
            JsonArray sent = call.body.getAsJsonObject().getAsJsonArray("unavailability");
            for (JsonElement element : sent) {
                JsonObject range = element.getAsJsonObject();
                if (millis(string(range, "from")) >= millis(string(range, "to"))) {
                    throw new Failure(422, "invalid_unavailability", "An unavailability must end after it starts");
                }
            }
            JsonArray rows = data.getAsJsonArray("user_unavailabilities");
            String me = string(call.user, "user_identity_token");
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject row = rows.get(i).getAsJsonObject();
                if (me.equals(string(row, "user")) && row.get("event_id").equals(event.get("id"))) {
                    rows.remove(i);
                }
            }
            for (JsonElement element : sent) {
                JsonObject row = new JsonObject();
                row.addProperty("id", nextId("user_unavailabilities"));
                row.add("event_id", event.get("id"));
                row.addProperty("user", me);
                row.addProperty("from", iso(millis(string(element.getAsJsonObject(), "from"))));
                row.addProperty("to", iso(millis(string(element.getAsJsonObject(), "to"))));
                rows.add(row);
            }
            return new Reply(200, unavailabilitiesOf(call.user, event));
        });
    }

    private JsonArray unavailabilitiesOf(JsonObject user, JsonObject event) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("user_unavailabilities")) {
            JsonObject row = element.getAsJsonObject();
            if (string(user, "user_identity_token").equals(string(row, "user")) && row.get("event_id").equals(event.get("id"))) {
                JsonObject view = new JsonObject();
                view.add("id", row.get("id"));
                view.add("from", row.get("from"));
                view.add("to", row.get("to"));
                answer.add(view);
            }
        }
        return answer;
    }

    /** A user's unavailable ranges of an event as kept (from and to, ISO-8601), for the tests. */
    public List<String> unavailabilities(String user, int eventId) {
        List<String> ranges = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("user_unavailabilities")) {
            JsonObject row = element.getAsJsonObject();
            if (user.equals(string(row, "user")) && row.get("event_id").getAsInt() == eventId) {
                ranges.add(string(row, "from") + "/" + string(row, "to"));
            }
        }
        return ranges;
    }

    /** The tags of business-matching filters that the user chose, for the tests. */
    public List<Integer> matchingFilterChoices(String user) {
        List<Integer> tags = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("matching_filter_choices")) {
            if (user.equals(string(element.getAsJsonObject(), "user"))) {
                tags.add(element.getAsJsonObject().get("tag_id").getAsInt());
            }
        }
        return tags;
    }

    /** Whether the user chose the filter tag (seed "matching_filter_choices": the user's token and the tag). */
    private boolean matchingFilterChoice(String user, int tagId) {
        if (data.has("matching_filter_choices")) {
            for (JsonElement element : data.getAsJsonArray("matching_filter_choices")) {
                JsonObject choice = element.getAsJsonObject();
                if (user.equals(string(choice, "user")) && choice.get("tag_id").getAsInt() == tagId) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The event's speaker component of this id; a 404 when there is none. */
    private int speakerComponent(JsonObject event, int componentId) {
        JsonObject component = find("components", "id", componentId);
        if (component == null || component.get("event_id").getAsInt() != event.get("id").getAsInt()
                || !"SpeakerComponent".equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No such speaker component");
        }
        return componentId;
    }

    /** A speaker with the details of its profile. */
    private JsonObject speakerView(JsonObject speaker) {
        JsonObject view = speaker.deepCopy();
        JsonObject details = find("people_speaker_details", "speaker_id", speaker.get("id").getAsInt());
        if (details != null) {
            for (Map.Entry<String, JsonElement> field : details.entrySet()) {
                if (!field.getKey().equals("speaker_id")) {
                    view.add(field.getKey(), field.getValue());
                }
            }
        }
        view.addProperty("show_public_data", details != null);
        return view;
    }

    /**
     * An ExhibitorComponent's exhibitors (seed "exhibitors", each naming its
     * component), in their order; the exhibitors and speakers that the user moderates in an event
     * (seed "moderator_accesses": a user's token and an exhibitor or an agenda speaker).
     */
    private void addExhibRoutes() {
        route("GET", "events/(\\d+)/components/(\\d+)/bravano", false, call -> {
            if (exhibitorsFailing) {
                throw new Failure(503, "service_unavailable", "The exhibitors are not available now, try again later");
            }
            return new Reply(200, all("exhibitors", "event_component_id", componentOf(event(call).get("id").getAsInt(), call.pathInt(2), "ExhibitorComponent")));
        });
        route("GET", "events/(\\d+)/moderator/accesses", true, call -> {
            int eventId = event(call).get("id").getAsInt();
            JsonArray exhibitors = new JsonArray();
            JsonArray speakers = new JsonArray();
            for (JsonElement element : all("moderator_accesses", "event_id", eventId)) {
                JsonObject access = element.getAsJsonObject();
                if (access.get("user_identity_token").equals(call.user.get("user_identity_token"))) {
                    if (access.has("exhibitor_id")) {
                        exhibitors.add(find("exhibitors", "id", access.get("exhibitor_id").getAsInt()));
                    } else {
                        speakers.add(find("agenda_speakers", "id", access.get("speaker_id").getAsInt()));
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("bravano", exhibitors);
            answer.add("speakers", speakers);
            return new Reply(200, answer);
        });
    }

    private volatile boolean exhibitorsFailing;

    /** For tests: makes the exhibitors' endpoint fail (as a server that is down would) or work again. */
    public void setExhibitorsFailing(boolean failing) {
        exhibitorsFailing = failing;
    }

    /** The event's component of this id and type; a 404 when there is none. */
    private int componentOf(int eventId, int componentId, String type) {
        JsonObject component = find("components", "id", componentId);
        if (component == null || component.get("event_id").getAsInt() != eventId || !type.equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No such component");
        }
        return componentId;
    }

    /**
     * A PartnerComponent's categories (seed "partners_categories", each naming
     * its component) with their partners.
     */
    private void addExhib2Routes() {
        route("GET", "events/(\\d+)/components/(\\d+)/partner/categories", false, call -> {
            if (partnersFailing) {
                throw new Failure(503, "service_unavailable", "The partners are not available now, try again later");
            }
            return new Reply(200, all("partners_categories", "event_component_id", componentOf(event(call).get("id").getAsInt(), call.pathInt(2), "PartnerComponent")));
        });
        // A VenueComponent's categories (seed "venues_categories"), each with its venues (seed "venues", naming their category).
        route("GET", "events/(\\d+)/components/(\\d+)/venues", false, call -> {
            JsonArray categories = new JsonArray();
            for (JsonElement element : all("venues_categories", "component_id", componentOf(event(call).get("id").getAsInt(), call.pathInt(2), "VenueComponent"))) {
                JsonObject category = element.getAsJsonObject().deepCopy();
                category.add("venues", all("venues", "category_id", category.get("id").getAsInt()));
                categories.add(category);
            }
            return new Reply(200, categories);
        });
        // An InteractiveMapComponent's maps (seed "interactive_maps", each naming its component), each with its locations
        // (stands): their shapes and the exhibitors shown there (seed "exhibitors" of their "exhibitor_ids").
        route("GET", "events/(\\d+)/components/(\\d+)/interactive_maps", false, call -> {
            JsonArray maps = new JsonArray();
            for (JsonElement element : all("interactive_maps", "component_id", componentOf(event(call).get("id").getAsInt(), call.pathInt(2), "InteractiveMapComponent"))) {
                JsonObject map = element.getAsJsonObject().deepCopy();
                for (JsonElement location : map.getAsJsonArray("locations")) {
                    JsonArray exhibitors = new JsonArray();
                    for (JsonElement id : location.getAsJsonObject().remove("exhibitor_ids").getAsJsonArray()) {
                        exhibitors.add(find("exhibitors", "id", id.getAsInt()));
                    }
                    location.getAsJsonObject().add("exhibitors", exhibitors);
                }
                maps.add(map);
            }
            return new Reply(200, maps);
        });
        // The coupon categories of an exhibitor that the user moderates (seed "event_coupon_categories", each naming
        // the exhibitors that take it), each with how many of its coupons (seed "event_coupons") that exhibitor redeemed.
        route("GET", "events/(\\d+)/event_coupon_categories/exhibitor/(\\d+)", true, call -> {
            int eventId = event(call).get("id").getAsInt();
            int exhibitorId = call.pathInt(2);
            if (!moderates(call.user, eventId, exhibitorId)) {
                throw new Failure(403, "not_a_moderator", "You do not moderate this exhibitor");
            }
            JsonArray categories = new JsonArray();
            for (JsonElement element : all("event_coupon_categories", "event_id", eventId)) {
                JsonObject category = element.getAsJsonObject();
                if (category.getAsJsonArray("exhibitor_ids").contains(new JsonPrimitive(exhibitorId))) {
                    JsonObject answer = category.deepCopy();
                    answer.remove("exhibitor_ids");
                    int redeemed = 0;
                    for (JsonElement coupon : all("event_coupons", "category_id", category.get("id").getAsInt())) {
                        JsonElement by = coupon.getAsJsonObject().get("redeemed_by_exhibitor_id");
                        if (by != null && !by.isJsonNull() && by.getAsInt() == exhibitorId) {
                            redeemed++;
                        }
                    }
                    answer.addProperty("redeemed_by_exhibitor_count", redeemed);
                    categories.add(answer);
                }
            }
            return new Reply(200, categories);
        });
        // The user's coupons (seed "event_coupons" of the user), each with its category's name and description; a
        // coupon that an exhibitor redeemed is used; its QR code is its uuid.
        route("GET", "current_user/coupons", true, call -> {
            JsonArray coupons = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("event_coupons")) {
                JsonObject coupon = element.getAsJsonObject();
                if (coupon.get("user_identity_token").equals(call.user.get("user_identity_token"))) {
                    coupons.add(couponAnswer(coupon));
                }
            }
            return new Reply(200, coupons);
        });
        // A coupon of the event by its code (its uuid), as an exhibitor's moderator scans it: only a moderator of an
        // exhibitor that takes its category may see it; "used" once an exhibitor redeemed it.
        route("GET", "events/(\\d+)/event_coupon/([^/]+)", true, call -> new Reply(200, couponAnswer(scannedCoupon(call))));
        // The moderator's exhibitor that takes the coupon redeems it, once; the server keeps which one did.
        route("POST", "events/(\\d+)/event_coupon/([^/]+)/redeem", true, call -> {
            JsonObject coupon = scannedCoupon(call);
            if (!coupon.get("redeemed_by_exhibitor_id").isJsonNull()) {
                throw new Failure(409, "coupon_used", "This coupon has already been used");
            }
            coupon.addProperty("redeemed_by_exhibitor_id", redeemingExhibitor(call, coupon));
            return new Reply(200, new JsonObject());
        });
        // A moderator sets whether the exhibitor is sold out; the answer is the exhibitor.
        route("POST", "events/(\\d+)/moderator/exhibitor/(\\d+)/sold_out", true, call -> {
            int eventId = event(call).get("id").getAsInt();
            if (!moderates(call.user, eventId, call.pathInt(2))) {
                throw new Failure(403, "not_a_moderator", "You do not moderate this exhibitor");
            }
            JsonObject exhibitor = find("exhibitors", "id", call.pathInt(2));
            exhibitor.add("sold_out", call.body.getAsJsonObject().get("sold_out"));
            return new Reply(200, exhibitor);
        });
    }

    /** A coupon as the app reads it: its category's name, picture and description; used once an exhibitor redeemed it; its QR code is its uuid. */
    private JsonObject couponAnswer(JsonObject coupon) {
        JsonObject category = find("event_coupon_categories", "id", coupon.get("category_id").getAsInt());
        JsonObject answer = new JsonObject();
        answer.add("id", coupon.get("id"));
        answer.add("event_id", category.get("event_id"));
        answer.add("name", category.get("name"));
        answer.add("picture", category.get("picture"));
        answer.add("description", category.get("description"));
        answer.add("expires_at", coupon.get("expires_at"));
        answer.addProperty("used", !coupon.get("redeemed_by_exhibitor_id").isJsonNull());
        answer.add("qr_code", coupon.get("uuid"));
        return answer;
    }

    /** The event's coupon of the scanned code; refused when there is none or the user's exhibitors don't take it. */
    private JsonObject scannedCoupon(Call call) {
        JsonObject coupon = find("event_coupons", "uuid", call.path.group(2));
        JsonObject category = coupon == null ? null : find("event_coupon_categories", "id", coupon.get("category_id").getAsInt());
        if (category == null || category.get("event_id").getAsInt() != event(call).get("id").getAsInt()) {
            throw new Failure(404, "not_found", "No such coupon");
        }
        redeemingExhibitor(call, coupon);
        return coupon;
    }

    /** The exhibitor that the user moderates in the event and that takes the coupon's category. */
    private int redeemingExhibitor(Call call, JsonObject coupon) {
        JsonObject category = find("event_coupon_categories", "id", coupon.get("category_id").getAsInt());
        for (JsonElement id : category.getAsJsonArray("exhibitor_ids")) {
            if (moderates(call.user, category.get("event_id").getAsInt(), id.getAsInt())) {
                return id.getAsInt();
            }
        }
        throw new Failure(403, "not_a_moderator", "You cannot redeem this coupon");
    }

    /** Which exhibitor redeemed the coupon of this code, or null (for the tests). */
    public Integer couponRedeemedBy(String uuid) {
        JsonElement by = find("event_coupons", "uuid", uuid).get("redeemed_by_exhibitor_id");
        return by.isJsonNull() ? null : by.getAsInt();
    }

    /** The sold-out state of an exhibitor (for the tests). */
    public boolean exhibitorSoldOut(int exhibitorId) {
        JsonElement soldOut = find("exhibitors", "id", exhibitorId).get("sold_out");
        return soldOut != null && !soldOut.isJsonNull() && soldOut.getAsBoolean();
    }

    /** Whether the user moderates the exhibitor in the event (seed "moderator_accesses"). */
    private boolean moderates(JsonObject user, int eventId, int exhibitorId) {
        for (JsonElement element : all("moderator_accesses", "event_id", eventId)) {
            JsonObject access = element.getAsJsonObject();
            if (access.get("user_identity_token").equals(user.get("user_identity_token"))
                    && access.has("exhibitor_id") && access.get("exhibitor_id").getAsInt() == exhibitorId) {
                return true;
            }
        }
        return false;
    }

    private volatile boolean partnersFailing;

    /** For tests: makes the partners' endpoint fail (as a server that is down would) or work again. */
    public void setPartnersFailing(boolean failing) {
        partnersFailing = failing;
    }

    /** The ids of the user's events (for the tests). */
    public List<Integer> eventsOf(String email) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : find("users", "email", email).getAsJsonArray("event_ids")) {
            ids.add(id.getAsInt());
        }
        return ids;
    }

    /**
     * Tickets (seed "tickets_event_reservations" with their "tickets_addons", and
     * "tickets_session_reservations" of agenda sessions): the signed-in user's tickets.
     */
    private void addTicketsRoutes() {
        route("GET", "current_user/tickets", true, call -> {
            JsonObject answer = new JsonObject();
            JsonArray eventTickets = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("tickets_event_reservations")) {
                JsonObject reservation = element.getAsJsonObject();
                if (string(reservation, "user_identity_token").equals(string(call.user, "user_identity_token"))) {
                    eventTickets.add(eventTicketView(reservation));
                }
            }
            JsonArray sessionTickets = new JsonArray();
            for (JsonElement element : data.getAsJsonArray("tickets_session_reservations")) {
                JsonObject reservation = element.getAsJsonObject();
                if (string(reservation, "user_identity_token").equals(string(call.user, "user_identity_token"))) {
                    sessionTickets.add(sessionTicketView(reservation));
                }
            }
            answer.add("event_ticket_reservations", eventTickets);
            answer.add("agenda_session_ticket_reservations", sessionTickets);
            return new Reply(200, answer);
        });
        addBookingRoutes();
        addTaxiRoutes();
        addAdminRoutes();
    }

    /**
     * The admin panel (an AdminComponent, seed "admin_panels": each component's password): the
     * password is checked against the component's; only a user who joined the event may try.
     */
    private void addAdminRoutes() {
        route("POST", "events/(\\d+)/components/(\\d+)/admin/authorize", true, call -> {
            JsonObject component = componentOf(joinedEvent(call), call.pathInt(2));
            JsonObject panel = find("admin_panels", "component_id", component.get("id").getAsInt());
            if (panel == null || !"AdminComponent".equals(string(component, "component_name"))) {
                throw new Failure(404, "not_found", "No such admin panel");
            }
            if (!string(panel, "password").equals(call.form.getOrDefault("password", ""))) {
                throw new Failure(403, "admin.wrong_password", "The admin password is wrong");
            }
            return new Reply(200, success());
        });
    }

    /**
     * The taxi (a TaxiComponent, seed "taxi_destinations" and "taxi_orders"): the component's
     * destinations, the signed-in user's orders (newest first), ordering one from a start point to a
     * destination of the component, and canceling one's own order.
     */
    private void addTaxiRoutes() {
        String taxis = "events/(\\d+)/components/(\\d+)/taxis";
        route("GET", taxis + "/destinations", true, call -> {
            JsonArray destinations = new JsonArray();
            for (JsonElement element : all("taxi_destinations", "component_id", taxiComponent(call).get("id").getAsInt())) {
                JsonObject destination = element.getAsJsonObject().deepCopy();
                destination.remove("component_id");
                destinations.add(destination);
            }
            return new Reply(200, destinations);
        });
        route("GET", taxis + "/user", true, call -> {
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement element : all("taxi_orders", "component_id", taxiComponent(call).get("id").getAsInt())) {
                if (string(element.getAsJsonObject(), "user_identity_token").equals(string(call.user, "user_identity_token"))) {
                    orders.add(element.getAsJsonObject());
                }
            }
            orders.sort((a, b) -> string(b, "created_at").compareTo(string(a, "created_at")));
            JsonArray answer = new JsonArray();
            orders.forEach(order -> answer.add(taxiOrderView(order)));
            return new Reply(200, answer);
        });
        route("POST", taxis + "/order", true, call -> {
            JsonObject component = taxiComponent(call);
            JsonObject body = call.body == null || !call.body.isJsonObject() ? new JsonObject() : call.body.getAsJsonObject();
            JsonObject start = body.has("start_point") && body.get("start_point").isJsonObject() ? body.getAsJsonObject("start_point") : null;
            JsonObject end = body.has("end_point") && body.get("end_point").isJsonObject() ? body.getAsJsonObject("end_point") : null;
            JsonObject destination = end == null || !end.has("id") ? null : find("taxi_destinations", "id", end.get("id").getAsInt());
            if (start == null || destination == null || destination.get("component_id").getAsInt() != component.get("id").getAsInt()) {
                throw new Failure(422, "taxi.invalid_order", "Choose a start point and one of the destinations");
            }
            int id = 7800;
            for (JsonElement element : data.getAsJsonArray("taxi_orders")) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsInt() + 1);
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", id);
            order.add("component_id", component.get("id"));
            order.add("user_identity_token", call.user.get("user_identity_token"));
            order.addProperty("created_at", iso(System.currentTimeMillis()));
            order.add("start_point_address", start.get("address"));
            order.add("destination_id", destination.get("id"));
            order.addProperty("canceled", false);
            data.getAsJsonArray("taxi_orders").add(order);
            return new Reply(200, taxiOrderView(order));
        });
        route("PATCH", taxis + "/order/(\\d+)/cancel", true, call -> {
            JsonObject component = taxiComponent(call);
            JsonObject order = find("taxi_orders", "id", call.pathInt(3));
            if (order == null || order.get("component_id").getAsInt() != component.get("id").getAsInt()
                    || !string(order, "user_identity_token").equals(string(call.user, "user_identity_token"))) {
                throw new Failure(404, "not_found", "No such order");
            }
            order.addProperty("canceled", true);
            return new Reply(200, taxiOrderView(order));
        });
    }

    /** The path's taxi component of the path's event, which the signed-in user must have joined. */
    private JsonObject taxiComponent(Call call) {
        JsonObject component = componentOf(joinedEvent(call), call.pathInt(2));
        if (!"TaxiComponent".equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No such taxi component");
        }
        return component;
    }

    /** A taxi order as the app reads one (TaxiOrderResponse), its destination in full. */
    private JsonObject taxiOrderView(JsonObject order) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "created_at", "start_point_address", "canceled"}) {
            view.add(field, order.get(field));
        }
        JsonObject destination = find("taxi_destinations", "id", order.get("destination_id").getAsInt()).deepCopy();
        destination.remove("component_id");
        view.add("end_point_address", destination);
        return view;
    }

    /** The user's taxi orders, newest last (for the tests). */
    public List<String> taxiOrders(String userToken) {
        List<String> orders = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("taxi_orders")) {
            JsonObject order = element.getAsJsonObject();
            if (string(order, "user_identity_token").equals(userToken)) {
                orders.add(string(order, "start_point_address") + " -> " + string(find("taxi_destinations", "id", order.get("destination_id").getAsInt()), "name")
                        + (order.get("canceled").getAsBoolean() ? " (canceled)" : ""));
            }
        }
        return orders;
    }

    /**
     * Booking (seed "booking_reservations" of a BookingComponent): the signed-in user's orders of
     * the component, and canceling one (only the user's own, and not one canceled already).
     */
    private void addBookingRoutes() {
        route("GET", "events/(\\d+)/components/(\\d+)/booking/my_orders", true, call -> {
            JsonObject component = bookingComponent(call);
            JsonArray orders = new JsonArray();
            for (JsonElement element : all("booking_reservations", "component_id", component.get("id").getAsInt())) {
                JsonObject order = element.getAsJsonObject();
                if (string(order, "user_identity_token").equals(string(call.user, "user_identity_token"))) {
                    JsonObject view = order.deepCopy();
                    view.remove("user_identity_token");
                    orders.add(view);
                }
            }
            return new Reply(200, orders);
        });
        route("POST", "events/(\\d+)/components/(\\d+)/booking/sessions/(\\d+)/orders/(\\d+)/cancel", true, call -> {
            JsonObject component = bookingComponent(call);
            JsonObject order = find("booking_reservations", "id", call.pathInt(4));
            if (order == null || order.get("component_id").getAsInt() != component.get("id").getAsInt()
                    || order.get("booking_session_id").getAsInt() != call.pathInt(3)
                    || !string(order, "user_identity_token").equals(string(call.user, "user_identity_token"))) {
                throw new Failure(404, "not_found", "No such order");
            }
            if ("canceled".equals(string(order, "status"))) {
                throw new Failure(422, "booking.already_canceled", "This order is canceled already");
            }
            order.addProperty("status", "canceled");
            return new Reply(200, success());
        });
        // The component's slots (seed "booking_slots"), each available while its pending and accepted orders are fewer than its capacity.
        route("GET", "events/(\\d+)/components/(\\d+)/booking/slots", true, call -> {
            JsonArray slots = new JsonArray();
            for (JsonElement element : all("booking_slots", "component_id", bookingComponent(call).get("id").getAsInt())) {
                JsonObject view = element.getAsJsonObject().deepCopy();
                view.remove("capacity");
                view.addProperty("available", bookedPlaces(element.getAsJsonObject()) < element.getAsJsonObject().get("capacity").getAsInt());
                slots.add(view);
            }
            return new Reply(200, slots);
        });
        // A new order (pending) of the slot that the app names by its day (the path's id, as the app sends it), room, filter and start.
        route("POST", "events/(\\d+)/components/(\\d+)/booking/sessions/(\\d+)/orders", true, call -> {
            int componentId = bookingComponent(call).get("id").getAsInt();
            JsonObject body = call.body.getAsJsonObject();
            JsonObject slot = null;
            for (JsonElement element : all("booking_slots", "component_id", componentId)) {
                JsonObject candidate = element.getAsJsonObject();
                if (candidate.getAsJsonObject("day").get("id").getAsInt() == call.pathInt(3)
                        && candidate.getAsJsonObject("place").getAsJsonObject("room").get("id").getAsInt() == body.get("booking_room_id").getAsInt()
                        && candidate.getAsJsonObject("filter").get("id").getAsInt() == body.get("booking_filter_id").getAsInt()
                        && string(candidate, "time_start").equals(string(body, "time_start"))) {
                    slot = candidate;
                }
            }
            if (slot == null) {
                throw new Failure(404, "not_found", "No such slot");
            }
            if (bookedPlaces(slot) >= slot.get("capacity").getAsInt()) {
                throw new Failure(422, "booking.slot_full", "This slot is fully booked");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", Math.max(nextId("booking_reservations"), 7605));
            order.addProperty("component_id", componentId);
            order.add("user_identity_token", call.user.get("user_identity_token"));
            for (String key : new String[] {"booking_session_id", "day", "place", "filter", "time_start", "time_end"}) {
                order.add(key, slot.get(key).deepCopy());
            }
            order.addProperty("status", "pending");
            data.getAsJsonArray("booking_reservations").add(order);
            JsonObject view = order.deepCopy();
            view.remove("user_identity_token");
            return new Reply(200, view);
        });
    }

    /** The slot's pending and accepted orders. */
    private int bookedPlaces(JsonObject slot) {
        int booked = 0;
        for (JsonElement element : all("booking_reservations", "component_id", slot.get("component_id").getAsInt())) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("booking_session_id").getAsInt() == slot.get("booking_session_id").getAsInt()
                    && string(order, "time_start").equals(string(slot, "time_start"))
                    && ("pending".equals(string(order, "status")) || "accepted".equals(string(order, "status")))) {
                booked++;
            }
        }
        return booked;
    }

    /** Gives the slot no more places, as other users' orders would (for the tests). */
    public void fillBookingSlot(int slotId) {
        find("booking_slots", "id", slotId).addProperty("capacity", 0);
    }

    /** The state of the user's order of the slot's session starting then, or null (for the tests). */
    public String bookingStatusOf(String userToken, int bookingSessionId) {
        for (JsonElement element : data.getAsJsonArray("booking_reservations")) {
            JsonObject order = element.getAsJsonObject();
            if (userToken.equals(string(order, "user_identity_token")) && order.get("booking_session_id").getAsInt() == bookingSessionId) {
                return string(order, "status");
            }
        }
        return null;
    }

    /** The path's booking component of the path's event, which the signed-in user must have joined. */
    private JsonObject bookingComponent(Call call) {
        JsonObject component = componentOf(joinedEvent(call), call.pathInt(2));
        if (!"BookingComponent".equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No such booking component");
        }
        return component;
    }

    /** The state of the seed's booking order of this id (for the tests). */
    public String bookingStatus(int orderId) {
        return string(find("booking_reservations", "id", orderId), "status");
    }

    /** Sets the booking order's state, as the organiser's side would (for the tests). */
    public void setBookingStatus(int orderId, String status) {
        find("booking_reservations", "id", orderId).addProperty("status", status);
    }

    /** An event ticket reservation as the app reads one (EventTicketReservationResponse). */
    private JsonObject eventTicketView(JsonObject reservation) {
        JsonObject view = new JsonObject();
        view.add("reservation_id", reservation.get("id"));
        view.add("reservation_token", reservation.get("token"));
        view.add("user", checkInUserView(existingUser(string(reservation, "user_identity_token")), reservation));
        view.add("event_ticket", reservation.get("ticket"));
        view.add("event", eventDisplayView(existingEvent(reservation.get("event_id").getAsInt())));
        JsonArray addons = new JsonArray();
        for (JsonElement id : reservation.getAsJsonArray("addon_ids")) {
            JsonObject addon = find("tickets_addons", "id", id.getAsInt()).deepCopy();
            addon.remove("event_id");
            addons.add(addon);
        }
        view.add("event_addons", addons);
        JsonArray checkIns = new JsonArray();
        if (reservation.has("checked_in_at")) {
            JsonObject checkIn = new JsonObject();
            checkIn.add("id", reservation.get("id"));
            checkIn.add("created_at", reservation.get("checked_in_at"));
            checkIn.add("updated_at", reservation.get("checked_in_at"));
            checkIns.add(checkIn);
        }
        view.add("user_check_ins", checkIns);
        return view;
    }

    /** An agenda-session ticket reservation as the app reads one (AgendaSessionTicketReservationResponse). */
    private JsonObject sessionTicketView(JsonObject reservation) {
        JsonObject session = find("agenda_sessions", "id", reservation.get("agenda_session_id").getAsInt());
        JsonObject view = new JsonObject();
        view.add("reservation_id", reservation.get("id"));
        view.add("reservation_token", reservation.get("token"));
        view.add("event", eventDisplayView(existingEvent(session.get("event_id").getAsInt())));
        JsonObject sessionView = new JsonObject();
        for (String field : new String[]{"id", "agenda_component_id", "event_id", "name", "time_start", "time_end"}) {
            sessionView.add(field, session.get(field));
        }
        sessionView.add("place_tag", find("agenda_tags", "id", session.get("place_tag_id").getAsInt()));
        view.add("agenda_session", sessionView);
        JsonObject ticket = reservation.getAsJsonObject("ticket").deepCopy();
        ticket.add("agenda_session_id", session.get("id"));
        int taken = 0;
        for (JsonElement other : data.getAsJsonArray("tickets_session_reservations")) {
            if (other.getAsJsonObject().getAsJsonObject("ticket").get("id").equals(ticket.get("id"))) {
                taken++;
            }
        }
        ticket.addProperty("tickets_left", ticket.get("quantity").getAsInt() - taken);
        view.add("agenda_session_ticket", ticket);
        return view;
    }

    /** An event's short form (EventDisplayDataResponse). */
    private static JsonObject eventDisplayView(JsonObject event) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "app_id", "place_address", "title", "date_start", "date_end",
                "logo_attachment", "timezone", "entrance_with_ticket"}) {
            view.add(field, event.has(field) ? event.get(field) : JsonNull.INSTANCE);
        }
        if (view.get("app_id").isJsonNull()) {
            view.addProperty("app_id", 1);
        }
        return view;
    }

    /** A user as the check-in screens read one (UserEventCheckInResponse), with the ticket's name and check-in state. */
    private static JsonObject checkInUserView(JsonObject user, JsonObject reservation) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"user_identity_token", "first_name", "last_name", "qr_code", "position", "company", "picture", "tags"}) {
            view.add(field, user.has(field) ? user.get(field) : JsonNull.INSTANCE);
        }
        view.add("group_tags", new JsonArray());
        view.add("user_ticket_name", reservation == null ? JsonNull.INSTANCE : reservation.getAsJsonObject("ticket").get("name"));
        view.addProperty("checked_in", reservation != null && reservation.has("checked_in_at"));
        return view;
    }

    /**
     * The shell's calls: a scanned user of an event (by the user's token and the code of the
     * user's QR code; the user must attend the event, seed "attendees"), and leaving events (each
     * is taken off the user's events, an event the user is not in answers "error").
     */
    private void addShellRoutes() {
        route("POST", "events/(\\d+)/user", true, call -> {
            JsonElement eventId = event(call).get("id");
            JsonObject asked = call.body.getAsJsonObject();
            JsonObject user = find("users", "user_identity_token", string(asked, "user_identity_token"));
            if (user == null || !userCode(user).equals(string(asked, "code"))) {
                throw new Failure(422, "get_event_user.unknown_user_id", "No such user");
            }
            boolean attends = false;
            for (JsonElement attendee : all("attendees", "event_id", eventId.getAsInt())) {
                attends |= attendee.getAsJsonObject().get("user_identity_token").equals(user.get("user_identity_token"));
            }
            if (!attends) {
                throw new Failure(422, "get_event_user.not_an_attendee", "The user does not attend this event");
            }
            return new Reply(200, publicUser(user));
        });
        route("DELETE", "events/leave", true, call -> {
            JsonArray results = new JsonArray();
            for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("event_ids")) {
                JsonObject result = new JsonObject();
                result.add("event_id", id);
                result.addProperty("status", call.user.getAsJsonArray("event_ids").remove(id) ? "success" : "error");
                results.add(result);
            }
            return new Reply(200, results);
        });
    }

    /**
     * Friends and friend invitations of the signed-in user. Friendships are pairs of user tokens
     * (seed "friendships"), invitations go from one user to another (seed "friend_invitations"); the
     * seed's "friend_users" join the users. An invitation answer lists the user's invitations:
     * "requested" those to the user, "pending" those the user sent. Accepting makes both friends;
     * declining (or withdrawing) removes the invitation; a request adds one that the other user sees.
     */
    private void addFriendsRoutes() {
        if (data.has("friend_users")) {
            data.getAsJsonArray("users").addAll(data.getAsJsonArray("friend_users"));
            data.remove("friend_users");
        }
        for (String table : new String[]{"friendships", "friend_invitations"}) {
            if (!data.has(table)) {
                data.add(table, new JsonArray());
            }
        }
        route("GET", "friends", true, call -> new Reply(200, usersPage(friendsOf(call.user), call)));
        route("GET", "friends/update", true, call -> {
            List<JsonObject> friends = friendsOf(call.user);
            return new Reply(200, pageFrom(friends, 0, friends.size(), EventApiServer::userSummary));
        });
        route("GET", "friends/search", true, call -> {
            String phrase = call.query.getOrDefault("search", "").toLowerCase();
            List<JsonObject> found = friendsOf(call.user);
            found.removeIf(friend -> !(string(friend, "first_name") + " " + string(friend, "last_name")).toLowerCase().contains(phrase));
            return new Reply(200, usersPage(found, call));
        });
        route("GET", "friends/pending", true, call -> new Reply(200, invitationsOf(call.user)));
        route("POST", "friends", true, call -> {
            JsonObject other = existingUser(call.form.get("user_identity_token"));
            String me = string(call.user, "user_identity_token");
            String them = string(other, "user_identity_token");
            if (me.equals(them)) {
                throw new Failure(422, "friends.self", "You can't invite yourself");
            }
            if (friendship(me, them) != null) {
                throw new Failure(422, "friends.already_friends", "You are already friends");
            }
            if (invitation(me, them) != null || invitation(them, me) != null) {
                throw new Failure(422, "friends.already_invited", "An invitation between you is already waiting");
            }
            JsonObject invitation = new JsonObject();
            invitation.addProperty("from", me);
            invitation.addProperty("to", them);
            data.getAsJsonArray("friend_invitations").add(invitation);
            realtime(them, "invitations-updated");
            notifyUser(them, "friends", "friends_new_invitation", fullName(call.user) + " wants to be your friend",
                    "Accept or ignore the invitation in Friends.");
            return new Reply(200, invitationsOf(call.user));
        });
        route("PATCH", "friends/accept/([^/]+)", true, call -> {
            String me = string(call.user, "user_identity_token");
            JsonObject invitation = invitation(call.path.group(1), me);
            if (invitation == null) {
                throw new Failure(422, "friends.invitation_not_found", "This invitation is no longer there");
            }
            data.getAsJsonArray("friend_invitations").remove(invitation);
            JsonArray pair = new JsonArray();
            pair.add(call.path.group(1));
            pair.add(me);
            data.getAsJsonArray("friendships").add(pair);
            notifyUser(call.path.group(1), "friends", "friends_invitation_accepted", fullName(call.user) + " accepted your invitation",
                    "You and " + fullName(call.user) + " are friends now.");
            return new Reply(200, invitationsOf(call.user));
        });
        route("PATCH", "friends/decline/([^/]+)", true, call -> {
            String me = string(call.user, "user_identity_token");
            JsonObject invitation = invitation(call.path.group(1), me);
            if (invitation == null) {
                invitation = invitation(me, call.path.group(1));
            }
            if (invitation == null) {
                throw new Failure(422, "friends.invitation_not_found", "This invitation is no longer there");
            }
            data.getAsJsonArray("friend_invitations").remove(invitation);
            return new Reply(200, invitationsOf(call.user));
        });
        route("PATCH", "friends/remove/([^/]+)", true, call -> {
            JsonArray pair = friendship(string(call.user, "user_identity_token"), call.path.group(1));
            if (pair == null) {
                throw new Failure(404, "friends.not_friends", "This user is not your friend");
            }
            data.getAsJsonArray("friendships").remove(pair);
            JsonArray friends = new JsonArray();
            friendsOf(call.user).forEach(friend -> friends.add(userSummary(friend)));
            return new Reply(200, friends);
        });
    }

    /**
     * The paged people searches of the global search, each over the people whose full name holds the
     * phrase (ignoring case), paged as the friends list is (limit, max_id): an event's attendees (the
     * users who joined it; only they may search them), an agenda session's attendees (those it lists,
     * see addAttendanceRoutes), the users with access to one of the event's components (its attendees;
     * also unsearched, as the business-matching person picker lists them),
     * and the admin's check-in lists of the event's and of a session's attendees (each user with the
     * name of the ticket and whether checked in, see addCheckInRoutes).
     */
    private void addSearchRoutes() {
        route("GET", "events/(\\d+)/users/search", true,
                call -> new Reply(200, usersPage(named(attendeesOf(joinedEvent(call)), call), call)));
        route("GET", "events/(\\d+)/attendance/agenda_sessions/(\\d+)/search", true, call -> {
            agendaSessionOf(joinedEvent(call), 0, call.pathInt(2));
            return new Reply(200, usersPage(named(sessionAttendees(call.pathInt(2)), call), call));
        });
        route("GET", "events/(\\d+)/components/(\\d+)/users_with_access", true, call -> {
            JsonObject event = joinedEvent(call);
            componentOf(event, call.pathInt(2));
            return new Reply(200, usersPage(attendeesOf(event), call));
        });
        route("GET", "events/(\\d+)/components/(\\d+)/users_with_access/search", true, call -> {
            JsonObject event = joinedEvent(call);
            componentOf(event, call.pathInt(2));
            return new Reply(200, usersPage(named(attendeesOf(event), call), call));
        });
        route("GET", "events/(\\d+)/users/admin/search", true,
                call -> new Reply(200, checkInPage(named(attendeesOf(joinedEvent(call)), call), call)));
        route("GET", "events/(\\d+)/components/(\\d+)/agenda_sessions/(\\d+)/users/admin/search", true, call -> {
            JsonObject session = agendaSessionOf(joinedEvent(call), call.pathInt(2), call.pathInt(3));
            return new Reply(200, checkInPage(named(sessionTicketHolders(session), call), call));
        });
    }

    /**
     * Check-in (an AdminComponent's lists, seed "tickets_event_reservations" and
     * "checkin_session_check_ins"): the event's attendees a page at a time, each with the name of
     * the ticket and whether checked in (the reservation's "checked_in_at"); checking a user's event
     * ticket in and out (a user without a ticket of the event is refused, as is checking in twice,
     * and a scanned code must be the user's), a scanned user's ticket as it stands, and the event's
     * badge configuration (seed "checkin_badge_configs").
     */
    private void addCheckInRoutes() {
        if (!data.has("checkin_badge_configs")) {
            data.add("checkin_badge_configs", new JsonArray());
        }
        if (!data.has("checkin_session_check_ins")) {
            data.add("checkin_session_check_ins", new JsonArray());
        }
        route("GET", "events/(\\d+)/users/admin", true,
                call -> new Reply(200, checkInPage(attendeesOf(joinedEvent(call)), call)));
        route("GET", "events/(\\d+)/components/(\\d+)/agenda_sessions/(\\d+)/users/admin", true, call -> {
            JsonObject event = joinedEvent(call);
            return new Reply(200, checkInPage(sessionTicketHolders(agendaSessionOf(event, call.pathInt(2), call.pathInt(3))), call));
        });
        route("POST", "events/(\\d+)/checkin/agenda_session/(\\d+)/([^/]+)", true, call -> sessionCheckInOrOut(call, true));
        route("POST", "events/(\\d+)/checkout/agenda_session/(\\d+)/([^/]+)", true, call -> sessionCheckInOrOut(call, false));
        route("POST", "events/(\\d+)/checkin/user/([^/]+)", true, call -> {
            JsonObject reservation = eventTicket(call);
            scannedCode(call, call.path.group(2));
            if (reservation.has("checked_in_at")) {
                throw new Failure(422, "check_in.user_has_already_checked_in", "This ticket is checked in already");
            }
            reservation.addProperty("checked_in_at", java.time.OffsetDateTime.now().withNano(0).toString());
            return new Reply(200, eventTicketView(reservation));
        });
        route("POST", "events/(\\d+)/checkin/user/uuid/([^/]+)", true, call -> {
            JsonObject reservation = eventTicket(call);
            scannedCode(call, call.path.group(2));
            return new Reply(200, eventTicketView(reservation));
        });
        route("GET", "events/(\\d+)/badge/config", true, call -> {
            JsonElement config = find("checkin_badge_configs", "event_id", joinedEvent(call).get("id").getAsInt());
            if (config == null) {
                throw new Failure(404, "not_found", "This event prints no badges");
            }
            return new Reply(200, config);
        });
        route("POST", "events/(\\d+)/checkout/user/([^/]+)", true, call -> {
            JsonObject reservation = eventTicket(call);
            scannedCode(call, call.path.group(2));
            if (!reservation.has("checked_in_at")) {
                throw new Failure(422, "check_in.not_checked_in", "This ticket is not checked in");
            }
            reservation.remove("checked_in_at");
            return new Reply(200, eventTicketView(reservation));
        });
    }

    /** The event ticket of the path's user (group 2) in the path's event, which the signed-in user must have joined. */
    private JsonObject eventTicket(Call call) {
        JsonObject reservation = ticketOf(joinedEvent(call).get("id").getAsInt(), call.path.group(2));
        if (reservation == null) {
            throw new Failure(422, "check_in.no_ticket", "This user has no ticket for this event");
        }
        return reservation;
    }

    /** A scanned code ("check_in_point", none from the list) must be the code of the user's QR code. */
    private void scannedCode(Call call, String user) {
        JsonObject body = call.body != null && call.body.isJsonObject() ? call.body.getAsJsonObject() : new JsonObject();
        if (body.has("check_in_point") && !body.get("check_in_point").isJsonNull()
                && !userCode(existingUser(user)).equals(string(body, "check_in_point"))) {
            throw new Failure(422, "check_in.invalid_qr_code", "This QR code is not the user's");
        }
    }

    /** The user's ticket reservation of the event, or null. */
    private JsonObject ticketOf(int eventId, String userToken) {
        return rowOf("tickets_event_reservations", "event_id", eventId, "user_identity_token", userToken);
    }

    /** The user's ticket reservation of the agenda session (seed "tickets_session_reservations"), or null. */
    private JsonObject sessionTicketOf(int sessionId, String userToken) {
        return rowOf("tickets_session_reservations", "agenda_session_id", sessionId, "user_identity_token", userToken);
    }

    /** The agenda session of the path's agenda component (group 2) in the event, which must hold it. */
    private JsonObject agendaSessionOf(JsonObject event, int componentId, int sessionId) {
        JsonObject session = find("agenda_sessions", "id", sessionId);
        if (session == null || !session.get("event_id").equals(event.get("id"))
                || (componentId != 0 && session.get("agenda_component_id").getAsInt() != componentId)) {
            throw new Failure(404, "not_found", "No such session");
        }
        return session;
    }

    /** The holders of the agenda session's tickets, by last and first name. */
    private List<JsonObject> sessionTicketHolders(JsonObject session) {
        List<JsonObject> holders = new ArrayList<>();
        for (JsonElement element : all("tickets_session_reservations", "agenda_session_id", session.get("id").getAsInt())) {
            holders.add(existingUser(string(element.getAsJsonObject(), "user_identity_token")));
        }
        holders.sort(java.util.Comparator.comparing((JsonObject user) -> string(user, "last_name").toLowerCase())
                .thenComparing(user -> string(user, "first_name").toLowerCase()));
        return holders;
    }

    /**
     * The path's user (group 3) checked in to or out of the path's agenda session (group 2): the user
     * must hold a ticket of the session, a scanned code must be the user's, and a user is checked in once.
     */
    private Reply sessionCheckInOrOut(Call call, boolean in) {
        JsonObject event = joinedEvent(call);
        JsonObject session = agendaSessionOf(event, 0, call.pathInt(2));
        String token = existingUser(call.path.group(3)).get("user_identity_token").getAsString();
        if (sessionTicketOf(session.get("id").getAsInt(), token) == null) {
            throw new Failure(422, "check_in.no_ticket", "This user has no ticket for this session");
        }
        scannedCode(call, token);
        JsonObject checkIn = sessionCheckIn(session.get("id").getAsInt(), token);
        if (in) {
            if (checkIn != null) {
                throw new Failure(422, "check_in.user_has_already_checked_in", "This user is checked in to this session already");
            }
            JsonObject added = new JsonObject();
            added.add("agenda_session_id", session.get("id"));
            added.addProperty("user_identity_token", token);
            added.addProperty("checked_in_at", java.time.OffsetDateTime.now().withNano(0).toString());
            data.getAsJsonArray("checkin_session_check_ins").add(added);
        } else {
            if (checkIn == null) {
                throw new Failure(422, "check_in.not_checked_in", "This user is not checked in to this session");
            }
            data.getAsJsonArray("checkin_session_check_ins").remove(checkIn);
        }
        return new Reply(200, checkInRow(userSummary(existingUser(token)), event.get("id").getAsInt(), session.get("id").getAsInt()));
    }

    /** Whether the user is checked in to the agenda session (for the tests). */
    public boolean checkedInToSession(int sessionId, String userToken) {
        return sessionCheckIn(sessionId, userToken) != null;
    }

    /** The user's check-in to the agenda session, or null. */
    private JsonObject sessionCheckIn(int sessionId, String userToken) {
        return rowOf("checkin_session_check_ins", "agenda_session_id", sessionId, "user_identity_token", userToken);
    }

    /** Whether the seed's ticket reservation of this id is checked in (for the tests). */
    public boolean checkedIn(int reservationId) {
        return find("tickets_event_reservations", "id", reservationId).has("checked_in_at");
    }

    /** The event of the path, which the signed-in user must have joined. */
    private JsonObject joinedEvent(Call call) {
        JsonObject event = event(call);
        if (!call.user.getAsJsonArray("event_ids").contains(event.get("id"))) {
            throw new Failure(403, "user_access.not_joined", "Join this event to see its attendees");
        }
        return event;
    }

    /** The users who joined the event, by last and first name. */
    private List<JsonObject> attendeesOf(JsonObject event) {
        List<JsonObject> attendees = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.has("event_ids") && user.getAsJsonArray("event_ids").contains(event.get("id"))) {
                attendees.add(user);
            }
        }
        attendees.sort(java.util.Comparator.comparing((JsonObject user) -> string(user, "last_name").toLowerCase())
                .thenComparing(user -> string(user, "first_name").toLowerCase()));
        return attendees;
    }

    /** Those of the users whose full name holds the call's search phrase, ignoring case. */
    private static List<JsonObject> named(List<JsonObject> users, Call call) {
        String phrase = call.query.getOrDefault("search", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>(users);
        found.removeIf(user -> !(string(user, "first_name") + " " + string(user, "last_name")).toLowerCase().contains(phrase));
        return found;
    }

    private JsonObject componentOf(JsonObject event, int id) {
        JsonObject component = find("components", "id", id);
        if (component == null || !component.get("event_id").equals(event.get("id"))) {
            throw new Failure(404, "not_found", "No such component");
        }
        return component;
    }

    /** A page of users as the check-in lists show them (UserEventCheckInResponse). */
    private JsonObject checkInPage(List<JsonObject> users, Call call) {
        JsonObject page = usersPage(users, call);
        JsonArray rows = new JsonArray();
        for (JsonElement element : page.getAsJsonArray("data")) {
            rows.add(checkInRow(element.getAsJsonObject(), call.pathInt(1), call.path.groupCount() >= 3 ? call.pathInt(3) : null));
        }
        page.add("data", rows);
        return page;
    }

    /**
     * A user's summary as a check-in list's row (UserEventCheckInResponse): the name of the user's ticket
     * of the event, or of the agenda session when one is given, and whether checked in there.
     */
    private JsonObject checkInRow(JsonObject summary, int eventId, Integer sessionId) {
        JsonObject row = summary;
        row.add("group_tags", new JsonArray());
        String token = string(row, "user_identity_token");
        JsonObject reservation = sessionId == null ? ticketOf(eventId, token) : sessionTicketOf(sessionId, token);
        row.add("user_ticket_name", reservation == null ? JsonNull.INSTANCE : reservation.getAsJsonObject("ticket").get("name"));
        row.addProperty("checked_in", sessionId != null
                ? sessionCheckIn(sessionId, token) != null
                : reservation != null && reservation.has("checked_in_at"));
        return row;
    }

    private JsonObject existingUser(String token) {
        JsonObject user = find("users", "user_identity_token", token);
        if (user == null) {
            throw new Failure(404, "not_found", "No such user");
        }
        return user;
    }

    private JsonArray friendship(String one, String other) {
        for (JsonElement element : data.getAsJsonArray("friendships")) {
            JsonArray pair = element.getAsJsonArray();
            String first = pair.get(0).getAsString();
            String second = pair.get(1).getAsString();
            if ((first.equals(one) && second.equals(other)) || (first.equals(other) && second.equals(one))) {
                return pair;
            }
        }
        return null;
    }

    private JsonObject invitation(String from, String to) {
        for (JsonElement element : data.getAsJsonArray("friend_invitations")) {
            JsonObject invitation = element.getAsJsonObject();
            if (string(invitation, "from").equals(from) && string(invitation, "to").equals(to)) {
                return invitation;
            }
        }
        return null;
    }

    /** The user's friends, by last name, first name and token (the order the list pages in). */
    private List<JsonObject> friendsOf(JsonObject user) {
        String me = string(user, "user_identity_token");
        List<JsonObject> friends = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("friendships")) {
            JsonArray pair = element.getAsJsonArray();
            String first = pair.get(0).getAsString();
            String second = pair.get(1).getAsString();
            JsonObject friend = first.equals(me) ? find("users", "user_identity_token", second)
                    : second.equals(me) ? find("users", "user_identity_token", first) : null;
            if (friend != null) {
                friends.add(friend);
            }
        }
        friends.sort(java.util.Comparator.comparing((JsonObject friend) -> string(friend, "last_name").toLowerCase())
                .thenComparing(friend -> string(friend, "first_name").toLowerCase())
                .thenComparing(friend -> string(friend, "user_identity_token")));
        return friends;
    }

    /** One page (the limit, 10 if none) of the users after the one whose token is max_id (none or empty: from the start). */
    private JsonObject usersPage(List<JsonObject> users, Call call) {
        String after = call.query.get("max_id");
        int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : PAGE_SIZE;
        int start = 0;
        if (after != null && !after.isEmpty()) {
            while (start < users.size() && !string(users.get(start), "user_identity_token").equals(after)) {
                start++;
            }
            start++;
        }
        return pageFrom(users, start, limit, EventApiServer::userSummary);
    }

    /** The invitations to the user ("requested") and those the user sent ("pending"). */
    private JsonObject invitationsOf(JsonObject user) {
        String me = string(user, "user_identity_token");
        JsonArray requested = new JsonArray();
        JsonArray pending = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("friend_invitations")) {
            JsonObject invitation = element.getAsJsonObject();
            if (string(invitation, "to").equals(me)) {
                requested.add(userSummary(existingUser(string(invitation, "from"))));
            } else if (string(invitation, "from").equals(me)) {
                pending.add(userSummary(existingUser(string(invitation, "to"))));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("pending", pending);
        answer.add("requested", requested);
        return answer;
    }

    /** A user as the friends endpoints list one (UserSummaryResponse). */
    private static JsonObject userSummary(JsonObject user) {
        JsonObject summary = new JsonObject();
        summary.add("user_identity_token", user.get("user_identity_token"));
        for (String field : new String[]{"first_name", "last_name", "qr_code", "position", "company", "tags",
                "business_matching_filter_tags", "picture"}) {
            summary.add(field, user.has(field) ? user.get(field) : JsonNull.INSTANCE);
        }
        return summary;
    }

    /**
     * The signed-in user's notifications (seed "notifications": id, user, notify_type, notify_subtype,
     * title, message, dl, target_type, target_id, event_id, created_at, read_at), newest first: a page
     * after the one whose id the app sends as its page key ("timestamp"), those sent after a time,
     * marking some read and deleting one; another user's or a missing one is refused (422).
     */
    private void addNotificationsRoutes() {
        if (!data.has("notifications")) {
            data.add("notifications", new JsonArray());
        }
        route("GET", "notifications", true, call -> {
            List<JsonObject> mine = notificationsOf(call.user);
            String after = call.query.get("timestamp");
            int start = 0;
            if (after != null && !after.isEmpty()) {
                while (start < mine.size() && !mine.get(start).get("id").getAsString().equals(after)) {
                    start++;
                }
                start++;
            }
            int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : PAGE_SIZE;
            return new Reply(200, pageFrom(mine, start, limit, this::notificationView));
        });
        route("GET", "notifications/update", true, call -> {
            // Those sent after "timestamp" (epoch milliseconds), all of them without it.
            long since = call.query.containsKey("timestamp") ? Long.parseLong(call.query.get("timestamp")) : Long.MIN_VALUE;
            List<JsonObject> newer = notificationsOf(call.user);
            newer.removeIf(notification -> Instant.parse(string(notification, "created_at")).toEpochMilli() <= since);
            int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : newer.size();
            return new Reply(200, pageFrom(newer, 0, limit, this::notificationView));
        });
        route("PATCH", "notifications", true, call -> {
            List<JsonObject> marked = new ArrayList<>();
            for (JsonElement id : call.body.getAsJsonObject().getAsJsonArray("notifications")) {
                marked.add(notificationOf(call.user, id.getAsInt()));
            }
            String now = Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString();
            for (JsonObject notification : marked) {
                if (string(notification, "read_at").isEmpty()) {
                    notification.addProperty("read_at", now);
                }
            }
            return new Reply(200, success());
        });
        route("DELETE", "notifications/(\\d+)", true, call -> {
            data.getAsJsonArray("notifications").remove(notificationOf(call.user, call.pathInt(1)));
            return new Reply(200, success());
        });
    }

    /** The user's notifications, newest first. */
    private List<JsonObject> notificationsOf(JsonObject user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("notifications")) {
            if (string(element.getAsJsonObject(), "user").equals(string(user, "user_identity_token"))) {
                mine.add(element.getAsJsonObject());
            }
        }
        mine.sort(java.util.Comparator.comparing((JsonObject notification) -> Instant.parse(string(notification, "created_at")))
                .thenComparing(notification -> notification.get("id").getAsInt()).reversed());
        return mine;
    }

    private JsonObject notificationOf(JsonObject user, int id) {
        for (JsonObject notification : notificationsOf(user)) {
            if (notification.get("id").getAsInt() == id) {
                return notification;
            }
        }
        throw new Failure(422, "notifications.not_found", "This notification is no longer there");
    }

    /** A notification as the app reads one (NotificationResponse), with the short form of its event. */
    private JsonObject notificationView(JsonObject notification) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "target_id", "created_at", "message", "title", "dl", "notify_type",
                "notify_subtype", "target_type", "read_at"}) {
            view.add(field, notification.has(field) ? notification.get(field) : JsonNull.INSTANCE);
        }
        JsonObject event = notification.has("event_id") && !notification.get("event_id").isJsonNull()
                ? find("events", "id", notification.get("event_id").getAsInt()) : null;
        JsonObject eventView = null;
        if (event != null) {
            eventView = new JsonObject();
            for (String field : new String[]{"id", "app_id", "place_address", "title", "date_start", "date_end",
                    "logo_attachment", "timezone", "entrance_with_ticket"}) {
                eventView.add(field, event.has(field) ? event.get(field) : JsonNull.INSTANCE);
            }
        }
        view.add("event", eventView == null ? JsonNull.INSTANCE : eventView);
        return view;
    }

    /** A notification of an event's news for the user, as the backend sends one (tests send many so). */
    public void sendNotification(String userToken, String title, String message) {
        notifyUser(userToken, "event", "event_updated", title, message);
    }

    /** A new notification for the user, sent now and unread, announced on the user's realtime channel. */
    private void notifyUser(String userToken, String type, String subtype, String title, String message) {
        int id = 0;
        for (JsonElement element : data.getAsJsonArray("notifications")) {
            id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
        }
        JsonObject notification = new JsonObject();
        notification.addProperty("id", id + 1);
        notification.addProperty("user", userToken);
        notification.addProperty("notify_type", type);
        notification.addProperty("notify_subtype", subtype);
        notification.addProperty("title", title);
        notification.addProperty("message", message);
        notification.addProperty("created_at", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.MILLIS).toString());
        notification.add("read_at", JsonNull.INSTANCE);
        data.getAsJsonArray("notifications").add(notification);
        realtime(userToken, "notifications-updated");
    }

    /**
     * Tells the user's devices that something of the user's changed, as the backend does through
     * Pusher: the event (notifications-updated, invitations-updated, inbox-updated) on the channel
     * user-<token>, which the app subscribes to once the user has signed in.
     */
    private static void realtime(String userToken, String event) {
        PusherHost.trigger("user-" + userToken, event, "{}");
    }

    private static String fullName(JsonObject user) {
        return string(user, "first_name") + " " + string(user, "last_name");
    }

    /** The settings screens: the signed-in user changes the password or deletes the account. */
    private void addSettingsRoutes() {
        route("PUT", "user/change_password", true, call -> {
            if (!string(call.user, "password").equals(call.form.get("current_password"))) {
                throw new Failure(422, "change_password.invalid_current_password", "The current password is wrong");
            }
            String password = call.form.get("password");
            if (password == null || !password.equals(call.form.get("password_confirmation"))) {
                throw new Failure(422, "change_password.confirmation_mismatch", "The new passwords don't match");
            }
            call.user.addProperty("password", password);
            return new Reply(200, success());
        });
        route("DELETE", "user", true, call -> {
            String userId = string(call.user, "user_identity_token");
            data.getAsJsonArray("users").remove(call.user);
            accessTokens.values().removeIf(token -> token.userId.equals(userId));
            refreshTokens.values().removeIf(userId::equals);
            return new Reply(200, success());
        });
    }

    private static JsonObject success() {
        JsonObject answer = new JsonObject();
        answer.addProperty("success", true);
        return answer;
    }

    /**
     * Registration, its e-mail confirmation, sign-in links and sign-out. No mail is sent: the server
     * keeps the last confirmation and sign-in link it issued for each e-mail (confirmationLink,
     * magicLink). A registered user is unconfirmed, and may not sign in, until the confirmation
     * link is opened; a sign-in link signs in once.
     */
    private void addAuthRoutes() {
        route("POST", "sign_up", false, call -> {
            JsonObject body = call.body.getAsJsonObject();
            String email = string(body, "email");
            if (find("users", "email", email) != null) {
                throw new Failure(422, "email_taken", "This e-mail address is already registered");
            }
            JsonObject user = addUser(body);
            user.addProperty("password", string(body, "password"));
            user.addProperty("confirmed", false);
            if (body.has("additional_params") && body.get("additional_params").isJsonObject()) {
                user.getAsJsonArray("event_ids").add(body.getAsJsonObject("additional_params").get("event_id"));
            }
            issueConfirmation(email);
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.add("user", publicUser(user));
            return new Reply(200, answer);
        });
        route("POST", "user/resend_confirm", false, call -> {
            String email = string(call.body.getAsJsonObject(), "email");
            JsonObject user = find("users", "email", email);
            if (user == null || !user.has("confirmed") || user.get("confirmed").getAsBoolean()) {
                throw new Failure(422, "nothing_to_confirm", "No registration waits for this e-mail address");
            }
            issueConfirmation(email);
            return new Reply(204, null);
        });
        // Opened from the confirmation mail (a web page, not the app).
        route("GET", "confirm_email", false, call -> {
            String email = confirmationTokens.remove(String.valueOf(call.query.get("token")));
            if (email == null) {
                throw new Failure(404, "not_found", "This confirmation link is not valid");
            }
            find("users", "email", email).addProperty("confirmed", true);
            return new Reply(204, null);
        });
        route("POST", "send_magic_link", false, call -> {
            JsonObject user = find("users", "email", call.form.get("email"));
            if (user == null) {
                throw new Failure(404, "not_found", "No account uses this e-mail address");
            }
            String token = UUID.randomUUID().toString();
            magicTokens.put(token, string(user, "user_identity_token"));
            magicLinks.put(string(user, "email"), "https://events-host.example/app/magic_link?token=" + token);
            return new Reply(204, null);
        });
        // Forgot password: a new password replaces the account's and goes to its e-mail.
        route("POST", "user/recovery_account/generate_new_password", false, call -> {
            JsonObject user = find("users", "email", call.query.get("email"));
            if (user == null) {
                throw new Failure(422, "recovery_account.unknown_email", "No account uses this e-mail address");
            }
            String password = UUID.randomUUID().toString().substring(0, 12);
            user.addProperty("password", password);
            newPasswords.put(string(user, "email"), password);
            return new Reply(200, success());
        });
        route("POST", "sign_in_magic_link", false, call -> {
            String userId = magicTokens.remove(String.valueOf(call.form.get("token")));
            if (userId == null) {
                throw new Failure(422, "invalid_token", "This sign-in link is not valid any more");
            }
            return new Reply(200, issueTokens(userId));
        });
        route("DELETE", "sign_out", true, call -> {
            accessTokens.remove(call.header("Token"));
            refreshTokens.values().removeIf(userId -> userId.equals(string(call.user, "user_identity_token")));
            JsonObject result = new JsonObject();
            result.addProperty("success", true);
            return new Reply(200, result);
        });
    }

    /** A new user with the person's names and e-mail (first_name, last_name, email), in no event yet. */
    private JsonObject addUser(JsonObject person) {
        JsonObject user = new JsonObject();
        user.addProperty("user_identity_token", "u-" + UUID.randomUUID());
        user.add("first_name", person.get("first_name"));
        user.add("last_name", person.get("last_name"));
        user.addProperty("email", string(person, "email"));
        user.add("tags", new JsonArray());
        user.add("business_matching_filter_tags", new JsonArray());
        user.addProperty("show_contact_details", true);
        user.add("event_ids", new JsonArray());
        data.getAsJsonArray("users").add(user);
        return user;
    }

    /**
     * Sign-in with Facebook and with LinkedIn, by the access token that the person got from them
     * (the stand-ins FacebookGraph and LinkedInServer tell whose it is). A person whose e-mail has an
     * account is signed in; an unknown one is registered (their e-mail confirmed by the service) once
     * the form's gdpr field says they accepted the terms, and is asked to accept them before.
     */
    private void addSocialRoutes() {
        route("POST", "sign_in_facebook", false, call -> socialSignIn(call, FacebookGraph.me(call.form.get("token"))));
        route("POST", "sign_in_linked_in", false, call -> socialSignIn(call, linkedIn.member(call.form.get("token"))));
    }

    private Reply socialSignIn(Call call, JsonObject person) {
        if (person == null) {
            throw new Failure(401, "invalid_token", "This sign-in is not valid any more");
        }
        JsonObject user = find("users", "email", string(person, "email"));
        if (user == null) {
            if (!"true".equals(call.form.get("gdpr"))) {
                throw new Failure(422, "gdpr_required", "Accept the terms and the privacy policy first");
            }
            user = addUser(person);
        }
        return new Reply(200, issueTokens(string(user, "user_identity_token")));
    }

    /** A person as Facebook and LinkedIn tell who signed in. */
    static JsonObject person(String email, String firstName, String lastName) {
        JsonObject person = new JsonObject();
        person.addProperty("email", email);
        person.addProperty("first_name", firstName);
        person.addProperty("last_name", lastName);
        return person;
    }

    private void issueConfirmation(String email) {
        confirmationTokens.values().removeIf(email::equals);
        String token = UUID.randomUUID().toString();
        confirmationTokens.put(token, email);
    }

    /** For tests: the confirmation link last issued for the e-mail (what the mail would hold), or null. */
    public String confirmationLink(String email) {
        for (Map.Entry<String, String> entry : confirmationTokens.entrySet()) {
            if (entry.getValue().equals(email)) {
                return baseUrl() + "confirm_email?token=" + entry.getKey();
            }
        }
        return null;
    }

    /** For tests: the sign-in link last sent to the e-mail (what the mail would hold), or null. */
    public String magicLink(String email) {
        return magicLinks.get(email);
    }

    /** For tests: the new password last sent to the e-mail (what the mail would hold), or null. */
    public String newPassword(String email) {
        return newPasswords.get(email);
    }

    // ---- the event's popup banners and its profile tags to pick ----

    /**
     * An event's profile tags (seed "profile_tags"), which its tag picker offers; the pick is saved by
     * the current user's update (tag_ids). The popup banners of an event's BannerComponent (seed
     * "banners": those with no target_component_id are the event's own), each image a solid
     * placeholder of the banner's colour, served from its own URL.
     */
    private void addShellBRoutes() {
        route("GET", "events/(\\d+)/tags/tag_users", true, call -> new Reply(200, all("profile_tags", "event_id", event(call).get("id").getAsInt())));
        route("GET", "events/(\\d+)/components/(\\d+)/banners", false, call -> {
            int eventId = event(call).get("id").getAsInt();
            JsonObject component = find("components", "id", call.pathInt(2));
            if (component == null || component.get("event_id").getAsInt() != eventId
                    || !"BannerComponent".equals(string(component, "component_name"))) {
                throw new Failure(404, "not_found", "The event has no such banner component");
            }
            JsonArray banners = new JsonArray();
            for (JsonElement element : all("banners", "component_id", component.get("id").getAsInt())) {
                JsonObject banner = element.getAsJsonObject();
                JsonObject answer = new JsonObject();
                for (String field : new String[] {"id", "event_id", "target_component_id", "order", "priority", "title", "action", "url"}) {
                    answer.add(field, banner.has(field) ? banner.get(field) : JsonNull.INSTANCE);
                }
                answer.add("image", placeholderImage(banner, "banners/" + banner.get("id").getAsInt() + "/image"));
                banners.add(answer);
            }
            return new Reply(200, banners);
        });
        route("GET", "banners/(\\d+)/image", false, call -> {
            JsonObject banner = find("banners", "id", call.pathInt(1));
            if (banner == null) {
                throw new Failure(404, "not_found", "No such banner");
            }
            return new Reply(bannerImage(banner), "image/png");
        });
    }

    /** A row's placeholder picture (bannerImage, of the row's colour) as the API describes an attachment, served from the path. */
    private JsonObject placeholderImage(JsonObject row, String path) {
        JsonObject meta = new JsonObject();
        meta.addProperty("content_type", "image/png");
        meta.addProperty("height", 400);
        meta.addProperty("width", 600);
        meta.addProperty("size", (double) bannerImage(row).length);
        JsonObject image = new JsonObject();
        image.add("id", row.get("id"));
        String url = baseUrl() + path;
        image.addProperty("file_url", url);
        image.addProperty("thumbnail_200_url", url);
        image.addProperty("thumbnail_750_url", url);
        image.add("meta", meta);
        return image;
    }

    /** A banner's image: a PNG of one solid colour, the banner's. */
    private static byte[] bannerImage(JsonObject banner) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D graphics = image.createGraphics();
        graphics.setColor(java.awt.Color.decode(string(banner, "color")));
        graphics.fillRect(0, 0, 600, 400);
        graphics.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return png.toByteArray();
    }

    // ---- the profile: tags to choose, avatar uploads, other users ----

    /** Uploaded files by attachment id, as the API describes them and as sent. */
    private final Map<Integer, JsonObject> attachments = new ConcurrentHashMap<>();
    private final Map<Integer, byte[]> attachmentFiles = new ConcurrentHashMap<>();

    private void addProfileRoutes() {
        route("GET", "current_user/available_tags", true, call -> {
            // The profile tags of the events the user has joined.
            JsonArray tags = new JsonArray();
            for (JsonElement id : call.user.getAsJsonArray("event_ids")) {
                tags.addAll(all("profile_tags", "event_id", id.getAsInt()));
            }
            return new Reply(200, tags);
        });
        route("POST", "attachments", true, call -> {
            byte[] file = multipartFile(call, "file");
            if (file == null || file.length == 0) {
                throw new Failure(422, "file_missing", "No file was sent");
            }
            int id = attachments.size() + 1;
            String type = fileType(file);
            JsonObject meta = new JsonObject();
            meta.addProperty("content_type", type);
            try {
                java.awt.image.BufferedImage image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file));
                meta.addProperty("height", image == null ? 0 : image.getHeight());
                meta.addProperty("width", image == null ? 0 : image.getWidth());
            } catch (IOException e) {
                throw new Failure(422, "file_invalid", "The file can't be read");
            }
            meta.addProperty("size", (double) file.length);
            JsonObject attachment = new JsonObject();
            attachment.addProperty("id", id);
            attachment.addProperty("file_url", baseUrl() + "attachments/" + id + "/file");
            attachment.add("meta", meta);
            attachmentFiles.put(id, file);
            attachments.put(id, attachment);
            return new Reply(200, attachment);
        });
        route("GET", "attachments/(\\d+)/file", false, call -> {
            byte[] file = attachmentFiles.get(call.pathInt(1));
            if (file == null) {
                throw new Failure(404, "not_found", "No such file");
            }
            return new Reply(file, fileType(file));
        });
        route("GET", "user/(.+)", true, call -> {
            JsonObject user = find("users", "user_identity_token", call.path.group(1));
            if (user == null) {
                throw new Failure(404, "not_found", "No such user");
            }
            return new Reply(200, publicUser(user));
        });
    }

    /** The current user's update chose the tags (of the user's events) and the avatar (an upload) by id. */
    private void updateProfileChoices(JsonObject user, JsonObject update) {
        if (update.has("tag_ids") && !update.get("tag_ids").isJsonNull()) {
            JsonArray tags = new JsonArray();
            for (JsonElement id : update.getAsJsonArray("tag_ids")) {
                JsonObject tag = find("profile_tags", "id", id.getAsInt());
                if (tag == null || !user.getAsJsonArray("event_ids").contains(tag.get("event_id"))) {
                    throw new Failure(422, "invalid_tag", "No event of yours has the tag " + id);
                }
                tags.add(tag);
            }
            user.add("tags", tags);
        }
        if (update.has("picture_id") && !update.get("picture_id").isJsonNull()) {
            JsonObject picture = attachments.get(update.get("picture_id").getAsInt());
            if (picture == null) {
                throw new Failure(422, "invalid_picture", "No such upload");
            }
            user.add("picture", picture);
        }
    }

    /** The named file of a multipart/form-data body, or null. */
    private static byte[] multipartFile(Call call, String name) {
        String type = String.valueOf(call.contentType);
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) {
            return null;
        }
        // ISO-8859-1 maps each byte to one char, so the file's bytes come back unchanged.
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "");
        for (String part : body.split(Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd >= 0 && part.substring(0, headersEnd).contains("name=\"" + name + "\"")) {
                String content = part.substring(headersEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static String fileType(byte[] file) {
        try {
            String type = java.net.URLConnection.guessContentTypeFromStream(new java.io.ByteArrayInputStream(file));
            return type == null ? "application/octet-stream" : type;
        } catch (IOException e) {
            return "application/octet-stream";
        }
    }

    // ---- the inbox: threads between users and their messages ----

    /** For tests: while set, the inbox's endpoints answer with a server error. */
    private volatile boolean inboxFailing;

    /** For tests: makes the inbox's endpoints fail (as a server that is down would) or work again. */
    public void setInboxFailing(boolean failing) {
        inboxFailing = failing;
    }

    /**
     * Threads (seed "inbox_threads": id, name, user_ids, created_at, and read_at: each participant's
     * last read time) and their messages (seed "inbox_messages": id, thread_id, user_id, message,
     * created_at). A user sees the threads they take part in, newest message first, each with its
     * last message, the other participants and the user's own read time; a thread is unread while
     * that time is before its last message. A new thread starts with its first message; a reply
     * echoes the client's temporary id. joined_video records that the user joined a video call with
     * the other user (seed "video_calls").
     */
    private void addInboxRoutes() {
        for (String table : new String[]{"inbox_threads", "inbox_messages", "video_calls"}) {
            if (!data.has(table)) {
                data.add(table, new JsonArray());
            }
        }
        route("GET", "inbox/my_threads", true, call -> {
            // Pages of the user's threads, newest message first; max_id asks for those after that thread.
            inboxAvailable();
            List<JsonObject> threads = threadsOf(call.user);
            int start = 0;
            String after = call.query.get("max_id");
            if (after != null) {
                while (start < threads.size() && !threads.get(start).get("id").getAsString().equals(after)) {
                    start++;
                }
                start++;
            }
            int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : PAGE_SIZE;
            return new Reply(200, pageFrom(threads, start, limit, thread -> threadView(thread, call.user)));
        });
        route("GET", "inbox/threads/(\\d+)", true, call -> {
            inboxAvailable();
            return new Reply(200, threadView(threadOf(call), call.user));
        });
        route("GET", "inbox/threads/(\\d+)/messages", true, call -> {
            // The thread's messages before the timestamp (all for none), newest first.
            inboxAvailable();
            int threadId = threadOf(call).get("id").getAsInt();
            long before = call.query.containsKey("timestamp") ? Long.parseLong(call.query.get("timestamp")) : Long.MAX_VALUE;
            List<JsonObject> messages = messagesOf(threadId);
            messages.removeIf(message -> millis(string(message, "created_at")) >= before);
            java.util.Collections.reverse(messages);
            int limit = call.query.containsKey("limit") ? Integer.parseInt(call.query.get("limit")) : PAGE_SIZE;
            return new Reply(200, pageFrom(messages, 0, limit, this::messageView));
        });
        route("GET", "inbox/check_threads", true, call -> {
            // The thread of exactly the user and the given one (the app asks with one user).
            inboxAvailable();
            java.util.Set<String> wanted = new java.util.HashSet<>();
            wanted.add(string(call.user, "user_identity_token"));
            wanted.add(String.valueOf(call.query.get("users[]")));
            for (JsonObject thread : threadsOf(call.user)) {
                java.util.Set<String> users = new java.util.HashSet<>();
                thread.getAsJsonArray("user_ids").forEach(id -> users.add(id.getAsString()));
                if (users.equals(wanted)) {
                    return new Reply(200, threadView(thread, call.user));
                }
            }
            // None yet: an answer without a thread.
            return new Reply(204, null);
        });
        route("POST", "inbox/create", true, call -> {
            inboxAvailable();
            JsonObject request = call.body.getAsJsonObject();
            String text = request.has("message") ? request.get("message").getAsString() : "";
            if (text.trim().isEmpty()) {
                throw new Failure(422, "inbox.message_blank", "Write a message first");
            }
            JsonArray userIds = new JsonArray();
            userIds.add(call.user.get("user_identity_token"));
            for (JsonElement id : request.getAsJsonArray("users")) {
                userIds.add(existingUser(id.getAsString()).get("user_identity_token"));
            }
            JsonObject thread = new JsonObject();
            thread.addProperty("id", nextId("inbox_threads"));
            thread.add("name", JsonNull.INSTANCE);
            thread.add("user_ids", userIds);
            thread.addProperty("created_at", iso(System.currentTimeMillis()));
            thread.add("read_at", new JsonObject());
            data.getAsJsonArray("inbox_threads").add(thread);
            addMessage(thread, call.user, text, null);
            return new Reply(200, threadView(thread, call.user));
        });
        route("POST", "inbox/threads/(\\d+)/response", true, call -> {
            inboxAvailable();
            String text = call.query.getOrDefault("message", "");
            if (text.trim().isEmpty()) {
                throw new Failure(422, "inbox.message_blank", "Write a message first");
            }
            String tempId = call.query.get("temp_id");
            return new Reply(200, messageView(addMessage(threadOf(call), call.user, text, tempId == null || tempId.isEmpty() ? null : tempId)));
        });
        route("POST", "inbox/threads/(\\d+)/mark_as_read", true, call -> {
            inboxAvailable();
            JsonObject thread = threadOf(call);
            thread.getAsJsonObject("read_at").addProperty(string(call.user, "user_identity_token"),
                    iso(Long.parseLong(call.query.get("timestamp"))));
            return new Reply(204, null);
        });
        route("POST", "joined_video", true, call -> {
            JsonObject other = existingUser(call.query.get("user_identity_token"));
            JsonObject videoCall = new JsonObject();
            videoCall.add("from", call.user.get("user_identity_token"));
            videoCall.add("to", other.get("user_identity_token"));
            videoCall.addProperty("at", iso(System.currentTimeMillis()));
            data.getAsJsonArray("video_calls").add(videoCall);
            return new Reply(204, null);
        });
    }

    private void inboxAvailable() {
        if (inboxFailing) {
            throw new Failure(503, "service_unavailable", "The inbox is not available now, try again later");
        }
    }

    /** The threads the user takes part in, the newest message first. */
    private List<JsonObject> threadsOf(JsonObject user) {
        List<JsonObject> threads = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("inbox_threads")) {
            JsonObject thread = element.getAsJsonObject();
            if (thread.getAsJsonArray("user_ids").contains(user.get("user_identity_token"))) {
                threads.add(thread);
            }
        }
        threads.sort((a, b) -> Long.compare(millis(lastActivity(b)), millis(lastActivity(a))));
        return threads;
    }

    /** The path's thread, if the user takes part in it. */
    private JsonObject threadOf(Call call) {
        JsonObject thread = find("inbox_threads", "id", call.pathInt(1));
        if (thread == null || !thread.getAsJsonArray("user_ids").contains(call.user.get("user_identity_token"))) {
            throw new Failure(404, "inbox.thread_not_found", "No such conversation");
        }
        return thread;
    }

    /** A thread's messages, oldest first. */
    private List<JsonObject> messagesOf(int threadId) {
        List<JsonObject> messages = new ArrayList<>();
        for (JsonElement element : all("inbox_messages", "thread_id", threadId)) {
            messages.add(element.getAsJsonObject());
        }
        messages.sort((a, b) -> Long.compare(millis(string(a, "created_at")), millis(string(b, "created_at"))));
        return messages;
    }

    private String lastActivity(JsonObject thread) {
        List<JsonObject> messages = messagesOf(thread.get("id").getAsInt());
        return messages.isEmpty() ? string(thread, "created_at") : string(messages.get(messages.size() - 1), "created_at");
    }

    private JsonObject addMessage(JsonObject thread, JsonObject user, String text, String tempId) {
        JsonObject message = new JsonObject();
        message.addProperty("id", nextId("inbox_messages"));
        message.add("thread_id", thread.get("id"));
        message.add("user_id", user.get("user_identity_token"));
        message.addProperty("message", text);
        message.addProperty("temp_id", tempId);
        String now = iso(System.currentTimeMillis());
        message.addProperty("created_at", now);
        data.getAsJsonArray("inbox_messages").add(message);
        // The sender has read the thread up to the own message.
        thread.getAsJsonObject("read_at").addProperty(string(user, "user_identity_token"), now);
        // The other participants' devices hear of it at once.
        for (JsonElement id : thread.getAsJsonArray("user_ids")) {
            if (!id.equals(user.get("user_identity_token"))) {
                realtime(id.getAsString(), "inbox-updated");
            }
        }
        return message;
    }

    /** A thread as one user sees it: its last message, the other participants, the user's read time. */
    private JsonObject threadView(JsonObject thread, JsonObject user) {
        List<JsonObject> messages = messagesOf(thread.get("id").getAsInt());
        JsonObject view = new JsonObject();
        view.add("id", thread.get("id"));
        view.add("name", thread.get("name"));
        view.add("created_at", thread.get("created_at"));
        view.addProperty("updated_at", lastActivity(thread));
        view.add("read_at", thread.getAsJsonObject("read_at").get(string(user, "user_identity_token")));
        view.add("message", messages.isEmpty() ? JsonNull.INSTANCE : messageView(messages.get(messages.size() - 1)));
        JsonArray others = new JsonArray();
        for (JsonElement id : thread.getAsJsonArray("user_ids")) {
            if (!id.equals(user.get("user_identity_token"))) {
                JsonObject other = find("users", "user_identity_token", id.getAsString());
                if (other != null) {
                    others.add(userSummary(other));
                }
            }
        }
        view.add("users", others);
        return view;
    }

    private JsonObject messageView(JsonObject message) {
        JsonObject view = new JsonObject();
        view.add("id", message.get("id"));
        view.add("message", message.get("message"));
        view.add("temp_id", message.has("temp_id") ? message.get("temp_id") : JsonNull.INSTANCE);
        view.add("created_at", message.get("created_at"));
        view.add("updated_at", message.get("created_at"));
        JsonObject sender = find("users", "user_identity_token", string(message, "user_id"));
        view.add("user", sender == null ? JsonNull.INSTANCE : userSummary(sender));
        return view;
    }

    private int nextId(String table) {
        int max = 0;
        for (JsonElement element : data.getAsJsonArray(table)) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static final java.time.format.DateTimeFormatter ISO_MILLIS =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** Times as the app sends and compares them: ISO-8601 in UTC with milliseconds. */
    private static String iso(long millis) {
        return ISO_MILLIS.format(Instant.ofEpochMilli(millis));
    }

    private static long millis(String iso) {
        return iso.isEmpty() ? 0 : Instant.parse(iso).toEpochMilli();
    }

    private void route(String method, String path, boolean signedIn, Handler handler) {
        routes.add(new Route(method, path, signedIn, handler));
    }

    /**
     * The agenda: each agenda component's sessions (seed "agenda_sessions", a nested session naming its
     * parent), answered with their day, path and place tags ("agenda_tags"), speakers
     * ("agenda_speakers"), links, attachments and nested sessions.
     */
    private void addAgendaRoutes() {
        route("GET", "events/(\\d+)/components/(\\d+)/agenda_sessions", false, call -> {
            int eventId = event(call).get("id").getAsInt();
            JsonArray sessions = new JsonArray();
            for (JsonElement element : all("agenda_sessions", "agenda_component_id", agendaComponent(eventId, call.pathInt(2)))) {
                if (element.getAsJsonObject().get("parent_id").isJsonNull()) {
                    sessions.add(sessionView(element.getAsJsonObject()));
                }
            }
            return new Reply(200, sessions);
        });
        route("GET", "events/(\\d+)/components/(\\d+)/agenda_session/(\\d+)", false, call -> {
            int eventId = event(call).get("id").getAsInt();
            return new Reply(200, sessionView(agendaSession(agendaComponent(eventId, call.pathInt(2)), call.pathInt(3))));
        });
        addAttendanceRoutes();
        addDiscussionRoutes();
        addRatingRoutes();
    }

    /**
     * Session ratings (seed-less "agenda_rating_responses": a user's token, a session, the rating
     * question and the answers chosen): the user rates a session that takes ratings, answering the
     * agenda's rating questions (its component's additional_info, "agenda_session_ratings"), which
     * replaces the user's earlier rating; the user's own answers; the session's average (of the
     * chosen answers' values) and the number of raters.
     */
    private void addRatingRoutes() {
        if (!data.has("agenda_rating_responses")) {
            data.add("agenda_rating_responses", new JsonArray());
        }
        String rated = "events/(\\d+)/components/(\\d+)/agenda_sessions/(\\d+)";
        route("POST", rated + "/rating", true, call -> {
            JsonObject session = ratedSession(call);
            JsonElement me = call.user.get("user_identity_token");
            JsonArray kept = data.getAsJsonArray("agenda_rating_responses");
            for (JsonObject mine : ratingResponses(session, me)) {
                kept.remove(mine);
            }
            for (JsonElement element : call.body.getAsJsonObject().getAsJsonArray("responses")) {
                JsonObject answer = element.getAsJsonObject();
                if (ratingAnswerValues(call.pathInt(2), answer).isEmpty()) {
                    throw new Failure(422, "rating.invalid_answer", "No such rating question or answer");
                }
                JsonObject response = new JsonObject();
                response.addProperty("id", kept.size() + 1);
                response.add("user_id", me);
                response.add("agenda_session_id", session.get("id"));
                response.add("agenda_session_rating_id", answer.get("agenda_session_rating_id"));
                response.add("answer_ids", answer.get("answer_ids"));
                response.add("open_question_response", answer.get("open_question_response"));
                kept.add(response);
            }
            return new Reply(200, new JsonObject());
        });
        route("GET", rated + "/my", true, call -> {
            JsonArray mine = new JsonArray();
            for (JsonObject response : ratingResponses(ratedSession(call), call.user.get("user_identity_token"))) {
                JsonObject view = response.deepCopy();
                view.remove("user_id");
                mine.add(view);
            }
            return new Reply(200, mine);
        });
        route("GET", rated + "/rating", false, call -> {
            JsonObject session = ratedSession(call);
            double sum = 0;
            int values = 0;
            java.util.Set<String> raters = new java.util.HashSet<>();
            for (JsonObject response : ratingResponses(session, null)) {
                raters.add(response.get("user_id").getAsString());
                for (int value : ratingAnswerValues(call.pathInt(2), response)) {
                    sum += value;
                    values++;
                }
            }
            JsonObject rating = new JsonObject();
            rating.addProperty("average", values == 0 ? null : (float) (sum / values));
            rating.addProperty("count", raters.size());
            return new Reply(200, rating);
        });
    }

    /** The session of the path (event, agenda, session); a 422 when it takes no ratings. */
    private JsonObject ratedSession(Call call) {
        int eventId = event(call).get("id").getAsInt();
        JsonObject session = agendaSession(agendaComponent(eventId, call.pathInt(2)), call.pathInt(3));
        if (!session.get("rating").getAsBoolean()) {
            throw new Failure(422, "rating.disabled", "This session takes no ratings");
        }
        return session;
    }

    /** The kept rating answers of the session, of one user (or of everybody: null). */
    private List<JsonObject> ratingResponses(JsonObject session, JsonElement user) {
        List<JsonObject> responses = new ArrayList<>();
        for (JsonElement element : all("agenda_rating_responses", "agenda_session_id", session.get("id").getAsInt())) {
            if (user == null || user.equals(element.getAsJsonObject().get("user_id"))) {
                responses.add(element.getAsJsonObject());
            }
        }
        return responses;
    }

    /** The values of the answers chosen for one of the agenda's rating questions; none when the question or an answer is not the agenda's. */
    private List<Integer> ratingAnswerValues(int componentId, JsonObject answer) {
        List<Integer> values = new ArrayList<>();
        String info = string(find("components", "id", componentId), "additional_info");
        JsonArray questions = info.isEmpty() ? null : JsonParser.parseString(info).getAsJsonObject().getAsJsonArray("agenda_session_ratings");
        JsonArray chosen = answer.has("answer_ids") && answer.get("answer_ids").isJsonArray() ? answer.getAsJsonArray("answer_ids") : new JsonArray();
        for (JsonElement question : questions == null ? new JsonArray() : questions) {
            if (question.getAsJsonObject().get("id").equals(answer.get("agenda_session_rating_id"))) {
                for (JsonElement option : question.getAsJsonObject().getAsJsonArray("answers")) {
                    if (chosen.contains(option.getAsJsonObject().get("id"))) {
                        values.add(option.getAsJsonObject().get("value").getAsInt());
                    }
                }
                return values.size() == chosen.size() ? values : new ArrayList<>();
            }
        }
        return values;
    }

    /** The rating answers kept for a session (for the tests): each its user's token, question and answer ids. */
    public List<JsonObject> sessionRatings(int sessionId) {
        List<JsonObject> responses = new ArrayList<>();
        for (JsonElement element : all("agenda_rating_responses", "agenda_session_id", sessionId)) {
            responses.add(element.getAsJsonObject().deepCopy());
        }
        return responses;
    }

    /**
     * Lead scanning (a TormeTorComponent): each user's leads (seed "lead_scans": the scanned user's
     * token, the e-mail and phone noted, the answers to the lead form's fields), answered with the
     * scanned user's profile; saved from a scan (the scanned user must attend the event), edited,
     * deleted and exported as CSV. Each user's lead forms (seed "lead_scan_forms": a title, the
     * default flag and the fields as form_config JSON): listed, created, updated, made the default,
     * deleted. Custom forms (a FormComponent, seed "custom_forms"): listed with whether the user
     * filled each in (seed "form_responses"), and submitted once with every required field answered.
     */
    private void addLeadsRoutes() {
        String leads = "events/(\\d+)/components/(\\d+)/lead_scan";
        route("GET", leads + "s", true, call -> new Reply(200, leadsOf(call)));
        route("GET", leads + "s/export/csv", true, call -> {
            StringBuilder csv = new StringBuilder("first_name,last_name,email,phone_number,company,position,responses\n");
            for (JsonElement element : leadsOf(call)) {
                JsonObject lead = element.getAsJsonObject();
                List<String> answers = new ArrayList<>();
                for (JsonElement answer : lead.getAsJsonArray("responses")) {
                    answers.add(string(answer.getAsJsonObject(), "field_id") + "=" + string(answer.getAsJsonObject(), "response"));
                }
                for (String field : new String[]{"first_name", "last_name", "email", "phone_number", "company", "position"}) {
                    csv.append(csvValue(string(lead, field))).append(',');
                }
                csv.append(csvValue(String.join("; ", answers))).append('\n');
            }
            return new Reply(csv.toString().getBytes(StandardCharsets.UTF_8), "text/csv");
        });
        route("POST", leads, true, call -> {
            int componentId = leadComponent(call);
            JsonObject asked = call.body.getAsJsonObject();
            JsonObject user = find("users", "user_identity_token", string(asked, "user_uuid"));
            boolean attends = false;
            for (JsonElement attendee : all("attendees", "event_id", call.pathInt(1))) {
                attends |= user != null && attendee.getAsJsonObject().get("user_identity_token").equals(user.get("user_identity_token"));
            }
            if (!attends || !userCode(user).equals(string(asked, "user_hash"))) {
                throw new Failure(422, "lead_scan.unknown_user", "The scanned person does not attend this event");
            }
            JsonObject lead = new JsonObject();
            lead.addProperty("id", nextId("lead_scans"));
            lead.addProperty("event_component_id", componentId);
            lead.add("owner", call.user.get("user_identity_token"));
            lead.add("user_identity_token", user.get("user_identity_token"));
            lead.addProperty("created_at", Instant.now().toString());
            data.getAsJsonArray("lead_scans").add(lead);
            return new Reply(200, leadView(noteLead(lead, asked)));
        });
        route("PATCH", leads + "/(\\d+)", true, call -> new Reply(200, leadView(noteLead(lead(call), call.body.getAsJsonObject()))));
        route("DELETE", leads + "/(\\d+)", true, call -> {
            data.getAsJsonArray("lead_scans").remove(lead(call));
            return new Reply(200, success());
        });
        String forms = leads + "s/forms";
        route("GET", forms, true, call -> new Reply(200, leadFormsOf(call)));
        route("POST", forms, true, call -> {
            JsonObject form = new JsonObject();
            form.addProperty("id", nextId("lead_scan_forms"));
            form.addProperty("event_component_id", leadComponent(call));
            form.add("owner", call.user.get("user_identity_token"));
            form.addProperty("created_at", Instant.now().toString());
            data.getAsJsonArray("lead_scan_forms").add(form);
            writeLeadForm(call, form);
            return new Reply(200, leadFormsOf(call));
        });
        route("PATCH", forms + "/(\\d+)", true, call -> {
            writeLeadForm(call, leadForm(call));
            return new Reply(200, leadFormsOf(call));
        });
        route("PATCH", forms + "/(\\d+)/default", true, call -> {
            JsonObject form = leadForm(call);
            for (JsonElement other : leadFormsOf(call)) {
                find("lead_scan_forms", "id", other.getAsJsonObject().get("id").getAsInt()).addProperty("default", false);
            }
            form.addProperty("default", true);
            return new Reply(200, form);
        });
        route("DELETE", forms + "/(\\d+)", true, call -> {
            data.getAsJsonArray("lead_scan_forms").remove(leadForm(call));
            return new Reply(200, success());
        });
        route("GET", "events/(\\d+)/components/(\\d+)/forms", true, call -> {
            JsonArray answer = new JsonArray();
            for (JsonElement form : all("custom_forms", "component_id", formComponent(call))) {
                answer.add(customFormView(form.getAsJsonObject(), call.user));
            }
            return new Reply(200, answer);
        });
        route("POST", "events/(\\d+)/components/(\\d+)/form/(\\d+)", true, call -> {
            JsonObject form = find("custom_forms", "id", call.pathInt(3));
            if (form == null || form.get("component_id").getAsInt() != formComponent(call)) {
                throw new Failure(404, "not_found", "No such form");
            }
            JsonObject responses = call.body.getAsJsonObject().getAsJsonObject("responses");
            for (JsonElement field : JsonParser.parseString(string(form, "json_config")).getAsJsonObject().getAsJsonArray("fields")) {
                JsonObject config = field.getAsJsonObject();
                if (config.has("required") && config.get("required").getAsBoolean()
                        && (responses == null || string(responses, string(config, "fieldId")).isEmpty())) {
                    throw new Failure(422, "form.required_field_missing", "Fill in every required field");
                }
            }
            if (customFormView(form, call.user).get("completed").getAsBoolean()) {
                throw new Failure(422, "form.already_submitted", "This form was submitted already");
            }
            JsonObject response = new JsonObject();
            response.addProperty("id", nextId("form_responses"));
            response.add("form_id", form.get("id"));
            response.add("user_id", call.user.get("user_identity_token"));
            response.add("responses", responses);
            data.getAsJsonArray("form_responses").add(response);
            return new Reply(200, customFormView(form, call.user));
        });
    }

    /** The user's leads (for the tests): each scanned user's token with the lead as stored. */
    public Map<String, String> leads(String owner) {
        Map<String, String> scanned = new LinkedHashMap<>();
        for (JsonElement lead : data.getAsJsonArray("lead_scans")) {
            if (string(lead.getAsJsonObject(), "owner").equals(owner)) {
                scanned.put(string(lead.getAsJsonObject(), "user_identity_token"), lead.toString());
            }
        }
        return scanned;
    }

    /** The user's lead forms of a component (for the tests): each form's title with the form as stored. */
    public Map<String, String> leadForms(String owner, int componentId) {
        Map<String, String> forms = new LinkedHashMap<>();
        for (JsonElement form : all("lead_scan_forms", "event_component_id", componentId)) {
            if (string(form.getAsJsonObject(), "owner").equals(owner)) {
                forms.put(string(form.getAsJsonObject(), "title"), form.toString());
            }
        }
        return forms;
    }

    /** The id of the user's default lead form of a component (for the tests), 0 for none. */
    public int defaultLeadForm(String owner, int componentId) {
        for (JsonElement form : all("lead_scan_forms", "event_component_id", componentId)) {
            if (string(form.getAsJsonObject(), "owner").equals(owner) && form.getAsJsonObject().get("default").getAsBoolean()) {
                return form.getAsJsonObject().get("id").getAsInt();
            }
        }
        return 0;
    }

    /** The component of the path's second number, when it is the event's component of that kind. */
    private int componentOf(Call call, String kind) {
        int eventId = event(call).get("id").getAsInt();
        JsonObject component = find("components", "id", call.pathInt(2));
        if (component == null || component.get("event_id").getAsInt() != eventId || !kind.equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No such component");
        }
        return component.get("id").getAsInt();
    }

    private int leadComponent(Call call) {
        return componentOf(call, "TormeTorComponent");
    }

    private int formComponent(Call call) {
        return componentOf(call, "FormComponent");
    }

    /** The signed-in user's leads of the path's component, as the app reads them. */
    private JsonArray leadsOf(Call call) {
        JsonArray answer = new JsonArray();
        for (JsonElement lead : all("lead_scans", "event_component_id", leadComponent(call))) {
            if (lead.getAsJsonObject().get("owner").equals(call.user.get("user_identity_token"))) {
                answer.add(leadView(lead.getAsJsonObject()));
            }
        }
        return answer;
    }

    /** The signed-in user's lead of the path's third number. */
    private JsonObject lead(Call call) {
        for (JsonElement lead : leadsOf(call)) {
            if (lead.getAsJsonObject().get("id").getAsInt() == call.pathInt(3)) {
                return find("lead_scans", "id", call.pathInt(3));
            }
        }
        throw new Failure(404, "not_found", "No such lead");
    }

    /** Keeps what the lead's owner noted: e-mail, phone and the answers (a map of field ids). */
    private JsonObject noteLead(JsonObject lead, JsonObject noted) {
        lead.add("email", noted.get("email"));
        lead.add("phone_number", noted.get("phone_number"));
        JsonArray responses = new JsonArray();
        if (noted.has("responses") && noted.get("responses").isJsonObject()) {
            for (Map.Entry<String, JsonElement> answer : noted.getAsJsonObject("responses").entrySet()) {
                JsonObject response = new JsonObject();
                response.addProperty("field_id", answer.getKey());
                response.add("response", answer.getValue());
                responses.add(response);
            }
        }
        lead.add("responses", responses);
        lead.addProperty("updated_at", Instant.now().toString());
        return lead;
    }

    /** A lead with the scanned user's profile (the e-mail and phone that the owner noted stay). */
    private JsonObject leadView(JsonObject lead) {
        JsonObject view = publicUser(find("users", "user_identity_token", string(lead, "user_identity_token")));
        for (Map.Entry<String, JsonElement> field : lead.entrySet()) {
            if (!field.getKey().equals("owner")) {
                view.add(field.getKey(), field.getValue());
            }
        }
        return view;
    }

    /** The signed-in user's lead forms of the path's component, in their order. */
    private JsonArray leadFormsOf(Call call) {
        JsonArray answer = new JsonArray();
        for (JsonElement form : all("lead_scan_forms", "event_component_id", leadComponent(call))) {
            if (form.getAsJsonObject().get("owner").equals(call.user.get("user_identity_token"))) {
                JsonObject view = form.getAsJsonObject().deepCopy();
                view.remove("owner");
                answer.add(view);
            }
        }
        return answer;
    }

    private JsonObject leadForm(Call call) {
        for (JsonElement form : leadFormsOf(call)) {
            if (form.getAsJsonObject().get("id").getAsInt() == call.pathInt(3)) {
                return find("lead_scan_forms", "id", call.pathInt(3));
            }
        }
        throw new Failure(404, "not_found", "No such lead form");
    }

    /** Writes a lead form from the request (title, default, config, order); a default form makes the others not. */
    private void writeLeadForm(Call call, JsonObject form) {
        JsonObject asked = call.body.getAsJsonObject();
        if (string(asked, "title").isBlank()) {
            throw new Failure(422, "lead_scan_form.title_missing", "Give the form a title");
        }
        if (asked.get("default").getAsBoolean()) {
            for (JsonElement other : leadFormsOf(call)) {
                find("lead_scan_forms", "id", other.getAsJsonObject().get("id").getAsInt()).addProperty("default", false);
            }
        }
        form.add("title", asked.get("title"));
        form.add("default", asked.get("default"));
        form.add("form_config", asked.get("form_config"));
        form.add("order", asked.get("order"));
        form.addProperty("updated_at", Instant.now().toString());
    }

    /** A custom form as the user sees it: completed once the user submitted it. */
    private JsonObject customFormView(JsonObject form, JsonObject user) {
        JsonObject view = form.deepCopy();
        boolean completed = false;
        for (JsonElement response : all("form_responses", "form_id", form.get("id").getAsInt())) {
            completed |= response.getAsJsonObject().get("user_id").equals(user.get("user_identity_token"));
        }
        view.addProperty("completed", completed);
        return view;
    }

    /**
     * Custom forms' answers: the signed-in user's specific fields of an event, each answer that the user
     * gave in the forms of the event's forms components (seed "form_responses"), by field id.
     */
    private void addFormsRoutes() {
        route("GET", "events/(\\d+)/specific_fields_for_user", true, call -> {
            int eventId = event(call).get("id").getAsInt();
            JsonObject fields = new JsonObject();
            for (JsonElement element : data.getAsJsonArray("form_responses")) {
                JsonObject response = element.getAsJsonObject();
                JsonObject form = find("custom_forms", "id", response.get("form_id").getAsInt());
                JsonObject component = form == null ? null : find("components", "id", form.get("component_id").getAsInt());
                if (component != null && component.get("event_id").getAsInt() == eventId
                        && response.get("user_id").equals(call.user.get("user_identity_token")) && response.get("responses").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> answer : response.getAsJsonObject("responses").entrySet()) {
                        fields.addProperty(answer.getKey(), answer.getValue().isJsonNull() ? "" : answer.getValue().getAsString());
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("user_identity_token", call.user.get("user_identity_token"));
            answer.add("specific_fields", fields);
            return new Reply(200, answer);
        });
    }

    /** The user's answers to a custom form as stored (for the tests), null when the user did not submit it. */
    public String formResponse(String user, int formId) {
        for (JsonElement response : all("form_responses", "form_id", formId)) {
            if (string(response.getAsJsonObject(), "user_id").equals(user)) {
                return response.getAsJsonObject().get("responses").toString();
            }
        }
        return null;
    }

    /** Stores a user's answer to a custom form as if the user submitted it elsewhere (for the tests). */
    public void submitForm(String user, int formId, String fieldId, String answer) {
        JsonObject responses = new JsonObject();
        responses.addProperty(fieldId, answer);
        JsonObject response = new JsonObject();
        response.addProperty("id", nextId("form_responses"));
        response.addProperty("form_id", formId);
        response.addProperty("user_id", user);
        response.add("responses", responses);
        data.getAsJsonArray("form_responses").add(response);
    }

    private static String csvValue(String value) {
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    /**
     * Attendances (seed "agenda_attendances": a user's token and a session): the user joins or leaves
     * sessions ("join" or "leave"), answered with the user's sessions of the event; my sessions; and
     * a session's attendees, paged.
     */
    private void addAttendanceRoutes() {
        if (!data.has("agenda_attendances")) {
            data.add("agenda_attendances", new JsonArray());
        }
        route("POST", "events/(\\d+)/attendance/agenda_sessions", true, call -> {
            int eventId = event(call).get("id").getAsInt();
            String me = string(call.user, "user_identity_token");
            for (JsonElement element : call.body.getAsJsonObject().getAsJsonArray("attendances")) {
                JsonObject attendance = element.getAsJsonObject();
                JsonObject session = find("agenda_sessions", "id", attendance.get("agenda_session_id").getAsInt());
                if (session == null || session.get("event_id").getAsInt() != eventId) {
                    throw new Failure(404, "not_found", "No such session");
                }
                JsonObject mine = attendanceOf(me, session.get("id").getAsInt());
                if ("join".equals(string(attendance, "action_type")) && mine == null) {
                    JsonObject added = new JsonObject();
                    added.addProperty("user_id", me);
                    added.add("agenda_session_id", session.get("id"));
                    data.getAsJsonArray("agenda_attendances").add(added);
                } else if ("leave".equals(string(attendance, "action_type")) && mine != null) {
                    data.getAsJsonArray("agenda_attendances").remove(mine);
                }
            }
            return new Reply(200, sessionsOf(me, eventId));
        });
        route("GET", "events/(\\d+)/attendance/my_sessions", true, call ->
                new Reply(200, sessionsOf(string(call.user, "user_identity_token"), event(call).get("id").getAsInt())));
        route("GET", "events/(\\d+)/attendance/agenda_sessions/(\\d+)", false, call -> {
            event(call);
            return new Reply(200, usersPage(sessionAttendees(call.pathInt(2)), call));
        });
    }

    /** The users who attend the agenda session, in the order they joined it. */
    private List<JsonObject> sessionAttendees(int sessionId) {
        List<JsonObject> attendees = new ArrayList<>();
        for (JsonElement element : all("agenda_attendances", "agenda_session_id", sessionId)) {
            attendees.add(existingUser(string(element.getAsJsonObject(), "user_id")));
        }
        return attendees;
    }

    /**
     * A session's questions (seed "agenda_discussion_posts": the asker's token, none when anonymous,
     * and the tokens of those who like it): listed with their likes, asked, liked and unliked, and
     * deleted by their asker; a session without questions refuses them.
     */
    private void addDiscussionRoutes() {
        String session = "events/(\\d+)/components/(\\d+)/agenda_session/(\\d+)/discussion";
        route("GET", session + "/questions", false, call -> {
            JsonObject user = optionalUser(call);
            JsonArray posts = new JsonArray();
            for (JsonElement element : all("agenda_discussion_posts", "agenda_session_id", discussedSession(call).get("id").getAsInt())) {
                posts.add(postView(element.getAsJsonObject(), user));
            }
            return new Reply(200, posts);
        });
        route("POST", session + "/question", true, call -> {
            JsonObject asked = call.body.getAsJsonObject();
            JsonObject post = new JsonObject();
            // New questions are numbered from 901, after the highest kept (a deleted one's id is not given again).
            int id = 900;
            for (JsonElement element : data.getAsJsonArray("agenda_discussion_posts")) {
                id = Math.max(id, element.getAsJsonObject().get("id").getAsInt());
            }
            post.addProperty("id", id + 1);
            post.add("agenda_session_id", discussedSession(call).get("id"));
            post.add("user_id", asked.get("anonymous").getAsBoolean() ? JsonNull.INSTANCE : call.user.get("user_identity_token"));
            post.add("question", asked.get("question"));
            post.addProperty("created_at", Instant.now().toString());
            post.add("likes", new JsonArray());
            data.getAsJsonArray("agenda_discussion_posts").add(post);
            return new Reply(200, postView(post, call.user));
        });
        for (String action : new String[]{"like", "unlike"}) {
            route("POST", session + "/(\\d+)/rating/" + action, true, call -> {
                JsonObject post = discussionPost(call, call.pathInt(4));
                JsonElement me = call.user.get("user_identity_token");
                post.getAsJsonArray("likes").remove(me);
                if (action.equals("like")) {
                    post.getAsJsonArray("likes").add(me);
                }
                JsonObject rating = new JsonObject();
                rating.addProperty("likes", post.getAsJsonArray("likes").size());
                rating.addProperty("liked_by_me", action.equals("like"));
                return new Reply(200, rating);
            });
        }
        route("DELETE", session + "/question/(\\d+)/delete", true, call -> {
            JsonObject post = discussionPost(call, call.pathInt(4));
            if (!call.user.get("user_identity_token").equals(post.get("user_id"))) {
                throw new Failure(403, "forbidden", "Only the asker may delete the question");
            }
            data.getAsJsonArray("agenda_discussion_posts").remove(post);
            return new Reply(204, null);
        });
    }

    /**
     * Quizzes and surveys (seed "quizzes", each of a SurveyQuizComponent, with its questions and their
     * answers, the right ones marked "correct"): listed with whether the user completed each; a response
     * is scored against the right answers (a quiz question counts when exactly its right answers are
     * chosen; surveys have no score) and kept (seed "quiz_submissions"), answered with the user's result.
     */
    private void addQuizRoutes() {
        if (!data.has("quiz_submissions")) {
            data.add("quiz_submissions", new JsonArray());
        }
        addTreasureHuntRoutes();
        addQrCodeRoutes();
        String quizzes = "events/(\\d+)/components/(\\d+)/survey_quiz";
        route("GET", quizzes + "zes", false, call -> {
            JsonObject user = optionalUser(call);
            JsonArray answer = new JsonArray();
            for (JsonElement element : all("quizzes", "event_component_id", componentOf(event(call), call.pathInt(2)).get("id").getAsInt())) {
                JsonObject quiz = element.getAsJsonObject().deepCopy();
                quiz.addProperty("question_counter", quiz.getAsJsonArray("questions").size());
                quiz.addProperty("completed", user != null && submissionOf(user, quiz.get("id").getAsInt()) != null);
                quiz.addProperty("filled", false);
                answer.add(quiz);
            }
            return new Reply(200, answer);
        });
        route("POST", quizzes + "/(\\d+)/responses", false, call -> {
            JsonObject quiz = quizOf(call);
            JsonObject user = optionalUser(call);
            if (user == null && quiz.get("login_required").getAsBoolean()) {
                throw new Failure(401, "unauthorized", "Sign in to answer this quiz");
            }
            if (user != null && submissionOf(user, quiz.get("id").getAsInt()) != null) {
                throw new Failure(422, "survey_quiz.already_completed", "You have answered this quiz already");
            }
            Map<Integer, List<Integer>> chosen = new LinkedHashMap<>();
            for (JsonElement element : call.body.getAsJsonObject().getAsJsonArray("responses")) {
                JsonObject response = element.getAsJsonObject();
                JsonObject question = questionOf(quiz, response.get("question_id").getAsInt());
                int answerId = response.get("selected_option_ids").getAsInt();
                boolean known = false;
                for (JsonElement answer : question.getAsJsonArray("answers")) {
                    known |= answer.getAsJsonObject().get("id").getAsInt() == answerId;
                }
                if (!known) {
                    throw new Failure(422, "survey_quiz.unknown_answer", "No such answer to this question");
                }
                chosen.computeIfAbsent(question.get("id").getAsInt(), id -> new ArrayList<>()).add(answerId);
            }
            JsonObject result = new JsonObject();
            result.add("quiz_id", quiz.get("id"));
            result.add("visible_results", quiz.get("visible_results"));
            if ("quiz".equals(string(quiz, "mode"))) {
                int scored = 0;
                int right = 0;
                for (JsonElement element : quiz.getAsJsonArray("questions")) {
                    List<Integer> correct = new ArrayList<>();
                    for (JsonElement answer : element.getAsJsonObject().getAsJsonArray("answers")) {
                        if (answer.getAsJsonObject().get("correct").getAsBoolean()) {
                            correct.add(answer.getAsJsonObject().get("id").getAsInt());
                        }
                    }
                    if (!correct.isEmpty()) {
                        scored++;
                        List<Integer> mine = chosen.getOrDefault(element.getAsJsonObject().get("id").getAsInt(), new ArrayList<>());
                        if (mine.size() == correct.size() && mine.containsAll(correct)) {
                            right++;
                        }
                    }
                }
                result.addProperty("score", scored == 0 ? 0 : right * 100 / scored);
                result.addProperty("total_correct_answers", scored);
                result.addProperty("correct_answers", right);
            }
            JsonObject submission = result.deepCopy();
            submission.addProperty("user_id", user == null ? null : string(user, "user_identity_token"));
            submission.add("responses", call.body.getAsJsonObject().get("responses"));
            data.getAsJsonArray("quiz_submissions").add(submission);
            return new Reply(200, result);
        });
        route("GET", quizzes + "/(\\d+)/responses", true, call -> {
            JsonObject submission = submissionOf(call.user, quizOf(call).get("id").getAsInt());
            if (submission == null) {
                throw new Failure(404, "not_found", "You have not answered this quiz");
            }
            JsonObject result = submission.deepCopy();
            result.remove("user_id");
            result.remove("responses");
            return new Reply(200, result);
        });
    }

    /**
     * The treasure hunt (seed "treasure_hunt_treasures", each of a TreasureHuntComponent with its QR
     * code's uuid, points and scan limit; "treasure_hunt_scans": who found which): the user's
     * treasures, the players by their points, and a scanned code, which adds its treasure's points once.
     */
    private void addTreasureHuntRoutes() {
        String hunt = "events/(\\d+)/components/(\\d+)/treasure_hunt";
        route("GET", hunt + "/my_points", true, call -> {
            JsonArray treasures = new JsonArray();
            for (JsonElement element : all("treasure_hunt_treasures", "treasure_hunt_component_id", huntComponent(call))) {
                treasures.add(treasureView(element.getAsJsonObject(), call.user));
            }
            return new Reply(200, treasures);
        });
        route("GET", hunt + "/leaderboard", true, call -> {
            Map<String, Integer> points = new LinkedHashMap<>();
            for (JsonElement element : all("treasure_hunt_treasures", "treasure_hunt_component_id", huntComponent(call))) {
                JsonObject treasure = element.getAsJsonObject();
                for (JsonElement scan : all("treasure_hunt_scans", "treasure_id", treasure.get("id").getAsInt())) {
                    points.merge(string(scan.getAsJsonObject(), "user_id"), treasure.get("points").getAsInt(), Integer::sum);
                }
            }
            JsonArray players = new JsonArray();
            for (Map.Entry<String, Integer> player : points.entrySet()) {
                JsonObject user = publicUser(existingUser(player.getKey()));
                JsonObject entry = new JsonObject();
                entry.add("user", user);
                entry.addProperty("points", player.getValue());
                players.add(entry);
            }
            return new Reply(200, players);
        });
        route("POST", hunt + "/([^/]+)", true, call -> {
            int componentId = huntComponent(call);
            JsonObject treasure = find("treasure_hunt_treasures", "qr_uuid", call.path.group(3));
            if (treasure == null || treasure.get("treasure_hunt_component_id").getAsInt() != componentId) {
                throw new Failure(422, "treasure_hunt.unknown_qr_code", "This code is not a treasure of this hunt");
            }
            if (treasureView(treasure, call.user).get("scanned_by_me").getAsBoolean()) {
                throw new Failure(422, "treasure_hunt.already_scanned", "You have found this treasure already");
            }
            if (treasure.get("scan_limit").isJsonPrimitive()
                    && all("treasure_hunt_scans", "treasure_id", treasure.get("id").getAsInt()).size() >= treasure.get("scan_limit").getAsInt()) {
                throw new Failure(422, "treasure_hunt.scan_limit_reached", "This treasure has been found as often as it may be");
            }
            JsonObject scan = new JsonObject();
            scan.add("treasure_id", treasure.get("id"));
            scan.add("user_id", call.user.get("user_identity_token"));
            data.getAsJsonArray("treasure_hunt_scans").add(scan);
            return new Reply(200, treasureView(treasure, call.user));
        });
    }

    /**
     * A QrCodeComponent's user groups (seed "qr_code_user_groups", each with its QR code's uuid): a
     * scanned code adds the user to its group ("qr_code_user_group_members"), answered with a message;
     * a group joined already is answered so (not a success), a code of no group of the component refused.
     */
    private void addQrCodeRoutes() {
        if (!data.has("qr_code_user_group_members")) {
            data.add("qr_code_user_group_members", new JsonArray());
        }
        route("GET", "events/(\\d+)/components/(\\d+)/qr_code/scan/([^/]+)", true, call -> {
            JsonObject component = componentOf(joinedEvent(call), call.pathInt(2));
            JsonObject group = find("qr_code_user_groups", "qr_uuid", call.path.group(3));
            if (!"QrCodeComponent".equals(string(component, "component_name")) || group == null
                    || !group.get("qr_code_component_id").equals(component.get("id"))) {
                throw new Failure(422, "qr_code.unknown", "This QR code opens no group of this event");
            }
            String token = string(call.user, "user_identity_token");
            JsonObject answer = new JsonObject();
            if (inUserGroup(group.get("id").getAsInt(), token)) {
                answer.addProperty("success", false);
                answer.addProperty("message", "You are in the group " + string(group, "name") + " already");
            } else {
                JsonObject member = new JsonObject();
                member.add("group_id", group.get("id"));
                member.addProperty("user_identity_token", token);
                data.getAsJsonArray("qr_code_user_group_members").add(member);
                answer.addProperty("success", true);
                answer.addProperty("message", "You joined the group " + string(group, "name"));
            }
            return new Reply(200, answer);
        });
    }

    /** Whether the user joined the QR code component's user group (for the tests). */
    public boolean inUserGroup(int groupId, String userToken) {
        for (JsonElement element : all("qr_code_user_group_members", "group_id", groupId)) {
            if (string(element.getAsJsonObject(), "user_identity_token").equals(userToken)) {
                return true;
            }
        }
        return false;
    }

    /** The TreasureHuntComponent of the path (event, component); only the event's attendees play. */
    private int huntComponent(Call call) {
        JsonObject event = joinedEvent(call);
        JsonObject component = componentOf(event, call.pathInt(2));
        if (!"TreasureHuntComponent".equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No treasure hunt here");
        }
        return component.get("id").getAsInt();
    }

    /** A treasure as the user sees it: whether the user found it and how many scans it has left. */
    private JsonObject treasureView(JsonObject treasure, JsonObject user) {
        JsonObject view = treasure.deepCopy();
        view.remove("qr_uuid");
        view.remove("treasure_hunt_component_id");
        JsonArray scans = all("treasure_hunt_scans", "treasure_id", treasure.get("id").getAsInt());
        boolean mine = false;
        for (JsonElement scan : scans) {
            mine |= string(scan.getAsJsonObject(), "user_id").equals(string(user, "user_identity_token"));
        }
        view.addProperty("scanned_by_me", mine);
        view.add("scans_left", treasure.get("scan_limit").isJsonPrimitive()
                ? new com.google.gson.JsonPrimitive(treasure.get("scan_limit").getAsInt() - scans.size()) : JsonNull.INSTANCE);
        return view;
    }

    /** The quiz of the path (event, component, quiz). */
    private JsonObject quizOf(Call call) {
        int componentId = componentOf(event(call), call.pathInt(2)).get("id").getAsInt();
        JsonObject quiz = find("quizzes", "id", call.pathInt(3));
        if (quiz == null || quiz.get("event_component_id").getAsInt() != componentId) {
            throw new Failure(404, "not_found", "No such quiz");
        }
        return quiz;
    }

    private static JsonObject questionOf(JsonObject quiz, int id) {
        for (JsonElement element : quiz.getAsJsonArray("questions")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new Failure(422, "survey_quiz.unknown_question", "No such question in this quiz");
    }

    /** The user's submitted response to the quiz, or null. */
    private JsonObject submissionOf(JsonObject user, int quizId) {
        for (JsonElement element : all("quiz_submissions", "quiz_id", quizId)) {
            if (string(element.getAsJsonObject(), "user_id").equals(string(user, "user_identity_token"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** What the user answered to the quiz, each response's answer id and text (for the tests); null when not submitted. */
    public List<String> quizResponses(String user, int quizId) {
        JsonObject submission = submissionOf(existingUser(user), quizId);
        if (submission == null) {
            return null;
        }
        List<String> responses = new ArrayList<>();
        for (JsonElement element : submission.getAsJsonArray("responses")) {
            JsonElement text = element.getAsJsonObject().get("open_answer");
            responses.add(element.getAsJsonObject().get("selected_option_ids").getAsString()
                    + (text == null || text.isJsonNull() ? "" : ":" + text.getAsString()));
        }
        return responses;
    }

    /** The session of the path (event, agenda, session); a 422 when it takes no questions. */
    private JsonObject discussedSession(Call call) {
        int eventId = event(call).get("id").getAsInt();
        JsonObject session = agendaSession(agendaComponent(eventId, call.pathInt(2)), call.pathInt(3));
        if (!session.get("discussion").getAsBoolean()) {
            throw new Failure(422, "discussion.disabled", "This session takes no questions");
        }
        return session;
    }

    private JsonObject discussionPost(Call call, int postId) {
        int sessionId = discussedSession(call).get("id").getAsInt();
        JsonObject post = find("agenda_discussion_posts", "id", postId);
        if (post == null || post.get("agenda_session_id").getAsInt() != sessionId) {
            throw new Failure(404, "not_found", "No such question");
        }
        return post;
    }

    /** A question as the API answers it: its asker (none when anonymous), its likes and whether the user likes it. */
    private JsonObject postView(JsonObject post, JsonObject user) {
        JsonObject view = new JsonObject();
        view.add("id", post.get("id"));
        view.add("agenda_session_id", post.get("agenda_session_id"));
        view.add("user", post.get("user_id").isJsonNull() ? JsonNull.INSTANCE : userSummary(existingUser(post.get("user_id").getAsString())));
        view.add("question", post.get("question"));
        view.add("created_at", post.get("created_at"));
        view.addProperty("likes", post.getAsJsonArray("likes").size());
        view.addProperty("liked_by_me", user != null && post.getAsJsonArray("likes").contains(user.get("user_identity_token")));
        return view;
    }

    /** The signed-in user of a call that needs none, or null. */
    private JsonObject optionalUser(Call call) {
        String accessToken = call.header("Token");
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        return token == null ? null : find("users", "user_identity_token", token.userId);
    }

    /** For tests: while set, every call is dropped unanswered, as when the device has no network. */
    private volatile boolean unreachable;

    /** For tests: makes the server unreachable (calls dropped unanswered) or reachable again. */
    public void setUnreachable(boolean value) {
        unreachable = value;
    }

    /** The questions asked in a session (for the tests). */
    public List<String> discussionQuestions(int sessionId) {
        List<String> questions = new ArrayList<>();
        for (JsonElement element : all("agenda_discussion_posts", "agenda_session_id", sessionId)) {
            questions.add(string(element.getAsJsonObject(), "question"));
        }
        return questions;
    }

    /** A question as kept (its asker's token, null when anonymous, and the tokens that like it), or null (for the tests). */
    public JsonObject discussionQuestion(int postId) {
        JsonObject post = find("agenda_discussion_posts", "id", postId);
        return post == null ? null : post.deepCopy();
    }

    /** The sessions the user attends, by id (for the tests). */
    public List<Integer> attendedSessions(String user) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("agenda_attendances")) {
            if (string(element.getAsJsonObject(), "user_id").equals(user)) {
                ids.add(element.getAsJsonObject().get("agenda_session_id").getAsInt());
            }
        }
        return ids;
    }

    /** The user attends the session, as when the user joined it on another device (for the tests of my schedule). */
    public void attendSession(String user, int sessionId) {
        JsonObject added = new JsonObject();
        added.addProperty("user_id", user);
        added.addProperty("agenda_session_id", sessionId);
        data.getAsJsonArray("agenda_attendances").add(added);
    }

    private JsonObject attendanceOf(String user, int sessionId) {
        return rowOf("agenda_attendances", "agenda_session_id", sessionId, "user_id", user);
    }

    /** The sessions of the event that the user attends. */
    private JsonArray sessionsOf(String user, int eventId) {
        JsonArray sessions = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("agenda_attendances")) {
            JsonObject attendance = element.getAsJsonObject();
            JsonObject session = find("agenda_sessions", "id", attendance.get("agenda_session_id").getAsInt());
            if (string(attendance, "user_id").equals(user) && session.get("event_id").getAsInt() == eventId) {
                // Each attended session by itself: a nested one is listed when it is attended.
                JsonObject view = sessionView(session);
                view.add("agenda_session_children", new JsonArray());
                sessions.add(view);
            }
        }
        return sessions;
    }

    /** The id of the event's agenda component; a 404 when the event has no such agenda. */
    private int agendaComponent(int eventId, int componentId) {
        JsonObject component = find("components", "id", componentId);
        if (component == null || component.get("event_id").getAsInt() != eventId
                || !"AgendaComponent".equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No such agenda");
        }
        return componentId;
    }

    /** The agenda's session of this id; a 404 when there is none. */
    private JsonObject agendaSession(int componentId, int sessionId) {
        JsonObject session = find("agenda_sessions", "id", sessionId);
        if (session == null || session.get("agenda_component_id").getAsInt() != componentId) {
            throw new Failure(404, "not_found", "No such session");
        }
        return session;
    }

    /** A session as the API answers it, its nested sessions inside. */
    private JsonObject sessionView(JsonObject session) {
        JsonObject view = new JsonObject();
        view.add("id", session.get("id"));
        view.add("agenda_component_id", session.get("agenda_component_id"));
        view.add("event_id", session.get("event_id"));
        view.add("agenda_session_parent_id", session.get("parent_id"));
        for (String field : new String[]{"name", "description", "time_start", "time_end", "order", "registration",
                "registration_limit", "video_call_url"}) {
            view.add(field, session.get(field));
        }
        view.addProperty("nfc", false);
        view.add("agenda_discussion_on", session.get("discussion"));
        view.add("agenda_rating_on", session.get("rating"));
        view.add("qr_code", JsonNull.INSTANCE);
        view.add("path_tag", find("agenda_tags", "id", session.get("path_tag_id").getAsInt()));
        view.add("place_tag", find("agenda_tags", "id", session.get("place_tag_id").getAsInt()));
        JsonObject day = find("event_days", "id", session.get("day_id").getAsInt());
        JsonObject dayView = new JsonObject();
        dayView.add("id", day.get("id"));
        dayView.add("date", day.get("date"));
        view.add("day", dayView);
        JsonArray speakers = new JsonArray();
        JsonArray speakerCategories = new JsonArray();
        JsonArray categoryLinks = new JsonArray();
        for (JsonElement id : session.getAsJsonArray("speaker_ids")) {
            JsonObject speaker = find("agenda_speakers", "id", id.getAsInt());
            speakers.add(speaker);
            JsonObject category = find("agenda_speaker_categories", "id", speaker.get("category_id").getAsInt());
            if (!speakerCategories.contains(category)) {
                speakerCategories.add(category);
            }
            JsonObject link = new JsonObject();
            link.addProperty("speaker_id", id.getAsString());
            link.add("speaker_category_id", category.get("id"));
            link.addProperty("order", categoryLinks.size());
            categoryLinks.add(link);
        }
        view.add("speakers", speakers);
        JsonArray children = new JsonArray();
        for (JsonElement child : all("agenda_sessions", "agenda_component_id", session.get("agenda_component_id").getAsInt())) {
            JsonElement parent = child.getAsJsonObject().get("parent_id");
            if (!parent.isJsonNull() && parent.getAsInt() == session.get("id").getAsInt()) {
                children.add(sessionView(child.getAsJsonObject()));
            }
        }
        view.add("agenda_session_children", children);
        view.add("speaker_to_speaker_category", categoryLinks);
        view.add("speaker_categories", speakerCategories);
        view.add("session_external_links", session.get("links"));
        view.add("session_attachments", session.get("attachments"));
        view.add("session_tickets", new JsonArray());
        return view;
    }

    // ---- the data ----

    // ---- content2: resources and social media ----

    /**
     * The categories of a WwwResourcesComponent (seed "content2_resource_categories", by
     * event_component_id), in their order, each with its resources ("content2_resources", by
     * resources_category_id) in theirs.
     */
    private void addContent2Routes() {
        route("GET", "events/(\\d+)/components/(\\d+)/www_resources", false, call -> {
            List<JsonObject> categories = byOrder(all("content2_resource_categories", "event_component_id",
                    contentComponent(call, "WwwResourcesComponent")));
            JsonArray views = new JsonArray();
            for (JsonObject category : categories) {
                JsonObject view = category.deepCopy();
                JsonArray resources = new JsonArray();
                for (JsonObject resource : byOrder(all("content2_resources", "resources_category_id", category.get("id").getAsInt()))) {
                    JsonObject resourceView = resource.deepCopy();
                    resourceView.remove("resources_category_id");
                    resources.add(resourceView);
                }
                view.add("resources", resources);
                views.add(view);
            }
            return new Reply(200, views);
        });
        // An AudioVisualComponent's categories (seed "content2_audio_visual_categories") with their items ("content2_audio_visuals").
        route("GET", "events/(\\d+)/components/(\\d+)/audio_visuals", false, call -> {
            JsonArray views = new JsonArray();
            for (JsonObject category : byOrder(all("content2_audio_visual_categories", "event_component_id",
                    contentComponent(call, "AudioVisualComponent")))) {
                JsonObject view = category.deepCopy();
                JsonArray items = new JsonArray();
                for (JsonObject item : byOrder(all("content2_audio_visuals", "audio_visual_category_id", category.get("id").getAsInt()))) {
                    JsonObject itemView = item.deepCopy();
                    itemView.remove("audio_visual_category_id");
                    items.add(itemView);
                }
                view.add("audio_visuals", items);
                views.add(view);
            }
            return new Reply(200, views);
        });
    }

    /** Adds a comment by a user to a thread, created the given minutes after the thread (for the tests). */
    public void addFeedWallComment(int threadId, String userToken, String message, int minutesAfterThread) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", Math.max(nextId("feed_wall_comments"), 6551));
        comment.addProperty("thread_id", threadId);
        comment.addProperty("user_id", userToken);
        comment.addProperty("message", message);
        comment.addProperty("created_at", iso(millis(string(find("feed_wall_threads", "id", threadId), "created_at")) + minutesAfterThread * 60_000L));
        comment.add("updated_at", comment.get("created_at"));
        data.getAsJsonArray("feed_wall_comments").add(comment);
    }

    /** Whether the channel's newest feed wall thread has a picture (for the tests). */
    public boolean feedWallThreadHasImage(int channelId) {
        JsonElement image = newestFirst(all("feed_wall_threads", "channel_id", channelId)).get(0).get("image");
        return image != null && !image.isJsonNull();
    }

    /** A feed wall thread's comments, newest first, as author and text (for the tests). */
    public List<String> feedWallComments(int threadId) {
        List<String> comments = new ArrayList<>();
        for (JsonObject comment : newestFirst(all("feed_wall_comments", "thread_id", threadId))) {
            comments.add(string(comment, "user_id") + ": " + string(comment, "message"));
        }
        return comments;
    }

    private static List<JsonObject> byOrder(JsonArray rows) {
        List<JsonObject> sorted = new ArrayList<>();
        rows.forEach(row -> sorted.add(row.getAsJsonObject()));
        sorted.sort(java.util.Comparator.comparingInt(row -> row.get("order").getAsInt()));
        return sorted;
    }

    // ---- content: the feed wall, social media, the photo booth, resources, audio-visual ----

    /**
     * The feed wall of a FeedWallComponent: its channels (seed "feed_wall_channels"), their threads
     * (seed "feed_wall_threads": the author's token, the tokens of those who like it, an image that
     * is an upload's id) and the threads' comments ("feed_wall_comments"). Threads and comments come
     * newest first in pages before a created-at time (milliseconds), or those changed since a time;
     * users post, edit and delete their own threads and comments, and like and unlike threads.
     */
    private void addContentRoutes() {
        String channel = "events/(\\d+)/components/(\\d+)/feed_wall/channels/(\\d+)";
        route("GET", "events/(\\d+)/components/(\\d+)/feed_wall", false, call -> {
            JsonArray channels = new JsonArray();
            for (JsonElement element : all("feed_wall_channels", "component_id", contentComponent(call, "FeedWallComponent"))) {
                JsonObject view = element.getAsJsonObject().deepCopy();
                view.remove("component_id");
                channels.add(view);
            }
            return new Reply(200, channels);
        });
        route("GET", channel + "/threads", false, call -> {
            List<JsonObject> threads = newestFirst(all("feed_wall_threads", "channel_id", feedWallChannel(call).get("id").getAsInt()));
            String before = call.query.get("timestamp");
            threads.removeIf(thread -> before != null && millis(string(thread, "created_at")) >= Long.parseLong(before));
            JsonObject user = optionalUser(call);
            return new Reply(200, pageFrom(threads, 0, Integer.parseInt(call.query.getOrDefault("limit", "20")), thread -> feedWallThreadView(thread, user)));
        });
        route("GET", channel + "/threads/update", false, call -> {
            List<JsonObject> threads = newestFirst(all("feed_wall_threads", "channel_id", feedWallChannel(call).get("id").getAsInt()));
            String since = call.query.get("timestamp");
            threads.removeIf(thread -> since != null && millis(string(thread, "updated_at")) <= Long.parseLong(since));
            JsonObject user = optionalUser(call);
            return new Reply(200, pageFrom(threads, 0, Integer.parseInt(call.query.getOrDefault("limit", "20")), thread -> feedWallThreadView(thread, user)));
        });
        route("GET", channel + "/thread/(\\d+)", false, call -> new Reply(200, feedWallThreadView(feedWallThread(call), optionalUser(call))));
        route("POST", channel + "/thread", true, call -> {
            JsonObject thread = new JsonObject();
            threadContent(thread, call);
            addFeedWallThread(thread, feedWallChannel(call).get("id").getAsInt(), string(call.user, "user_identity_token"));
            return new Reply(200, feedWallThreadView(thread, call.user));
        });
        route("PATCH", channel + "/thread/(\\d+)", true, call -> {
            JsonObject thread = ownThread(call);
            threadContent(thread, call);
            thread.addProperty("updated_at", iso(System.currentTimeMillis()));
            return new Reply(200, feedWallThreadView(thread, call.user));
        });
        route("DELETE", channel + "/thread/(\\d+)", true, call -> {
            JsonObject thread = ownThread(call);
            data.getAsJsonArray("feed_wall_threads").remove(thread);
            for (JsonElement comment : all("feed_wall_comments", "thread_id", thread.get("id").getAsInt())) {
                data.getAsJsonArray("feed_wall_comments").remove(comment);
            }
            return new Reply(200, success());
        });
        route("POST", channel + "/thread/(\\d+)/(like|unlike)", true, call -> {
            JsonObject thread = feedWallThread(call);
            JsonArray likes = thread.getAsJsonArray("likes");
            JsonElement me = call.user.get("user_identity_token");
            boolean like = call.path.group(5).equals("like");
            if (like == likes.contains(me)) {
                throw new Failure(422, like ? "feed_wall.rating.allready_liked" : "feed_wall.rating.not_liked_yet",
                        like ? "You like this post already" : "You don't like this post");
            }
            if (like) {
                likes.add(me);
            } else {
                likes.remove(me);
            }
            thread.addProperty("updated_at", iso(System.currentTimeMillis()));
            JsonObject answer = new JsonObject();
            answer.addProperty("likes_counter", likes.size());
            answer.addProperty("liked_by_me", like);
            return new Reply(200, answer);
        });
        addFeedWallCommentRoutes(channel + "/threads/(\\d+)");
        addPhotoBoothRoutes();
        addSocialMediaRoutes();
    }

    /**
     * A NewsSocialMediaComponent's channels (seed "social_media_channels") and their news
     * ("social_media_news"): a page of the component's news, newest first, created before a time
     * (milliseconds) when one is given, and whether more follow.
     */
    private void addSocialMediaRoutes() {
        String news = "events/(\\d+)/components/(\\d+)/news_social_media";
        route("GET", news, false, call -> new Reply(200, all("social_media_channels", "event_component_id",
                contentComponent(call, "NewsSocialMediaComponent"))));
        route("GET", news + "/get_list", false, call -> {
            List<Integer> channels = new ArrayList<>();
            all("social_media_channels", "event_component_id", contentComponent(call, "NewsSocialMediaComponent"))
                    .forEach(channel -> channels.add(channel.getAsJsonObject().get("id").getAsInt()));
            List<JsonObject> entries = new ArrayList<>();
            data.getAsJsonArray("social_media_news").forEach(entry -> entries.add(entry.getAsJsonObject()));
            entries.removeIf(entry -> !channels.contains(entry.get("channel_id").getAsInt()));
            String before = call.query.get("timestamp");
            entries.removeIf(entry -> before != null && millis(string(entry, "created_at")) >= Long.parseLong(before));
            entries.sort((a, b) -> Long.compare(millis(string(b, "created_at")), millis(string(a, "created_at"))));
            int limit = Integer.parseInt(call.query.getOrDefault("limit", "40"));
            JsonArray page = new JsonArray();
            entries.stream().limit(limit).forEach(page::add);
            JsonObject answer = new JsonObject();
            answer.add("news", page);
            answer.addProperty("more", entries.size() > limit);
            return new Reply(200, answer);
        });
    }

    /**
     * A PrivaRioComponent's photo booth (seed "photo_booth_photos": the author's token, the tokens of
     * those who like it and of those who reported it, a seeded photo's colour, served as its picture,
     * or an uploaded picture's id): its photos newest first, a photo added from an upload, liked and
     * unliked, reported once by each user, and deleted by its author.
     */
    private void addPhotoBoothRoutes() {
        String booth = "events/(\\d+)/components/(\\d+)/photo_booth";
        route("GET", booth, false, call -> {
            List<JsonObject> photos = newestFirst(all("photo_booth_photos", "component_id", contentComponent(call, "PrivaRioComponent")));
            JsonObject user = optionalUser(call);
            JsonArray views = new JsonArray();
            photos.forEach(photo -> views.add(photoView(photo, user)));
            return new Reply(200, views);
        });
        route("POST", booth, true, call -> {
            String image = call.query.get("image");
            if (image == null || !attachments.containsKey(Integer.parseInt(image))) {
                throw new Failure(422, "photo_booth.unknown_image", "No such picture");
            }
            JsonObject photo = new JsonObject();
            photo.addProperty("id", Math.max(nextId("photo_booth_photos"), 6751));
            photo.addProperty("component_id", contentComponent(call, "PrivaRioComponent"));
            photo.add("user_id", call.user.get("user_identity_token"));
            photo.addProperty("created_at", iso(System.currentTimeMillis()));
            photo.addProperty("image", Integer.parseInt(image));
            photo.add("likes", new JsonArray());
            photo.add("reports", new JsonArray());
            data.getAsJsonArray("photo_booth_photos").add(photo);
            return new Reply(200, photoView(photo, call.user));
        });
        route("POST", booth + "/(\\d+)/(like|unlike)", true, call -> {
            JsonArray likes = boothPhoto(call).getAsJsonArray("likes");
            JsonElement me = call.user.get("user_identity_token");
            boolean like = call.path.group(4).equals("like");
            if (like == likes.contains(me)) {
                throw new Failure(422, like ? "photo_booth.already_liked" : "photo_booth.not_liked_yet",
                        like ? "You like this photo already" : "You don't like this photo");
            }
            if (like) {
                likes.add(me);
            } else {
                likes.remove(me);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("likes_counter", likes.size());
            answer.addProperty("liked_by_me", like);
            return new Reply(200, answer);
        });
        route("POST", booth + "/(\\d+)/report_photo", true, call -> {
            JsonArray reports = boothPhoto(call).getAsJsonArray("reports");
            if (reports.contains(call.user.get("user_identity_token"))) {
                throw new Failure(422, "photo_booth.already_reported", "You reported this photo already");
            }
            reports.add(call.user.get("user_identity_token"));
            return new Reply(200, success());
        });
        route("DELETE", booth + "/(\\d+)", true, call -> {
            JsonObject photo = boothPhoto(call);
            if (!call.user.get("user_identity_token").equals(photo.get("user_id"))) {
                throw new Failure(403, "forbidden", "Only the author may delete this photo");
            }
            data.getAsJsonArray("photo_booth_photos").remove(photo);
            return new Reply(200, success());
        });
        route("GET", "photo_booth/(\\d+)/image", false, call -> {
            JsonObject photo = find("photo_booth_photos", "id", call.pathInt(1));
            if (photo == null || !photo.has("color")) {
                throw new Failure(404, "not_found", "No such photo");
            }
            return new Reply(bannerImage(photo), "image/png");
        });
    }

    /** The photo of the path (third number), one of the photo booth's. */
    private JsonObject boothPhoto(Call call) {
        int componentId = contentComponent(call, "PrivaRioComponent");
        JsonObject photo = find("photo_booth_photos", "id", call.pathInt(3));
        if (photo == null || photo.get("component_id").getAsInt() != componentId) {
            throw new Failure(404, "not_found", "No such photo");
        }
        return photo;
    }

    /** A photo as the API answers it: its author, likes, whether the user likes and reported it, its picture. */
    private JsonObject photoView(JsonObject photo, JsonObject user) {
        JsonObject view = new JsonObject();
        view.add("id", photo.get("id"));
        view.add("created_at", photo.get("created_at"));
        view.add("user", userSummary(existingUser(string(photo, "user_id"))));
        view.addProperty("likes_counter", photo.getAsJsonArray("likes").size());
        JsonElement me = user == null ? null : user.get("user_identity_token");
        view.addProperty("liked_by_me", me != null && photo.getAsJsonArray("likes").contains(me));
        view.addProperty("reported_by_me", me != null && photo.getAsJsonArray("reports").contains(me));
        if (photo.has("color")) {
            view.add("image", placeholderImage(photo, "photo_booth/" + photo.get("id").getAsInt() + "/image"));
        } else {
            view.add("image", attachments.get(photo.get("image").getAsInt()));
        }
        return view;
    }

    /** The photo booth's photos, newest first, as author and likes (for the tests). */
    public List<String> photoBoothPhotos(int componentId) {
        List<String> photos = new ArrayList<>();
        for (JsonObject photo : newestFirst(all("photo_booth_photos", "component_id", componentId))) {
            photos.add(string(photo, "user_id") + ": " + photo.getAsJsonArray("likes").size() + " likes");
        }
        return photos;
    }

    /** A thread's comments, oldest first in pages before a created-at time, those changed since a time; a user's own comments. */
    private void addFeedWallCommentRoutes(String thread) {
        route("GET", thread + "/comments(/update)?", false, call -> {
            List<JsonObject> comments = newestFirst(all("feed_wall_comments", "thread_id", feedWallThread(call).get("id").getAsInt()));
            String time = call.query.get("timestamp");
            boolean updates = call.path.group(5) != null;
            comments.removeIf(comment -> time != null && (updates ? millis(string(comment, "updated_at")) <= Long.parseLong(time)
                    : millis(string(comment, "created_at")) >= Long.parseLong(time)));
            return new Reply(200, pageFrom(comments, 0, Integer.parseInt(call.query.getOrDefault("limit", "20")), this::feedWallCommentView));
        });
        route("POST", thread + "/comment", true, call -> {
            JsonObject parent = feedWallThread(call);
            JsonObject comment = new JsonObject();
            comment.addProperty("id", Math.max(nextId("feed_wall_comments"), 6351));
            comment.add("thread_id", parent.get("id"));
            comment.add("user_id", call.user.get("user_identity_token"));
            comment.addProperty("message", commentText(call));
            comment.addProperty("created_at", iso(System.currentTimeMillis()));
            comment.add("updated_at", comment.get("created_at"));
            data.getAsJsonArray("feed_wall_comments").add(comment);
            parent.add("updated_at", comment.get("created_at"));
            return new Reply(200, feedWallCommentView(comment));
        });
        route("PATCH", thread + "/comment/(\\d+)", true, call -> {
            JsonObject comment = ownComment(call);
            comment.addProperty("message", commentText(call));
            comment.addProperty("updated_at", iso(System.currentTimeMillis()));
            return new Reply(200, feedWallCommentView(comment));
        });
        route("DELETE", thread + "/comment/(\\d+)", true, call -> {
            data.getAsJsonArray("feed_wall_comments").remove(ownComment(call));
            feedWallThread(call).addProperty("updated_at", iso(System.currentTimeMillis()));
            return new Reply(200, success());
        });
    }

    /** The component of the path (second number), one of the event's (first number) of the given type. */
    private int contentComponent(Call call, String type) {
        int eventId = event(call).get("id").getAsInt();
        JsonObject component = find("components", "id", call.pathInt(2));
        if (component == null || component.get("event_id").getAsInt() != eventId || !type.equals(string(component, "component_name"))) {
            throw new Failure(404, "not_found", "No such component");
        }
        return component.get("id").getAsInt();
    }

    private JsonObject feedWallChannel(Call call) {
        int componentId = contentComponent(call, "FeedWallComponent");
        JsonObject channel = find("feed_wall_channels", "id", call.pathInt(3));
        if (channel == null || channel.get("component_id").getAsInt() != componentId) {
            throw new Failure(404, "not_found", "No such channel");
        }
        return channel;
    }

    private JsonObject feedWallThread(Call call) {
        int channelId = feedWallChannel(call).get("id").getAsInt();
        JsonObject thread = find("feed_wall_threads", "id", call.pathInt(4));
        if (thread == null || thread.get("channel_id").getAsInt() != channelId) {
            throw new Failure(404, "not_found", "No such post");
        }
        return thread;
    }

    private JsonObject ownThread(Call call) {
        JsonObject thread = feedWallThread(call);
        if (!call.user.get("user_identity_token").equals(thread.get("user_id"))) {
            throw new Failure(403, "forbidden", "Only the author may change this post");
        }
        return thread;
    }

    private JsonObject ownComment(Call call) {
        int threadId = feedWallThread(call).get("id").getAsInt();
        JsonObject comment = find("feed_wall_comments", "id", call.pathInt(5));
        if (comment == null || comment.get("thread_id").getAsInt() != threadId) {
            throw new Failure(404, "not_found", "No such comment");
        }
        if (!call.user.get("user_identity_token").equals(comment.get("user_id"))) {
            throw new Failure(403, "forbidden", "Only the author may change this comment");
        }
        return comment;
    }

    /** A thread's text and image (an upload's id) from the query; one of them is needed. */
    private void threadContent(JsonObject thread, Call call) {
        String message = call.query.getOrDefault("message", "").trim();
        String image = call.query.get("image");
        if (message.isEmpty() && image == null) {
            throw new Failure(422, "feed_wall.thread.empty", "Write something or add a picture");
        }
        if (image != null && !attachments.containsKey(Integer.parseInt(image))) {
            throw new Failure(422, "feed_wall.thread.unknown_image", "No such picture");
        }
        thread.addProperty("message", message);
        thread.add("image", image == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(Integer.parseInt(image)));
    }

    private static String commentText(Call call) {
        String message = call.query.getOrDefault("message", "").trim();
        if (message.isEmpty()) {
            throw new Failure(422, "feed_wall.comment.empty", "Write a comment");
        }
        return message;
    }

    /** The rows newest first by created_at. */
    private static List<JsonObject> newestFirst(JsonArray rows) {
        List<JsonObject> list = new ArrayList<>();
        rows.forEach(row -> list.add(row.getAsJsonObject()));
        list.sort((a, b) -> Long.compare(millis(string(b, "created_at")), millis(string(a, "created_at"))));
        return list;
    }

    /** A thread as the API answers it: its author, its newest comment, its likes and whether the user likes it, its image. */
    private JsonObject feedWallThreadView(JsonObject thread, JsonObject user) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "message", "highlighted", "sticky", "created_at", "updated_at"}) {
            view.add(field, thread.get(field));
        }
        view.addProperty("uuid", "t-" + thread.get("id").getAsInt());
        view.add("user", userSummary(existingUser(string(thread, "user_id"))));
        List<JsonObject> comments = newestFirst(all("feed_wall_comments", "thread_id", thread.get("id").getAsInt()));
        JsonArray last = new JsonArray();
        if (!comments.isEmpty()) {
            last.add(feedWallCommentView(comments.get(0)));
        }
        view.add("last_comments", last);
        view.addProperty("likes_counter", thread.getAsJsonArray("likes").size());
        view.addProperty("comments_counter", comments.size());
        view.addProperty("liked_by_me", user != null && thread.getAsJsonArray("likes").contains(user.get("user_identity_token")));
        view.add("image", thread.get("image").isJsonNull() ? JsonNull.INSTANCE : attachments.get(thread.get("image").getAsInt()));
        return view;
    }

    private JsonObject feedWallCommentView(JsonObject comment) {
        JsonObject view = new JsonObject();
        for (String field : new String[]{"id", "message", "created_at", "updated_at"}) {
            view.add(field, comment.get(field));
        }
        view.addProperty("uuid", "c-" + comment.get("id").getAsInt());
        view.add("user", userSummary(existingUser(string(comment, "user_id"))));
        return view;
    }

    /** The feed wall's threads of a channel, newest first, as author and text (for the tests). */
    public List<String> feedWallThreads(int channelId) {
        List<String> threads = new ArrayList<>();
        for (JsonObject thread : newestFirst(all("feed_wall_threads", "channel_id", channelId))) {
            threads.add(string(thread, "user_id") + ": " + string(thread, "message"));
        }
        return threads;
    }

    /** Another user's new thread, as if posted from elsewhere (for the tests). */
    public void addFeedWallThread(int channelId, String userToken, String message) {
        JsonObject thread = new JsonObject();
        thread.addProperty("message", message);
        thread.add("image", JsonNull.INSTANCE);
        addFeedWallThread(thread, channelId, userToken);
    }

    /** Adds a new thread (its message and image set) to a channel, by a user, now. */
    private void addFeedWallThread(JsonObject thread, int channelId, String userToken) {
        thread.addProperty("id", Math.max(nextId("feed_wall_threads"), 6251));
        thread.addProperty("channel_id", channelId);
        thread.addProperty("user_id", userToken);
        thread.addProperty("highlighted", false);
        thread.addProperty("sticky", false);
        thread.addProperty("created_at", iso(System.currentTimeMillis()));
        thread.add("updated_at", thread.get("created_at"));
        thread.add("likes", new JsonArray());
        data.getAsJsonArray("feed_wall_threads").add(thread);
    }

    /** The tokens of the users who like a thread (for the tests). */
    public List<String> feedWallLikes(int threadId) {
        List<String> likes = new ArrayList<>();
        find("feed_wall_threads", "id", threadId).getAsJsonArray("likes").forEach(like -> likes.add(like.getAsString()));
        return likes;
    }

    private JsonObject issueTokens(String userId) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        long expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS;
        accessTokens.put(access, new Token(userId, expiresAt));
        refreshTokens.put(refresh, userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("token", access);
        answer.addProperty("refresh_token", refresh);
        answer.addProperty("expiration_date", Instant.ofEpochMilli(expiresAt).toString());
        return answer;
    }

    /** The event with this id; a 404 when there is none. */
    private JsonObject existingEvent(int id) {
        JsonObject event = find("events", "id", id);
        if (event == null) {
            throw new Failure(404, "not_found", "No such event");
        }
        return event;
    }

    /** The event of the path's first number; one with an access code needs it in the AccessCode header. */
    private JsonObject event(Call call) {
        JsonObject event = existingEvent(call.pathInt(1));
        if (event.has("access_code")) {
            String given = call.header("AccessCode");
            if (given == null) {
                throw new Failure(403, "user_access.access_code_missing", "This event needs an access code");
            }
            if (!given.equals(string(event, "access_code"))) {
                throw new Failure(403, "user_access.access_code_invalid", "The access code is wrong");
            }
        }
        return event;
    }

    /** The great-circle distance between two points, in kilometres. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The events of one type (all of them for null), newest first. */
    private List<JsonObject> eventsOfType(Integer typeId) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("events")) {
            JsonObject event = element.getAsJsonObject();
            if (typeId != null && event.has("type_id") && event.get("type_id").getAsInt() != typeId) {
                continue;
            }
            matching.add(event);
        }
        matching.sort((a, b) -> Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        return matching;
    }

    private JsonObject page(List<JsonObject> items, Integer afterId) {
        int start = 0;
        if (afterId != null) {
            while (start < items.size() && items.get(start).get("id").getAsInt() >= afterId) {
                start++;
            }
        }
        return pageFrom(items, start, PAGE_SIZE, this::publicEvent);
    }

    /** The items from start on, at most size of them, each as view shows it, with whether more follow and the count. */
    private static JsonObject pageFrom(List<JsonObject> items, int start, int size,
            java.util.function.Function<JsonObject, JsonObject> view) {
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(items.size(), start + size); i++) {
            page.add(view.apply(items.get(i)));
        }
        JsonObject meta = new JsonObject();
        meta.addProperty("more", start + size < items.size());
        meta.addProperty("all_items", items.size());
        JsonObject answer = new JsonObject();
        answer.add("data", page);
        answer.add("meta", meta);
        return answer;
    }

    private JsonObject publicEvent(JsonObject event) {
        JsonObject copy = event.deepCopy();
        copy.remove("access_code");
        copy.remove("whitelist");
        copy.remove("join_requests");
        copy.addProperty("access_code_on", event.has("access_code"));
        return copy;
    }

    private JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("event_ids");
        copy.remove("unlocked_event_ids");
        return copy;
    }

    private JsonObject find(String table, String field, Object value) {
        for (JsonElement element : data.getAsJsonArray(table)) {
            JsonObject row = element.getAsJsonObject();
            JsonElement own = row.get(field);
            if (own != null && !own.isJsonNull() && own.getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    private JsonArray all(String table, String field, int value) {
        JsonArray rows = new JsonArray();
        if (data.has(table)) {
            for (JsonElement element : data.getAsJsonArray(table)) {
                if (element.getAsJsonObject().get(field).getAsInt() == value) {
                    rows.add(element);
                }
            }
        }
        return rows;
    }

    /** The row of the table whose field has the value and whose owner field is owner (a user's id or token), or null. */
    private JsonObject rowOf(String table, String field, int value, String ownerField, String owner) {
        for (JsonElement element : all(table, field, value)) {
            if (string(element.getAsJsonObject(), ownerField).equals(owner)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The code of the user's QR code ("user/<token>/<code>", the user's app link): its third part, as the app's check-out reads it. */
    private static String userCode(JsonObject user) {
        String[] parts = string(user, "qr_code").split("/");
        return parts.length > 2 ? parts[2] : "";
    }

    private static String string(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    // ---- HTTP ----

    private final AtomicInteger answering = new AtomicInteger();
    private volatile long lastAnswered;

    /** Answers a request; the time it ended and the requests still being answered tell a test when the app's loads have ended. */
    private void serve(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswered = System.currentTimeMillis();
            answering.decrementAndGet();
        }
    }

    /** True when no request is being answered and none was for the given time. */
    public boolean quietFor(long millis) {
        return answering.get() == 0 && System.currentTimeMillis() - lastAnswered >= millis;
    }

    private void answer(HttpExchange exchange) throws IOException {
        if (unreachable) {
            exchange.close();
            return;
        }
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Failure failure) {
            reply = error(failure.status, failure.code, failure.getMessage());
        } catch (RuntimeException e) {
            reply = new Reply(500, JsonNull.INSTANCE);
        }
        byte[] bytes = reply.file != null ? reply.file
                : reply.body == null ? new byte[0] : gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        if (reply.file != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.fileType);
        } else if (reply.body != null) {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String method = exchange.getRequestMethod();
        for (Route route : routes) {
            Matcher matcher = route.path.matcher(path);
            if (!route.method.equals(method) || !matcher.matches()) {
                continue;
            }
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = contentType.startsWith("application/x-www-form-urlencoded")
                    ? decode(text) : new LinkedHashMap<>();
            JsonElement body = contentType.startsWith("application/json") && !text.isEmpty()
                    ? JsonParser.parseString(text) : JsonNull.INSTANCE;
            Call call = new Call(matcher, decode(exchange.getRequestURI().getRawQuery()), form, body,
                    exchange.getRequestHeaders());
            call.raw = raw;
            call.contentType = contentType;
            if (route.signedIn) {
                call.user = signedIn(call.header("Token"));
            }
            return route.handler.handle(call);
        }
        return error(404, "not_found", "No such endpoint: " + method + " " + path);
    }

    private JsonObject signedIn(String accessToken) {
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        if (token == null) {
            throw new Failure(401, "unauthenticated", "Sign in first");
        }
        if (token.expiresAt <= System.currentTimeMillis()) {
            throw new Failure(401, "token_expired", "The access token has expired");
        }
        return find("users", "user_identity_token", token.userId);
    }

    private static Reply error(int status, String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.add("errors", errors);
        return new Reply(status, body);
    }

    static Map<String, String> decode(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }
}
