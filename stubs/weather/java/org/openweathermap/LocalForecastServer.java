// A stand-in for the OpenWeatherMap forecast server, not the real service: a small HTTP server on
// 127.0.0.1 that answers GET /data/2.5/forecast/hourly with an hourly forecast for the lat and
// lon of the request (computed from the coordinates and the hour), so runs and tests need no
// network. Point the app at it with the system property weather.base.url (see url()).
package org.openweathermap;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LocalForecastServer {
    public static final String PROPERTY = "weather.base.url";
    static final int HOURS = 96;

    final HttpServer server;

    public LocalForecastServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/data/2.5/forecast/hourly", this::handle);
        server.start();
    }

    /** The base URL of this server, e.g. http://127.0.0.1:40123 */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        int status;
        String body;
        String appid = query.get("appid");
        Float lat = number(query.get("lat"));
        Float lon = number(query.get("lon"));
        if (appid == null || appid.isEmpty()) {
            status = 401;
            body = "{\"cod\":401,\"message\":\"Invalid API key.\"}";
        } else if (lat == null || lon == null || Math.abs(lat) > 90 || Math.abs(lon) > 180) {
            status = 400;
            body = "{\"cod\":\"400\",\"message\":\"wrong latitude or longitude\"}";
        } else {
            status = 200;
            body = forecast(lat, lon, System.currentTimeMillis() / 1000);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Hourly entries from the current hour. Temperatures are in kelvin: colder away from the
     * equator, warmest mid-afternoon local solar time (from the longitude).
     */
    static String forecast(float lat, float lon, long nowSeconds) {
        long start = nowSeconds - nowSeconds % 3600;
        double base = 303.0 - 0.45 * Math.abs(lat);
        StringBuilder sb = new StringBuilder();
        sb.append("{\"cod\":\"200\",\"message\":0,\"cnt\":").append(HOURS).append(",\"list\":[");
        for (int i = 0; i < HOURS; i++) {
            long dt = start + i * 3600L;
            double solarHour = ((dt / 3600.0) + lon / 15.0) % 24.0;
            if (solarHour < 0) solarHour += 24.0;
            double temp = base + 5.0 * Math.cos((solarHour - 15.0) / 24.0 * 2 * Math.PI);
            boolean day = solarHour >= 6 && solarHour < 18;
            int sky = (int) Math.floorMod((long) Math.floor(lat * 7 + lon * 3) + dt / 10800, 3L);
            String main = sky == 0 ? "Clear" : sky == 1 ? "Clouds" : "Rain";
            String icon = (sky == 0 ? "01" : sky == 1 ? "03" : "10") + (day ? "d" : "n");
            if (i > 0) sb.append(',');
            sb.append(String.format(Locale.US,
                    "{\"dt\":%d,\"main\":{\"temp\":%.2f,\"temp_min\":%.2f,\"temp_max\":%.2f},\"weather\":[{\"main\":\"%s\",\"icon\":\"%s\"}]}",
                    dt, temp, temp - 1.0, temp + 1.0, main, icon));
        }
        sb.append(String.format(Locale.US,
                "],\"city\":{\"name\":\"%.2f,%.2f\",\"country\":\"\",\"coord\":{\"lat\":%.4f,\"lon\":%.4f}}}",
                lat, lon, lat, lon));
        return sb.toString();
    }

    static Float number(String text) {
        try {
            return text == null ? null : Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static Map<String, String> parse(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Runs the server until the process is stopped; prints its URL for -Dweather.base.url. */
    public static void main(String[] args) throws Exception {
        LocalForecastServer server = new LocalForecastServer();
        System.out.println(PROPERTY + "=" + server.url());
        Thread.currentThread().join();
    }
}
