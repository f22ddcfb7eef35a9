package com.obbelor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.obbelor.model.network.Status

/**
 * A RecyclerView that follows the state of the Resource it shows: hidden while it loads, shown
 * again once an answer (data or error) is in.
 */
class CompleteRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    fun showState(status: Status) {
        visibility = if (status.isLoading) View.INVISIBLE else View.VISIBLE
    }
}
