/*
 * Lifecycle-aware observing that skips null values, plus helpers that pass a Resource's data to a
 * callback once its status is not loading.
 */
package com.obbelor.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.obbelor.model.network.Resource
import com.obbelor.widget.CompleteRecyclerView

fun <T> LiveData<T>.observe(owner: LifecycleOwner, observer: (T) -> Unit) {
    // Returning from the Observer lambda on null means the callback never sees a null value.
    observe(owner, Observer<T> { observer(it ?: return@Observer) })
}

fun <ResultType> Resource<ResultType>.load(list: CompleteRecyclerView, f: (ResultType) -> Unit) {
    // The list shows the state on every call, including loading, even when f is not called.
    list.showState(status)
    load(f)
}

fun <ResultType> Resource<ResultType>.load(f: (ResultType) -> Unit) {
    if (!status.isLoading) {
        f(data)
    }
}
