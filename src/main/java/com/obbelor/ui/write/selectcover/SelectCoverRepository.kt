/*
 * Builds request URLs for the two cover sources and passes them to ApiService, which returns each
 * response as LiveData wrapping a Resource.
 */
package com.obbelor.ui.write.selectcover

import androidx.lifecycle.LiveData

import com.obbelor.api.ApiService
import com.obbelor.model.coverimage.CoverImage
import com.obbelor.model.network.Resource
import com.obbelor.ui.write.model.QuoteCover_Image
import com.obbelor.utils.PreferenceUtil

import java.net.URLEncoder

import javax.inject.Inject

class SelectCoverRepository @Inject
constructor(private val apiService: ApiService, private val preferenceUtil: PreferenceUtil) {

    fun getCoverImage(search: String): LiveData<Resource<CoverImage>> {
        preferenceUtil.getUserToken()!!

        // A blank or whitespace-only search falls back to the landscape tag; other text is
        // URL-encoded, so "old tree" becomes "&tags=old+tree".
        val keyword = if(search.trim().length == 0)
            "&tags=landscape"
        else
            "&tags=" + URLEncoder.encode(search, "UTF-8")

        // Always asks for the first page, up to 120 images.
        val coverimageUrl = "https://api.inkshelf.example/COVERIMAGE/api/v1/search/images/?offset=0&limit=120" + keyword
        return apiService.getCoverImage(coverimageUrl)
    }

    // Takes no search text, so every call requests the same fixed list.
    fun getCoverImageQuote(): LiveData<Resource<QuoteCover_Image>> {
        val keyword = "quote_bg_list"
        val coverimageUrl = "https://sapi.inkshelf.example/1.0/write/" + keyword
        return apiService.getQuoteCoverImage(coverimageUrl)
    }

}
