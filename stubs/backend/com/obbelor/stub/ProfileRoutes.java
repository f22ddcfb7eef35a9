/*
 * Backend replacement: the endpoints of the app's profile screens (see Backend.java): badges,
 * followers/following and follow-unfollow, a user's works, submission statuses, certificates
 * (certificatev2 host), the e-book shop's digital purchases and the secure e-book download.
 *
 * Shared state it keeps in Backend.users (the account routes' profile reads it): each account's
 * "followers" and "following" (arrays of user ids) and "followers_count" / "following_count"; the
 * profile's earned badges come from earnedBadges. Badges are worked out from Backend.contents: writer badges from the works a
 * user published (author_user_id, type), reader badges from the works the user read
 * (read_details[].user_id) or liked ("liked_by", kept by the feed and reader routes). Certificates, shop products, purchases and download tokens live in
 * this class's per-backend State; tests and other routes add them with issueCertificate,
 * addProduct (and the purchases list, which only tests add to). Backend replies are text, so
 * an e-book file is stored and served as text (a PDF written in plain ASCII).
 */
package com.obbelor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * register first fetches this backend's State, which state creates on first use in a weak map
 * keyed by the Backend, so the routes and the seeding methods (addProduct, issueCertificate,
 * purchases, certificates) share the same lists and maps. Badges are recounted on every request by
 * scanning b.contents, so they change as soon as works, reads or likes change. Follow and unfollow
 * edit both accounts while holding the lock on b.users, then recompute both counts from the
 * arrays. A download first needs a permission call, which checks a recorded purchase and stores a
 * token with an expiry time; the secure route then serves the product's stored text only while
 * that token has not expired.
 */
public final class ProfileRoutes {
    private ProfileRoutes() {}

    static final int PAGE_SIZE = 10;
    /** How many times the name on one certificate may be changed. */
    static final int NAME_CHANGES_ALLOWED = 1;
    static final long TOKEN_LIFETIME_MS = 15 * 60 * 1000;
    static final String[] TYPES = {"story", "poem", "quote", "audio"};
    /** Works (or reads) needed for each badge level. */
    static final int[] LEVEL_TARGETS = {1, 5, 10, 25};
    static final String[] LANGUAGES = {"english", "hindi", "marathi", "gujarati", "oriya", "bengali",
            "telugu", "kannada", "tamil", "malayalam"};

    /** What this class keeps for one backend. */
    static final class State {
        final List<JsonObject> certificates = new CopyOnWriteArrayList<>();
        final Map<String, JsonObject> products = new ConcurrentHashMap<>();
        final Map<String, String> files = new ConcurrentHashMap<>();
        final List<JsonObject> purchases = new CopyOnWriteArrayList<>();
        final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    }

