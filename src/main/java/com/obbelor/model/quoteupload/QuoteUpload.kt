/*
 * Carries one quote upload's category, hash tags, language, image, text and type, mapped by Gson
 * to snake_case JSON keys. @Parcelize generates the Parcelable code, so it can travel in Intents
 * or Bundles.
 */
package com.obbelor.model.quoteupload

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class QuoteUpload(
    @SerializedName("category")
    val category: String?,
    @SerializedName("hash_tags")
    val hashTags: String?,
    @SerializedName("language")
    val language: String?,
    @SerializedName("language_id")
    val languageId: Int?,
    @SerializedName("quote_img")
    val quoteImg: String?,
    @SerializedName("quote_text")
    val quoteText: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable
