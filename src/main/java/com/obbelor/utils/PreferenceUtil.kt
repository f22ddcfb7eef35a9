/*
 * Stores and reads the app's settings and session data under fixed string keys, sending every read
 * and write through the inherited PreferenceHelper helpers. Most values are setter/getter pairs
 * over one key, and each getter supplies a default for when the key is absent. getUser does not
 * read the separately stored id, name or email keys; it decodes the saved token with the JWT
 * library instead. Two keys are built per item, by prefixing a book id or suffixing an app
 * version, so each item keeps its own entry.
 */
package com.obbelor.utils

import android.content.Context
import com.auth0.android.jwt.JWT
import com.obbelor.model.network.User

class PreferenceUtil(context: Context) : PreferenceHelper(context) {
    companion object {


        /**
         * These names are the stored keys, so renaming one leaves any value already saved under
         * the old name unreachable.
         */
        const val DEVICE_TOKEN = "device_token"
        const val POST_LOGIN_INFO_ADDED = "post_login_info_added"
        const val USER_PREFERRED_LANGUAGE = "preferred_language"
        const val USER_PREFERRED_LANGUAGE_LOCALE = "preferred_language_locale"
        const val PREF_KEY_USER_TOKEN = "user_token"

        const val USER_ID = "user_id"
        const val USER_NAME = "name"
        const val USER_EMAIL = "email"
        const val USER_EMAIL_CONFIRMED = "is_email_confirmed"
        const val USER_PROFILE_IMAGE_URL = "profile_image_url"
        const val USER_PROFILE_IMAGE_URL_SIGNATURE = "profile_image_url_signature"
        const val USER_EXP = "exp"
        const val FCM_TOKEN_NEEDS_REFRESH = "fcm_token_needs_refresh"
        const val CURRENT_TAB_POSITION = "current_tab_position"
        const val EDITOR_REVIEW_ADMIN = "editor_review_admin"
        const val EBOOK_LAST_READ_PAGE = "ebook_last_read_page"
        const val APP_VERSION_SHOWN = "appversion_shown"




    }

    // Property forms of getters that Kotlin callers read as properties (mPref.user etc.); the JVM
    // names differ from the getters'.
    val user: User? @JvmName("userProperty") get() = getUser()
    val preferredLanguage: String? @JvmName("preferredLanguageProperty") get() = getPreferredLanguage()
    val userID: String? @JvmName("userIDProperty") get() = getUserID()

    /**
     * Removing only the token makes getUser return null, while the id, name, email and other keys
     * keep their values.
     */
    fun removeUserToken() {
        removePreference(PREF_KEY_USER_TOKEN)
    }

    fun removeAllPreferences() {
        removeAll()
    }

    /**
     * Returns null when no token is saved, when the saved token is empty or when it has expired;
     * otherwise it returns a User built from the token's claims.
     */
    fun getUser(): User? {
        var jwt: JWT? = null
        var mUser: User? = null

        val sToken = getString(PREF_KEY_USER_TOKEN, "")
        // The empty-string default means "no token", so nothing is decoded; a malformed non-empty
        // token makes the JWT constructor throw, and that exception reaches the caller.
        if (sToken != null && sToken.isNotEmpty()) jwt = JWT(sToken)
        if (jwt != null) {
            // With a leeway of 0, a token whose exp is even one second in the past yields null.
            if (!jwt.isExpired(0)) {
                // Missing claims fall back to an empty string, 0.0 or false, so a valid token that
                // lacks a claim still yields a User.
                val sId = jwt.getClaim("user_id")?.asString() ?: ""
                val sEmail = jwt.getClaim("email")?.asString() ?: ""
                val sUserName = jwt.getClaim("name")?.asString() ?: ""
                val sUserProfileUrl = jwt.getClaim("profile_image_url")?.asString() ?: ""
                val sUserExp = jwt.getClaim("exp")?.asDouble() ?: 0.0
                val isEmailConfirmed =
                    jwt.getClaim("is_email_confirmed")?.asBoolean() ?: false
                val postLoginInformationAddedByUser =
                    jwt.getClaim("post_login_information_added_by_user")?.asBoolean() ?: false
                mUser =
                    User(sEmail, sUserExp, isEmailConfirmed,sUserName ,
                        sUserProfileUrl,sId,postLoginInformationAddedByUser)
            }
        }
        return mUser
    }


