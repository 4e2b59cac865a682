package modules;

/**
 * The network module: value holds the REST base URL that ServiceFactory gives Retrofit. The URLs
 * are settings, read from Java system properties so that a run can point the app at its own
 * server (for example -Dquaderel.api.base_url=http://127.0.0.1:8080/api/v1/); the defaults are
 * used when a property is not set.
 */
public final class ProvidersModule {

    public static final String BASE_URL_PROPERTY = "quaderel.api.base_url";
    public static final String GEOCODING_URL_PROPERTY = "quaderel.geocoding.url";
    public static final String LINKEDIN_URL_PROPERTY = "quaderel.linkedin.url";

    /** Relative EventApi paths are appended to it, so it must end with "/". */
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/api/v1/";
    public static final String DEFAULT_GEOCODING_URL = "https://maps.googleapis.com/maps/api/geocode/json";
    /** LinkedIn's OAuth 2.0 endpoints (the sign-in page "authorization" and "accessToken"); ends with "/". */
    public static final String DEFAULT_LINKEDIN_URL = "https://www.linkedin.com/oauth/v2/";

    public Object value;

    public ProvidersModule() {
        this(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL));
    }

    public ProvidersModule(String baseUrl) {
        this.value = baseUrl;
    }

    /** Full URL of the reverse-geocoding call (EventApi.geocodeLatLng). */
    public static String geocodingUrl() {
        return System.getProperty(GEOCODING_URL_PROPERTY, DEFAULT_GEOCODING_URL);
    }

    /** Base URL of LinkedIn's OAuth 2.0 endpoints (LinkedInActivity's sign-in page, LinkedInAccessTokenApi). */
    public static String linkedInUrl() {
        return System.getProperty(LINKEDIN_URL_PROPERTY, DEFAULT_LINKEDIN_URL);
    }
}
