/*
 * Builds the contest list query and passes the full URL to the API service, returning its LiveData
 * response.
 */
package com.obbelor.ui.contest

import android.text.TextUtils
import androidx.lifecycle.LiveData
import com.obbelor.api.ApiService
import com.obbelor.model.contest.ContestList
import com.obbelor.model.network.Resource
import java.util.ArrayList
import javax.inject.Inject

class OnGoingContestRepository @Inject constructor(val apiService: ApiService) {
    fun getContentList(lang: String = "", type: String = ""): LiveData<Resource<ContestList>> {
        var param = ArrayList<String>()
        // An empty type asks for active and voting contests, and a type narrows the list to active
        // ones. For example, type "Story" with lang "en" gives
        // "status=active&submission_type=story&language=en".
        if (type != "") {
            param.add("status=active")
            param.add("submission_type=${type.toLowerCase()}")
        } else
            param.add("status=active,voting")

        if (lang != "") {
            param.add("language=$lang")
        }

        val params = TextUtils.join("&", param)
        return apiService.getContestList("https://api.contests-host.example/CONTEST/api/v1/contests/?${params}&is_hidden=false")
    }
}
