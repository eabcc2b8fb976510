/*
 * Stand-in for the content behind the portal's API (issue 6): read afresh from
 * api-server/data.json for each ApiServer and changed by its votes and comments. Items are JSON
 * objects with the names the app's models read (snake_case); image URLs hold "{base}", which
 * ApiServer replaces with its own address. Comments are kept apart, under "type/id".
 */
package pl.galsavan.joemonster.apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

final class ApiData {

    /** The types as the app puts them in paths (TypeEnum.toString()). */
    static final List<String> TYPES = List.of("articles", "pictures", "movies", "short_jokes");

    private static final List<String> SEARCHED = List.of("articles", "movies", "pictures");

    private final JsonObject data;
    private final JsonObject comments;
    private int lastCommentId;

    ApiData() {
        try (Reader reader = new InputStreamReader(
                ApiData.class.getResourceAsStream("/api-server/data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        comments = data.getAsJsonObject("comments");
        for (String key : comments.keySet()) {
            lastCommentId = Math.max(lastCommentId, objects(comments.getAsJsonArray(key))
                    .mapToInt(c -> c.get("id").getAsInt()).max().orElse(0));
        }
    }

    static String singular(String type) {
        return type.substring(0, type.length() - 1);
    }

    /**
     * One page of a list: newest first unless order is ASC; status picks movies of one status, and
     * movies asked without one are the main ones.
     */
    JsonArray list(String type, Map<String, String> query) {
        String status = type.equals("movies") ? query.getOrDefault("status", "glowna") : null;
        String timeField = type.equals("short_jokes") ? "created_at" : "time";
        Comparator<JsonObject> byTime = Comparator.comparingLong(i -> i.get(timeField).getAsLong());
        return array(objects(data.getAsJsonArray(type))
                .filter(i -> status == null || status.equals(i.get("status").getAsString()))
                .sorted("ASC".equalsIgnoreCase(query.get("order")) ? byTime : byTime.reversed())
                .skip(number(query, "offset", 0))
                .limit(number(query, "limit", Integer.MAX_VALUE))
                .map(i -> view(type, i, false)));
    }

    /** An item with its text blocks and comments; a movie asked with a status must have it. */
    JsonObject item(String type, int id, String status) {
        JsonObject item = find(type, id);
        if (type.equals("movies") && status != null && !status.equals(item.get("status").getAsString())) {
            throw new ApiServer.ApiError(404, "No movie " + id + " with status " + status);
        }
        return view(type, item, true);
    }

    /** Articles, movies and pictures whose title holds the query, newest first, one page. */
    JsonArray search(String query, int page, int pageSize) {
        String wanted = query.toLowerCase(Locale.ROOT);
        return array(SEARCHED.stream()
                .flatMap(type -> objects(data.getAsJsonArray(type))
                        .filter(i -> i.get("title").getAsString().toLowerCase(Locale.ROOT).contains(wanted))
                        .map(i -> {
                            JsonObject result = view(type, i, false);
                            result.addProperty("type", singular(type));
                            return result;
                        }))
                .sorted(Comparator.comparingLong((JsonObject r) -> r.get("time").getAsLong()).reversed())
                .skip((long) page * pageSize)
                .limit(pageSize));
    }

    /** An item's comments, each with its poster's avatar and status. */
    JsonArray comments(String type, int id) {
        return array(objects(stored(type, find(type, id))).map(c -> {
            JsonObject comment = c.deepCopy();
            user(comment.get("username").getAsString()).ifPresent(u -> {
                comment.add("user_avatar_url", u.get("user_avatar_url"));
                comment.add("user_status", u.get("user_status"));
            });
            return comment;
        }));
    }

    void vote(String type, int id) {
        raiseFavCount(find(type, id));
    }

    void voteComment(String type, int id, int commentId) {
        raiseFavCount(objects(stored(type, find(type, id)))
                .filter(c -> c.get("id").getAsInt() == commentId).findFirst()
                .orElseThrow(() -> new ApiServer.ApiError(404, "No comment " + commentId)));
    }

    /** Stores a comment; one with no parent is top-level, its parent_id being its own id. */
    void addComment(String type, int id, String username, String text, Integer parentId) {
        JsonArray stored = stored(type, find(type, id));
        if (stored.size() == 0) {
            comments.add(type + "/" + id, stored);
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", ++lastCommentId);
        comment.addProperty("parent_id", parentId != null ? parentId : lastCommentId);
        comment.addProperty("username", username);
        comment.addProperty("text", text);
        comment.addProperty("fav_count", 0);
        comment.addProperty("time", System.currentTimeMillis() / 1000);
        stored.add(comment);
    }

    /** A user as the API shows it, without the password. */
    JsonObject publicUser(String name) {
        JsonObject user = user(name)
                .orElseThrow(() -> new ApiServer.ApiError(404, "No user " + name)).deepCopy();
        user.remove("password");
        return user;
    }

    Optional<JsonObject> user(String name) {
        return objects(data.getAsJsonArray("users"))
                .filter(u -> u.get("username").getAsString().equals(name)).findFirst();
    }

    boolean passwordMatches(String name, String password) {
        return user(name).map(u -> u.get("password").getAsString().equals(password)).orElse(false);
    }

    private JsonObject find(String type, int id) {
        if (!TYPES.contains(type)) {
            throw new ApiServer.ApiError(404, "No such type " + type);
        }
        return objects(data.getAsJsonArray(type)).filter(i -> i.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new ApiServer.ApiError(404, "No " + singular(type) + " " + id));
    }

    /** The list of stored comments of an item: the kept one, or a new empty one. */
    private JsonArray stored(String type, JsonObject item) {
        JsonArray stored = comments.getAsJsonArray(type + "/" + item.get("id").getAsInt());
        return stored != null ? stored : new JsonArray();
    }

    /** A copy with the comment count; the full view adds the comments, the list view drops the text. */
    private JsonObject view(String type, JsonObject item, boolean full) {
        JsonObject view = item.deepCopy();
        JsonArray itemComments = comments(type, item.get("id").getAsInt());
        view.addProperty("comments_count", itemComments.size());
        if (full) {
            view.add("comments", itemComments);
        } else {
            view.remove("text_json");
        }
        return view;
    }

    private static void raiseFavCount(JsonObject o) {
        o.addProperty("fav_count", (o.has("fav_count") ? o.get("fav_count").getAsInt() : 0) + 1);
    }

    private static long number(Map<String, String> query, String name, long fallback) {
        return query.containsKey(name) ? Long.parseLong(query.get(name)) : fallback;
    }

    private static Stream<JsonObject> objects(JsonArray array) {
        return StreamSupport.stream(array.spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    private static JsonArray array(Stream<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }
}
