/*
 * Carries one user action on a content item, with an optional author ID that defaults to null.
 */
package com.obbelor.model.network

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserActionRequest(
    val content_id: String,
    val action: String,
    val content_type: String,
    val language: String,
    val author_id: String? = null,
) : Parcelable
