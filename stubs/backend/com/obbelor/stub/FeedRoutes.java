/*
 * Backend replacement: the endpoints of the app's feed screens (see Backend.java). Everything is
 * computed from Backend.contents, the published works in the JSON shape of
 * model.story.trending.Content (Gson names: id, content_id, type, language, title, like_count,
 * view_count, comment_count, editor_rating, publish_date/published_date, tags, genre, author, ...).
 *
 * Per-user state is kept on each stored work under two keys the app never reads:
 * "liked_by" and "bookmarked_by", arrays of user ids. Every answer strips them and instead gives
 * the caller's view: meta.users_action (has_user_liked, has_user_bookmarked, ...), meta.content
 * (likes_count, comments_count, views_count) and isLikedByUser / isBookMarkedByUser.
 *
 * Feeds page by PAGE_SIZE works; a page past the end answers an empty list, which ends the app's
 * endless scrolling.
 */
package com.obbelor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Each handler registered here on the Backend router follows one path through the stored works:
 * select keeps undeleted works of a kind and language, sorted orders a copy of them, page cuts out
 * one slice, and view turns each stored work into a deep copy carrying the caller's like and
 * bookmark flags. The like and bookmark routes change a work's user-id arrays and like_count while
 * holding that work's lock, and view copies under the same lock. Deleting a quote removes the
 * stored object from b.contents, so every later feed, search or detail lookup stops finding it.
 */
final class FeedRoutes {
    private FeedRoutes() {}

    static final int PAGE_SIZE = 10;
    static final String[] LANGUAGES = {"english", "hindi", "marathi", "gujarati", "oriya", "bengali", "telugu", "kannada", "tamil", "malayalam"};

