/*
 * Outer wrapper of the submitted-content response, holding a status, a message and error details
 * beside the list of Data items. Every field is nullable, so a response without a data key yields
 * a null list, not an empty one.
 */
package com.obbelor.ui.user.submitted.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Submitted_Response(@SerializedName("status") val status: Int?,
                              @SerializedName("message") val message: String?,
                              @SerializedName("errors") val errors: String?,
                              @SerializedName("error_code") val error_code: String?,
                              @SerializedName("error_type") val error_type: String?,
                              @SerializedName("data") val data: List<Data>?) : Parcelable
