/*
 * Backend replacement: the endpoints of the app's account screens (see Backend.java): sign-in
 * (email, Google, Facebook), sign-up, forgot password, email verification, the post-login
 * information, the profile read by the edit screen, the phone number OTP check, the profile edit and
 * the FCM token registration. Accounts live in Backend.users for the server's life. What the real
 * server would mail or text (verification links, password reset links, OTPs) goes to Backend.log.
 *
 * A user record (Backend.users) holds: user_id, email, name, first_name, last_name, password_hash
 * (none for accounts made by Google/Facebook sign-in), is_email_confirmed,
 * post_login_information_added_by_user, editor_review_admin, profile_image_url, has_profile_pic,
 * phone, address, author_bio, the post-login fields (interested_in, user_type, dob, gender, city,
 * language) and, when set by other areas, followers / following (arrays of user ids),
 * earned_badges, badge.
 */
package com.obbelor.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.UUID;

public final class AccountRoutes {
    private AccountRoutes() {}

    /** Lifetime of the tokens handed out at sign-in, in seconds. */
    static final long TOKEN_LIFETIME = 30L * 24 * 3600;
    /** Where the app's own code says its API lives; profile pictures are named under it. */
    static final String API_HOST = "https://api.readerapp.example";

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(Backend b) {
        b.on("POST", "/1.0/auth/login", r -> login(b, r));
        b.on("POST", "/1.0/auth/signup", r -> signup(b, r));
        b.on("POST", "/1.0/auth/google_login", r -> googleLogin(b, r));
        b.on("POST", "/1.0/auth/facebook_login", r -> facebookLogin(b, r));
        b.on("POST", "/1.0/auth/forgot_password", r -> forgotPassword(b, r));
        b.on("GET", "/1.0/auth/reset_password", r -> resetPassword(b, r));
        b.on("POST", "/1.0/auth/resend_verification_email", r -> resendVerification(b, r));
        b.on("GET", "/1.0/auth/confirm_email", r -> confirmEmail(b, r));
        b.on("GET", "/1.0/profile/([^/]+)", r -> profile(b, r));
        b.on("POST", "/1.0/profile/([^/]+)/post_login_information", r -> postLoginInformation(b, r));
        b.on("POST", "/1.0/profile/([^/]+)/send_otp", r -> sendOtp(b, r));
        b.on("POST", "/1.0/profile/([^/]+)/resend_otp", r -> resendOtp(b, r));
        b.on("POST", "/1.0/profile/([^/]+)/verify_otp", r -> verifyOtp(b, r));
        b.on("POST", "/1.0/profile/([^/]+)/edit", r -> editProfile(b, r));
        b.on("POST", "/api/v1.0/token_registrations/fcm", r -> fcmRegistration(b, r));
    }

    // ---- accounts -------------------------------------------------------------------------------

    /** The account with this email (compared trimmed, ignoring case), or null. */
    public static JsonObject findByEmail(Backend b, String email) {
        if (email == null) return null;
        String wanted = email.trim().toLowerCase(Locale.ROOT);
        for (JsonObject user : b.users.values()) {
            if (wanted.equals(str(user, "email").toLowerCase(Locale.ROOT))) return user;
        }
        return null;
    }

    /** Creates an account and stores it in Backend.users; the email starts unconfirmed. */
    public static JsonObject createUser(Backend b, String firstName, String lastName, String email, String password) {
        JsonObject user = new JsonObject();
        String id = String.valueOf(b.ids.incrementAndGet());
        user.addProperty("user_id", id);
        user.addProperty("email", email.trim());
        user.addProperty("first_name", firstName.trim());
        user.addProperty("last_name", lastName.trim());
        user.addProperty("name", (firstName.trim() + " " + lastName.trim()).trim());
        if (password != null) user.addProperty("password_hash", hash(id, password));
        user.addProperty("is_email_confirmed", false);
        user.addProperty("post_login_information_added_by_user", false);
        user.addProperty("editor_review_admin", false);
        user.addProperty("profile_image_url", "");
        user.addProperty("has_profile_pic", false);
        user.addProperty("phone", "");
        user.addProperty("address", "");
        user.addProperty("author_bio", "");
        b.users.put(id, user);
        return user;
    }

