// Stand-in for Google's Geocoding API (reverse geocoding, maps.googleapis.com/maps/api/geocode/json): a small
// HTTP server on 127.0.0.1 (a free port), started with the stand-in REST server, whose address the setting
// quaderel.geocoding.url points at. It answers a latlng with the address of the nearest of its known places
// within 2 km, in Google's format ("results" with "formatted_address", and "status"), or ZERO_RESULTS.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Answers reverse-geocoding requests from a fixed table of three places, giving the nearest one
 * within 2 km; unlike Google's API, it ignores the key parameter and returns at most one result,
 * which carries only formatted_address.
 */
public final class GeocodingServer {
    private static final String PATH = "/maps/api/geocode/json";

    /** The known places: latitude, longitude and address. */
    private static final Object[][] PLACES = {
            {52.4064, 16.9252, "Fair Grounds, Glogowska 14, Poznan"},
            {52.4082, 16.9335, "Poznan Main Station, Dworcowa 2, Poznan"},
            {52.4215, 16.8263, "Poznan Airport, Bukowska 285, Poznan"},
    };

    private final HttpServer server;

    private GeocodingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH, this::serve);
        server.start();
    }

    public static GeocodingServer start() throws IOException {
        return new GeocodingServer();
    }

    /** The reverse-geocoding URL (the setting quaderel.geocoding.url). */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String latLng = null;
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("latlng=")) {
                latLng = URLDecoder.decode(pair.substring(7), StandardCharsets.UTF_8);
            }
        }
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        if (latLng == null) {
            answer.addProperty("status", "INVALID_REQUEST");
        } else {
            // A latlng that is not two comma-separated numbers throws here, where Google would
            // answer with INVALID_REQUEST.
            String[] parts = latLng.split(",");
            double lat = Double.parseDouble(parts[0]);
            double lon = Double.parseDouble(parts[1]);
            Object[] nearest = null;
            double nearestKm = 2;
            for (Object[] place : PLACES) {
                double km = distanceKm(lat, lon, (Double) place[0], (Double) place[1]);
                if (km <= nearestKm) {
                    nearest = place;
                    nearestKm = km;
                }
            }
            if (nearest != null) {
                JsonObject result = new JsonObject();
                result.addProperty("formatted_address", (String) nearest[2]);
                results.add(result);
            }
            answer.addProperty("status", nearest == null ? "ZERO_RESULTS" : "OK");
        }
        answer.add("results", results);
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
