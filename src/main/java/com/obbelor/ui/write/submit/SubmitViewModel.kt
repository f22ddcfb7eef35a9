/*
 * Exposes actions for submitting written content as LiveData that a screen can observe. Publishing
 * stories, poems, audio and quotes, and updating content, each enqueue a Retrofit call from the
 * repository and post a success flag from its callback. All publish calls share one flag, and
 * updates have their own. Saving and deleting drafts run as coroutines in viewModelScope. Saving
 * toggles a loading flag around the repository call and sends failures to a snackbar event.
 */
package com.obbelor.ui.write.submit

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obbelor.Result
import com.obbelor.model.genre.GenreList
import com.obbelor.model.network.Resource
import com.obbelor.model.publishstoryandpoem.PublishStoryAndPoem
import com.obbelor.model.quoteupload.QuoteUpload
import com.obbelor.ui.write.drafts.model.create_update_draft.Draft_Create_Update_Response
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response
import com.obbelor.ui.write.submit.model.Update_Content_Data
import com.obbelor.utils.Event
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SubmitViewModel @Inject constructor(val repository: SubmitRepository) : ViewModel(){



    /**
     * This is lateinit, so reading it before getGenre_2 has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genre: LiveData<Resource<GenreList>>
    /**
     * Shared by publishData, publishAudio and publishQuote, so an observer cannot tell which call
     * produced a given value.
     */
    val publishSuccessfull = MutableLiveData<Boolean>()
    val updateSuccessfull = MutableLiveData<Boolean>()
    /**
     * This is the backing field for dataLoading, and only createUpdateDraft writes to it.
     */
    val _dataLoading = MutableLiveData<Boolean>()
    val dataLoading: LiveData<Boolean> = _dataLoading

    private val _createUpdateDraft =
        MutableLiveData<Draft_Create_Update_Response>()
    val createUpdateDraft: LiveData<Draft_Create_Update_Response> = _createUpdateDraft
    private val _snackbarText = MutableLiveData<Event<String>>()
    val snackbarText: LiveData<Event<String>> = _snackbarText

    /**
     * Each call replaces genre with a new LiveData from the repository, so observers attached to
     * the earlier instance do not see the new one.
     */
    fun getGenre_2(){
        genre = repository.getGenre()
    }

    fun publishData(poem: PublishStoryAndPoem){
        repository.publishData(poem)
            .enqueue(object : Callback<Any> {
                // A network or conversion failure is reported as false, and the Throwable is only
                // logged.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    Log.d("retrofit",t.toString())
                    publishSuccessfull.postValue(false)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {

                    if (response != null) {
                        // isSuccessful is true only for HTTP codes 200 to 299, so a 404 or 500
                        // response posts false.
                        publishSuccessfull.postValue(response.isSuccessful)
                    }else{
                        publishSuccessfull.postValue(false)
                    }

                }

            })

    }

    fun updateData(update_data: Update_Content_Data){
        repository.updateData(update_data)
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    Log.d("retrofit",t.toString())
                    updateSuccessfull.postValue(false)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    if (response != null) {
                        updateSuccessfull.postValue(response.isSuccessful)
                    }else{
                        updateSuccessfull.postValue(false)
                    }
                }

            })

    }

    fun publishAudio( param: HashMap<String, RequestBody>, fileToUpload: String){

        repository.publishAudio(param, fileToUpload)
            .enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    t.printStackTrace()
                    publishSuccessfull.postValue(false)
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    Log.d("response",response.toString()+".isSuccessful ,"+response.code())
                    if (response != null) {
                        // Retrofit delivers callbacks on the Android main thread, which setValue
                        // requires.
                        publishSuccessfull.setValue(response.isSuccessful)
                    }
                    else{
                        publishSuccessfull.postValue(false)
                    }
                }

            })

    }


    fun publishQuote(quoteUpload: QuoteUpload){
        repository.publishQuote(quoteUpload).enqueue(object: Callback<Any>{
            override fun onFailure(call: Call<Any>, t: Throwable) {
                Log.d("retrofit",t.toString())
                publishSuccessfull.postValue(false)
            }

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response != null) {
                    publishSuccessfull.postValue(response.isSuccessful)
                }else{
                    publishSuccessfull.postValue(false)
                }
            }

        })
    }




    /**
     * Returns the launched Job. viewModelScope runs on the main thread, so direct value assignment
     * is allowed here.
     */
    fun createUpdateDraft(draft_id:String="", data:Draft_Detail_Response)=viewModelScope.launch{
        _dataLoading.value = true
        val createDraft = repository.createUpdateDraft(draft_id,data)
        // The flag is cleared before branching so that loading ends for both success and failure.
        // If the repository call throws, this line is not reached and the flag stays true.
        _dataLoading.value = false
        // Success publishes the draft response. Any other result shows a snackbar message.
        when(createDraft){
            is Result.Success -> {
                // Only publish a draft response when the server returned one
                if (createDraft.data != null) {
                    _createUpdateDraft.value = createDraft.data
                }
            }
            else -> showSnackbarMessage("Could not save draft")
        }

    }

    /**
     * Returns the launched Job. Only a Success result is matched, so any other result changes no
     * state.
     */
    fun deleterDraft(draft_id:Int)=viewModelScope.launch{
        val deleteDraft = repository.deleteDraft(draft_id)
        when(deleteDraft){
            is Result.Success -> deleteDraft.data
        }
    }

    /**
     * Assigns value directly, so callers must be on the main thread, as createUpdateDraft's
     * coroutine is.
     */
    fun showSnackbarMessage(message: String){
        _snackbarText.value= Event(message)
    }
}
