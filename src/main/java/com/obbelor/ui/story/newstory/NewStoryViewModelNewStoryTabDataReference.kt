/*
 * Exposes a NewStoryViewModel's newStoryTabData as a mutable property reference bound to one
 * instance. Its get and set read and write that field through the receiver.
 */
package com.obbelor.ui.story.newstory

import androidx.lifecycle.LiveData
import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.TrendingStory
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class NewStoryViewModelNewStoryTabDataReference(model: NewStoryViewModel) :
    MutablePropertyReference0Impl(
        model,
        NewStoryViewModel::class.java,
        "newStoryTabData",
        "getNewStoryTabData()Landroidx/lifecycle/LiveData;",
        0
    ) {

    override fun get(): Any? {
        return (receiver as NewStoryViewModel).newStoryTabData
    }

    /**
     * Only LiveData is checked at runtime; the Resource and TrendingStory type arguments are
     * unchecked.
     */
    override fun set(value: Any?) {
        (receiver as NewStoryViewModel).newStoryTabData =
            value as LiveData<Resource<TrendingStory>>
    }
}
