/*
 * Exposes the two cover lists to the activity. Both fields are lateinit, so the matching load
 * method must run before its field is read, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.obbelor.ui.write.selectcover

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.obbelor.model.coverimage.CoverImage
import com.obbelor.model.network.Resource
import com.obbelor.ui.write.model.QuoteCover_Image

import javax.inject.Inject

class SelectCoverViewModel @Inject
constructor(
    private val selectCoverRepo: SelectCoverRepository
) : ViewModel() {

    lateinit var coverData: LiveData<Resource<CoverImage>>
    lateinit var coverDataQuote: LiveData<Resource<QuoteCover_Image>>

    // Each call replaces coverData with a new LiveData, so observers must attach after calling.
    fun getCoverImage(search: String) {
        coverData = selectCoverRepo.getCoverImage(search)
    }

    fun getQuoteCoverImage(search: String) {
        coverDataQuote = selectCoverRepo.getCoverImageQuote()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
