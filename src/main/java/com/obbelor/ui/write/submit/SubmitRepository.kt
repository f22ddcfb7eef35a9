package com.obbelor.ui.write.submit

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.obbelor.Result
import com.obbelor.api.ApiService
import com.obbelor.model.genre.GenreList
import com.obbelor.model.network.Resource
import com.obbelor.model.publishstoryandpoem.PublishStoryAndPoem
import com.obbelor.model.quoteupload.QuoteUpload
import com.obbelor.ui.write.drafts.model.create_update_draft.Draft_Create_Update_Response
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response
import com.obbelor.ui.write.submit.model.Update_Content_Data
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call

/**
 * Publishing and draft calls of the submit screen. The Authorization header of the API comes
 * from HttpInterceptor; the quote and audio uploads take their own header value, which is left
 * empty here since this repository holds no token (the interceptor still signs the audio upload).
 */
class SubmitRepository @Inject constructor(private val apiService: ApiService) {

    companion object {
        const val PUBLISH_URL = "https://write.app.example/api/v1/new/contents/"
        // HttpInterceptor leaves this host's quote path without the JWT header.
        const val PUBLISH_QUOTE_URL = "https://devapi.talehub.example/1.0/quote/"
        const val PUBLISH_AUDIO_URL = "https://write.app.example/api/v1/new/audio/"
        const val UPLOAD_AUTH_HEADER = ""
    }

    fun getGenre(): LiveData<Resource<GenreList>> {
        return apiService.getGenre()
    }

    fun publishData(data: PublishStoryAndPoem): Call<Any> {
        return apiService.publishStoryandPoem(PUBLISH_URL, data)
    }

    fun updateData(data: Update_Content_Data): Call<Any> {
        return apiService.updateContent(data)
    }

    /**
     * fileToUpload is the path of the audio file; it goes as the "audio_file" part next to the
     * text parts in param.
     */
    fun publishAudio(param: HashMap<String, RequestBody>, fileToUpload: String): Call<Any> {
        val file = File(fileToUpload)
        val audioPart = MultipartBody.Part.createFormData(
            "audio_file", file.name, file.asRequestBody("audio/*".toMediaTypeOrNull())
        )
        return apiService.publishAudio(PUBLISH_AUDIO_URL, param, audioPart, UPLOAD_AUTH_HEADER)
    }

    fun publishQuote(quoteUpload: QuoteUpload): Call<Any> {
        return apiService.publishQuote(PUBLISH_QUOTE_URL, quoteUpload, UPLOAD_AUTH_HEADER)
    }

    suspend fun createUpdateDraft(
        draft_id: String = "",
        data: Draft_Detail_Response
    ): Result<Draft_Create_Update_Response> {
        return withContext(Dispatchers.IO) {
            val response = try {
                apiService.createUpdateDraft(draft_id, data)
            } catch (e: Exception) {
                return@withContext Result.Error(e)
            }

            try {
                if (response.isSuccessful)
                    Result.Success(response.body())
                else {
                    // As in EditorRepository, a 500 body is parsed into the normal response and
                    // returned as Success.
                    if (response.code() == 500) {
                        val response2 = Gson().fromJson(
                            response.errorBody()?.string(),
                            Draft_Create_Update_Response::class.java
                        )
                        Result.Success(response2)
                    } else {
                        Result.Error(Exception(response.errorBody()?.string()))
                    }
                }
            } catch (e: Exception) {
                Result.Error(e)
            }
        }
    }

    suspend fun deleteDraft(draft_id: Int): Result<Any> = withContext(Dispatchers.IO) {
        try {
            val response = apiService.deleteDraft(draft_id)
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                Result.Error(Exception(response.errorBody()?.string()))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
