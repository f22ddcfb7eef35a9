/*
 * Keeps one draft in a dedicated SharedPreferences file, one key per field, on top of
 * PreferenceHelperDraft's typed reads and writes. saveDraftData flattens a Draft_Detail_Response
 * into those keys and getDraftData rebuilds one from them, so both must use the same keys. Genre
 * and tag lists are stored as a single string joined with "|". The properties read and write
 * single fields directly, and the renamed accessor functions forward to them for callers that use
 * get/set form.
 */
package com.obbelor.db

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.obbelor.ui.write.drafts.model.draft_detail.Competition
import com.obbelor.ui.write.drafts.model.draft_detail.Content
import com.obbelor.ui.write.drafts.model.draft_detail.Cover
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response

class DraftPreferences(context: Context) : PreferenceHelperDraft(context) {

    /**
     * Clears every key in the draft file, including draft id and content id, so later reads fall
     * back to their defaults, for example draftId becomes -1.
     */
    fun removeAllPreferences() {
        removeAll()
    }

    /**
     * Key names under which each field is stored; renaming one leaves values saved under the old
     * name unread.
     */
    companion object {
        const val CONTENT_ID = "content_id"
        const val DRAFT_ID = "draft_id"
        const val DRAFT_CONTENT_TYPE = "draft_content_type"
        const val DRAFT_LANGUAGE = "draft_language"
        const val DRAFT_TITLE = "draft_title"
        const val DRAFT_BODY = "draft_body"
        const val DRAFT_TAGS = "draft_tags"
        const val DRAFT_GENRES = "draft_genres"
        const val DRAFT_REMARK_FOR_EDITOR = "draft_remark_for_editor"
        const val DRAFT_PROMO_MESSAGE = "draft_promo_message"
        const val DRAFT_CREATED_AT = "draft_created_at"
        const val DRAFT_COVER_TYPE = "draft_cover_type"
        const val DRAFT_COVER_IMAGE_NAME = "draft_cover_image_name"
        const val DRAFT_COVER_DATA_URL = "draft_cover_data_url"
        const val DRAFT_COMPETITION_ID = "draft_competition_id"
        const val DRAFT_COMPETITION_TITLE = "draft_competition_title"
        const val DRAFT_SUBMISSION_ID = "draft_submission_id"

    }

    /**
     * Arguments are positional and must follow Draft_Detail_Response's constructor order. The
     * stored title and language are each passed twice. Genres and tags become null when nothing or
     * "" is stored, otherwise they are split on "|", so "drama|love" gives ["drama", "love"].
     * Competition is built only when both its id and title are non-empty. The cover type and image
     * name default to "" here, not to the "english" that the properties use.
     */
    fun getDraftData(): Draft_Detail_Response {
        return Draft_Detail_Response(
            draftId,
            getString(DRAFT_TITLE, null),
            Content(
                getString(DRAFT_TITLE, null),
                getString(DRAFT_BODY, null),
                language,
                getString(DRAFT_CONTENT_TYPE, null),
                getString(DRAFT_REMARK_FOR_EDITOR, null),
                getString(DRAFT_PROMO_MESSAGE, null),
                if (getString(DRAFT_GENRES, "") != "")
                    getString(DRAFT_GENRES, "")?.split("|")?.toList() else null,
                if (getString(DRAFT_TAGS, "") != "")
                    getString(DRAFT_TAGS, "")?.split("|")?.toList() else null
            ),
            null,
            getString(DRAFT_CREATED_AT, null),
            getString(DRAFT_CONTENT_TYPE, null),
            Cover(
                getString(DRAFT_COVER_TYPE, ""), coverDataUrl, getString(DRAFT_COVER_IMAGE_NAME, "")
            ),
            if (getString(DRAFT_COMPETITION_ID, "") != "" && getString(DRAFT_COMPETITION_TITLE, "") != "")
            Competition(
                getString(DRAFT_COMPETITION_ID, ""),
                getString(DRAFT_COMPETITION_TITLE, null)
            ) else null,
            getString(DRAFT_SUBMISSION_ID, null),
            language
        )
    }

    /**
     * Null fields are stored as "", which getDraftData reads back as "no competition" or as empty
     * text. Each element is joined and split on "|", so an element containing "|" comes back as
     * several, for example ["a|b"] becomes ["a", "b"]. draftId and contentID are not written here.
     */
    fun saveDraftData(data: Draft_Detail_Response) {

        title = data.title ?: ""
        content = data.content?.content ?: ""
        language = data.language ?: ""
        contentType = data.content_type ?: ""
        editorRemarks = data.content?.remark_for_editor ?: ""
        promoMessage = data.content?.promo_message ?: ""
        // When genres or tags are null, the value already stored for that key is kept.
        if (data.content?.genres != null) {
            Log.e("my log", "Stored genres : "+ TextUtils.join("|", data.content?.genres!!))
            genres = TextUtils.join("|", data.content?.genres!!).split("|").toList()
        }
        if (data.content?.tags != null) {
            Log.e("my log", "Stored tags : " + TextUtils.join("|", data.content?.tags!!))
            tags = TextUtils.join("|", data.content?.tags!!).split("|").toList()
        }
        addPreference(DRAFT_CREATED_AT, data.created_at?: "")
        coverType = data.cover?.type ?: ""
        coverDataUrl = data.cover?.data_url ?: ""
        coverImageName = data.cover?.image_name ?: ""
        addPreference(DRAFT_COMPETITION_ID, data.competition?.id ?: "")
        addPreference(DRAFT_COMPETITION_TITLE, data.competition?.title ?: "")
        addPreference(DRAFT_SUBMISSION_ID, data.submission_id ?: "")
    }

