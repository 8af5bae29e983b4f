// Stand-in for the app's backend (ApiService.SERVICE_URL), which cannot be had here: a small HTTP
// server on 127.0.0.1 (JDK com.sun.net.httpserver) with its records in the JSON files of
// stubs/server/data. Tests and the start run it in-process and point the app at it with the system
// property service.url. Every answer is {"status":0,"msg":"...","data":...}; a missing or unknown
// token answers status 88, a refused request another status with its msg. Pictures and pages go
// out as they are (Raw).
package com.evbelia.www.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class Backend {

    /** The record files, each an object of tables (arrays of records); read in this order. */
    static final String[] DATA = {"users", "courses", "study", "shop", "orders", "content", "channel", "school", "exam", "campus", "messages", "business", "home"};

    public interface Route {
        Object handle(Request req) throws Refused;
    }

    /** A request the stand-in refuses: the app shows msg. */
    public static class Refused extends Exception {
        final int status;

        public Refused(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** An answer sent as it is, without the envelope: a picture or a page. */
    public static class Raw {
        final String type;
        final byte[] body;

        public Raw(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private HttpServer server;
    private int nextId = 100000;

    public Backend() {
        for (String name : DATA) {
            InputStream in = Backend.class.getResourceAsStream("/data/" + name + ".json");
            if (in == null) {
                continue;
            }
            JsonObject file = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : file.entrySet()) {
                table(e.getKey()).addAll(e.getValue().getAsJsonArray());
            }
        }
        UserRoutes.register(this);
        ContentRoutes.register(this);
        ChannelRoutes.register(this);
        CourseRoutes.register(this);
        StudyRoutes.register(this);
        ShopRoutes.register(this);
        OrderRoutes.register(this);
        SchoolRoutes.register(this);
        ExamRoutes.register(this);
        CampusRoutes.register(this);
        MessageRoutes.register(this);
        BusinessRoutes.register(this);
        HomeRoutes.register(this);
    }

    /** Answers path (relative to SERVICE_URL, e.g. "user/login") with route. */
    public void on(String path, Route route) {
        if (routes.put(path, route) != null) {
            throw new IllegalStateException("two routes for " + path);
        }
    }

    public synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", this::serve);
            server.setExecutor(Executors.newFixedThreadPool(4));
            server.start();
        }
        return url();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        Request req = new Request(this, ex);
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        JsonObject answer = new JsonObject();
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] body = null;
        Route route = routes.get(path);
        if (route == null) {
            code = 404;
            answer.addProperty("status", 404);
            answer.addProperty("msg", "no such path: " + path);
        } else {
            try {
                Object data;
                synchronized (this) {
                    data = route.handle(req);
                }
                if (data instanceof Raw) {
                    type = ((Raw) data).type;
                    body = ((Raw) data).body;
                } else if (data instanceof JsonObject && ((JsonObject) data).has("status")) {
                    answer = (JsonObject) data;
                } else {
                    answer.addProperty("status", 0);
                    answer.addProperty("msg", "success");
                    answer.add("data", gson.toJsonTree(data));
                }
            } catch (Refused r) {
                answer.addProperty("status", r.status);
                answer.addProperty("msg", r.getMessage());
                answer.add("data", null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                code = 500;
                answer.addProperty("status", 500);
                answer.addProperty("msg", String.valueOf(e));
            }
        }
        if (body == null) {
            body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- the records ----

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** The records of table whose field equals value (compared as strings). */
    public synchronized List<JsonObject> where(String table, String field, Object value) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) {
                found.add(o);
            }
        }
        return found;
    }

    public JsonObject find(String table, String field, Object value) {
        List<JsonObject> found = where(table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    public JsonObject byId(String table, Object id) throws Refused {
        JsonObject o = find(table, "id", id);
        if (o == null) {
            throw new Refused(1, "记录不存在");
        }
        return o;
    }

    /** Adds record to table with a new id and returns it. */
    public synchronized JsonObject insert(String table, JsonObject record) {
        record.addProperty("id", nextId++);
        table(table).add(record);
        return record;
    }

    public synchronized void remove(String table, JsonObject record) {
        table(table).remove(record);
    }

    public synchronized String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The page of list that page_num (from 1) and page_size ask for; all of it when they are absent. */
    public static <T> List<T> page(List<T> list, Request req) {
        int size = req.intParam("page_size", list.size());
        int num = req.intParam("page_num", 1);
        int from = Math.max(0, (num - 1) * size);
        if (size <= 0 || from >= list.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(list.subList(from, Math.min(list.size(), from + size)));
    }

    public static List<JsonObject> list(JsonArray array) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : array) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    /** The paging fields of the list beans around list. */
    public static JsonObject paged(int total, JsonArray list, Request req) {
        int size = req.intParam("page_size", Math.max(total, 1));
        JsonObject data = new JsonObject();
        data.addProperty("totalPage", size <= 0 ? 0 : (total + size - 1) / size);
        data.add("list", list);
        return data;
    }

    /** The field of o as a string: "" when o or the field is missing or null, an array or object as its JSON. */
    public static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) {
            return "";
        }
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field of o as a whole number: 0 when it is missing or not a number. */
    public static int num(JsonObject o, String field) {
        try {
            return str(o, field).isEmpty() ? 0 : (int) Double.parseDouble(str(o, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One request: its query, form and multipart fields by name, its files, and its user. */
    public static class Request {
        final Backend backend;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public final String authorization;
        public String body = "";

        Request(Backend backend, HttpExchange ex) throws IOException {
            this.backend = backend;
            authorization = ex.getRequestHeaders().getFirst("Authorization");
            parseQuery(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            try (InputStream in = ex.getRequestBody()) {
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) {
                    buf.write(b, 0, n);
                }
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/")) {
                parseMultipart(buf.toByteArray(), type.replaceFirst(".*boundary=", ""));
            } else {
                body = new String(buf.toByteArray(), StandardCharsets.UTF_8);
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    parseQuery(body);
                }
            }
        }

        private void parseQuery(String q) throws IOException {
            if (q == null || q.isEmpty()) {
                return;
            }
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(k, v);
            }
        }

        private void parseMultipart(byte[] data, String boundary) {
            String all = new String(data, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0) {
                    continue;
                }
                String head = part.substring(0, end);
                String value = part.substring(end + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                String name = head.replaceFirst("(?s).*name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    files.put(name, value.getBytes(StandardCharsets.ISO_8859_1));
                } else {
                    params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        public String param(String name, String orElse) {
            String v = params.get(name);
            return v == null ? orElse : v;
        }

        public int intParam(String name, int orElse) {
            String v = params.get(name);
            try {
                return v == null || v.isEmpty() ? orElse : Integer.parseInt(v);
            } catch (NumberFormatException e) {
                return orElse;
            }
        }

        /** The body as JSON (for @Body requests). */
        public JsonObject json() {
            return new JsonParser().parse(body).getAsJsonObject();
        }

        /** The user whose token the request carries ("Bearer <token>" or a token field); status 88 without one. */
        public JsonObject user() throws Refused {
            String token = authorization != null ? authorization.replaceFirst("^Bearer\\s*", "") : param("token", "");
            JsonObject user = token.isEmpty() ? null : backend.find("users", "token", token);
            if (user == null) {
                throw new Refused(88, "请先登录");
            }
            return user;
        }
    }
}
