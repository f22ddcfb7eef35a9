/*
 * Backend replacement: the endpoints of the app's reader screens (see Backend.java): view
 * tracking, comments, ratings, notifications (list, mark seen, click logs) and contests (list,
 * detail, trending works, participation). The reader's content detail, likes and bookmarks are the
 * feed screens' endpoints too and are answered by FeedRoutes.
 */
package com.obbelor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

final class ReaderRoutes {
    private ReaderRoutes() {}

    private static final int NOTIFICATIONS_PER_PAGE = 10;

    /** The state of one backend: everything below lives as long as the Backend instance. */
    private static final class State {
        /** Top-level comments by content id, oldest first; replies sit in each "child_comments". */
        final Map<String, List<JsonObject>> comments = new ConcurrentHashMap<>();
        /** Ratings by "contentId|userId": {originality, flow, language, cover_design}. */
        final Map<String, JsonObject> ratings = new ConcurrentHashMap<>();
        /** Open and closed reading views by view id. */
        final Map<String, JsonObject> views = new ConcurrentHashMap<>();
        /** Notifications by user id, newest first. */
        final Map<String, List<JsonObject>> notifications = new ConcurrentHashMap<>();
        /** Submission ids by "contestId|userId". */
        final Map<String, String> submissions = new ConcurrentHashMap<>();
        /** Every analytics event the app logged. */
        final List<JsonObject> analytics = new CopyOnWriteArrayList<>();
    }