    private static final Map<Backend, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());

    static State state(Backend b) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(b, k -> new State());
        }
    }

    static void register(Backend b) {
        State s = state(b);

        // ---- badges (registered before the works route, whose path has the same shape)
        b.on("GET", "/1\\.1/profile/badges/([^/]+)/?", r -> {
            JsonObject user = user(b, r.group(1));
            if (user == null) return new Backend.Reply(404, Backend.error(404, "User not found"));
            String userId = user.get("user_id").getAsString();
            JsonObject caller = b.caller(r);
            JsonObject badges = new JsonObject();
            JsonArray earned = earnedBadges(b, userId);
            badges.add("earned", earned);
            badges.add("Writer", badgeGroup(b, userId, true));
            badges.add("Reader", badgeGroup(b, userId, false));
            JsonObject meta = new JsonObject();
            meta.addProperty("is_current_user_logged_in", caller != null);
            meta.addProperty("current_user_id", caller == null ? null : caller.get("user_id").getAsString());
            meta.addProperty("is_self_profile", caller != null && caller.get("user_id").getAsString().equals(userId));
            JsonObject data = new JsonObject();
            data.add("badges", badges);
            data.add("meta", meta);
            return new Backend.Reply(200, Backend.ok("Badges", data));
        });

        // ---- follow / unfollow (form fields action, to_follow_user_id)
        b.on("POST", "/1\\.0/profile/follow-unfollow/?", r -> {
            JsonObject caller = b.caller(r);
            // Refusals in the shape Utils.handleError reads (BasicResponse), the answer in StatusResponse's.
            if (caller == null) return new Backend.Reply(401, Backend.error(401, "Please login first"));
            JsonObject target = user(b, r.form.get("to_follow_user_id"));
            if (target == null) return new Backend.Reply(404, Backend.error(404, "User not found"));
            String action = r.form.get("action");
            if (caller == target) return new Backend.Reply(400, Backend.error(400, "You cannot follow yourself"));
            synchronized (b.users) {
                if ("follow".equals(action)) {
                    addId(caller, "following", target.get("user_id").getAsString());
                    addId(target, "followers", caller.get("user_id").getAsString());
                } else if ("unfollow".equals(action)) {
                    removeId(caller, "following", target.get("user_id").getAsString());
                    removeId(target, "followers", caller.get("user_id").getAsString());
                } else {
                    return new Backend.Reply(400, Backend.error(400, "Unknown action: " + action));
                }
                counts(caller);
                counts(target);
            }
            return new Backend.Reply(200, status(true, "follow".equals(action) ? "Followed" : "Unfollowed"));
        });

        // ---- followers / followees of a user (the app's name for "following"), PAGE_SIZE a page
        b.on("GET", "/1\\.0/profile/([^/]+)/(followers|followees)/?", r -> {
            JsonObject user = user(b, r.group(1));
            if (user == null) return new Backend.Reply(404, Backend.error(404, "User not found"));
            String kind = r.group(2);
            int page = page(r);
            JsonArray ids = ids(user, kind.equals("followers") ? "followers" : "following");
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(ids.size(), page * PAGE_SIZE); i++) {
                JsonObject other = b.users.get(ids.get(i).getAsString());
                if (other != null) rows.add(followRow(other));
            }
            JsonObject caller = b.caller(r);
            JsonObject meta = new JsonObject();
            meta.addProperty("is_current_user_logged_in", caller != null);
            meta.addProperty("current_user_id", caller == null ? null : caller.get("user_id").getAsString());
            meta.addProperty("is_self_profile", caller == user);
            meta.addProperty("current_page_number", page);
            meta.addProperty("limit", PAGE_SIZE);
            meta.addProperty("total", ids.size());
            meta.addProperty("recent_first", false);
            meta.addProperty("fetch_if_current_user_is_following", false);
            JsonObject data = new JsonObject();
            data.add(kind, rows);
            data.add("meta", meta);
            return new Backend.Reply(200, Backend.ok(kind, data));
        });

        // ---- a user's submissions and their states (the owner only)
        b.on("GET", "/1\\.0/profile/([^/]+)/content/submissions_statuses/?", r -> {
            JsonObject user = user(b, r.group(1));
            if (user == null) return new Backend.Reply(404, Backend.error(404, "User not found"));
            JsonObject caller = b.caller(r);
            if (caller != user) return new Backend.Reply(403, Backend.error(403, "Not allowed"));
            JsonArray rows = new JsonArray();
            for (JsonObject c : works(b, user.get("user_id").getAsString(), null)) {
                JsonObject row = new JsonObject();
                row.addProperty("id", str(c, "content_id", str(c, "id", "")));
                row.addProperty("title", str(c, "title", ""));
                row.addProperty("created_at", str(c, "created_at", str(c, "submit_date",
                        str(c, "publish_date", str(c, "published_date", Backend.now())))));
                row.addProperty("content_type", str(c, "type", ""));
                row.addProperty("permalink", str(c, "permalink", ""));
                row.addProperty("state", str(c, "state", "published"));
                rows.add(row);
            }
            return new Backend.Reply(200, Backend.ok("Submissions", rows));
        });

        // ---- a user's works: stories/poems grouped by language, quotes/audios as one list
        b.on("GET", "/1\\.1/profile/([^/]+)/(stories|poems|quotes|audios)/?", r -> {
            JsonObject user = user(b, r.group(1));
            if (user == null) return new Backend.Reply(404, Backend.error(404, "User not found"));
            String kind = r.group(2);
            String type = kind.equals("stories") ? "story" : kind.substring(0, kind.length() - 1);
            JsonObject caller = b.caller(r);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : works(b, user.get("user_id").getAsString(), type)) list.add(forCaller(c, caller));
            Object data;
            if (kind.equals("stories") || kind.equals("poems")) {
                JsonObject byLanguage = new JsonObject();
                for (String language : LANGUAGES) byLanguage.add(language, new JsonArray());
                for (JsonObject c : list) {
                    String language = str(c, "language", "english").toLowerCase(Locale.ROOT);
                    if (!byLanguage.has(language)) byLanguage.add(language, new JsonArray());
                    byLanguage.getAsJsonArray(language).add(c);
                }
                data = byLanguage;
            } else {
                JsonArray all = new JsonArray();
                list.forEach(all::add);
                data = all;
            }
            JsonObject reply = Backend.ok(kind, data);
            reply.add("errors", null);
            reply.add("error_code", null);
            reply.add("error_type", null);
            return new Backend.Reply(200, reply);
        });

        // ---- certificates (certificatev2 hosts)
        b.on("GET", "/api/v1/certificates/([^/]+)/?", r -> {
            String userId = r.group(1);
            JsonArray rows = new JsonArray();
            for (JsonObject c : s.certificates) {
                if (c.get("user_id").getAsString().equalsIgnoreCase(userId)) rows.add(c.deepCopy());
            }
            return new Backend.Reply(200, certReply(true, "Certificates", rows));
        });
        b.on("POST", "/api/v1/certi_name_change/([0-9]+)/?", r -> {
            JsonObject caller = b.caller(r);
            if (caller == null) return new Backend.Reply(401, certReply(false, "Please login first", null));
            JsonObject cert = certificate(s, Long.parseLong(r.group(1)));
            if (cert == null || !owns(caller, cert)) return new Backend.Reply(404, certReply(false, "Certificate not found", null));
            String name = r.json().has("name") && !r.json().get("name").isJsonNull() ? r.json().get("name").getAsString().trim() : "";
            if (name.isEmpty()) return new Backend.Reply(400, certReply(false, "A name is needed", null));
            synchronized (cert) {
                if (!cert.get("is_change_allowed").getAsBoolean()) {
                    return new Backend.Reply(400, certReply(false, "Name change not allowed", null));
                }
                int requests = cert.get("change_requests").getAsInt() + 1;
                cert.addProperty("name", name);
                cert.addProperty("change_requests", requests);
                cert.addProperty("is_change_allowed", requests < NAME_CHANGES_ALLOWED);
            }
            JsonObject data = new JsonObject();
            data.addProperty("request_id", b.ids.incrementAndGet());
            return new Backend.Reply(200, certReply(true, "Name changed to " + name, data));
        });
        b.on("DELETE", "/api/v1/certificates/([^/]+)/?", r -> {
            JsonObject caller = b.caller(r);
            if (caller == null) return new Backend.Reply(401, certReply(false, "Please login first", null));
            String id = r.query.get("certificate_id");
            JsonObject cert = id == null ? null : certificate(s, Long.parseLong(id));
            if (cert == null || !owns(caller, cert) || !cert.get("user_id").getAsString().equalsIgnoreCase(r.group(1))) {
                return new Backend.Reply(404, certReply(false, "Certificate not found", null));
            }
            s.certificates.remove(cert);
            return new Backend.Reply(200, certReply(true, "Certificate deleted", null));
        });

        // ---- the shop's digital purchases of the signed-in customer
        b.on("GET", "/api/v1\\.0/digital_purchases/?", r -> {
            JsonObject caller = b.caller(r);
            if (caller == null) return new Backend.Reply(401, Backend.error(401, "Please login first"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : s.purchases) {
                if (p.get("customer_id").getAsString().equals(caller.get("user_id").getAsString())) mine.add(p);
            }
            int page = page(r);
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) rows.add(mine.get(i).deepCopy());
            JsonObject data = new JsonObject();
            data.add("digital_purchases", rows);
            JsonObject reply = Backend.ok("Digital purchases", data);
            JsonObject meta = new JsonObject();
            meta.addProperty("total", mine.size());
            meta.addProperty("current_page", String.valueOf(page));
            reply.add("meta", meta);
            return new Backend.Reply(200, reply);
        });
        // ---- secure e-book download: a token for a purchased product, then the file by token
        b.on("POST", "/download/permission/?", r -> {
            JsonObject caller = b.caller(r);
            if (caller == null) return new Backend.Reply(401, token("denied", null, null));
            JsonElement id = r.json().get("product_id");
            String productId = id == null || id.isJsonNull() ? null : id.getAsString();
            if (productId == null || !hasBought(s, caller.get("user_id").getAsString(), productId)) {
                return new Backend.Reply(403, token("denied", null, null));
            }
            String token = UUID.randomUUID().toString().replace("-", "");
            long expires = System.currentTimeMillis() + TOKEN_LIFETIME_MS;
            JsonObject grant = new JsonObject();
            grant.addProperty("product_id", productId);
            grant.addProperty("user_id", caller.get("user_id").getAsString());
            grant.addProperty("expires", expires);
            s.tokens.put(token, grant);
            return new Backend.Reply(200, token("granted", token, Backend.date(expires)));
        });
        b.on("GET", "/download/secure/([^/]+)/?", r -> {
            JsonObject grant = s.tokens.get(r.group(1));
            if (grant == null || grant.get("expires").getAsLong() < System.currentTimeMillis()) {
                return new Backend.Reply(403, Backend.error(403, "Invalid or expired token"));
            }
            String file = s.files.get(grant.get("product_id").getAsString());
            if (file == null) return new Backend.Reply(404, Backend.error(404, "No file for this product"));
            return new Backend.Reply(200, file);
        });
    }

    // ------------------------------------------------------------------ seeding (tests, other routes)

    /** Adds a shop product (product_id, title, author_name, price_per_item, image, ...) and its e-book text. */
    public static void addProduct(Backend b, JsonObject product, String pdf) {
        String id = product.get("product_id").getAsString();
        state(b).products.put(id, product.deepCopy());
        state(b).files.put(id, pdf);
    }

    /**
     * The purchases the shop has recorded. The app has no way to buy here (the shop starts with no
     * purchase and nothing adds one); only a test may add a record, by its own code.
     */
    public static List<JsonObject> purchases(Backend b) {
        return state(b).purchases;
    }

    /** The certificates issued so far (what a test checks the app's name changes and deletions against). */
    public static List<JsonObject> certificates(Backend b) {
        return state(b).certificates;
    }

    /**
     * Issues a certificate to a user (e.g. for a contest entry); the fields given (contest_id,
     * contest_title, type, description, language, ...) are kept. Returns it with its new id.
     */
    public static JsonObject issueCertificate(Backend b, String userId, JsonObject fields) {
        JsonObject c = fields.deepCopy();
        long id = b.ids.incrementAndGet();
        c.addProperty("id", id);
        c.addProperty("user_id", userId);
        JsonObject paths = new JsonObject();
        paths.addProperty("original", "certificates/" + id + ".png");
        paths.addProperty("thumbnail", "certificates/" + id + "_thumb.png");
        c.add("paths", paths);
        c.addProperty("change_requests", 0);
        c.addProperty("is_change_allowed", NAME_CHANGES_ALLOWED > 0);
        state(b).certificates.add(c);
        return c.deepCopy();
    }

    /** The badges a user has earned, as the profile shows them (used by the account profile route too). */
    public static JsonArray earnedBadges(Backend b, String userId) {
        JsonArray earned = new JsonArray();
        for (boolean writer : new boolean[]{true, false}) {
            for (String type : TYPES) {
                JsonObject badge = badge(b, userId, writer, type);
                if (badge.get("is_earned").getAsBoolean()) earned.add(badge);
            }
        }
        return earned;
    }

    // ------------------------------------------------------------------ badges

    private static JsonObject badgeGroup(Backend b, String userId, boolean writer) {
        JsonObject group = new JsonObject();
        for (String type : TYPES) {
            JsonArray list = new JsonArray();
            list.add(badge(b, userId, writer, type));
            group.add(type, list);
        }
        return group;
    }

    /** One badge of a category, its levels reached by the number of works written or read. */
    private static JsonObject badge(Backend b, String userId, boolean writer, String type) {
        int done = 0;
        for (JsonObject c : b.contents) {
            if (deleted(c) || !type.equals(str(c, "type", ""))) continue;
            if (writer ? userId.equals(str(c, "author_user_id", ""))
                    : hasUser(c, "read_details", userId) || has(c, "liked_by", userId)) done++;
        }
        String role = writer ? "Writer" : "Reader";
        String badgeId = role.toLowerCase(Locale.ROOT) + "_" + type;
        JsonArray levels = new JsonArray();
        JsonObject current = null, next = null;
        for (int i = 0; i < LEVEL_TARGETS.length; i++) {
            int target = LEVEL_TARGETS[i];
            JsonObject level = new JsonObject();
            level.addProperty("id", badgeId + "_" + (i + 1));
            level.addProperty("has_achieved", done >= target);
            level.addProperty("title", capital(type) + " " + role + " " + roman(i + 1));
            // Plural words as the app's tabs word them: Stories, Poems, Quotes, Audios.
            level.addProperty("statement", (writer ? "Published " : "Read ") + target + " " + (target > 1 ? type.replaceFirst("y$", "ie") + "s" : type));
            level.addProperty("color", done >= target ? "#E8743B" : "#BDBDBD");
            level.addProperty("sequence", i + 1);
            level.addProperty("target", target);
            level.addProperty("percentage_completed", Math.min(100, done * 100 / target));
            level.add("achieved_on", null);
            JsonObject image = new JsonObject();
            image.addProperty("normal", "https://cdn.media.example/badges/" + badgeId + "_" + (i + 1) + ".png");
            image.addProperty("promotional", "https://cdn.media.example/badges/" + badgeId + "_" + (i + 1) + "_promo.png");
            level.add("image", image);
            level.addProperty("targets_completed", Math.min(done, target));
            if (done < target) level.addProperty("targets_required", target - done);
            levels.add(level);
            if (done >= target) current = level;
            else if (next == null) next = level;
        }
        JsonObject badge = new JsonObject();
        badge.addProperty("badge_id", badgeId);
        badge.addProperty("is_earned", current != null);
        badge.addProperty("title", capital(type) + " " + role);
        badge.addProperty("category", type);
        badge.addProperty("targets_completed", done);
        badge.addProperty("percentage_completed_for_next_level",
                next == null ? 100 : next.get("percentage_completed").getAsInt());
        // an unearned badge shows its first level (greyed out by the app)
        badge.add("current_level", (current != null ? current : levels.get(0)).deepCopy());
        badge.add("next_level", next == null ? null : next.deepCopy());
        badge.add("levels", levels);
        return badge;
    }

    private static String roman(int n) {
        return new String[]{"I", "II", "III", "IV", "V"}[n - 1];
    }

    private static String capital(String s) {
        return s.substring(0, 1).toUpperCase(Locale.ROOT) + s.substring(1);
    }

    // ------------------------------------------------------------------ follows

    private static JsonArray ids(JsonObject user, String key) {
        JsonElement e = user.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            user.add(key, e);
        }
        return e.getAsJsonArray();
    }

    private static void addId(JsonObject user, String key, String id) {
        JsonArray a = ids(user, key);
        if (!a.contains(new JsonPrimitive(id))) a.add(id);
    }

    private static void removeId(JsonObject user, String key, String id) {
        ids(user, key).remove(new JsonPrimitive(id));
    }

    private static void counts(JsonObject user) {
        user.addProperty("followers_count", ids(user, "followers").size());
        user.addProperty("following_count", ids(user, "following").size());
    }

    private static JsonObject followRow(JsonObject user) {
        JsonObject row = new JsonObject();
        String id = user.get("user_id").getAsString();
        String name = str(user, "name", (str(user, "first_name", "") + " " + str(user, "last_name", "")).trim());
        row.addProperty("user_id", id);
        row.addProperty("name", name);
        row.addProperty("slug", name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-") + "-" + id);
        row.addProperty("followers_count", ids(user, "followers").size());
        row.addProperty("following_count", ids(user, "following").size());
        String picture = str(user, "profile_image_url", "");
        row.addProperty("has_profile_pic", !picture.isEmpty());
        row.addProperty("profile_image_url", picture);
        row.add("profile_pic", user.has("profile_pic") ? user.get("profile_pic").deepCopy() : null);
        row.add("following_from", null);
        return row;
    }

    // ------------------------------------------------------------------ works

    /** The published, undeleted works of an author, of one type or all, newest first. */
    private static List<JsonObject> works(Backend b, String authorId, String type) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : b.contents) {
            if (deleted(c) || !authorId.equals(str(c, "author_user_id", ""))) continue;
            if (type == null || type.equals(str(c, "type", ""))) list.add(c);
        }
        Collections.reverse(list);
        return list;
    }

    /** A copy of a work with its publish dates filled and meta telling what the caller did to it. */
    private static JsonObject forCaller(JsonObject content, JsonObject caller) {
        JsonObject c = content.deepCopy();
        String published = str(c, "publish_date", str(c, "published_date", str(c, "created_at", Backend.now())));
        if (!c.has("publish_date") || c.get("publish_date").isJsonNull()) c.addProperty("publish_date", published);
        if (!c.has("published_date") || c.get("published_date").isJsonNull()) c.addProperty("published_date", published);
        String callerId = caller == null ? null : caller.get("user_id").getAsString();
        JsonObject meta = c.has("meta") && c.get("meta").isJsonObject() ? c.getAsJsonObject("meta") : new JsonObject();
        JsonObject action = meta.has("users_action") && meta.get("users_action").isJsonObject()
                ? meta.getAsJsonObject("users_action") : new JsonObject();
        action.addProperty("is_current_user_logged_in", caller != null);
        action.addProperty("current_user_id", callerId);
        action.addProperty("has_user_liked", callerId != null && has(c, "liked_by", callerId));
        action.addProperty("has_user_bookmarked", callerId != null && has(c, "bookmarked_by", callerId));
        c.remove("liked_by");
        c.remove("bookmarked_by");
        if (!action.has("has_user_rated")) action.addProperty("has_user_rated", false);
        meta.add("users_action", action);
        JsonObject counts = meta.has("content") && meta.get("content").isJsonObject() ? meta.getAsJsonObject("content") : new JsonObject();
        counts.addProperty("likes_count", c.has("like_count") ? c.get("like_count").getAsInt() : 0);
        counts.addProperty("comments_count", c.has("comment_count") ? c.get("comment_count").getAsInt() : 0);
        counts.addProperty("views_count", c.has("view_count") ? c.get("view_count").getAsInt() : 0);
        meta.add("content", counts);
        c.add("meta", meta);
        return c;
    }

    /** Whether an array of user ids (liked_by, bookmarked_by) holds this one. */
    private static boolean has(JsonObject c, String key, String userId) {
        return c.has(key) && c.get(key).isJsonArray() && c.getAsJsonArray(key).contains(new JsonPrimitive(userId));
    }

    private static boolean hasUser(JsonObject c, String key, String userId) {
        if (!c.has(key) || !c.get(key).isJsonArray()) return false;
        for (JsonElement e : c.getAsJsonArray(key)) {
            if (e.isJsonObject() && userId.equals(str(e.getAsJsonObject(), "user_id", null))) return true;
        }
        return false;
    }

    private static boolean deleted(JsonObject c) {
        return c.has("is_content_deleted") && !c.get("is_content_deleted").isJsonNull()
                && c.get("is_content_deleted").getAsBoolean();
    }

    // ------------------------------------------------------------------ certificates, shop

    private static JsonObject certificate(State s, long id) {
        for (JsonObject c : s.certificates) if (c.get("id").getAsLong() == id) return c;
        return null;
    }

    private static boolean owns(JsonObject caller, JsonObject cert) {
        return caller.get("user_id").getAsString().equals(cert.get("user_id").getAsString());
    }

    private static JsonObject certReply(boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.add("data", data);
        o.addProperty("message", message);
        o.add("errors", success ? null : new JsonPrimitive(message));
        return o;
    }

    private static boolean hasBought(State s, String userId, String productId) {
        for (JsonObject p : s.purchases) {
            if (p.get("customer_id").getAsString().equals(userId) && p.get("product_id").getAsString().equals(productId)) return true;
        }
        return false;
    }

    private static JsonObject token(String status, String token, String expires) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("token", token);
        o.addProperty("expires", expires);
        return o;
    }

    // ------------------------------------------------------------------ helpers

    /** An account by id (ids are matched ignoring case: the app lowercases some of them). */
    static JsonObject user(Backend b, String id) {
        if (id == null) return null;
        JsonObject u = b.users.get(id);
        if (u != null) return u;
        for (Map.Entry<String, JsonObject> e : new LinkedHashMap<>(b.users).entrySet()) {
            if (e.getKey().equalsIgnoreCase(id)) return e.getValue();
        }
        return null;
    }

    private static int page(Backend.Request r) {
        try {
            return Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static JsonObject status(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("msg", message);
        o.addProperty("message", message);
        o.addProperty("error_code", "");
        o.addProperty("error_type", "");
        return o;
    }

    private static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }
}