    static void register(Backend b) {
        // Home feed: one "content-normal-list" row a kind of work, each showing that kind's page
        // of its trending order, after (on page 1) a "content-mini-list" of the stories the editors
        // rated, best first. View all on a row opens the kind's own screen (slug == subType).
        // Page 1 then has one block of each other kind the home screen renders: the newest
        // stories (slug != subType: View all opens ViewAllActvity), the genres the stories carry
        // (a tile opens the genre's results), a tag carousel of the trending stories (a chip
        // filters the row) and the active contests (a banner opens the contest).
        b.on("GET", "/1\\.1/home/page/(\\d+)", r -> {
            int page = pageOf(r.group(1));
            String lang = r.query.get("language");
            JsonObject user = b.caller(r);
            JsonArray blocks = new JsonArray();
            if (page == 1) {
                List<JsonObject> picks = new ArrayList<>();
                for (JsonObject c : sorted(select(b, "story", lang), "home")) {
                    if (intOf(c, "editor_rating") > 0) picks.add(c);
                }
                JsonArray contents = page(b, picks, 1, user);
                if (contents.size() > 0) {
                    blocks.add(block("content-mini-list", "story", "Highly recommended", "highly-recommended", "/1.1/story/list/home", contents));
                }
            }
            String[][] kinds = {{"story", "Stories"}, {"poem", "Poems"}, {"quote", "Quotes"}, {"audio", "Audio"}};
            for (String[] kind : kinds) {
                JsonArray contents = page(b, sorted(select(b, kind[0], lang), "trending"), page, user);
                if (contents.size() > 0) {
                    blocks.add(block("content-normal-list", kind[0], kind[1], kind[0], "/1.1/" + kind[0] + "/list/trending", contents));
                }
            }
            List<JsonObject> stories = page == 1 ? select(b, "story", lang) : new ArrayList<>();
            if (!stories.isEmpty()) {
                blocks.add(block("content-normal-list", "story", "New stories", "story-latest", "/1.1/story/list/latest", page(b, sorted(stories, "latest"), 1, user)));
                JsonArray genres = new JsonArray();
                for (String genre : WriteRoutes.GENRES) {
                    if (stories.stream().noneMatch(c -> strings(c.get("genre")).contains(genre))) continue;
                    JsonObject tile = new JsonObject(), cover = new JsonObject();
                    tile.addProperty("id", genre);
                    tile.addProperty("title", genre);
                    cover.addProperty("thumbnail", "https://cdn.readerapp.example/genres/" + genre + ".png");
                    tile.add("cover", cover);
                    genres.add(tile);
                }
                if (genres.size() > 0) {
                    JsonObject tiles = block("content-image-list", "genre", "Genres", "genres", "", genres);
                    tiles.addProperty("content_type", "story");
                    blocks.add(tiles);
                }
                JsonArray trending = page(b, sorted(stories, "trending"), 1, user), tags = new JsonArray();
                for (JsonElement c : trending) {
                    JsonElement own = c.getAsJsonObject().get("tags");
                    if (own != null && own.isJsonArray()) for (JsonElement tag : own.getAsJsonArray()) if (!tags.contains(tag)) tags.add(tag);
                }
                if (tags.size() > 0) {
                    JsonObject carousel = block("content-tag-carousel", "story", "Stories by tag", "story-tags", "/1.1/story/list/trending", trending);
                    carousel.getAsJsonObject("data").add("tags", tags);
                    blocks.add(carousel);
                }
            }
            JsonArray contests = new JsonArray();
            for (JsonObject contest : page == 1 ? b.contests : new ArrayList<JsonObject>()) {
                if (!"active".equals(str(contest, "status")) || contest.get("is_hidden").getAsBoolean()) continue;
                JsonObject banner = new JsonObject();
                for (String key : new String[]{"id", "title", "banner_small"}) banner.add(key, contest.get(key));
                contests.add(banner);
            }
            if (contests.size() > 0) blocks.add(block("content-image-list", "contest", "Contests", "contests", "", contests));
            return feed(blocks);
        });

        // The tab feeds of the story, poem, quote and audio screens: one "content-block" row a page.
        b.on("GET", "/1\\.1/(story|poem)/(trending|home|latest)/page/(\\d+)", r -> tabFeed(b, r, r.group(1), r.group(2), r.group(3)));
        b.on("GET", "/1\\.0/(quote|audio)/(trending|home|latest)/page/(\\d+)", r -> tabFeed(b, r, r.group(1), r.group(2), r.group(3)));

        // View all of a row: <row url>/<page> answers {"contents": [...]}.
        b.on("GET", "/1\\.1/(story|poem|quote|audio)/list/(trending|home|latest)/(\\d+)", r -> {
            JsonObject o = new JsonObject();
            o.add("contents", page(b, sorted(select(b, r.group(1), r.query.get("language")), r.group(2)), pageOf(r.group(3)), b.caller(r)));
            return new Backend.Reply(200, o);
        });

        // Genre and tag results, by kind of work, paged.
        b.on("GET", "/1\\.2/search/content/by-(tag|genre)", r -> {
            String key = r.query.getOrDefault("search_key", "").trim().toLowerCase(Locale.ROOT);
            String type = normalType(r.query.get("content_type"));
            String lang = r.query.get("language");
            int page = pageOf(r.query.get("page"));
            String field = r.group(1).equals("tag") ? "tags" : "genre";
            JsonObject user = b.caller(r);
            JsonObject data = new JsonObject();
            for (String kind : new String[]{"story", "poem", "quote"}) {
                if (!type.isEmpty() && !type.equals(kind)) continue;
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject c : sorted(select(b, kind, lang), "latest")) {
                    if (strings(c.get(field)).contains(key)) hits.add(c);
                }
                data.add(kind, section(page(b, hits, page, user), hits.size()));
            }
            return new Backend.Reply(200, searchAnswer(data, r.query.get("search_key"), page, type, lang));
        });

        // Global search over titles, texts, tags, genres and author names, and over writers' names.
        b.on("GET", "/1\\.2/search/all", r -> {
            String key = r.query.getOrDefault("search_key", "").trim().toLowerCase(Locale.ROOT);
            JsonObject user = b.caller(r);
            JsonObject data = new JsonObject();
            for (String kind : new String[]{"story", "poem", "quote", "audio"}) {
                List<JsonObject> hits = new ArrayList<>();
                if (!key.isEmpty()) {
                    for (JsonObject c : sorted(select(b, kind, null), "trending")) {
                        if (matches(b, c, key)) hits.add(c);
                    }
                }
                data.add(kind, section(page(b, hits, 1, user), hits.size()));
            }
            JsonArray users = new JsonArray();
            if (!key.isEmpty()) {
                for (JsonObject u : b.users.values()) {
                    String name = str(u, "name");
                    if (name != null && name.toLowerCase(Locale.ROOT).contains(key)) {
                        JsonObject w = new JsonObject();
                        w.addProperty("username", name);
                        w.addProperty("obbelor_id", str(u, "user_id"));
                        w.addProperty("has_profile_pic", false);
                        users.add(w);
                    }
                }
            }
            data.add("user", section(users, users.size()));
            return new Backend.Reply(200, searchAnswer(data, r.query.get("search_key"), 1, "", null));
        });

