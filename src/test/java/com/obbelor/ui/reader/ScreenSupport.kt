package com.obbelor.ui.reader

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.obbelor.TestBackend
import com.obbelor.stub.Backend
import com.obbelor.utils.PreferenceUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/* What the screen tests of the reader, comment, notification and contest screens share. */

/** Runs the main looper until the condition holds; the backend answers on OkHttp's threads. */
fun until(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no $what within 10 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Lets every pending request come back when there is nothing on screen to wait for. */
fun settle() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

/** An account in the backend, its JWT and user id stored as the app stores them at login. */
fun signIn(server: TestBackend, id: String, name: String) {
    server.backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", name) }
    PreferenceUtil(RuntimeEnvironment.getApplication()).apply {
        setUserToken(Backend.jwt(JsonObject().apply {
            addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
        }))
        setUserID(id)
    }
}

/** A published story of writer w1 in the backend. */
fun story(server: TestBackend, id: String, title: String, vararg tags: String): JsonObject = JsonObject().apply {
    addProperty("id", id); addProperty("content_id", id); addProperty("type", "story")
    addProperty("language", "english"); addProperty("title", title); addProperty("author_user_id", "w1")
    addProperty("author_name", "Writer"); addProperty("content", "<p>It rained all night.</p>")
    addProperty("permalink", "https://www.readerapp.example/read/english/story/rain/$id")
    add("tags", JsonArray().apply { tags.forEach { add(it) } })
    add("genre", JsonArray().apply { add("drama") })
    server.backend.contents.add(this)
}

fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

/** The texts of the visible text views under a view, in order. */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}

/** Lays the list out (nothing draws under Robolectric) and returns its row at the position. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1000, 3000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
