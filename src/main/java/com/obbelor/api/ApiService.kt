/*
 * Declares the Retrofit endpoints the app calls for feeds, contests, profiles, sign-in, comments,
 * drafts, certificates, notifications, reading sessions and search, and Retrofit builds each HTTP
 * request from a method's annotations. Methods returning LiveData<Resource<T>> work only if a call
 * adapter factory for LiveData is registered on the Retrofit instance, and they report results by
 * emission. Methods returning Call<Any> leave execute or enqueue to the caller. Suspend methods
 * return a Response, so the caller must check the status code, because Retrofit does not throw for
 * HTTP error codes there. Paths with a leading slash resolve from the base URL's host root, paths
 * without one are appended to the base URL's path, and full addresses in annotations or @Url
 * arguments replace the base URL.
 */
package com.obbelor.api

import androidx.lifecycle.LiveData

import com.obbelor.model.NewQuoteResponse
import com.obbelor.model.TrendingQuoteResponse
import com.obbelor.model.contest.ContestList
import com.obbelor.model.contest.contestdetail.ContestDetails
import com.obbelor.model.contest.contesttrending.Content
import com.obbelor.model.coverimage.CoverImage
import com.obbelor.model.genre.GenreList
import com.obbelor.model.globalsearch.Data
import com.obbelor.model.network.BasicResponse
import com.obbelor.model.network.BookmarkedContentResponse
import com.obbelor.model.network.LoginResponse
import com.obbelor.model.network.Resource
import com.obbelor.model.network.UserActionRequest
import com.obbelor.model.network.UserProfileResponse
import com.obbelor.model.network.UsersQuotesAndAudioResponse
import com.obbelor.model.network.UsersStoriesAndPoemsResponse
import com.obbelor.model.network.request.FBSignInRequest
import com.obbelor.model.network.request.GoogleSignInRequest
import com.obbelor.model.network.request.PostCommentRequest
import com.obbelor.model.network.request.PostLoginInfoRequest
import com.obbelor.model.network.response.OtpRequestResponse
import com.obbelor.model.network.response.StatusResponse
import com.obbelor.model.publishstoryandpoem.PublishStoryAndPoem
import com.obbelor.model.quoteupload.QuoteUpload
import com.obbelor.model.story.trending.TrendingStory
import com.obbelor.ui.comment.model.CommentsResponse
import com.obbelor.ui.comment.model.Post_Comment_Response
import com.obbelor.ui.feed.viewall.ViewAll_Data
import com.obbelor.ui.globalsearch.model.Global_Search_Response
import com.obbelor.ui.notification.model.FCM_Status_Data
import com.obbelor.ui.notification.model.Mark_Notification_Seen_Body
import com.obbelor.ui.notification.model.NotificationList_Response
import com.obbelor.ui.notification.model.Notification_Click_Body
import com.obbelor.ui.notification.model.Push_Notification_Click_Body
import com.obbelor.ui.reader.model.Content_User_Rating_Model
import com.obbelor.ui.reader.model.End_Content_Body
import com.obbelor.ui.reader.model.Submit_Rating_Model
import com.obbelor.ui.reader.model.startview.Start_Content_Body
import com.obbelor.ui.reader.model.startview.Start_Content_Response
import com.obbelor.ui.user.badges.model.User_Badges_Response
import com.obbelor.ui.user.email_verification.EmailVerification_Data
import com.obbelor.ui.user.followersfollowing.model.Followers_Following_Response
import com.obbelor.ui.user.forgotpassword.Forgot_Password_Model
import com.obbelor.ui.user.model.FCM_Registration_Model
import com.obbelor.ui.user.model.FCM_Registration_Response
import com.obbelor.ui.user.submitted.model.Submitted_Response
import com.obbelor.ui.user.work.certificate.model.Certificate_Response
import com.obbelor.ui.user.work.certificate.model.Name_Change_Body
import com.obbelor.ui.user.work.certificate.model.Name_Change_Response
import com.obbelor.ui.user.work.purchased.model.DigitalPurchased_Response
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Body
import com.obbelor.ui.user.work.purchased.pdfreader.model.Download_Token_Response
import com.obbelor.ui.write.drafts.model.Latest_Draft_List
import com.obbelor.ui.write.drafts.model.create_update_draft.Draft_Create_Update_Response
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response
import com.obbelor.ui.write.drafts.model.draft_list.Draft_List_Response
import com.obbelor.ui.write.model.Languages_Data
import com.obbelor.ui.write.model.QuoteCover_Image
import com.obbelor.ui.write.submit.model.Update_Content_Data

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {

    @GET("")
    fun getNewQuotes(@Url url: String): LiveData<Resource<TrendingStory>>

    /**
     * Kotlin fills the content-type default at the call site before Retrofit sees the call, so
     * callers that omit it send the JSON value as a header even though this GET has no body.
     */
    @GET("")
    fun getViewAllList(@Url url: String,@Header("content-type") content: String = "application/json"): LiveData<Resource<ViewAll_Data>>

    @GET("")
    fun getContestList(@Url url: String,@Header("content-type") content: String = "application/json"): LiveData<Resource<ContestList>>

    @GET("")
    fun getContestDetail(@Url url: String,@Header("content-type") content: String = "application/json"): LiveData<Resource<ContestDetails>>

    /**
     * The reply is decoded as a bare JSON array straight into a List of Content, not as an object
     * that wraps a list.
     */
    @GET("")
    fun getContestTrendingDetail(@Url url: String, @Header("content-type") content: String = "application/json"): LiveData<Resource<List<Content>>>

    /**
     * Kotlin selects this overload when it is given a String url, and it decodes into
     * TrendingStory. The page-based overload below decodes into TrendingQuoteResponse instead.
     */
    @GET("")
    fun getTrendingQuotes(@Url url: String): LiveData<Resource<TrendingStory>>

    /**
     * There is no leading slash, so this path is appended to the base URL's path. If the base path
     * were /a/, page 3 would request /a/1.0/audio/trending/page/3, while the slash-prefixed story
     * paths would drop /a/.
     */
    @GET("1.0/audio/trending/page/{page}")
    fun getTrendingAudios(@Path("page") page: Int): LiveData<Resource<TrendingStory>>

    @GET("1.0/audio/latest/page/{page}")
    fun getNewAudios(@Path("page") page: Int): LiveData<Resource<TrendingStory>>

    /**
     * Both values become query parameters. For example, page 2 with the default language sends
     * ?page=2&language=english.
     */
    @GET("api/trenidng-quote")
    fun getTrendingQuotes(
        @Query("page") page: Int,
        @Query("language") language: String = "english"):
            LiveData<Resource<TrendingQuoteResponse>>

    @GET("api/infinite-quote")
    fun getInfiniteQuotes(
        @Query("page") page: Int,
        @Query("language") language: String = "english"):
            LiveData<Resource<NewQuoteResponse>>

    /**
     * The page number fills the path segment and the language goes in the query. pageNumber 4
     * gives /1.1/story/trending/page/4?language=english, resolved from the host root because of
     * the leading slash.
     */
    @GET("/1.1/story/trending/page/{page_number}")
    fun getTrendingStory(
        @Path("page_number") pageNumber: Int,
        @Query("language") language: String = "english"):
            LiveData<Resource<TrendingStory>>

    @GET("/1.1/poem/trending/page/{page_number}")
    fun getTrendingPoem(
        @Path("page_number") pageNumber: Int,
        @Query("language") language: String = "english"):
            LiveData<Resource<TrendingStory>>

    @GET("/1.1/story/home/page/{page_number}")
    fun getRecommendedStory(
        @Path("page_number") pageNumber: Int,
        @Query("language") language: String = "english"):
            LiveData<Resource<TrendingStory>>

    @GET("/1.1/story/latest/page/{page_number}")
    fun getNewStory(
        @Path("page_number") pageNumber: Int,
        @Query("language") language: String = "english"):
            LiveData<Resource<TrendingStory>>

    /**
     * The address comes from the caller, but the reply is decoded into the same TrendingStory
     * model that the story and poem feeds use.
     */
    @GET("")
    fun getRecommendedQuotes(@Url url: String): LiveData<Resource<TrendingStory>>

    @GET("1.0/audio/home/page/{page}")
    fun getRecommendedAudios(@Path("page") page: Int): LiveData<Resource<TrendingStory>>

    /**
     * Follows the same page-in-path and language-in-query pattern as the story and poem home
     * feeds, but at the top-level home path.
     */
    @GET("/1.1/home/page/{page_number}")
    fun getRecommendedFeed(
        @Path("page_number") pageNumber: Int,
        @Query("language") language: String = "english"):
            LiveData<Resource<TrendingStory>>

    @GET("/1.1/poem/home/page/{page_number}")
    fun getRecommendedPoem(
        @Path("page_number") pageNumber: Int,
        @Query("language") language: String = "english"):
            LiveData<Resource<TrendingStory>>

    @GET("/1.1/poem/latest/page/{page_number}")
    fun getNewPoem(@Path("page_number") pageNumber: Int,
                   @Query("language") language: String = "english"): LiveData<Resource<TrendingStory>>

    /**
     * A full address in the annotation overrides the base URL, so these draft calls go to a
     * separate host whatever the instance's base is. The JSON reply is an array decoded into an
     * Array of list entries.
     */
    @GET("https://write.app.example/api/v1/new/drafts/page/{page_no}")
    suspend fun getDrafts(@Path("page_no") page_no: Int): Response<Array<Draft_List_Response>>

    @GET("https://write.app.example/api/v1/new/drafts/latest")
    suspend fun latestDrafts(): Response<Array<Latest_Draft_List>>

    /**
     * On a non-2xx status, body() is null and the payload sits in errorBody(). A network failure
     * throws from the suspend call instead.
     */
    @GET("/1.0/profile/{user_id}")
    suspend fun getProfileDetails(@Path("user_id") userId: String): Response<UserProfileResponse>

    @GET("/1.1/bookmarks")
    suspend fun getBookmarkContent(
        @Query("type") contentType: String
    ): Response<BookmarkedContentResponse>

    @POST("/1.0/bookmark-unbookmark")
    suspend fun bookmarkUnbookmarkContent(
        @Body userActionRequest: UserActionRequest?
    ): Response<StatusResponse>

    /**
     * Uses the same path, method and body type as likeUnlikeContent, so both send an identical
     * request and differ only in name.
     */
    @POST("/1.0/like-unlike")
    suspend fun likeUnlikeContentWithAudthorID(
        @Body userActionRequest: UserActionRequest
    ): Response<StatusResponse>

    @POST("/1.0/like-unlike")
    suspend fun likeUnlikeContent(
        @Body userActionRequest: UserActionRequest
    ): Response<StatusResponse>

    /**
     * Sends email and password as application/x-www-form-urlencoded fields, and Retrofit
     * percent-encodes each value.
     */
    @FormUrlEncoded
    @POST("/1.0/auth/login")
    suspend fun loginUser(
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<LoginResponse>

    /**
     * Google and Facebook sign-in send JSON bodies through the converter but decode into the same
     * LoginResponse as email login and signup.
     */
    @POST("/1.0/auth/google_login")
    suspend fun googleSignIn(
        @Body googleSignInRequest: GoogleSignInRequest
    ): Response<LoginResponse>

    @POST("/1.0/auth/facebook_login")
    suspend fun fbSignIn(
        @Body fbSignInRequest: FBSignInRequest
    ): Response<LoginResponse>

    @FormUrlEncoded
    @POST("/1.0/auth/signup")
    suspend fun signupUser(
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("email") email: String,
        @Field("password") password: String
    ): Response<LoginResponse>

    /**
     * The caller's action string goes to the server as a form field, and the server reads it to
     * choose between following and unfollowing.
     */
    @FormUrlEncoded
    @POST("/1.0/profile/follow-unfollow")
    suspend fun followUnfollowAuthor(
        @Field("action") action: String,
        @Field("to_follow_user_id") userId: String
    ): Response<StatusResponse>

    @GET("/1.1/profile/badges/{user_id}")
    suspend fun getUserBadges(
        @Path("user_id") userId: String
    ): Response<User_Badges_Response>

    /**
     * Comments are posted under /2.0 but fetched under /2.1.
     */
    @POST("/2.0/comments")
    suspend fun postComment(
        @Body postCommentRequest: PostCommentRequest
    ): Response<Post_Comment_Response>

    /**
     * Fetching needs the content id, the type and the content language together, all sent as query
     * parameters.
     */
    @GET("/2.1/comments")
    suspend fun getContentComments(
        @Query("content_id") contentId: String,
        @Query("content_type") contentType: String,
        @Query("content_language") language: String
    ): Response<CommentsResponse>

    /**
     * Posts extra profile information after sign-in and decodes the reply as a LoginResponse.
     */
    @POST("/1.0/profile/{user_id}/post_login_information")
    suspend fun updatePostLoginUserInfo(
        @Path("user_id") userId: String,
        @Body postLoginInfoRequest: PostLoginInfoRequest
    ): Response<LoginResponse>

    /**
     * Only this call sends the phone number. Resend and verify identify the attempt by request_id
     * instead, so callers must hold the request_id for that attempt.
     */
    @POST("/1.0/profile/{user_id}/send_otp")
    @FormUrlEncoded
    suspend fun requestOtp(
        @Path("user_id") userId: String,
        @Field("mobile") phoneNumber: String
    ): Response<OtpRequestResponse>

    @POST("/1.0/profile/{user_id}/resend_otp")
    @FormUrlEncoded
    suspend fun resendOtp(
        @Path("user_id") userId: String,
        @Field("request_id") requestId: String
    ): Response<OtpRequestResponse>

    @POST("/1.0/profile/{user_id}/verify_otp")
    @FormUrlEncoded
    suspend fun verifyOtp(
        @Path("user_id") userId: String,
        @Field("request_id") requestId: String,
        @Field("otp") otp: String
    ): Response<BasicResponse>

    @POST("/1.0/auth/forgot_password")
    @FormUrlEncoded
    suspend fun forgotPassword(
        @Field("email") email: String
    ): Response<Forgot_Password_Model>

    @FormUrlEncoded
    @POST("/1.0/profile/{user_id}/edit")
    suspend fun editUserProfile(
        @Field("profile_pic_base64") profilePic: String?,
        @Path("user_id") userId: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("address") address: String,
        @Field("bio") bio: String
    ): Response<BasicResponse>

    /**
     * Type, language and id all go in the query string of a single detail request.
     */
    @GET("/1.1/content/detail")
    fun getContentForGlobalSearch(
        @Query("content_type") type: String,
        @Query("language") language: String,
        @Query("content_id") contentId: String
    ): LiveData<Resource<Data>>

    /**
     * The body is serialized by the converter, and the reply is decoded untyped as Any. The
     * user-agent default sets this header for this call.
     */
    @POST
    fun publishStoryandPoem(@Url url: String, @Body publishData: PublishStoryAndPoem, @Header("content-type") content: String = "application/json",@Header("user-agent")useragent: String="android "): Call<Any>

    @GET("/1.0/write/language_list")
    fun getLanguages(@Query("type") type: String): LiveData<Resource<Languages_Data>>

    @GET
    fun getCoverImage(@Url url: String): LiveData<Resource<CoverImage>>

    @POST("https://setuv2.app.example/api/v1/live/contents/")
    fun updateContent(@Body updateData: Update_Content_Data, @Header("user-agent")useragent: String="android "): Call<Any>

    @GET("/1.0/write/genre_list")
    fun getGenre(): LiveData<Resource<GenreList>>

    @POST
    fun publishQuote(@Url url: String, @Body publishData: QuoteUpload, @Header("Authorization") authHeader: String, @Header("content-type") content: String = "application/json"): Call<Any>

    /**
     * The address comes wholly from the caller. Because the reply is untyped, success can only be
     * judged from the status code.
     */
    @DELETE("")
    suspend fun deleteCertificate(
        @Url url: String): Response<Any>

    //****** Cert
    @GET("https://certificatev2.app.example/api/v1/certificates/{user_id}/")
    suspend fun getCertificates(
        @Path("user_id") userId: String
    ): Response<Certificate_Response>

    /**
     * The caller builds the full address, including any paging.
     */
    @GET("")
    suspend fun getDigitalPurchases(
        @Url url: String
    ): Response<DigitalPurchased_Response>

    //****** Submitted
    @GET("/1.0/profile/{user_id}/content/submissions_statuses")
    suspend fun getSubmittedContent(
        @Path("user_id") userId: String
    ): Response<Submitted_Response>

    /**
     * This method and getUsersQuotesContent share one path pattern but decode into different
     * models. The caller must pick the method whose model matches the content_type segment,
     * because the converter decodes by the declared type.
     */
    @GET("/1.1/profile/{user_id}/{content_type}")
    suspend fun getUsersContent(
        @Path("user_id") userId: String,
        @Path("content_type") contentType: String
    ): Response<UsersStoriesAndPoemsResponse>

    @GET("/1.1/profile/{user_id}/{content_type}")
    suspend fun getUsersQuotesContent(
        @Path("user_id") userId: String,
        @Path("content_type") contentType: String
    ): Response<UsersQuotesAndAudioResponse>

    /**
     * The second path segment selects which list is returned, and page goes in the query.
     */
    @GET("/1.0/profile/{user_id}/{followers_following}")
    suspend fun getFollowersFollowing(
        @Path("user_id")userId: String,
        @Path("followers_following")followers_following:String,
        @Query("page")page_no:Int
    ):Response<Followers_Following_Response>

    @POST("/1.0/auth/resend_verification_email")
    fun sendEmailVerification():LiveData <Resource<EmailVerification_Data>>

    /**
     * The reply is decoded untyped, so callers read fields from whatever structure the converter
     * produces for Any.
     */
    @GET("")
    fun getSubmissionId(@Url url: String,@Header("content-type") content: String = "application/json"): LiveData<Resource<Any>>

    @Multipart
    @POST
    fun publishAudio(@Url url: String,@PartMap publishData: HashMap<String, RequestBody>,@Part audioFile:MultipartBody.Part,@Header("Authorization")authHeader:String): Call<Any>

    @Headers("Authorization: APIKEY YOUR_API_KEY")
    @POST("")
    suspend fun registerFCMToken(
        @Url url: String = "https://notificationv2.app.example/api/v1.0/token_registrations/fcm",
        @Body fcm_data: FCM_Registration_Model
    ): Response<FCM_Registration_Response>

    /**
     * No Authorization header is fixed here, unlike registration and the token status check.
     */
    @POST("")
    suspend fun PushNotificationClickLog(
        @Url url: String = "https://notificationv2.app.example/api/v1.0/push_notifications/analytics",
        @Body body: Push_Notification_Click_Body): Response<Any>

    @POST("")
    suspend fun UserNotificationClickLog(
        @Url url: String = "https://notificationv2.app.example/api/v1.0/user_notifications/analytics",
        @Body body: Notification_Click_Body): Response<Any>

    /**
     * Sends the same address, method, header and body type as registerFCMToken, so the request is
     * identical; only the decoding of the reply into FCM_Status_Data differs.
     */
    @Headers("Authorization: APIKEY YOUR_API_KEY")
    @POST("")
    suspend fun checkFCMTokenStatus(
        @Url url: String = "https://notificationv2.app.example/api/v1.0/token_registrations/fcm",
        @Body fcm_data: FCM_Registration_Model
    ): Response<FCM_Status_Data>

    /**
     * Posts the seen-marking body to a default address; the reply is untyped.
     */
    @POST("")
    suspend fun markAllRead(
        @Url url: String = "https://notificationv2.app.example/api/v1.0/user_notifications/mark_seen",
        @Body body: Mark_Notification_Seen_Body): Response<Any>

    @GET("")
    suspend fun getNotificationList(@Url url: String):Response<NotificationList_Response>

    /**
     * The caller supplies the full address, which therefore must identify the content and user.
     */
    @GET("")
    suspend fun getRatingbyUser(
        @Url url: String):Response<Content_User_Rating_Model>

    /**
     * Posts the token request body to a default address and decodes the reply into
     * Download_Token_Response.
     */
    @POST("")
    suspend fun getDownloadToken(
        @Url url: String = "https://secureassets.app.example/download/permission",
        @Body body: Download_Token_Body
    ): Response<Download_Token_Response>

    /**
     * Deleting and fetching take the draft id as an Int, while createUpdateDraft takes it as a
     * String. All three substitute it into the same draft path.
     */
    @DELETE("https://write.app.example/api/v1/new/drafts/{draft_id}")
    suspend fun deleteDraft(
        @Path("draft_id") draft_id: Int
    ): Response<Any>
    /**
     * The same POST address serves both creating and updating a draft, depending on the draft_id
     * the caller passes.
     */
    @POST("https://write.app.example/api/v1/new/drafts/{draft_id}")
    suspend fun createUpdateDraft(
        @Path("draft_id") draft_id: String = "",
        @Body body: Draft_Detail_Response): Response<Draft_Create_Update_Response>

    @GET("https://write.app.example/api/v1/new/drafts/{draft_id}")
    suspend fun getDraftDetail(
        @Path("draft_id") draft_id: Int
    ): Response<Draft_Detail_Response>

    /**
     * Start returns a typed response, while end is decoded untyped, so only the start reply
     * carries fields that callers can read.
     */
    @POST("/1.0/view/start")
    suspend fun startContentView(
        @Body body: Start_Content_Body): Response<Start_Content_Response>

    @POST("/1.0/view/end")
    suspend fun endContentView(
        @Body body: End_Content_Body): Response<Any>

    /**
     * A full address in the annotation overrides the base URL, and the content id fills the path
     * segment before /delete.
     */
    @DELETE("https://quotesapi.app.example/api/v1/quote/{content_id}/delete")
    suspend fun deleteQuote(
        @Path("content_id") content_id: String
    ): Response<Any>

    /**
     * The rating target is encoded in the caller's url, and the rating itself is sent as the JSON
     * body.
     */
    @POST("")
    suspend fun submitRating(
        @Url url:String,
        @Body submitrating:Submit_Rating_Model):Response<StatusResponse>

    /**
     * The Long certificate id is written into the path as its decimal digits.
     */
    @POST("https://certificatev2.app.example/api/v1/certi_name_change/{certificate_id}")
    suspend fun changenameCertificate(
        @Path("certificate_id")certificate_id:Long,
        @Body body: Name_Change_Body):Response<Name_Change_Response>

    /**
     * Global search returns LiveData, whereas the tag and genre searches below are suspend calls
     * returning Response, though all three decode the same search model.
     */
    @GET("/1.2/search/all")
    fun getGlobalSearch(
        @Query("search_key") searchTerm: String): LiveData<Resource<Global_Search_Response>>

    /**
     * When page is omitted, the request asks for page 1. Callers page through results by passing
     * 2, 3 and so on.
     */
    @GET("/1.2/search/content/by-tag")
    suspend fun getTagContents(
        @Query("search_key") searchTerm: String,
        @Query("content_type") content_type: String = "",
        @Query("language") language: String = "",
        @Query("page") page: Int = 1
    ): Response<Global_Search_Response>

    /**
     * Has the same parameters and defaults as the tag search, but queries the by-genre path.
     */
    @GET("/1.2/search/content/by-genre")
    suspend fun getGenreContents(
        @Query("search_key") search_key: String,
        @Query("content_type") content_type: String = "",
        @Query("language") language: String = "",
        @Query("page") page: Int = 1
    ): Response<Global_Search_Response>

    /**
     * The address comes from the caller, and the reply is decoded into the quote cover image
     * model.
     */
    @GET
    fun getQuoteCoverImage(@Url url: String): LiveData<Resource<QuoteCover_Image>>

}
