package com.obbelor.ui.feed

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

/** What the feed screen tests share: stored works, a signed-in reader, waiting and looking at lists. */

/** Publishes an English work of [type] by writer "w1" (genre, tag and editor's rating as given). */
fun TestBackend.publish(id: String, type: String, title: String, likes: Int = 0, genre: String = "drama", tag: String = "love", date: String = "2024-01-01T10:00:00.000Z", rating: Int = 0) {
    backend.contents.add(JsonObject().apply {
        addProperty("id", id); addProperty("content_id", id); addProperty("type", type)
        addProperty("language", "english"); addProperty("title", title); addProperty("like_count", likes)
        addProperty("publish_date", date); addProperty("author_user_id", "w1"); addProperty("editor_rating", rating)
        if (type == "quote") addProperty("quote_text", title)
        add("genre", JsonArray().apply { add(genre) })
        add("tags", JsonArray().apply { add(tag) })
    })
    if (!backend.users.containsKey("w1")) backend.users["w1"] = JsonObject().apply { addProperty("user_id", "w1"); addProperty("name", "Writer") }
}

fun TestBackend.stored(id: String): JsonObject = backend.contents.first { it.get("id").asString == id }

fun TestBackend.signIn(id: String = "u1") {
    backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", "Reader $id") }
    PreferenceUtil(RuntimeEnvironment.getApplication()).setUserToken(Backend.jwt(JsonObject().apply {
        addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
    }))
}

/** Runs the main looper until [done] holds (the screen's requests answer on OkHttp's threads). */
fun until(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no $what within 10 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Lays the list out on a tall screen so its rows exist, and returns the row at [position]. */
fun RecyclerView.row(position: Int): View {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 6000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The texts of the visible TextViews under [view] with the given id. */
fun texts(view: View, id: Int): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView && view.id == id -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it), id) }
    else -> emptyList()
}

/** The message of the snackbar the activity shows, if any. */
fun snackbar(activity: Activity): String? =
    texts(activity.window.decorView, com.google.android.material.R.id.snackbar_text).firstOrNull()
