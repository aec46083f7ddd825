/*
 * Part of the server stand-ins: the envelope the app's parsers read, {"code": 0, "msg", "data"}.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Envelope {
    static String wrap(JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 0);
        envelope.addProperty("msg", "success");
        envelope.add("data", data);
        return envelope.toString();
    }
}