    static void register(Backend b) {
        State s = new State();
        seedContests(b);

        // ---- view tracking ----
        b.on("POST", "/1.0/view/start", r -> {
            JsonObject body = r.json();
            JsonObject content = findContent(b, str(body, "content_id"));
            if (content == null) return notFound("No such content");
            content.addProperty("view_count", intOf(content, "view_count") + 1);
            String viewId = "v" + b.ids.incrementAndGet();
            JsonObject view = new JsonObject();
            view.addProperty("content_id", str(content, "content_id"));
            view.addProperty("started_at", System.currentTimeMillis());
            s.views.put(viewId, view);
            JsonObject data = new JsonObject();
            data.addProperty("view_id", viewId);
            return new Backend.Reply(200, Backend.ok("View started", data));
        });
        b.on("POST", "/1.0/view/end", r -> {
            JsonObject view = s.views.get(str(r.json(), "view_id"));
            if (view == null) return notFound("No such view");
            view.addProperty("ended_at", System.currentTimeMillis());
            return new Backend.Reply(200, Backend.ok("View ended", null));
        });

        // ---- comments ----
        b.on("GET", "/2.1/comments", r -> {
            JsonObject content = findContent(b, r.query.get("content_id"));
            if (content == null) return notFound("No such content");
            JsonArray list = new JsonArray();
            for (JsonObject c : s.comments.getOrDefault(str(content, "content_id"), new ArrayList<>())) list.add(c);
            JsonObject data = new JsonObject();
            data.add("comments", list);
            return new Backend.Reply(200, Backend.ok("Comments", data));
        });
        b.on("POST", "/2.0/comments", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return new Backend.Reply(401, Backend.error(401, "Login required"));
            JsonObject body = r.json();
            JsonObject content = findContent(b, str(body, "content_id"));
            if (content == null) return notFound("No such content");
            String text = str(body, "comment");
            if (text.trim().isEmpty()) return new Backend.Reply(400, Backend.error(400, "Empty comment"));
            List<JsonObject> list = s.comments.computeIfAbsent(str(content, "content_id"), k -> new CopyOnWriteArrayList<>());
            JsonObject comment = new JsonObject();
            comment.addProperty("comment_id", "c" + b.ids.incrementAndGet());
            comment.add("user", commentUser(user));
            comment.addProperty("comment", text);
            comment.addProperty("time", Backend.now());
            comment.add("child_comments", new JsonArray());
            boolean isParent = body.has("is_parent") && body.get("is_parent").getAsBoolean();
            if (isParent) {
                list.add(comment);
            } else {
                JsonObject parent = null;
                for (JsonObject c : list) if (str(c, "comment_id").equals(str(body, "parent_id"))) parent = c;
                if (parent == null) return notFound("No such parent comment");
                parent.getAsJsonArray("child_comments").add(comment);
            }
            content.addProperty("comment_count", intOf(content, "comment_count") + 1);
            String author = str(content, "author_user_id");
            if (!author.isEmpty() && !author.equals(str(user, "user_id"))) {
                notify(b, s, author, str(user, "name") + " commented on " + str(content, "title"), text, link(content));
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("status", 200);
            reply.addProperty("message", "Comment added");
            reply.addProperty("comment_id", str(comment, "comment_id"));
            return new Backend.Reply(200, reply);
        });

        // ---- ratings: https://sapi.../1.0/content-rating/{language}/{type}/{content id} ----
        b.on("GET", "/1.0/content-rating/([^/]+)/([^/]+)/([^/]+)", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return new Backend.Reply(401, Backend.error(401, "Login required"));
            JsonObject rating = s.ratings.get(r.group(3) + "|" + str(user, "user_id"));
            return new Backend.Reply(200, rating == null ? new JsonObject() : rating);
        });
        b.on("POST", "/1.0/content-rating/([^/]+)/([^/]+)/([^/]+)", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return new Backend.Reply(401, Backend.error(401, "Login required"));
            JsonObject content = findContent(b, r.group(3));
            if (content == null) return notFound("No such content");
            JsonObject rating = s.ratings.computeIfAbsent(r.group(3) + "|" + str(user, "user_id"), k -> new JsonObject());
            for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                if (!Arrays.asList("originality", "flow", "language", "cover_design").contains(e.getKey())) continue;
                int value = e.getValue().getAsInt();
                if (value < 0 || value > 5) return new Backend.Reply(400, Backend.error(400, "Rating must be 0 to 5"));
                rating.addProperty(e.getKey(), value);
            }
            // The work's average is the mean of every axis every reader has rated.
            double sum = 0;
            int count = 0, raters = 0;
            for (Map.Entry<String, JsonObject> e : s.ratings.entrySet()) {
                if (!e.getKey().startsWith(r.group(3) + "|")) continue;
                raters++;
                for (Map.Entry<String, JsonElement> axis : e.getValue().entrySet()) {
                    sum += axis.getValue().getAsInt();
                    count++;
                }
            }
            JsonObject contentRating = new JsonObject();
            contentRating.addProperty("average", count == 0 ? 0 : sum / count);
            contentRating.addProperty("count", raters);
            content.add("content_rating", contentRating);
            return new Backend.Reply(200, status(true, "Rating saved"));
        });

        // ---- notifications (notifications.example, notificationv2.app.example) ----
        b.on("GET", "/api/v1.0/user_notifications/?", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return new Backend.Reply(401, Backend.error(401, "Login required"));
            List<JsonObject> all = s.notifications.getOrDefault(str(user, "user_id"), new ArrayList<>());
            int unseen = 0;
            for (JsonObject n : all) if (!n.get("is_seen").getAsBoolean()) unseen++;
            int pages = Math.max(1, (all.size() + NOTIFICATIONS_PER_PAGE - 1) / NOTIFICATIONS_PER_PAGE);
            int page = r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1;
            JsonArray list = new JsonArray();
            if (!"1".equals(r.query.get("only_unseen_count"))) {
                for (int i = (page - 1) * NOTIFICATIONS_PER_PAGE; i >= 0 && i < Math.min(all.size(), page * NOTIFICATIONS_PER_PAGE); i++) {
                    list.add(all.get(i).deepCopy());
                }
            }
            JsonObject meta = new JsonObject();
            meta.addProperty("current_page", page);
            meta.addProperty("total_pages", pages);
            meta.addProperty("unseen_count", unseen);
            JsonObject data = new JsonObject();
            data.add("notifications", list);
            data.add("meta", meta);
            JsonObject reply = new JsonObject();
            reply.add("data", data);
            return new Backend.Reply(200, reply);
        });
        b.on("POST", "/api/v1.0/user_notifications/mark_seen", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return new Backend.Reply(401, Backend.error(401, "Login required"));
            List<String> ids = Arrays.asList(str(r.json(), "notifications").split(","));
            int marked = 0;
            for (JsonObject n : s.notifications.getOrDefault(str(user, "user_id"), new ArrayList<>())) {
                if (ids.contains(str(n, "id")) && !n.get("is_seen").getAsBoolean()) {
                    n.addProperty("is_seen", true);
                    marked++;
                }
            }
            return new Backend.Reply(200, status(true, marked + " marked seen"));
        });
        b.on("POST", "/api/v1.0/user_notifications/analytics", r -> {
            JsonObject body = r.json();
            JsonObject user = b.caller(r);
            JsonObject found = null;
            if (user != null) {
                for (JsonObject n : s.notifications.getOrDefault(str(user, "user_id"), new ArrayList<>())) {
                    if (str(n, "id").equals(str(body, "notification_id"))) found = n;
                }
            }
            if (found == null) return notFound("No such notification");
            if ("click".equals(str(body, "action"))) found.addProperty("is_seen", true);
            body.addProperty("kind", "user_notification");
            s.analytics.add(body);
            return new Backend.Reply(200, status(true, "Logged"));
        });
        b.on("POST", "/api/v1.0/push_notifications/analytics", r -> {
            JsonObject body = r.json();
            if (str(body, "push_notification_id").isEmpty()) {
                return new Backend.Reply(400, Backend.error(400, "push_notification_id missing"));
            }
            body.addProperty("kind", "push_notification");
            s.analytics.add(body);
            b.log("push notification " + str(body, "push_notification_id") + ": " + str(body, "action"));
            return new Backend.Reply(200, status(true, "Logged"));
        });

        // ---- contests (api.contests-host.example, api.contests.example, api.readerapp.example) ----
        b.on("GET", "/CONTEST/api/v1/contests/?", r -> {
            List<String> statuses = r.query.containsKey("status")
                    ? Arrays.asList(r.query.get("status").split(",")) : null;
            String language = r.query.getOrDefault("language", "");
            String type = r.query.getOrDefault("submission_type", "");
            boolean hidden = "true".equals(r.query.get("is_hidden"));
            JsonArray list = new JsonArray();
            for (JsonObject c : b.contests) {
                if (statuses != null && !statuses.contains(str(c, "status"))) continue;
                if (!language.isEmpty() && !titles(c, "languages").contains(language)) continue;
                if (!type.isEmpty() && !titles(c, "submission_type").contains(type)) continue;
                if (r.query.containsKey("is_hidden") && c.get("is_hidden").getAsBoolean() != hidden) continue;
                list.add(listEntry(b, s, c));
            }
            JsonObject reply = new JsonObject();
            reply.add("contests", list);
            return new Backend.Reply(200, reply);
        });
        b.on("GET", "/CONTEST/api/v1/contests/([^/]+)/participate/?", r -> {
            JsonObject user = b.caller(r);
            if (user == null) return new Backend.Reply(401, Backend.error(401, "Login required"));
            JsonObject contest = findContest(b, r.group(1));
            if (contest == null) return notFound("No such contest");
            if (!"active".equals(str(contest, "status"))) {
                return new Backend.Reply(400, Backend.error(400, "The contest takes no more submissions"));
            }
            String id = s.submissions.computeIfAbsent(str(contest, "id") + "|" + str(user, "user_id"),
                    k -> "s" + b.ids.incrementAndGet());
            JsonObject reply = new JsonObject();
            reply.addProperty("submission_id", id);
            return new Backend.Reply(200, reply);
        });
        b.on("GET", "/CONTEST/api/v1/contests/([^/]+)/?", r -> {
            JsonObject contest = findContest(b, r.group(1));
            if (contest == null) return notFound("No such contest");
            JsonObject detail = contest.deepCopy();
            detail.remove("is_hidden");
            return new Backend.Reply(200, detail);
        });
        b.on("GET", "/CONTEST/api/v1/competitions/([^/]+)/contents/?", r -> {
            JsonObject contest = findContest(b, r.group(1));
            if (contest == null) return notFound("No such contest");
            String type = r.query.getOrDefault("content_type", "");
            String language = r.query.getOrDefault("language", "");
            int limit = r.query.containsKey("limit") ? Integer.parseInt(r.query.get("limit")) : 100;
            int offset = r.query.containsKey("offset") ? Integer.parseInt(r.query.get("offset")) : 0;
            List<JsonObject> works = new ArrayList<>();
            for (JsonObject c : b.contents) {
                if (!str(contest, "id").equals(str(c, "contest_id"))) continue;
                if (!type.isEmpty() && !type.equals(str(c, "type"))) continue;
                if (!language.isEmpty() && !language.equals(str(c, "language"))) continue;
                works.add(c);
            }
            // Trending: most liked first, then most viewed.
            works.sort(Comparator.comparingInt((JsonObject c) -> intOf(c, "like_count"))
                    .thenComparingInt(c -> intOf(c, "view_count")).reversed());
            JsonArray list = new JsonArray();
            for (int i = offset; i < Math.min(works.size(), offset + limit); i++) {
                JsonObject c = works.get(i);
                JsonObject entry = new JsonObject();
                entry.addProperty("id", str(c, "content_id"));
                entry.addProperty("title", str(c, "title"));
                entry.addProperty("content_type", str(c, "type"));
                entry.addProperty("author_id", str(c, "author_user_id"));
                entry.addProperty("author_name", str(c, "author_name"));
                JsonObject cover = new JsonObject();
                if (c.has("cover") && c.get("cover").isJsonObject()) cover.add("large", c.getAsJsonObject("cover").get("large"));
                entry.add("cover_image", cover);
                entry.addProperty("view_count", intOf(c, "view_count"));
                entry.addProperty("like_count", intOf(c, "like_count"));
                list.add(entry);
            }
            return new Backend.Reply(200, list);
        });
    }

    /** A 404 in the common {"status","message","data"} shape. */
    private static Backend.Reply notFound(String message) {
        return new Backend.Reply(404, Backend.error(404, message));
    }

    /** The StatusResponse shape: {"status": bool, "message": text}. */
    private static JsonObject status(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject commentUser(JsonObject account) {
        JsonObject u = new JsonObject();
        u.addProperty("username", str(account, "name"));
        u.addProperty("obbelor_id", str(account, "user_id"));
        String pic = str(account, "profile_image_url");
        u.addProperty("has_profile_pic", !pic.isEmpty());
        if (!pic.isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("thumbnail", pic);
            u.add("profile_pic", p);
        }
        return u;
    }

    /** Adds a notification, unseen and newest first, to a user's list. */
    private static void notify(Backend b, State s, String userId, String title, String body, String url) {
        JsonObject n = new JsonObject();
        n.addProperty("id", "n" + b.ids.incrementAndGet());
        n.addProperty("title", title);
        n.addProperty("body", body);
        n.addProperty("url", url);
        n.addProperty("is_seen", false);
        n.addProperty("received_on", Backend.now());
        s.notifications.computeIfAbsent(userId, k -> new CopyOnWriteArrayList<>()).add(0, n);
    }

    /** A contest as the list shows it: the detail fields plus days_left and participation. */
    private static JsonObject listEntry(Backend b, State s, JsonObject contest) {
        JsonObject c = contest.deepCopy();
        c.remove("data");
        c.remove("is_hidden");
        try {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            long left = day.parse(str(contest, "end_date")).getTime() - System.currentTimeMillis();
            c.addProperty("days_left", Math.max(0, (int) Math.ceil(left / 86_400_000.0)));
        } catch (Exception e) {
            c.addProperty("days_left", 0);
        }
        JsonArray latest = new JsonArray();
        int count = 0;
        List<Map.Entry<String, String>> entries = new ArrayList<>(s.submissions.entrySet());
        // Submission ids grow with time, so the highest ids are the latest participants.
        entries.sort(Comparator.comparingInt((Map.Entry<String, String> e) -> Integer.parseInt(e.getValue().substring(1))).reversed());
        for (Map.Entry<String, String> e : entries) {
            String[] key = e.getKey().split("\\|");
            if (!key[0].equals(str(contest, "id"))) continue;
            count++;
            JsonObject account = b.users.get(key[1]);
            if (account == null) continue;
            JsonObject info = new JsonObject();
            info.addProperty("email", str(account, "email"));
            info.addProperty("obbelor_id", str(account, "user_id"));
            info.addProperty("username", str(account, "name"));
            JsonObject one = new JsonObject();
            one.add("info", info);
            latest.add(one);
        }
        JsonObject participation = new JsonObject();
        participation.addProperty("count", count);
        participation.add("latest", latest);
        c.add("participation", participation);
        return c;
    }

    private static void seedContests(Backend b) {
        String[][] seeds = {
                // id, title, status, end date, languages, types, has_requirements
                {"101", "Monsoon Stories", "active", "2099-12-31", "english,hindi", "story,poem", "false"},
                {"102", "Poems of the City", "voting", "2099-06-30", "english", "poem", "false"},
                {"103", "First Lines", "completed", "2020-01-31", "english,bengali", "story", "false"},
                {"104", "Letters Home", "active", "2099-09-30", "english", "story", "true"},
        };
        for (String[] seed : seeds) {
            JsonObject c = new JsonObject();
            c.addProperty("id", seed[0]);
            c.addProperty("title", seed[1]);
            c.addProperty("slug", seed[1].toLowerCase(Locale.US).replace(' ', '-'));
            c.addProperty("status", seed[2]);
            c.addProperty("end_date", seed[3]);
            c.addProperty("banner", "https://cdn.readerapp.example/contests/" + seed[0] + ".jpg");
            c.addProperty("banner_small", "https://cdn.readerapp.example/contests/" + seed[0] + "_small.jpg");
            c.addProperty("thumbnail", "https://cdn.readerapp.example/contests/" + seed[0] + "_thumb.jpg");
            c.add("categories", new JsonArray());
            JsonArray languages = new JsonArray();
            int i = 1;
            for (String l : seed[4].split(",")) {
                JsonObject lang = new JsonObject();
                lang.addProperty("id", i++);
                lang.addProperty("title", l);
                languages.add(lang);
            }
            c.add("languages", languages);
            JsonArray types = new JsonArray();
            i = 1;
            for (String t : seed[5].split(",")) {
                JsonObject type = new JsonObject();
                type.addProperty("id", i++);
                type.addProperty("title", t);
                types.add(type);
            }
            c.add("submission_type", types);
            c.addProperty("has_data", true);
            c.addProperty("has_requirements", Boolean.parseBoolean(seed[6]));
            if (Boolean.parseBoolean(seed[6])) {
                JsonObject form = new JsonObject();
                form.addProperty("id", 7);
                form.addProperty("name", "author_details");
                c.add("first_requirement", form);
            }
            c.addProperty("pre_show_terms_and_condition", false);
            c.addProperty("is_hidden", false);
            c.add("sponsors", new JsonArray());
            JsonArray data = new JsonArray();
            JsonObject about = new JsonObject();
            about.addProperty("type", "html_data");
            about.addProperty("title", "About");
            JsonObject html = new JsonObject();
            html.addProperty("content", "<h3>" + seed[1] + "</h3><p>Write in " + seed[4].replace(",", " or ")
                    + ". Submissions: " + seed[5].replace(",", ", ") + ".</p>");
            about.add("data", html);
            data.add(about);
            JsonObject prizes = new JsonObject();
            prizes.addProperty("type", "sponsor_data");
            prizes.addProperty("title", "Prizes");
            JsonObject cells = new JsonObject();
            JsonArray contents = new JsonArray();
            JsonObject cell = new JsonObject();
            cell.addProperty("title", "First prize");
            cell.addProperty("description", "<p>Publication in the anthology</p>");
            cell.addProperty("content_type", "image");
            cell.addProperty("value", "https://cdn.readerapp.example/contests/prize.jpg");
            contents.add(cell);
            cells.add("contents", contents);
            prizes.add("data", cells);
            data.add(prizes);
            c.add("data", data);
            b.contests.add(c);
        }
    }

    /** The work's permalink, else the site link the reader routes to it: /read/{language}/{type}/{slug}/{id}. */
    private static String link(JsonObject content) {
        if (!str(content, "permalink").isEmpty()) return str(content, "permalink");
        return "https://www.readerapp.example/read/" + str(content, "language") + "/" + str(content, "type") + "/"
                + (str(content, "slug_field").isEmpty() ? "work" : str(content, "slug_field")) + "/" + str(content, "content_id");
    }

    private static JsonObject findContest(Backend b, String id) {
        for (JsonObject c : b.contests) if (str(c, "id").equals(id) || str(c, "slug").equals(id)) return c;
        return null;
    }

    private static JsonObject findContent(Backend b, String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonObject c : b.contents) if (id.equals(str(c, "content_id")) || id.equals(str(c, "id"))) return c;
        return null;
    }

    private static List<String> titles(JsonObject contest, String key) {
        List<String> out = new ArrayList<>();
        if (contest.has(key)) for (JsonElement e : contest.getAsJsonArray(key)) out.add(str(e.getAsJsonObject(), "title"));
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
