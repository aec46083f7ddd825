// Stand-in for the chat server (api/customer/*, a service that cannot be had here): an HTTP server
// on loopback that keeps each user's messages, answers a question with the common answers of
// chat-answers.json beside it (a robot, or after "人工服务" an agent that answers a moment later),
// counts the answers a user has not loaded, and stores uploads (served again under /files/).
// A user is told apart by the "sessionid" request header. Answers in the envelope the app's
// parser.ResponseParser reads: {"code": 0, "msg": "...", "data": ...}.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ChatServer {

    /** One user's chat. */
    private static class UserChat {
        final List<JsonObject> messages = new ArrayList<>();
        /** Agent answers that appear once their time has come. */
        final List<JsonObject> pending = new ArrayList<>();
        final List<Long> pendingDue = new ArrayList<>();
        final Set<String> resolved = new HashSet<>();
        boolean artificial;
        /** How many messages the user had when last loading the newest page. */
        int loaded;
    }

    private final HttpServer http;
    private final JsonObject data;
    private final File uploads;
    private final Map<String, UserChat> users = new HashMap<>();
    private int nextId = 1;
    private int nextFile = 1;

    public ChatServer(int port) throws IOException {
        File file = new File(System.getProperty("server.data", "stubs/server"), "chat-answers.json");
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        uploads = Files.createTempDirectory("chat-uploads").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/customer/", this::api);
        http.createContext("/files/", this::file);
    }

    public void start() {
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void api(HttpExchange exchange) throws IOException {
        try {
            String call = exchange.getRequestURI().getPath().substring("/api/customer/".length());
            Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
            String user = exchange.getRequestHeaders().getFirst("sessionid");
            JsonElement result;
            synchronized (this) {
                UserChat chat = users.computeIfAbsent(user == null ? "" : user, k -> new UserChat());
                releaseDue(chat);
                switch (call) {
                    case "getUserChatList": result = chatList(chat, intParam(params, "page", 1)); break;
                    case "getNoReadCount": result = noReadCount(chat); break;
                    case "userSendMsg": result = sendMsg(chat, intParam(params, "type", 0), params.get("content")); break;
                    case "getIsArtificial": result = isArtificial(chat); break;
                    case "upUserServiceStatus":
                        result = serviceStatus(chat, intParam(params, "type", 0), params.get("appProblemReplyId"));
                        break;
                    case "getImageFileUrl": result = upload(exchange, "imageFile"); break;
                    case "getVideoFileUrl": {
                        JsonArray urls = upload(exchange, "videoFile");
                        if (urls.size() == 0) throw new IllegalArgumentException("no videoFile");
                        JsonObject video = new JsonObject();
                        video.add("videoFileUrl", urls.get(0));
                        result = video;
                        break;
                    }
                    default:
                        send(exchange, 404, envelope(404, "no such call: " + call, null));
                        return;
                }
            }
            send(exchange, 200, envelope(0, "success", result));
        } catch (IllegalArgumentException e) {
            send(exchange, 200, envelope(1, e.getMessage(), null));
        }
    }

    /** The server's answer as the app's parser reads it. */
    private static String envelope(int code, String msg, JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", result);
        return body.toString();
    }

    /** Page 1 is the newest pageSize messages, page 2 the ones before, each oldest first. */
    private JsonElement chatList(UserChat chat, int page) {
        if (page < 1) throw new IllegalArgumentException("page starts at 1");
        if (chat.messages.isEmpty()) {
            List<String> welcome = strings(data.getAsJsonArray("welcome"));
            add(chat, String.join("&", welcome), 1, 3, 1, null);
            List<String> questions = new ArrayList<>();
            for (JsonElement answer : data.getAsJsonArray("answers")) {
                questions.add(answer.getAsJsonObject().get("question").getAsString());
            }
            add(chat, String.join("&", questions), 1, 3, 2, null);
        }
        int pageSize = data.get("pageSize").getAsInt();
        int total = chat.messages.size();
        int end = Math.max(0, total - (page - 1) * pageSize);
        JsonArray records = new JsonArray();
        for (JsonObject message : chat.messages.subList(Math.max(0, end - pageSize), end)) records.add(message);
        if (page == 1) chat.loaded = total;
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("page", page);
        pageInfo.addProperty("pageSize", pageSize);
        pageInfo.addProperty("total", total);
        JsonObject result = new JsonObject();
        result.add("encryptData", records);
        result.add("pageInfo", pageInfo);
        return result;
    }

    /** Answers of the service side that came after the user last loaded the newest page. */
    private JsonElement noReadCount(UserChat chat) {
        int count = 0;
        for (JsonObject message : chat.messages.subList(Math.min(chat.loaded, chat.messages.size()), chat.messages.size())) {
            if (message.get("userType").getAsInt() != 1) count++;
        }
        JsonObject result = new JsonObject();
        result.addProperty("msgCount", String.valueOf(count));
        return result;
    }

    /**
     * Types: 1 a tapped question, 2 typed text ("人工服务" asks for an agent), 3 photo URLs joined
     * with "&", 4 a video URL, 5 feedback text.
     */
    private JsonElement sendMsg(UserChat chat, int type, String content) {
        if (type < 1 || type > 5) throw new IllegalArgumentException("unknown type " + type);
        if (content == null || content.trim().isEmpty()) throw new IllegalArgumentException("content is empty");
        int contentType = type == 3 ? 2 : type == 4 ? 3 : 1;
        int id = add(chat, content, contentType, 1, type, null);
        if (type == 2 && content.trim().equals("人工服务")) {
            chat.artificial = true;
            add(chat, data.get("humanJoined").getAsString(), 1, 3, 6, null);
        } else if (chat.artificial) {
            JsonObject answer = contentType == 1 ? find(content) : null;
            String text = answer != null ? answer.get("answer").getAsString() : data.get("agentDefault").getAsString();
            chat.pending.add(message(text, 1, 2, 3, null));
            chat.pendingDue.add(System.currentTimeMillis() + data.get("agentDelayMillis").getAsLong());
        } else if (contentType == 1) {
            robotAnswer(chat, content);
        }
        return new JsonPrimitive(String.valueOf(id));
    }

    /** One answer that fits: an automatic answer; several: the questions to choose from; none: unknown. */
    private void robotAnswer(UserChat chat, String content) {
        JsonObject exact = find(content);
        if (exact != null) {
            add(chat, exact.get("answer").getAsString(), 1, 3, 8, exact.get("id").getAsString());
            return;
        }
        List<JsonObject> matches = matches(content);
        if (matches.size() == 1) {
            add(chat, matches.get(0).get("answer").getAsString(), 1, 3, 8, matches.get(0).get("id").getAsString());
        } else if (matches.size() > 1) {
            List<String> questions = new ArrayList<>();
            for (JsonObject match : matches) questions.add(match.get("question").getAsString());
            add(chat, String.join("&", questions), 1, 3, 10, null);
        } else {
            add(chat, data.get("unknown").getAsString(), 1, 3, 7, null);
        }
    }

    /** The answer whose question is the text, or the only one whose keywords it holds. */
    private JsonObject find(String content) {
        for (JsonElement element : data.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            if (answer.get("question").getAsString().equalsIgnoreCase(content.trim())) return answer;
        }
        List<JsonObject> matches = matches(content);
        return matches.size() == 1 ? matches.get(0) : null;
    }

    private List<JsonObject> matches(String content) {
        List<JsonObject> matches = new ArrayList<>();
        String text = content.toLowerCase(Locale.ROOT);
        for (JsonElement element : data.getAsJsonArray("answers")) {
            JsonObject answer = element.getAsJsonObject();
            for (String keyword : strings(answer.getAsJsonArray("keywords"))) {
                if (text.contains(keyword.toLowerCase(Locale.ROOT))) {
                    matches.add(answer);
                    break;
                }
            }
        }
        return matches;
    }

    private JsonElement isArtificial(UserChat chat) {
        JsonObject result = new JsonObject();
        result.addProperty("isArtificial", chat.artificial ? 1 : 0);
        return result;
    }

    /** Type 3: the user says the automatic answer appProblemReplyId resolved the question. */
    private JsonElement serviceStatus(UserChat chat, int type, String replyId) {
        if (type != 3) throw new IllegalArgumentException("unknown type " + type);
        if (replyId == null || replyId.isEmpty()) throw new IllegalArgumentException("appProblemReplyId is empty");
        chat.resolved.add(replyId);
        return new JsonPrimitive("ok");
    }

    /** Stores every file of the form field [field]; gives their URLs on this server. */
    private JsonArray upload(HttpExchange exchange, String field) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) throw new IllegalArgumentException("upload needs a POST");
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) throw new IllegalArgumentException("not multipart/form-data");
        byte[] body = readAll(exchange.getRequestBody());
        byte[] delimiter = ("--" + type.substring(at + "boundary=".length()).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray urls = new JsonArray();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0) break;
            int next = indexOf(body, delimiter, headersEnd);
            if (next < 0) break;
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + field + "\"")) {
                String name = nextFile++ + "-" + fileName(headers);
                File stored = new File(uploads, name);
                try (OutputStream out = Files.newOutputStream(stored.toPath())) {
                    out.write(body, headersEnd + 4, next - 2 - (headersEnd + 4));
                }
                String host = exchange.getRequestHeaders().getFirst("Host");
                urls.add("http://" + (host != null ? host : "127.0.0.1:" + port()) + "/files/" + name);
            }
            start = next;
        }
        return urls;
    }

    /** The part's file name, reduced to letters, digits, '.', '-' and '_'. */
    private static String fileName(String headers) {
        int at = headers.indexOf("filename=\"");
        String name = at < 0 ? "file" : headers.substring(at + 10, headers.indexOf('"', at + 10));
        name = name.replaceAll("[^A-Za-z0-9._-]", "_");
        return name.isEmpty() ? "file" : name;
    }

    void file(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/files/".length());
        File stored = new File(uploads, name);
        if (name.isEmpty() || name.contains("/") || name.startsWith(".") || !stored.isFile()) {
            send(exchange, 404, "no such file");
            return;
        }
        byte[] bytes = Files.readAllBytes(stored.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void releaseDue(UserChat chat) {
        long now = System.currentTimeMillis();
        while (!chat.pending.isEmpty() && chat.pendingDue.get(0) <= now) {
            JsonObject message = chat.pending.remove(0);
            chat.pendingDue.remove(0);
            message.addProperty("id", nextId++);
            message.addProperty("createTime", now());
            chat.messages.add(message);
        }
    }

    private int add(UserChat chat, String content, int contentType, int userType, int type, String replyId) {
        JsonObject message = message(content, contentType, userType, type, replyId);
        int id = nextId++;
        message.addProperty("id", id);
        message.addProperty("createTime", now());
        chat.messages.add(message);
        return id;
    }

    private static JsonObject message(String content, int contentType, int userType, int type, String replyId) {
        JsonObject message = new JsonObject();
        message.addProperty("content", content);
        message.addProperty("contentType", contentType);
        message.addProperty("userType", userType);
        message.addProperty("type", type);
        message.addProperty("appProblemReplyId", replyId);
        return message;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static List<String> strings(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) list.add(element.getAsString());
        return list;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static int intParam(Map<String, String> params, String name, int fallback) {
        String value = params.get(name);
        if (value == null) return fallback;
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a number");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (haystack[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
