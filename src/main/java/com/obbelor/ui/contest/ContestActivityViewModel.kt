/*
 * ViewModel that receives the contest repository by constructor injection and exposes nothing
 * further.
 */
package com.obbelor.ui.contest

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ContestActivityViewModel
@Inject constructor(private val contestActivityRepository: ContestActivityRepository) :
        ViewModel() {
}
