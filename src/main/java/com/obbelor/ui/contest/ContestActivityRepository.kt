/*
 * Repository that holds an injected ApiService for the contest screen and defines no methods.
 */
package com.obbelor.ui.contest

import com.obbelor.api.ApiService
import javax.inject.Inject

class ContestActivityRepository @Inject constructor(val apiService: ApiService) {

}
