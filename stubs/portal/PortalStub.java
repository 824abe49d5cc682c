/*
 * Stand-in for the school portal API at api.school-portal.example, which cannot be had here.
 * It answers AppLogin (a POSTed form), StudentProfile and StudentResult from the records in stubs/portal.json,
 * over HTTPS on 127.0.0.1:443 with the key that build.sh makes (javax.net.ssl.keyStore names it).
 * The tests start it; stubs/hosts points the portal's name at this machine.
 */
package portal;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

public final class PortalStub {
    // The portal's records: lists "users", "profiles" and "results".
    public static final JsonObject DATA = load();

    // Each endpoint's method and path: its list, then the parameters that a record of it must match.
    private static final Map<String, String[]> ENDPOINTS = Map.of(
            "POST /api/AppLogin", new String[]{"users", "UserName", "Password"},
            "GET /api/StudentProfile", new String[]{"profiles", "studentId"},
            "GET /api/StudentResult", new String[]{"results", "RollNo", "ExamClass", "Year"});

    private PortalStub() {
    }

    private static JsonObject load() {
        try (FileReader reader = new FileReader("stubs/portal.json")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Starts the stub once for the whole test JVM.
    public static synchronized void start() throws Exception {
        if (Boolean.getBoolean("portal.started")) {
            return;
        }
        SSLContext tls = SSLContext.getDefault();
        // Sets up the JDK's TLS tables now: once Robolectric puts Conscrypt first among the providers, they fail to load.
        tls.createSSLEngine();
        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        https.createContext("/api/", PortalStub::answer);
        https.start();
        System.setProperty("portal.started", "true");
    }

    // Answers the first record whose fields (names ignoring case) equal the endpoint's parameters, else 404.
    // A POST's parameters are its form body, a GET's its query.
    private static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String method = exchange.getRequestMethod();
        String raw = method.equals("POST") ? new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8) : exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), URLDecoder.decode(parts.length > 1 ? parts[1] : "", StandardCharsets.UTF_8));
        }
        String[] endpoint = ENDPOINTS.get(method + " " + exchange.getRequestURI().getPath());
        JsonElement found = endpoint == null ? null : find(endpoint, query);
        byte[] body = String.valueOf(found).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(found == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonElement find(String[] endpoint, Map<String, String> query) {
        for (JsonElement record : DATA.getAsJsonArray(endpoint[0])) {
            if (Arrays.stream(endpoint, 1, endpoint.length).allMatch(parameter -> record.getAsJsonObject().entrySet().stream().anyMatch(field ->
                    field.getKey().equalsIgnoreCase(parameter) && field.getValue().getAsString().equals(query.get(parameter))))) {
                return record;
            }
        }
        return null;
    }
}
