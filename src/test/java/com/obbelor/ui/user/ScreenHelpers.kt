package com.obbelor.ui.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.stub.Backend
import com.obbelor.utils.PreferenceUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* Shared steps of the profile area's screen tests. */

/** An account in the backend. */
internal fun TestBackend.account(id: String, first: String, last: String) {
    backend.users[id] = JsonObject().apply {
        addProperty("user_id", id); addProperty("email", "$id@example.com"); addProperty("name", "$first $last")
        addProperty("first_name", first); addProperty("last_name", last)
    }
}

/** What LoginFlowActivity stores after a sign-in. */
internal fun TestBackend.signIn(id: String, emailConfirmed: Boolean = true) =
    PreferenceUtil(RuntimeEnvironment.getApplication()).run {
        setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("name", backend.users[id]!!.get("name").asString)
            addProperty("is_email_confirmed", emailConfirmed); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
        setUserID(id)
    }

/** A published work, as the write area's routes store it. */
internal fun TestBackend.publish(id: String, author: String, type: String, language: String = "english") {
    backend.contents.add(JsonObject().apply {
        addProperty("id", id); addProperty("content_id", id); addProperty("type", type)
        addProperty("language", language); addProperty("title", "Title $id"); addProperty("like_count", 0)
        addProperty("publish_date", "2024-01-01T10:00:00.000Z"); addProperty("author_user_id", author)
    })
}

/** Runs the main looper until the condition holds (requests answer on OkHttp's threads). */
internal fun until(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no $what within 10 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Whether a visible TextView under this view shows the text. */
internal fun View.shows(text: String): Boolean = visibility == View.VISIBLE && when (this) {
    is TextView -> this.text.toString() == text
    is ViewGroup -> (0 until childCount).any { getChildAt(it).shows(text) }
    else -> false
}

/** The row view at a position, after laying the list out. */
internal fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 3000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The view of a ViewPager2 page, once the pager has made it. */
internal fun ViewPager2.page(position: Int): View? =
    (getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)?.itemView

/** Shows a page of the pager and returns the list it holds, once the list has rows. */
internal fun ViewPager2.list(position: Int, id: Int, rows: Int): RecyclerView {
    setCurrentItem(position, false)
    until("page $position with $rows rows") { page(position)?.findViewById<RecyclerView>(id)?.adapter?.itemCount == rows }
    return page(position)!!.findViewById(id)
}