    /** A signed token carrying the claims the app reads (utils/PreferenceUtil, LoginFlowActivity). */
    public static String token(JsonObject user) {
        JsonObject claims = new JsonObject();
        claims.addProperty("user_id", str(user, "user_id"));
        claims.addProperty("email", str(user, "email"));
        claims.addProperty("name", str(user, "name"));
        claims.addProperty("profile_image_url", str(user, "profile_image_url"));
        claims.addProperty("exp", System.currentTimeMillis() / 1000 + TOKEN_LIFETIME);
        claims.addProperty("is_email_confirmed", bool(user, "is_email_confirmed"));
        claims.addProperty("post_login_information_added_by_user", bool(user, "post_login_information_added_by_user"));
        claims.addProperty("editor_review_admin", bool(user, "editor_review_admin"));
        return Backend.jwt(claims);
    }

    /** The body of a successful sign-in (model.network.LoginResponse): data.token. */
    static Backend.Reply signedIn(JsonObject user, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token(user));
        data.addProperty("user_id", str(user, "user_id"));
        return new Backend.Reply(200, Backend.ok(message, data));
    }

    // ---- sign-in and sign-up ----------------------------------------------------------------------

    static Backend.Reply login(Backend b, Backend.Request r) {
        String email = r.form.getOrDefault("email", "");
        String password = r.form.getOrDefault("password", "");
        JsonObject user = findByEmail(b, email);
        if (user == null || !user.has("password_hash")
                || !str(user, "password_hash").equals(hash(str(user, "user_id"), password))) {
            // The app shows the message of a non-500 error body (Utils.handleError -> snackbar).
            return new Backend.Reply(401, Backend.error(401, "Incorrect email or password"));
        }
        return signedIn(user, "Logged in successfully");
    }

    static Backend.Reply signup(Backend b, Backend.Request r) {
        String firstName = r.form.getOrDefault("first_name", "").trim();
        String lastName = r.form.getOrDefault("last_name", "").trim();
        String email = r.form.getOrDefault("email", "").trim();
        String password = r.form.getOrDefault("password", "");
        if (firstName.isEmpty() || lastName.isEmpty() || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
                || password.trim().length() < 6) {
            return new Backend.Reply(400, Backend.error(400, "Please enter your name, a valid email and a password of at least 6 characters"));
        }
        synchronized (b.users) {
            if (findByEmail(b, email) != null) {
                return new Backend.Reply(409, Backend.error(409, "An account with this email already exists"));
            }
            JsonObject user = createUser(b, firstName, lastName, email, password);
            mailVerification(b, r, user);
            return signedIn(user, "Signed up successfully. Please confirm your email address.");
        }
    }

    // The server cannot check Google's id_token or Facebook's access_token here (their servers are
    // not reachable): the identity in the request is accepted as given. Such providers vouch for the
    // address, so an account they create starts with its email confirmed.

    static Backend.Reply googleLogin(Backend b, Backend.Request r) {
        JsonObject body = r.json();
        String email = str(body, "email").trim();
        if (email.isEmpty()) return new Backend.Reply(400, Backend.error(400, "Email is required"));
        synchronized (b.users) {
            JsonObject user = findByEmail(b, email);
            if (user == null) {
                String given = str(body, "given_name");
                String family = str(body, "family_name");
                if (given.isEmpty() && family.isEmpty()) given = str(body, "name");
                user = createUser(b, given, family, email, null);
                user.addProperty("is_email_confirmed", true);
                String picture = str(body, "picture");
                if (!picture.isEmpty()) user.addProperty("profile_image_url", picture);
            }
            return signedIn(user, "Logged in successfully");
        }
    }

    static Backend.Reply facebookLogin(Backend b, Backend.Request r) {
        JsonObject body = r.json();
        String email = str(body, "email").trim();
        if (email.isEmpty()) return new Backend.Reply(400, Backend.error(400, "Email is required"));
        synchronized (b.users) {
            JsonObject user = findByEmail(b, email);
            if (user == null) {
                user = createUser(b, str(body, "name"), "", email, null);
                user.addProperty("is_email_confirmed", true);
                user.addProperty("facebook_id", str(body, "id"));
                String picture = str(body, "imageURL");
                if (!picture.isEmpty()) user.addProperty("profile_image_url", picture);
            }
            return signedIn(user, "Logged in successfully");
        }
    }

    // ---- password reset and email verification ----------------------------------------------------

    static Backend.Reply forgotPassword(Backend b, Backend.Request r) {
        String email = r.form.getOrDefault("email", "").trim();
        JsonObject user = findByEmail(b, email);
        JsonObject data = new JsonObject();
        data.addProperty("sent_to_email_address", email);
        data.addProperty("is_gmail", email.toLowerCase(Locale.ROOT).endsWith("@gmail.com"));
        if (user == null) {
            // The app compares this exact message to keep the user on the screen.
            data.addProperty("is_error", true);
            data.addProperty("is_reset_password_instructions_mail_sent", false);
            return new Backend.Reply(200, Backend.ok("Email is not registered yet", data));
        }
        String token = UUID.randomUUID().toString();
        user.addProperty("reset_token", token);
        b.log("mail to " + str(user, "email") + ": reset your password: " + base(r)
                + "/1.0/auth/reset_password?token=" + token + "&password=<new password>");
        data.addProperty("is_error", false);
        data.addProperty("is_reset_password_instructions_mail_sent", true);
        return new Backend.Reply(200, Backend.ok("Password reset instructions have been sent to " + email, data));
    }

    /** The link of the reset mail: sets the password given in the query. */
    static Backend.Reply resetPassword(Backend b, Backend.Request r) {
        String token = r.query.getOrDefault("token", "");
        String password = r.query.getOrDefault("password", "");
        for (JsonObject user : b.users.values()) {
            if (!token.isEmpty() && token.equals(str(user, "reset_token"))) {
                if (password.trim().length() < 6) {
                    return new Backend.Reply(400, Backend.error(400, "Password must have atleast 6 characters"));
                }
                user.addProperty("password_hash", hash(str(user, "user_id"), password));
                user.remove("reset_token");
                return new Backend.Reply(200, Backend.ok("Your password has been changed", null));
            }
        }
        return new Backend.Reply(404, Backend.error(404, "This link is no longer valid"));
    }

    static Backend.Reply resendVerification(Backend b, Backend.Request r) {
        JsonObject user = b.caller(r);
        if (user == null) return new Backend.Reply(401, Backend.error(401, "Please sign in again"));
        // EmailVerification_Data is read from the top level of the body: is_email_sent.
        JsonObject body = new JsonObject();
        body.addProperty("status", 200);
        if (bool(user, "is_email_confirmed")) {
            body.addProperty("message", "Your email is already confirmed");
            body.addProperty("is_email_sent", false);
        } else {
            mailVerification(b, r, user);
            body.addProperty("message", "Verification mail sent");
            body.addProperty("is_email_sent", true);
        }
        return new Backend.Reply(200, body);
    }

    /** The link of the verification mail: confirms the email of its account. */
    static Backend.Reply confirmEmail(Backend b, Backend.Request r) {
        String token = r.query.getOrDefault("token", "");
        for (JsonObject user : b.users.values()) {
            if (!token.isEmpty() && token.equals(str(user, "email_token"))) {
                user.addProperty("is_email_confirmed", true);
                user.remove("email_token");
                return new Backend.Reply(200, Backend.ok("Your email is confirmed. Sign in again to continue.", null));
            }
        }
        return new Backend.Reply(404, Backend.error(404, "This link is no longer valid"));
    }

    static void mailVerification(Backend b, Backend.Request r, JsonObject user) {
        String token = UUID.randomUUID().toString();
        user.addProperty("email_token", token);
        b.log("mail to " + str(user, "email") + ": confirm your email: " + base(r) + "/1.0/auth/confirm_email?token=" + token);
    }

    // ---- profile ------------------------------------------------------------------------------------

    /** GET /1.0/profile/{user_id}: model.network.UserProfileResponse. */
    static Backend.Reply profile(Backend b, Backend.Request r) {
        JsonObject user = b.users.get(r.group(1));
        if (user == null) return new Backend.Reply(404, Backend.error(404, "User not found"));
        JsonObject caller = b.caller(r);
        String id = str(user, "user_id");
        JsonObject data = new JsonObject();
        data.addProperty("user_id", id);
        data.addProperty("first_name", str(user, "first_name"));
        data.addProperty("last_name", str(user, "last_name"));
        data.addProperty("profile_image_url", str(user, "profile_image_url"));
        data.addProperty("has_profile_pic", bool(user, "has_profile_pic"));
        if (user.has("profile_pic")) data.add("profile_pic", user.get("profile_pic"));
        data.addProperty("phone", str(user, "phone"));
        data.addProperty("address", str(user, "address"));
        data.addProperty("author_bio", str(user, "author_bio"));
        data.add("badge", orNull(user, "badge"));
        data.add("badge_image_url", orNull(user, "badge_image_url"));
        data.add("cover_image_url", orNull(user, "cover_image_url"));
        data.add("facebook_profile_url", orNull(user, "facebook_profile_url"));
        data.add("instagram_profile_url", orNull(user, "instagram_profile_url"));
        data.add("twitter_profile_url", orNull(user, "twitter_profile_url"));
        data.add("aoy_nominee", orNull(user, "aoy_nominee"));
        data.addProperty("whatsapp_number", str(user, "phone"));
        JsonArray followers = array(user, "followers");
        data.addProperty("followers_count", followers.size());
        data.addProperty("following_count", array(user, "following").size());
        data.addProperty("is_current_user_following",
                caller != null && followers.contains(caller.get("user_id")));
        data.addProperty("is_self_profile", caller != null && id.equals(str(caller, "user_id")));
        long posts = 0;
        for (JsonObject content : b.contents) {
            if (id.equals(str(content, "author_user_id"))) posts++;
        }
        data.addProperty("total_posts", posts);
        data.add("earned_badges", ProfileRoutes.earnedBadges(b, id));
        return new Backend.Reply(200, Backend.ok("", data));
    }

    /** The account named in the path, if it is the caller's own; else the refusal to send. */
    private static Object self(Backend b, Backend.Request r) {
        JsonObject caller = b.caller(r);
        if (caller == null) return new Backend.Reply(401, Backend.error(401, "Please sign in again"));
        if (!str(caller, "user_id").equals(r.group(1))) {
            return new Backend.Reply(403, Backend.error(403, "You can only change your own profile"));
        }
        return caller;
    }

    static Backend.Reply postLoginInformation(Backend b, Backend.Request r) {
        Object self = self(b, r);
        if (self instanceof Backend.Reply) return (Backend.Reply) self;
        JsonObject user = (JsonObject) self;
        JsonObject body = r.json();
        for (String key : new String[] {"interested_in", "user_type", "dob", "gender", "city", "language"}) {
            user.addProperty(key, str(body, key));
        }
        if (str(user, "address").isEmpty()) user.addProperty("address", str(body, "city"));
        user.addProperty("post_login_information_added_by_user", true);
        return signedIn(user, "Information saved");
    }

    static Backend.Reply sendOtp(Backend b, Backend.Request r) {
        Object self = self(b, r);
        if (self instanceof Backend.Reply) return (Backend.Reply) self;
        JsonObject user = (JsonObject) self;
        String mobile = r.form.getOrDefault("mobile", "").trim();
        if (mobile.length() < 10 || mobile.length() > 11) {
            return new Backend.Reply(400, Backend.error(400, "Please enter a valid phone number"));
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("request_id", UUID.randomUUID().toString());
        pending.addProperty("mobile", mobile);
        user.add("pending_otp", pending);
        return otpSent(b, user, pending);
    }

    static Backend.Reply resendOtp(Backend b, Backend.Request r) {
        Object self = self(b, r);
        if (self instanceof Backend.Reply) return (Backend.Reply) self;
        JsonObject user = (JsonObject) self;
        JsonObject pending = user.has("pending_otp") ? user.getAsJsonObject("pending_otp") : null;
        if (pending == null || !str(pending, "request_id").equals(r.form.getOrDefault("request_id", ""))) {
            return new Backend.Reply(400, Backend.error(400, "This OTP request has expired. Please request a new OTP."));
        }
        return otpSent(b, user, pending);
    }

    /** Makes a new code for the pending request, texts it (Backend.log) and answers OtpRequestResponse. */
    private static Backend.Reply otpSent(Backend b, JsonObject user, JsonObject pending) {
        String otp = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1_000_000));
        pending.addProperty("otp", otp);
        b.log("sms to " + str(pending, "mobile") + ": your OTP is " + otp + " (request " + str(pending, "request_id") + ")");
        JsonObject data = new JsonObject();
        data.addProperty("is_otp_sent", true);
        data.addProperty("message", "OTP sent to " + str(pending, "mobile"));
        data.addProperty("request_id", str(pending, "request_id"));
        data.addProperty("time_to_next_otp_request", 30);
        return new Backend.Reply(200, Backend.ok("OTP sent to " + str(pending, "mobile"), data));
    }

    static Backend.Reply verifyOtp(Backend b, Backend.Request r) {
        Object self = self(b, r);
        if (self instanceof Backend.Reply) return (Backend.Reply) self;
        JsonObject user = (JsonObject) self;
        JsonObject pending = user.has("pending_otp") ? user.getAsJsonObject("pending_otp") : null;
        String requestId = r.form.getOrDefault("request_id", "");
        String otp = r.form.getOrDefault("otp", "").trim();
        if (pending == null || !str(pending, "request_id").equals(requestId)) {
            return new Backend.Reply(400, Backend.error(400, "This OTP request has expired. Please request a new OTP."));
        }
        if (!str(pending, "otp").equals(otp)) {
            // Not 200: the edit screen saves only after a verification whose status is 200.
            return new Backend.Reply(400, Backend.error(400, "The OTP you entered is incorrect"));
        }
        user.addProperty("phone", str(pending, "mobile"));
        user.remove("pending_otp");
        return new Backend.Reply(200, Backend.ok("Phone number verified", null));
    }

    static Backend.Reply editProfile(Backend b, Backend.Request r) {
        Object self = self(b, r);
        if (self instanceof Backend.Reply) return (Backend.Reply) self;
        JsonObject user = (JsonObject) self;
        String firstName = r.form.getOrDefault("first_name", "").trim();
        String lastName = r.form.getOrDefault("last_name", "").trim();
        if (firstName.isEmpty() || lastName.isEmpty()) {
            return new Backend.Reply(400, Backend.error(400, "First and last name cannot be blank"));
        }
        String picture = r.form.get("profile_pic_base64");
        if (picture != null && !picture.isEmpty()) {
            byte[] bytes = Base64.getMimeDecoder().decode(picture);
            String version = Integer.toHexString(java.util.Arrays.hashCode(bytes));
            String path = "/media/profile/" + str(user, "user_id") + "-" + version + ".jpg";
            String url = API_HOST + path;
            b.uploads.put(path, bytes);
            user.addProperty("profile_pic_bytes", bytes.length);
            user.addProperty("profile_image_url", url);
            user.addProperty("has_profile_pic", true);
            JsonObject pic = new JsonObject();
            for (String size : new String[] {"original", "compressed_original", "large", "thumbnail", "small"}) {
                pic.addProperty(size, url);
            }
            user.add("profile_pic", pic);
        }
        user.addProperty("first_name", firstName);
        user.addProperty("last_name", lastName);
        user.addProperty("name", firstName + " " + lastName);
        user.addProperty("address", r.form.getOrDefault("address", "").trim());
        user.addProperty("author_bio", r.form.getOrDefault("bio", ""));
        return new Backend.Reply(200, Backend.ok("Profile updated successfully", null));
    }

    // ---- push notifications -------------------------------------------------------------------------

    /** FCM token registration (ui.user.model.FCM_Registration_Model / FCM_Registration_Response). */
    static Backend.Reply fcmRegistration(Backend b, Backend.Request r) {
        JsonObject body = r.json();
        String token = str(body, "fcm_token");
        String type = str(body, "request_type");
        JsonObject reply = new JsonObject();
        if (token.isEmpty() || "null".equals(token)) {
            reply.addProperty("status", false);
            reply.addProperty("message", "fcm_token is required");
            return new Backend.Reply(400, reply);
        }
        JsonObject user = b.users.get(str(body, "user_id"));
        JsonArray tokens = user == null ? new JsonArray() : array(user, "fcm_tokens");
        JsonElement value = new com.google.gson.JsonPrimitive(token);
        if ("unregister".equals(type)) {
            tokens.remove(value);
            reply.addProperty("message", "Unregistered");
        } else {
            if (!tokens.contains(value)) tokens.add(value);
            reply.addProperty("message", "Registered");
        }
        if (user != null) user.add("fcm_tokens", tokens);
        reply.addProperty("status", true);
        reply.addProperty("registration_id", Integer.toHexString(token.hashCode()));
        return new Backend.Reply(200, reply);
    }

    // ---- helpers ------------------------------------------------------------------------------------

    /** This server's address as the client reached it, for links in mails. */
    static String base(Backend.Request r) {
        String host = r.header("Host");
        return "http://" + (host == null ? "127.0.0.1" : host);
    }

    static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] out = digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    private static JsonElement orNull(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null ? JsonNull.INSTANCE : e;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
