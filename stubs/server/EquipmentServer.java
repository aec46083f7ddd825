/*
 * Stand-in for the device-model server (it cannot be had here): a small HTTP server on loopback
 * that answers POST api/detect/getEquipmentModel {"list": [mac, ...]} by looking each MAC's vendor
 * prefix (its first three octets) up in mac-vendors.json (beside it), and says per device what it
 * found: the vendor's registry entry, or isRegistered 0 when the prefix is not in the file. The
 * app's host kdwifi.example reaches it through the hosts setting.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class EquipmentServer {
    private final HttpServer http;
    /** The bodies of the requests received, in order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    public EquipmentServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public EquipmentServer start() {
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
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!"/api/detect/getEquipmentModel".equals(exchange.getRequestURI().getPath())
                || !"POST".equals(exchange.getRequestMethod())) {
            AppServer.send(exchange, 404, "{\"code\":404,\"msg\":\"no such api\"}");
            return;
        }
        received.add(body);
        JsonObject vendors = AppServer.read("mac-vendors.json").getAsJsonObject();
        JsonArray answer = new JsonArray();
        for (JsonElement mac : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("list")) {
            answer.add(lookUp(vendors, mac.getAsString()));
        }
        AppServer.send(exchange, 200, Envelope.wrap(answer));
    }

    /** What the file says of the MAC's vendor prefix ("AA:BB:CC"). */
    static JsonObject lookUp(JsonObject vendors, String mac) {
        String prefix = mac.replace('-', ':').toUpperCase(Locale.ROOT);
        prefix = prefix.length() >= 8 ? prefix.substring(0, 8) : prefix;
        JsonObject device = new JsonObject();
        device.addProperty("mac", mac);
        JsonElement vendor = vendors.get(prefix);
        if (vendor == null) {
            device.addProperty("assignment", "");
            device.addProperty("isRegistered", 0);
            return device;
        }
        JsonObject info = vendor.getAsJsonObject().deepCopy();
        info.addProperty("assignment", prefix.replace(":", ""));
        device.addProperty("assignment", prefix.replace(":", ""));
        device.addProperty("isRegistered", 1);
        device.add("macInfo", info);
        return device;
    }

    /** Runs the server on the given port (default 18081) until the process ends. */
    public static void main(String[] args) throws IOException {
        EquipmentServer server = new EquipmentServer(args.length > 0 ? Integer.parseInt(args[0]) : 18081).start();
        System.out.println("device-model server on 127.0.0.1:" + server.port());
    }
}