    /**
     * Returns -1 when no draft id has been stored.
     */
    var draftId: Int
        get() = getInt(DRAFT_ID, -1)
        set(id) = addPreference(DRAFT_ID, id)
    /**
     * Every setter below applies !!, so assigning null throws even though the types are nullable;
     * saveDraftData replaces nulls with "" first.
     */
    var contentID: String?
        get() = getString(CONTENT_ID, "")
        set(id) = addPreference(CONTENT_ID, id!!)
    var contentType: String?
        get() = getString(DRAFT_CONTENT_TYPE, "")
        set(content_type) = addPreference(DRAFT_CONTENT_TYPE, content_type!!)
    var language: String?
        get() = getString(DRAFT_LANGUAGE, null)
        set(language) = addPreference(DRAFT_LANGUAGE, language!!)
    var title: String?
        get() = getString(DRAFT_TITLE, "")
        set(title) = addPreference(DRAFT_TITLE, title!!)
    var content: String?
        get() = getString(DRAFT_BODY, "")
        set(body) = addPreference(DRAFT_BODY, body!!)
    /**
     * An absent or empty stored value splits to [""], a list with one empty element, not an empty
     * list; getDraftData checks for "" to return null instead.
     */
    var tags: List<String>?
        get() = getString(DRAFT_TAGS, "")?.split("|")?.toList()
        set(tags) = addPreference(DRAFT_TAGS, TextUtils.join("|", tags!!))
    var genres: List<String>?
        get() = getString(DRAFT_GENRES, "")?.split("|")?.toList()
        set(genres) = addPreference(DRAFT_GENRES, TextUtils.join("|", genres!!))
    var editorRemarks: String?
        get() = getString(DRAFT_REMARK_FOR_EDITOR, "")
        set(remarks) = addPreference(DRAFT_REMARK_FOR_EDITOR, remarks!!)
    var promoMessage: String?
        get() = getString(DRAFT_PROMO_MESSAGE, "")
        set(message) = addPreference(DRAFT_PROMO_MESSAGE, message!!)

    var coverDataUrl: String?
        get() = getString(DRAFT_COVER_DATA_URL, "")
        set(dataUrl) = addPreference(DRAFT_COVER_DATA_URL, dataUrl!!)
    /**
     * Reads default to "english" when the key is unset; getDraftData reads the same key with a ""
     * default.
     */
    var coverType: String?
        get() = getString(DRAFT_COVER_TYPE, "english")
        set(lang) = addPreference(DRAFT_COVER_TYPE, lang!!)
    var coverImageName: String?
        get() = getString(DRAFT_COVER_IMAGE_NAME, "english")
        set(lang) = addPreference(DRAFT_COVER_IMAGE_NAME, lang!!)

    // EditorActivity and SubmitActivity call these fields in the accessor form.
    @JvmName("draftIdOf") fun getDraftId() = draftId
    @JvmName("draftIdTo") fun setDraftId(id: Int) { draftId = id }
    @JvmName("contentIdOf") fun getContentID() = contentID
    @JvmName("contentTypeTo") fun setContentType(type: String?) { contentType = type }
    @JvmName("languageOf") fun getLanguage() = language
    @JvmName("languageTo") fun setLanguage(lang: String?) { language = lang }
    @JvmName("titleOf") fun getTitle() = title
    @JvmName("titleTo") fun setTitle(text: String?) { title = text }
    @JvmName("contentOf") fun getContent() = content
    @JvmName("contentTo") fun setContent(body: String?) { content = body }
    @JvmName("tagsOf") fun getTags() = tags
    @JvmName("tagsTo") fun setTags(list: List<String>?) { tags = list }
    @JvmName("genresOf") fun getGenres() = genres
    @JvmName("genresTo") fun setGenres(list: List<String>?) { genres = list }
    @JvmName("editorRemarksTo") fun setEditorRemarks(remarks: String?) { editorRemarks = remarks }
    @JvmName("promoMessageOf") fun getPromoMessage() = promoMessage
    @JvmName("promoMessageTo") fun setPromoMessage(message: String?) { promoMessage = message }
    @JvmName("coverDataUrlTo") fun setCoverDataUrl(dataUrl: String?) { coverDataUrl = dataUrl }
    @JvmName("coverTypeTo") fun setCoverType(type: String?) { coverType = type }
}
