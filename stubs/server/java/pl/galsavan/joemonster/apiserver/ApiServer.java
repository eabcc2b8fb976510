/*
 * Stand-in for the portal's API server that JoeMonsterService talks to (issue 6), which cannot be
 * had here: the JDK's HTTP server answering every endpoint JoeMonsterService declares from ApiData,
 * in the JSON the app's models read, and serving the placeholder images the data names under
 * images/. Tests start it in-process (start(0) takes a free port); main runs it on its own, on
 * 8089, the port of the app's api_base_url setting. Requests are handled one at a time.
 */
package pl.galsavan.joemonster.apiserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class ApiServer {

    public static final int DEFAULT_PORT = 8089;

    private static final int SEARCH_PAGE_SIZE = 18;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final ApiData data = new ApiData();
    private final HttpServer server;

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server with freshly loaded data on the port, or on any free port for 0. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The address to give Retrofit, e.g. "http://localhost:8089/". */
    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Stand-in API server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** An answer with an HTTP status and the error JSON. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/+");
            if (path.length == 2 && path[0].equals("images")) {
                sendImage(exchange, path[1]);
            } else if (exchange.getRequestMethod().equals("POST")) {
                send(exchange, 200, post(exchange, path));
            } else {
                send(exchange, 200, get(exchange, path, query(exchange.getRequestURI().getRawQuery())));
            }
        } catch (ApiError e) {
            sendError(exchange, e.code, e.getMessage());
        } catch (RuntimeException e) {
            sendError(exchange, 400, "Bad request: " + e);
        } finally {
            exchange.close();
        }
    }

    private JsonElement get(HttpExchange exchange, String[] path, Map<String, String> query) {
        String type = path[0].equals("article") ? "articles" : path[0];
        if (path.length == 1 && type.equals("search")) {
            return data.search(query.getOrDefault("query", ""),
                    Integer.parseInt(query.getOrDefault("page", "0")), SEARCH_PAGE_SIZE);
        } else if (path.length == 1 && ApiData.TYPES.contains(type)) {
            return wrap(type, data.list(type, query));
        } else if (path.length == 2 && type.equals("users")) {
            return wrap("users", array(data.publicUser(path[1])));
        } else if (path.length == 3 && type.equals("users") && path[2].equals("auth")) {
            return auth(exchange, path[1]);
        } else if (path.length == 2 && ApiData.TYPES.contains(type)) {
            JsonObject item = data.item(type, Integer.parseInt(path[1]), query.get("status"));
            return wrap(ApiData.singular(type), type.equals("short_jokes") ? item : array(item));
        } else if (path.length == 3 && path[2].equals("comments")) {
            return wrap("comments", data.comments(type, Integer.parseInt(path[1])));
        }
        throw new ApiError(404, "No such endpoint");
    }

    private JsonElement post(HttpExchange exchange, String[] path) throws IOException {
        boolean vote = path.length == 3 && path[2].equals("votes");
        boolean comment = path.length == 3 && path[2].equals("comments");
        boolean commentVote = path.length == 5 && path[2].equals("comments") && path[4].equals("votes");
        if (!vote && !comment && !commentVote) {
            throw new ApiError(404, "No such endpoint");
        }
        String[] credentials = credentials(exchange);
        if (credentials == null || !data.passwordMatches(credentials[0], credentials[1])) {
            throw new ApiError(401, "Wrong or missing credentials");
        }
        int id = Integer.parseInt(path[1]);
        if (vote) {
            data.vote(path[0], id);
        } else if (commentVote) {
            data.voteComment(path[0], id, Integer.parseInt(path[3]));
        } else {
            Map<String, String> parts = multipart(exchange);
            String text = parts.get("comment");
            if (text == null || text.isBlank()) {
                throw new ApiError(400, "No comment text");
            }
            String parentId = parts.get("parent_id");
            data.addComment(path[0], id, credentials[0], text,
                    parentId != null ? Integer.valueOf(parentId.trim()) : null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("result", true);
        return result;
    }

    /** Auth: whether the Basic credentials are this user's; nobody has paid. */
    private JsonObject auth(HttpExchange exchange, String name) {
        String[] credentials = credentials(exchange);
        JsonObject auth = new JsonObject();
        auth.addProperty("authenticated", credentials != null && credentials[0].equals(name)
                && data.passwordMatches(name, credentials[1]));
        auth.addProperty("is_paid", false);
        data.user(name).ifPresent(u -> auth.add("account_type", u.get("user_account")));
        return auth;
    }

    /** Name and password from a Basic Authorization header, or null. */
    private static String[] credentials(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        try {
            String decoded = new String(Base64.getDecoder().decode(header.substring(6).trim()), ISO_8859_1);
            int colon = decoded.indexOf(':');
            return colon < 0 ? null : new String[]{decoded.substring(0, colon), decoded.substring(colon + 1)};
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The named parts of a multipart/form-data body, as UTF-8 text. */
    private static Map<String, String> multipart(HttpExchange exchange) throws IOException {
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType != null ? contentType : "");
        if (!boundary.find()) {
            throw new ApiError(400, "Expected multipart/form-data");
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headersEnd >= 0 && name.find() && name.start() < headersEnd) {
                String value = part.substring(headersEnd + 4).replaceFirst("\r\n$", "");
                parts.put(name.group(1), new String(value.getBytes(ISO_8859_1), UTF_8));
            }
        }
        return parts;
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, equals), UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), UTF_8));
                }
            }
        }
        return query;
    }

    private void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        String base = baseUrl().substring(0, baseUrl().length() - 1);
        byte[] body = gson.toJson(json).replace("{base}", base).getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
    }

    private void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        send(exchange, code, wrap("error", error));
    }

    private void sendImage(HttpExchange exchange, String name) throws IOException {
        InputStream in = name.matches("[a-z0-9-]+\\.png")
                ? ApiServer.class.getResourceAsStream("/api-server/images/" + name) : null;
        if (in == null) {
            throw new ApiError(404, "No image " + name);
        }
        try (in) {
            byte[] body = in.readAllBytes();
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
        }
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(name, value);
        return object;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }
}
