package kotlin.jvm.internal;

import deeplink.DeepLinkUrls;

/**
 * Parsers of the app's absolute deep links (R8 moved these project helpers here):
 * https://events-host.example/app/user/&lt;hash&gt;/&lt;uuid&gt; is a user's QR code (friend requests, user
 * actions), https://events-host.example/app/&lt;eventId&gt;/inbox/... an inbox link.
 */
public final class k_2 {
    private k_2() {
    }

    /** The path segments after ".../app/", or an empty array for a link outside the app. */
    private static String[] appSegments(String url) {
        String prefix = DeepLinkUrls.SCHEME + "://" + DeepLinkUrls.HOST + "/" + DeepLinkUrls.BASE_SEGMENT + "/";
        if (url == null || !url.regionMatches(true, 0, prefix, 0, prefix.length())) {
            return new String[0];
        }
        String path = url.substring(prefix.length());
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** A user QR link: ".../app/user/&lt;hash&gt;/&lt;uuid&gt;". */
    public static boolean k(String url) {
        String[] parts = appSegments(url);
        return parts.length >= 3 && "user".equals(parts[0]) && !parts[1].isEmpty() && !parts[2].isEmpty();
    }

    /** The user hash of a user QR link, or null. */
    public static String g(String url) {
        return k(url) ? appSegments(url)[1] : null;
    }

    /** The user uuid of a user QR link, or null. */
    public static String f(String url) {
        return k(url) ? appSegments(url)[2] : null;
    }

    /**
     * An inbox link: "inbox[/...]" or "&lt;eventId&gt;/inbox[/...]", absolute (under .../app/) or as
     * the in-app path of a push notification.
     */
    public static boolean j(String url) {
        String[] parts = url != null && url.contains("://") ? appSegments(url) : (url == null ? new String[0] : url.split("/"));
        return (parts.length >= 1 && "inbox".equals(parts[0])) || (parts.length >= 2 && "inbox".equals(parts[1]));
    }
}