        // One work, for the reader: {"data": Content}. content_type comes as "stories" / "poems".
        b.on("GET", "/1\\.1/content/detail", r -> {
            JsonObject c = find(b, r.query.get("content_id"));
            String type = normalType(r.query.get("content_type"));
            if (c == null || (!type.isEmpty() && !type.equals(typeOf(c)))) {
                return new Backend.Reply(404, Backend.error(404, "Content not found"));
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", 200);
            o.add("data", view(b, c, b.caller(r)));
            return new Backend.Reply(200, o);
        });

        // The signed-in reader's bookmarks of one kind, grouped by language.
        b.on("GET", "/1\\.1/bookmarks", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return new Backend.Reply(401, Backend.error(401, "Please login first"));
            String type = normalType(r.query.get("type"));
            String uid = str(user, "user_id");
            JsonObject byLanguage = new JsonObject();
            for (String l : LANGUAGES) byLanguage.add(l, new JsonArray());
            for (JsonObject c : sorted(select(b, type, null), "latest")) {
                if (!ids(c, "bookmarked_by").contains(uid)) continue;
                String l = languageOf(c);
                if (!byLanguage.has(l)) byLanguage.add(l, new JsonArray());
                byLanguage.getAsJsonArray(l).add(view(b, c, user));
            }
            JsonObject o = new JsonObject();
            o.add("data", byLanguage);
            o.addProperty("status", 200);
            o.addProperty("msg", "");
            return new Backend.Reply(200, o);
        });

        b.on("POST", "/1\\.0/bookmark-unbookmark", r -> toggle(b, r, "bookmarked_by", "bookmark", "unbookmark"));
        b.on("POST", "/1\\.0/like-unlike", r -> toggle(b, r, "liked_by", "like", "unlike"));

