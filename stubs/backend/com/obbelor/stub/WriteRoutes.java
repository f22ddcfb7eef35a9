/*
 * Backend replacement: the endpoints of the app's write screens (see Backend.java). Drafts are
 * kept per signed-in user; published works go into Backend.contents in the shape of
 * model.story.trending.Content, so the feeds and profile lists show them (FeedRoutes deletes
 * quotes).
 */
package com.obbelor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers route handlers on the given Backend that answer from memory. Drafts live in a map
 * created inside register, so only its draft handlers share it, and it lasts as long as that
 * Backend. Draft ids come from the same b.ids counter that numbers published works. The draft
 * handlers answer 401 when there is no caller, and a draft owned by someone else gets 404 rather
 * than 403. The list routes serve the fixed tables above. Cover search matches any query word as a
 * substring of any tag, skips the first offset matches, then takes up to limit. Each publish route
 * builds its record through newContent and fills in fields for its type. It stores any data-URL
 * cover bytes in b.uploads under every cover path, then appends the record to b.contents. The
 * live-content route edits such a record in place, and only for its author.
 */
final class WriteRoutes {
    private WriteRoutes() {}

    static final int DRAFTS_PAGE_SIZE = 10;
    static final int LATEST_DRAFTS = 3;

    /** Writing languages: lower-case name (what the app stores and sends), id, own-script name, card colour. */
    static final String[][] LANGUAGES = {
            {"english", "1", "English", "0.24,0.24,0.24"},
            {"hindi", "2", "हिंदी", "0.91,0.39,0.24"},
            {"marathi", "3", "मराठी", "0.56,0.16,0.35"},
            {"gujarati", "4", "ગુજરાતી", "0.55,0.37,0.71"},
            {"bengali", "5", "বাংলা", "0.36,0.55,0.84"},
            {"oriya", "6", "ଓଡ଼ିଆ", "0.18,0.55,0.34"},
            {"kannada", "7", "ಕನ್ನಡ", "0.29,0.27,0.25"},
            {"telugu", "8", "తెలుగు", "0.55,0.51,0.47"},
            {"tamil", "9", "தமிழ்", "0.80,0.45,0.10"},
            {"malayalam", "10", "മലയാളം", "0.10,0.45,0.60"},
    };

    static final String[] GENRES = {"romance", "drama", "comedy", "horror", "thriller", "crime", "fantasy",
            "fan-fiction", "folk-tale", "historical-fiction", "inspirational", "non-fiction", "teen-fiction",
            "tragedy", "children", "classic", "abstract"};

    /** The cover-image catalogue the search runs over: id and its tags. */
    static final String[][] COVERS = {
            {"c1", "landscape,mountain,snow"}, {"c2", "landscape,sea,beach"}, {"c3", "landscape,forest,tree"},
            {"c4", "city,night,lights"}, {"c5", "love,rose,flower"}, {"c6", "sky,clouds,blue"},
            {"c7", "space,stars,night"}, {"c8", "rain,window,sad"}, {"c9", "road,travel,landscape"},
            {"c10", "book,library,old"}, {"c11", "child,play,happy"}, {"c12", "dark,horror,fog"},
    };

    static final int QUOTE_BACKGROUNDS = 8;

    /** One draft: its owner and the body as last saved (Draft_Detail_Response fields). */
    static final class Draft {
        final String owner;
        JsonObject body;
        String updatedAt;
        Draft(String owner) { this.owner = owner; }
    }

