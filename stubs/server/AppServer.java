/*
 * Stand-in for the app's server (it cannot be had here): a small HTTP server on loopback that
 * serves the app config from app-config.json and the ad slots per key from ad-slots.json (both
 * beside this file), logs user tokens in (a session id per token), and keeps what the ad log and
 * user-state reports send it. The app's hosts reach it through the hosts setting.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class AppServer {
    /** The folder of the data files; the project's stubs/server unless the property says else. */
    public static final File DATA_DIR = new File(System.getProperty("server.data", "stubs/server"));

    private final HttpServer http;
    private final Map<String, String> sessions = new HashMap<>();
    /** Bodies (the query of a request without one) received per path, in order. */
    public final Map<String, List<String>> received = Collections.synchronizedMap(new HashMap<>());

    public AppServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Serves the chat's calls here too: the app reaches both through one base URL. */
    public AppServer withChat(ChatServer chat) {
        http.createContext("/api/customer/", chat::api);
        http.createContext("/files/", chat::file);
        return this;
    }

    public AppServer start() {
        http.start();
        return this;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String rawQuery = exchange.getRequestURI().getRawQuery();
        received.computeIfAbsent(path, k -> Collections.synchronizedList(new ArrayList<>()))
                .add(body.isEmpty() && rawQuery != null ? rawQuery : body);
        Map<String, String> query = params(rawQuery);
        if (body.startsWith("{") == false) query.putAll(params(body));
        JsonElement data;
        switch (path) {
            case "/api/app/getAppConfig":
                data = read("app-config.json");
                break;
            case "/api/user/loginByUserToken":
                data = login(exchange.getRequestHeaders().getFirst("token"));
                break;
            case "/api/ad/viewAd":
                JsonObject slots = read("ad-slots.json").getAsJsonObject();
                String key = query.get("key");
                data = key != null && slots.has(key) ? slots.get(key) : JsonParser.parseString("[]");
                break;
            case "/api/ad/adInfo":
            case "/api/ad/reports":
            case "/api/user/reportUserToken":
                data = JsonParser.parseString("\"ok\"");
                break;
            default:
                send(exchange, 404, "{\"code\":404,\"msg\":\"no such api\"}");
                return;
        }
        send(exchange, 200, Envelope.wrap(data));
    }

    private synchronized JsonElement login(String token) {
        String key = token == null ? "" : token;
        String sessionId = sessions.computeIfAbsent(key, k -> UUID.randomUUID().toString());
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(100000 + (sessions.size())));
        JsonObject info = new JsonObject();
        info.addProperty("isLogin", 1);
        info.addProperty("sessionid", sessionId);
        info.add("user", user);
        return info;
    }

    static JsonElement read(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(DATA_DIR, name).toPath()), StandardCharsets.UTF_8));
    }

    static Map<String, String> params(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server on the given port (default 18080) until the process ends. */
    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080).start();
        System.out.println("app server on 127.0.0.1:" + server.port());
    }
}
