// Stand-in for LinkedIn's OAuth 2.0 service (its sign-in web page, www.linkedin.com/oauth/v2/
// authorization, and its access-token endpoint, accessToken), which can't be reached here: a small
// HTTP server on 127.0.0.1 (a free port), started with the stand-in REST server, whose address the
// app reads from the setting quaderel.linkedin.url. Whoever signs in on the page is a LinkedIn
// member: the page redirects to the app's redirect URI with an authorization code, the app trades
// the code (once) for an access token, and the REST server asks here whose a token is, as a backend
// asks LinkedIn's profile API. Errors come as LinkedIn's {"error", "error_description"}.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class LinkedInServer {
    private static final String PREFIX = "/oauth/v2/";
    /** How long an access token lives, in seconds (LinkedIn's 60 days). */
    private static final long TOKEN_LIFETIME_SECONDS = 5_184_000L;

    /** An authorization code not traded yet: the member, and the client and redirect URI it was given to. */
    private static final class Grant {
        final JsonObject member;
        final String clientId;
        final String redirectUri;

        Grant(JsonObject member, String clientId, String redirectUri) {
            this.member = member;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
        }
    }

    private final Map<String, Grant> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> membersByToken = new ConcurrentHashMap<>();
    private final HttpServer server;

    private LinkedInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PREFIX, this::serve);
        server.start();
    }

    public static LinkedInServer start() throws IOException {
        return new LinkedInServer();
    }

    /** The base URL of the OAuth endpoints (ends with /oauth/v2/). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PREFIX;
    }

    public void stop() {
        server.stop(0);
    }

    /** The member whom the access token was issued to (email, first_name, last_name), or null. */
    public JsonObject member(String accessToken) {
        return accessToken == null ? null : membersByToken.get(accessToken);
    }

    /**
     * For tests: what the sign-in page at the authorization URL (as the app opened it) does once this
     * person signs in: the URL it redirects to, carrying the authorization code.
     */
    public String signIn(String authorizationUrl, String email, String firstName, String lastName) {
        Map<String, String> query = EventApiServer.decode(URI.create(authorizationUrl).getRawQuery());
        return redirect(query.get("client_id"), query.get("redirect_uri"), EventApiServer.person(email, firstName, lastName));
    }

    private String redirect(String clientId, String redirectUri, JsonObject member) {
        String code = UUID.randomUUID().toString();
        codes.put(code, new Grant(member, clientId, redirectUri));
        return redirectUri + (redirectUri.contains("?") ? "&" : "?") + "code=" + code;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(PREFIX.length());
        String method = exchange.getRequestMethod();
        Map<String, String> query = EventApiServer.decode(exchange.getRequestURI().getRawQuery());
        if (path.equals("authorization") && method.equals("GET")) {
            if (!"code".equals(query.get("response_type")) || query.get("client_id") == null || query.get("redirect_uri") == null) {
                error(exchange, "invalid_request", "response_type=code, client_id and redirect_uri are required");
                return;
            }
            // The sign-in page: its form comes back here with the member's details.
            String page = "<html><body><form method=\"post\" action=\"authorization?" + exchange.getRequestURI().getRawQuery() + "\">"
                    + "<input name=\"email\" type=\"email\"><input name=\"first_name\"><input name=\"last_name\">"
                    + "<button type=\"submit\">Sign in</button></form></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", page);
        } else if (path.equals("authorization") && method.equals("POST")) {
            Map<String, String> form = EventApiServer.decode(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.getResponseHeaders().set("Location", redirect(query.get("client_id"), query.get("redirect_uri"),
                    EventApiServer.person(form.get("email"), form.get("first_name"), form.get("last_name"))));
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        } else if (path.equals("accessToken") && method.equals("POST")) {
            if (!"authorization_code".equals(query.get("grant_type"))) {
                error(exchange, "unsupported_grant_type", "Only authorization_code is supported");
                return;
            }
            Grant grant = codes.remove(String.valueOf(query.get("code")));
            if (grant == null || !grant.clientId.equals(query.get("client_id")) || !grant.redirectUri.equals(query.get("redirect_uri"))) {
                error(exchange, "invalid_grant", "The authorization code is not valid");
                return;
            }
            String token = UUID.randomUUID().toString();
            membersByToken.put(token, grant.member);
            JsonObject answer = new JsonObject();
            answer.addProperty("access_token", token);
            answer.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
            send(exchange, 200, "application/json", answer.toString());
        } else {
            send(exchange, 404, "text/plain", "Not found");
        }
    }

    private static void error(HttpExchange exchange, String error, String description) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", error);
        answer.addProperty("error_description", description);
        send(exchange, 400, "application/json", answer.toString());
    }

    private static void send(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