    static void register(Backend b) {
        Map<Integer, Draft> drafts = new ConcurrentHashMap<>();

        // ---- drafts: write.app.example/api/v1/new/drafts/...
        b.on("GET", "/api/v1/new/drafts/page/(\\d+)", r -> {
            String user = userId(b, r);
            if (user == null) return unauthorized();
            List<Draft> mine = mine(drafts, user);
            int page = Math.max(1, Integer.parseInt(r.group(1)));
            JsonArray out = new JsonArray();
            for (int i = (page - 1) * DRAFTS_PAGE_SIZE; i < Math.min(mine.size(), page * DRAFTS_PAGE_SIZE); i++) {
                Draft d = mine.get(i);
                JsonObject row = new JsonObject();
                row.add("id", d.body.get("id"));
                row.addProperty("status", "draft");
                row.add("title", d.body.get("title"));
                row.addProperty("latest_revision_created_at", d.updatedAt);
                out.add(row);
            }
            return new Backend.Reply(200, out);
        });
        b.on("GET", "/api/v1/new/drafts/latest", r -> {
            String user = userId(b, r);
            if (user == null) return unauthorized();
            JsonArray out = new JsonArray();
            for (Draft d : mine(drafts, user)) {
                if (out.size() == LATEST_DRAFTS) break;
                JsonObject row = new JsonObject();
                row.add("id", d.body.get("id"));
                row.add("title", d.body.get("title"));
                row.add("content_type", d.body.get("content_type"));
                row.addProperty("latest_revision_created_at", d.updatedAt);
                out.add(row);
            }
            return new Backend.Reply(200, out);
        });
        b.on("GET", "/api/v1/new/drafts/(\\d+)", r -> {
            Draft d = owned(b, drafts, r);
            if (d == null) return notFound(b, r, "No such draft");
            return new Backend.Reply(200, d.body);
        });
        b.on("POST", "/api/v1/new/drafts/(\\d*)", r -> {
            String user = userId(b, r);
            if (user == null) return unauthorized();
            JsonObject body = r.json();
            Draft d;
            if (r.group(1).isEmpty()) {
                d = new Draft(user);
                int id = b.ids.incrementAndGet();
                body.addProperty("created_at", Backend.now());
                body.addProperty("id", id);
                drafts.put(id, d);
            } else {
                d = owned(b, drafts, r);
                if (d == null) return notFound(b, r, "No such draft");
                body.add("created_at", d.body.get("created_at"));
                body.add("id", d.body.get("id"));
            }
            body.addProperty("status", "draft");
            d.body = body;
            d.updatedAt = Backend.now();
            JsonObject out = new JsonObject();
            out.addProperty("id", body.get("id").getAsString());
            return new Backend.Reply(200, out);
        });
        b.on("DELETE", "/api/v1/new/drafts/(\\d+)", r -> {
            Draft d = owned(b, drafts, r);
            if (d == null) return notFound(b, r, "No such draft");
            drafts.remove(Integer.parseInt(r.group(1)));
            return new Backend.Reply(200, Backend.ok("Draft deleted", null));
        });

        // ---- lists for the write screens
        b.on("GET", "/1.0/write/language_list", r -> {
            JsonArray languages = new JsonArray();
            for (String[] l : LANGUAGES) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(l[1]));
                o.addProperty("title", l[0]);
                o.addProperty("regional_title", l[2]);
                String[] rgb = l[3].split(",");
                JsonObject color = new JsonObject();
                color.addProperty("red", Float.parseFloat(rgb[0]));
                color.addProperty("green", Float.parseFloat(rgb[1]));
                color.addProperty("blue", Float.parseFloat(rgb[2]));
                color.addProperty("alpha", 1);
                o.add("color", color);
                languages.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 200);
            out.add("languages", languages);
            return new Backend.Reply(200, out);
        });
        b.on("GET", "/1.0/write/genre_list", r -> {
            JsonArray genres = new JsonArray();
            for (int i = 0; i < GENRES.length; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i + 1);
                o.addProperty("name", GENRES[i]);
                genres.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 200);
            out.add("data", genres);
            return new Backend.Reply(200, out);
        });
        b.on("GET", "/COVERIMAGE/api/v1/search/images/?", r -> {
            if (b.caller(r) == null) return unauthorized();
            String[] wanted = r.query.getOrDefault("tags", "").toLowerCase(Locale.ROOT).trim().split("[\\s,]+");
            int offset = Integer.parseInt(r.query.getOrDefault("offset", "0"));
            int limit = Integer.parseInt(r.query.getOrDefault("limit", "120"));
            JsonArray items = new JsonArray();
            int seen = 0;
            for (String[] c : COVERS) {
                boolean match = false;
                for (String w : wanted) for (String t : c[1].split(",")) if (!w.isEmpty() && t.contains(w)) match = true;
                if (!match) continue;
                if (seen++ < offset || items.size() >= limit) continue;
                JsonObject o = new JsonObject();
                o.addProperty("assets_url", "https://cdn.inkshelf.example/covers/" + c[0] + ".jpg");
                o.addProperty("id", c[0]);
                o.addProperty("downloads", 0);
                o.addProperty("tags", c[1]);
                items.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("items", items);
            return new Backend.Reply(200, out);
        });
        b.on("GET", "/1.0/write/quote_bg_list", r -> {
            JsonArray data = new JsonArray();
            for (int i = 1; i <= QUOTE_BACKGROUNDS; i++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", i);
                o.addProperty("img_url", "bg_" + i + ".jpg");
                o.addProperty("title", "Background " + i);
                o.addProperty("category", "plain");
                o.addProperty("created_at", "2020-01-01T00:00:00.000Z");
                data.add(o);
            }
            JsonObject out = new JsonObject();
            out.addProperty("status", 200);
            out.add("data", data);
            return new Backend.Reply(200, out);
        });

        // ---- publishing (paths of SubmitRepository)
        b.on("POST", "/api/v1/new/contents/", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return unauthorized();
            JsonObject body = r.json();
            JsonObject content = obj(body, "content");
            String type = str(body, "type").toLowerCase(Locale.ROOT);
            if (!type.equals("story") && !type.equals("poem") && !type.equals("quote"))
                return new Backend.Reply(400, Backend.error(400, "Unknown type: " + type));
            if (str(content, "title").trim().isEmpty())
                return new Backend.Reply(400, Backend.error(400, "A title is required"));
            JsonObject c = newContent(b, user, type, str(content, "language"));
            c.add("title", content.get("title"));
            c.add("content", content.get("content"));
            c.add("genre", list(content, "genres"));
            c.add("tags", list(content, "tags"));
            c.add("promo_msg", content.get("promo_message"));
            c.add("remark_for_editor", content.get("remark_for_editor"));
            if (type.equals("quote")) c.add("quote_text", content.get("title"));
            JsonObject competition = obj(body, "competition");
            if (competition.has("id")) c.add("contest_id", competition.get("id"));
            if (competition.has("submission_id")) c.add("competition_submission_id", competition.get("submission_id"));
            c.addProperty("read_time", Math.max(1, str(content, "content").split("\\s+").length / 200));
            keepCover(b, c, str(obj(body, "cover"), "data_url"));
            b.contents.add(c);
            return published(c);
        });
        b.on("POST", "/1.0/quote/", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return unauthorized();
            JsonObject body = r.json();
            if (str(body, "quote_text").trim().isEmpty())
                return new Backend.Reply(400, Backend.error(400, "The quote is empty"));
            JsonObject c = newContent(b, user, "quote", str(body, "language"));
            c.add("title", body.get("quote_text"));
            c.add("quote_text", body.get("quote_text"));
            c.addProperty("quote_img", "/quotes/" + c.get("id").getAsString() + ".png");
            c.add("genre", textList(str(body, "category")));
            c.add("tags", textList(str(body, "hash_tags")));
            keepCover(b, c, str(body, "quote_img"));
            b.contents.add(c);
            return published(c);
        });
        b.on("POST", "/api/v1/new/audio/", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return unauthorized();
            Map<String, String> form = new LinkedHashMap<>();
            Map<String, String> files = new LinkedHashMap<>();
            multipart(r, form, files);
            if (!files.containsKey("audio_file")) return new Backend.Reply(400, Backend.error(400, "No audio file"));
            JsonObject c = newContent(b, user, "audio", form.getOrDefault("language_name", "english"));
            c.addProperty("audio_file", c.get("id").getAsString() + "_" + files.get("audio_file"));
            c.addProperty("duration", parseLong(form.get("duration")) / 1000);
            c.addProperty("writer_name", form.get("writer_name"));
            c.addProperty("subhead", form.get("content_type"));
            c.add("genre", textList(form.get("genre")));
            c.add("tags", textList(form.get("tags")));
            keepCover(b, c, form.getOrDefault("cover_image_data", ""));
            b.contents.add(c);
            return published(c);
        });
        b.on("POST", "/api/v1/live/contents/", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return unauthorized();
            JsonObject body = r.json();
            JsonObject c = find(b, str(body, "content_id"));
            if (c == null) return new Backend.Reply(404, Backend.error(404, "No such content"));
            if (!user.get("user_id").getAsString().equals(str(c, "author_user_id")))
                return new Backend.Reply(403, Backend.error(403, "Not your content"));
            if (body.has("updated_title") && !body.get("updated_title").isJsonNull()) c.add("title", body.get("updated_title"));
            if (body.has("updated_content") && !body.get("updated_content").isJsonNull()) c.add("content", body.get("updated_content"));
            if (body.has("updated_promo_msg") && !body.get("updated_promo_msg").isJsonNull()) c.add("promo_msg", body.get("updated_promo_msg"));
            if (body.has("updated_genre") && body.get("updated_genre").isJsonArray()) c.add("genre", body.get("updated_genre"));
            if (body.has("updated_tags") && body.get("updated_tags").isJsonArray()) c.add("tags", body.get("updated_tags"));
            c.add("change_remark", body.get("change_remark"));
            c.addProperty("updated_at", Backend.now());
            return new Backend.Reply(200, Backend.ok("Content updated", c));
        });
    }

    // ---- helpers

    private static String userId(Backend b, Backend.Request r) {
        JsonObject user = b.caller(r);
        return user == null ? null : user.get("user_id").getAsString();
    }

    /** The caller's drafts, the most recently saved first. */
    private static List<Draft> mine(Map<Integer, Draft> drafts, String user) {
        List<Draft> out = new ArrayList<>();
        for (Draft d : drafts.values()) if (d.owner.equals(user)) out.add(d);
        // Saves within one millisecond: the later draft (the higher id) first.
        out.sort(Comparator.comparing((Draft d) -> d.updatedAt).thenComparing(d -> d.body.get("id").getAsInt()).reversed());
        return out;
    }

    /** The draft named by the path's first group when the caller owns it, else null. */
    private static Draft owned(Backend b, Map<Integer, Draft> drafts, Backend.Request r) {
        String user = userId(b, r);
        Draft d = drafts.get(Integer.parseInt(r.group(1)));
        return user == null || d == null || !d.owner.equals(user) ? null : d;
    }

    private static Backend.Reply notFound(Backend b, Backend.Request r, String message) {
        return b.caller(r) == null ? unauthorized() : new Backend.Reply(404, Backend.error(404, message));
    }

    private static Backend.Reply unauthorized() {
        return new Backend.Reply(401, Backend.error(401, "Authentication credentials were not provided"));
    }

    private static Backend.Reply published(JsonObject c) {
        JsonObject data = new JsonObject();
        data.add("content_id", c.get("content_id"));
        return new Backend.Reply(200, Backend.ok("Published", data));
    }

    /** A published work with its author, language and dates; the caller fills in the rest. */
    private static JsonObject newContent(Backend b, JsonObject user, String type, String language) {
        String id = String.valueOf(b.ids.incrementAndGet());
        String now = Backend.now();
        String lang = language == null || language.isEmpty() ? "english" : language.toLowerCase(Locale.ROOT);
        // The audio upload names its language by id.
        for (String[] l : LANGUAGES) if (l[1].equals(lang)) lang = l[0];
        JsonObject c = new JsonObject();
        c.addProperty("id", id);
        c.addProperty("content_id", id);
        c.addProperty("type", type);
        c.addProperty("language", lang);
        c.addProperty("language_id", languageId(lang));
        String name = str(user, "name");
        String userId = user.get("user_id").getAsString();
        c.addProperty("author_name", name);
        c.addProperty("author_user_id", userId);
        c.addProperty("user_id", userId);
        c.addProperty("written_by", name);
        JsonObject author = new JsonObject();
        author.addProperty("obbelor_id", userId);
        author.addProperty("username", name);
        author.addProperty("followers_count", 0);
        c.add("author", author);
        c.addProperty("created_at", now);
        c.addProperty("updated_at", now);
        c.addProperty("submit_date", now);
        c.addProperty("publish_date", now);
        c.addProperty("published_date", now);
        c.addProperty("slug_field", type + "-" + id);
        c.addProperty("permalink", "/" + type + "/" + id);
        JsonObject cover = new JsonObject();
        for (String size : new String[]{"large", "original", "small", "thumbnail"})
            cover.addProperty(size, "/covers/" + id + "_" + size + ".png");
        c.add("cover", cover);
        c.addProperty("cover_image_url", "/covers/" + id + "_original.png");
        for (String n : new String[]{"like_count", "comment_count", "read_count", "share_count", "view_count",
                "author_followers_count", "author_following_count", "calculated_rank", "editor_rating", "__v", "duration"})
            c.addProperty(n, 0);
        for (String n : new String[]{"anonymous_flag", "is_content_deleted", "migration_check_flag",
                "isPlaying", "isLikedByUser", "isBookMarkedByUser"})
            c.addProperty(n, false);
        c.add("genre", new JsonArray());
        c.add("tags", new JsonArray());
        return c;
    }

    /** Keeps an uploaded cover (a data URL) at each path the work names for its cover (and quote image). */
    private static void keepCover(Backend b, JsonObject c, String dataUrl) {
        if (!dataUrl.startsWith("data:")) return;
        byte[] bytes = Base64.getMimeDecoder().decode(dataUrl.substring(dataUrl.indexOf(',') + 1));
        for (Map.Entry<String, JsonElement> size : c.getAsJsonObject("cover").entrySet()) b.uploads.put(size.getValue().getAsString(), bytes);
        if (c.has("quote_img")) b.uploads.put(str(c, "quote_img"), bytes);
    }

    private static int languageId(String language) {
        for (String[] l : LANGUAGES) if (l[0].equals(language)) return Integer.parseInt(l[1]);
        return 1;
    }

    private static JsonObject find(Backend b, String contentId) {
        for (JsonObject c : b.contents)
            if (contentId != null && (contentId.equals(str(c, "content_id")) || contentId.equals(str(c, "id")))) return c;
        return null;
    }

    private static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray list(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** "[a, b]" (a Kotlin list's text, as the quote and audio uploads send it) or "a,b" to a list. */
    private static JsonArray textList(String text) {
        JsonArray out = new JsonArray();
        if (text == null) return out;
        for (String s : text.replaceAll("^\\[|]$", "").split(",")) if (!s.trim().isEmpty()) out.add(s.trim());
        return out;
    }

    private static long parseLong(String s) {
        try { return Long.parseLong(s == null ? "" : s.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    /** Splits a multipart/form-data body: text parts into form, file parts into files (part name to file name). */
    private static void multipart(Backend.Request r, Map<String, String> form, Map<String, String> files) {
        String type = r.header("Content-Type");
        Matcher m = type == null ? null : BOUNDARY.matcher(type);
        if (m == null || !m.find()) return;
        // ISO-8859-1 maps each byte to one char, so positions in the text are positions in the body.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + Pattern.quote(m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher d = DISPOSITION.matcher(part.substring(0, split));
            if (!d.find()) continue;
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            if (d.group(2) != null) files.put(d.group(1), d.group(2));
            else form.put(d.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }
}