    fun setFCMToken(deviceToken: String) {
        return addPreference(DEVICE_TOKEN, deviceToken)
    }
    fun getFCMToken(): String? {
        return getString(DEVICE_TOKEN, "")
    }
    fun setFCMTokenNeedToRefresh(value:Boolean) {
        return addPreference(FCM_TOKEN_NEEDS_REFRESH, value)
    }
    fun getFCMTokenNeedToRefresh(): Boolean {
        return getBoolean(FCM_TOKEN_NEEDS_REFRESH, false)
    }

    fun setPreferredLanguage(language: String) {
        return addPreference(USER_PREFERRED_LANGUAGE, language)
    }
    /**
     * Defaults to "english" while the locale getter defaults to "en"; the two keys are written
     * separately, so callers must keep them in step.
     */
    fun getPreferredLanguage(): String? {
        return getString(USER_PREFERRED_LANGUAGE, "english")
    }

    fun setPreferredLanguageLocale(language: String) {
        return addPreference(USER_PREFERRED_LANGUAGE_LOCALE, language)
    }
    fun getPreferredLanguageLocale(): String? {
        return getString(USER_PREFERRED_LANGUAGE_LOCALE, "en")
    }


    fun setUserToken(token: String) {
        return addPreference(PREF_KEY_USER_TOKEN, token)
    }

    /**
     * Unlike the other string getters, this one defaults to null, so a missing token comes back as
     * null rather than as an empty string.
     */
    fun getUserToken(): String? {
        return getString(PREF_KEY_USER_TOKEN, null)
    }
    fun getUserID(): String? {
        return getString(USER_ID, "")
    }
    fun setUserID(value:String) {
        return addPreference(USER_ID, value)
    }

    fun getUserEmail(): String? {
        return getString(USER_EMAIL, "")
    }
    fun setUserEmail(value:String) {
        return addPreference(USER_EMAIL, value)
    }

    fun getUserName(): String? {
        return getString(USER_NAME, "")
    }
    fun setUserName(value:String) {
        return addPreference(USER_NAME, value)
    }

    fun getUserProfilePic(): String? {
        return getString(USER_PROFILE_IMAGE_URL, "")
    }
    fun setUserProfilePic(value:String) {
        return addPreference(USER_PROFILE_IMAGE_URL, value)
    }

    fun getSignature(): Long {
        return getLong(USER_PROFILE_IMAGE_URL_SIGNATURE, 0)
    }
    fun setSignature(value:Long) {
        return addPreference(USER_PROFILE_IMAGE_URL_SIGNATURE, value)
    }

    fun getUserExp(): Double? {
        return getDouble(USER_EXP, 0.0)
    }
    fun setUserExp(value:Double) {
        return addPreference(USER_EXP, value)
    }

    fun getEmailConfirm(): Boolean? {
        return getBoolean(USER_EMAIL_CONFIRMED, false)
    }
    fun setEmailConfirm(value:Boolean) {
        return addPreference(USER_EMAIL_CONFIRMED, value)
    }

    fun getPostLoginInfoAdded(): Boolean {
        return getBoolean(POST_LOGIN_INFO_ADDED, false)
    }
    /**
     * The version is appended to the prefix, so version "2.1" uses the key "appversion_shown2.1",
     * and every version gets its own flag, which starts false.
     */
    fun setAppUpdateDialogShown(appversion:String, value:Boolean) {
        return addPreference(APP_VERSION_SHOWN+appversion, value)
    }
    fun getAppUpdateDialogShown(appversion:String): Boolean {
        return getBoolean(APP_VERSION_SHOWN+appversion, false)
    }

    fun setPostLoginInfoAdded(value:Boolean) {
        return addPreference(POST_LOGIN_INFO_ADDED, value)
    }
    fun getCurrentTabPosition(): Int? {
        return getInt(CURRENT_TAB_POSITION, 0)
    }
    fun setCurrentTabPosition(value:Int) {
        return addPreference(CURRENT_TAB_POSITION, value)
    }

    fun getEditorReviewAdmin(): Boolean? {
        return getBoolean(EDITOR_REVIEW_ADMIN, false)
    }
    fun setEditorReviewAdmin(value:Boolean) {
        return addPreference(EDITOR_REVIEW_ADMIN, value)
    }

    /**
     * The book id is placed before the suffix, so book "42" uses the key "42ebook_last_read_page";
     * an unread book reads back as page 0.
     */
    fun getEbookLastReadPage(book_id:String): Int? {
        return getInt(book_id+EBOOK_LAST_READ_PAGE, 0)
    }
    fun setEbookLastReadPage(book_id:String,value:Int) {
        return addPreference(book_id+ EBOOK_LAST_READ_PAGE, value)
    }
}