        // An author deletes one of their quotes.
        b.on("DELETE", "/api/v1/quote/([^/]+)/delete", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return new Backend.Reply(401, Backend.error(401, "Please login first"));
            JsonObject c = find(b, r.group(1));
            if (c == null) return new Backend.Reply(404, Backend.error(404, "Content not found"));
            if (!str(user, "user_id").equals(authorId(c))) return new Backend.Reply(403, Backend.error(403, "Only the author can delete this quote"));
            b.contents.remove(c);
            return new Backend.Reply(200, Backend.ok("Quote deleted", JsonNull.INSTANCE));
        });
    }

    /** A tab of the story/poem/quote/audio screens: trending, home (recommended) or latest. */
    private static Backend.Reply tabFeed(Backend b, Backend.Request r, String type, String order, String pageText) {
        int page = pageOf(pageText);
        JsonArray contents = page(b, sorted(select(b, type, r.query.get("language")), order), page, b.caller(r));
        JsonArray blocks = new JsonArray();
        if (contents.size() > 0) {
            String title = (order.equals("trending") ? "Trending" : order.equals("latest") ? "New" : "Recommended") + " " + plural(type);
            blocks.add(block("content-block", type, title, type + "-" + order, "/1.1/" + type + "/list/" + order, contents));
        }
        return feed(blocks);
    }

    /** Like/unlike and bookmark/unbookmark: the action names the state the user wants. */
    private static Backend.Reply toggle(Backend b, Backend.Request r, String key, String on, String off) {
        JsonObject user = b.caller(r);
        if (user == null) return new Backend.Reply(401, Backend.error(401, "Please login first"));
        JsonObject body = r.json();
        String action = str(body, "action");
        if (!on.equals(action) && !off.equals(action)) {
            return new Backend.Reply(400, Backend.error(400, "action must be " + on + " or " + off));
        }
        JsonObject c = find(b, str(body, "content_id"));
        if (c == null) return new Backend.Reply(404, Backend.error(404, "Content not found"));
        String uid = str(user, "user_id");
        synchronized (c) {
            JsonArray set = c.has(key) && c.get(key).isJsonArray() ? c.getAsJsonArray(key) : new JsonArray();
            c.add(key, set);
            boolean had = ids(c, key).contains(uid);
            if (on.equals(action) && !had) {
                set.add(uid);
                if (key.equals("liked_by")) c.addProperty("like_count", intOf(c, "like_count") + 1);
            } else if (off.equals(action) && had) {
                for (int i = set.size() - 1; i >= 0; i--) {
                    if (uid.equals(set.get(i).getAsString())) set.remove(i);
                }
                if (key.equals("liked_by")) c.addProperty("like_count", Math.max(0, intOf(c, "like_count") - 1));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("message", "Content " + action + (action.endsWith("e") ? "d" : "ed"));
        o.addProperty("msg", "");
        o.addProperty("error_code", "");
        o.addProperty("error_type", "");
        return new Backend.Reply(200, o);
    }

    // ---- selection and order

    /** Published works of one kind (any kind for ""), in one language (any for null/""). */
    static List<JsonObject> select(Backend b, String type, String language) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : b.contents) {
            if (c.has("is_content_deleted") && c.get("is_content_deleted").getAsBoolean()) continue;
            if (type != null && !type.isEmpty() && !type.equals(typeOf(c))) continue;
            if (language != null && !language.isEmpty() && !language.equalsIgnoreCase(languageOf(c))) continue;
            out.add(c);
        }
        return out;
    }

    /** trending: most liked, then most viewed, then newest; home: editor's rating first; latest: newest. */
    static List<JsonObject> sorted(List<JsonObject> list, String order) {
        List<JsonObject> out = new ArrayList<>(list);
        Comparator<JsonObject> newest = Comparator.comparing(FeedRoutes::dateOf).reversed();
        Comparator<JsonObject> trending = Comparator.<JsonObject>comparingInt(c -> intOf(c, "like_count")).reversed()
                .thenComparing(Comparator.<JsonObject>comparingInt(c -> intOf(c, "view_count")).reversed())
                .thenComparing(newest);
        switch (order) {
            case "latest": out.sort(newest); break;
            case "home": out.sort(Comparator.<JsonObject>comparingInt(c -> intOf(c, "editor_rating")).reversed().thenComparing(trending)); break;
            default: out.sort(trending);
        }
        return out;
    }

    /** The caller's view of one page of works. */
    static JsonArray page(Backend b, List<JsonObject> list, int page, JsonObject user) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < list.size() && i < page * PAGE_SIZE; i++) {
            out.add(view(b, list.get(i), user));
        }
        return out;
    }

    /** A stored work as the given user sees it, without the per-user sets. */
    static JsonObject view(Backend b, JsonObject stored, JsonObject user) {
        JsonObject c;
        synchronized (stored) { c = stored.deepCopy(); }
        String uid = user == null ? null : str(user, "user_id");
        boolean liked = uid != null && ids(c, "liked_by").contains(uid);
        boolean bookmarked = uid != null && ids(c, "bookmarked_by").contains(uid);
        c.remove("liked_by");
        c.remove("bookmarked_by");
        if (!c.has("id") && c.has("content_id")) c.add("id", c.get("content_id"));
        if (!c.has("content_id") && c.has("id")) c.add("content_id", c.get("id"));
        // Story and poem cards read publish_date, quote cards published_date (yyyy-MM-dd'T'HH:mm:ss.SSS'Z').
        String date = dateOf(c);
        if (!date.isEmpty()) {
            if (str(c, "publish_date") == null) c.addProperty("publish_date", date);
            if (str(c, "published_date") == null) c.addProperty("published_date", date);
        }
        // Quote cards read the recent comments without a null check.
        if ("quote".equals(typeOf(c)) && (!c.has("comments") || c.get("comments").isJsonNull())) c.add("comments", new JsonArray());
        if (!c.has("author") || c.get("author").isJsonNull()) {
            String author = authorId(c);
            if (author != null) {
                JsonObject a = new JsonObject();
                a.addProperty("obbelor_id", author);
                JsonObject u = b.users.get(author);
                a.addProperty("username", c.has("author_name") ? str(c, "author_name") : u == null ? null : str(u, "name"));
                a.addProperty("followers_count", intOf(c, "author_followers_count"));
                c.add("author", a);
            }
        }
        JsonObject counts = new JsonObject();
        counts.addProperty("likes_count", intOf(c, "like_count"));
        counts.addProperty("comments_count", intOf(c, "comment_count"));
        counts.addProperty("views_count", intOf(c, "view_count"));
        JsonObject action = new JsonObject();
        action.addProperty("is_current_user_logged_in", uid != null);
        action.addProperty("current_user_id", uid);
        action.addProperty("has_user_liked", liked);
        action.addProperty("has_user_bookmarked", bookmarked);
        action.addProperty("has_user_rated", false);
        JsonObject meta = new JsonObject();
        meta.add("content", counts);
        meta.add("users_action", action);
        c.add("meta", meta);
        c.addProperty("isLikedByUser", liked);
        c.addProperty("isBookMarkedByUser", bookmarked);
        return c;
    }

    // ---- answers

    private static Backend.Reply feed(JsonArray blocks) {
        JsonObject o = new JsonObject();
        o.add("blocks", blocks);
        o.addProperty("status", 200);
        return new Backend.Reply(200, o);
    }

    private static JsonObject block(String type, String subType, String title, String slug, String url, JsonArray contents) {
        JsonObject data = new JsonObject();
        data.add("contents", contents);
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("subType", subType);
        o.addProperty("title", title);
        o.addProperty("slug", slug);
        o.addProperty("url", url);
        o.addProperty("content_type", subType);
        o.add("data", data);
        return o;
    }

    private static JsonObject section(JsonArray contents, int total) {
        JsonObject meta = new JsonObject();
        meta.addProperty("total", total);
        JsonObject o = new JsonObject();
        o.add("contents", contents);
        o.add("meta", meta);
        return o;
    }

    private static JsonObject searchAnswer(JsonObject data, String key, int page, String type, String lang) {
        JsonObject meta = new JsonObject();
        meta.addProperty("search_key", key);
        meta.addProperty("page", String.valueOf(page));
        meta.addProperty("limit", String.valueOf(PAGE_SIZE));
        meta.addProperty("content_type", type);
        meta.addProperty("language", lang);
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.add("data", data);
        o.add("meta", meta);
        return o;
    }

    // ---- fields

    static JsonObject find(Backend b, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject c : b.contents) {
            if (id.equals(str(c, "content_id")) || id.equals(str(c, "id"))) return c;
        }
        return null;
    }

    private static boolean matches(Backend b, JsonObject c, String key) {
        for (String f : new String[]{"title", "content", "summary", "quote_text", "author_name"}) {
            String v = str(c, f);
            if (v != null && v.toLowerCase(Locale.ROOT).contains(key)) return true;
        }
        if (c.has("author") && c.get("author").isJsonObject()) {
            String v = str(c.getAsJsonObject("author"), "username");
            if (v != null && v.toLowerCase(Locale.ROOT).contains(key)) return true;
        }
        JsonObject writer = authorId(c) == null ? null : b.users.get(authorId(c));
        String name = str(writer, "name");
        if (name != null && name.toLowerCase(Locale.ROOT).contains(key)) return true;
        for (String s : strings(c.get("tags"))) if (s.contains(key)) return true;
        for (String s : strings(c.get("genre"))) if (s.contains(key)) return true;
        return false;
    }

    /** "stories" -> "story", "poems" -> "poem", "Quote" -> "quote"; null -> "". */
    static String normalType(String t) {
        if (t == null) return "";
        t = t.trim().toLowerCase(Locale.ROOT);
        if (t.endsWith("ies")) return t.substring(0, t.length() - 3) + "y";
        if (t.endsWith("s")) return t.substring(0, t.length() - 1);
        return t;
    }

    static String typeOf(JsonObject c) { return normalType(str(c, "type")); }

    static String languageOf(JsonObject c) {
        String l = str(c, "language");
        return l == null || l.isEmpty() ? "english" : l.toLowerCase(Locale.ROOT);
    }

    static String authorId(JsonObject c) {
        if (c.has("author") && c.get("author").isJsonObject()) {
            String a = str(c.getAsJsonObject("author"), "obbelor_id");
            if (a != null) return a;
        }
        for (String f : new String[]{"author_user_id", "written_by", "user_id"}) {
            String a = str(c, f);
            if (a != null) return a;
        }
        return null;
    }

    private static String dateOf(JsonObject c) {
        for (String f : new String[]{"published_date", "publish_date", "submit_date", "created_at"}) {
            String d = str(c, f);
            if (d != null) return d;
        }
        return "";
    }

    static List<String> ids(JsonObject c, String key) {
        List<String> out = new ArrayList<>();
        if (c.has(key) && c.get(key).isJsonArray()) {
            for (JsonElement e : c.getAsJsonArray(key)) out.add(e.getAsString());
        }
        return out;
    }

    private static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) if (x.isJsonPrimitive()) out.add(x.getAsString().trim().toLowerCase(Locale.ROOT));
        } else if (e.isJsonPrimitive()) {
            out.add(e.getAsString().trim().toLowerCase(Locale.ROOT));
        }
        return out;
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int intOf(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsInt();
        } catch (RuntimeException ex) {
            return 0;
        }
    }

    private static int pageOf(String s) {
        try {
            return Math.max(1, Integer.parseInt(s));
        } catch (RuntimeException e) {
            return 1;
        }
    }

    private static String plural(String type) {
        return type.equals("story") ? "stories" : type.equals("audio") ? "audio" : type + "s";
    }
}
