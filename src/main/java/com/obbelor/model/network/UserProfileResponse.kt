/*
 * Models a server reply carrying one user's profile for Gson to deserialize: the outer class holds
 * status, message and optional error fields, and the nested Data holds the profile itself, with
 * counts, social links, badges and a picture.
 */
package com.obbelor.model.network

import com.google.gson.annotations.JsonAdapter
import com.obbelor.ui.comment.model.Profile_Pic
import com.obbelor.ui.user.badges.model.Badge
import com.obbelor.ui.user.profile.model.GuidAdapterFactory

data class UserProfileResponse(
    val data: Data,
    val error_code: String?,
    val error_type: String?,
    val errors: String?,
    val message: String,
    val status: Int
) {
    /**
     * The follow state and phone are var, so they can change in place after parsing;
     * whatsapp_number is typed Any, so its JSON shape is not fixed here, and profile_pic is read
     * through GuidAdapterFactory.
     */
    data class Data(
        val author_bio: String?,
        val badge: String?,
        val cover_image_url: String?,
        val facebook_profile_url: String?,
        val first_name: String,
        val followers_count: Long,
        val following_count: Long,
        val instagram_profile_url: String?,
        var is_current_user_following: Boolean,
        val is_self_profile: Boolean,
        val last_name: String,
        val profile_image_url: String,
        val total_posts: Long,
        val twitter_profile_url: String?,
        val user_id: String,
        val address: String,
        var phone: String,
        val whatsapp_number: Any,
        val aoy_nominee: String?,
        val badge_image_url: String?,

        val has_profile_pic: Boolean?,

        @JsonAdapter(GuidAdapterFactory::class)
        val profile_pic: Profile_Pic?,
        val earned_badges: List<Badge>?
    )
}
