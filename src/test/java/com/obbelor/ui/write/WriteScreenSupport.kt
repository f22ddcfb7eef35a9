package com.obbelor.ui.write

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Parcelable
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.ChipGroup
import com.google.gson.JsonObject
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.model.publishstoryandpoem.Content
import com.obbelor.model.publishstoryandpoem.Cover
import com.obbelor.model.publishstoryandpoem.PublishStoryAndPoem
import com.obbelor.stub.Backend
import com.obbelor.ui.write.genreselection.GenreSelectionFragment
import com.obbelor.ui.write.submit.SubmitActivity
import com.obbelor.ui.write.submit.SubmitRepository
import com.obbelor.ui.write.tag.CreateTagsFragment
import com.obbelor.utils.PreferenceUtil
import jp.wasabeef.richeditor.RichEditor
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Shared steps of the write screen tests. */

/** Runs the main looper until done() holds, failing after 10 s. */
fun until(what: String, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "no $what within 10 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/** Signs the user in as the app does after login: an account in the backend and its JWT stored. */
fun TestBackend.signIn(id: String = "w1") {
    backend.users[id] = JsonObject().apply { addProperty("user_id", id); addProperty("name", "Writer $id") }
    PreferenceUtil(RuntimeEnvironment.getApplication()).setUserToken(Backend.jwt(JsonObject().apply {
        addProperty("user_id", id); addProperty("exp", System.currentTimeMillis() / 1000 + 3600)
    }))
}

/** A work the signed-in writer published earlier, as the backend holds it. */
fun TestBackend.published(type: String, title: String, body: String): JsonObject {
    val content = Content(body, type.uppercase(), listOf("drama"), "english", "", listOf("train", "night", "rain"), title, "")
    val sent = SubmitRepository(apiService()).publishData(
        PublishStoryAndPoem(content, Cover(null, "data:image/jpeg;base64,AAAA", "IMAGE_SELECTED"), type.uppercase(), null)).execute()
    check(sent.isSuccessful) { "not published: ${sent.code()}" }
    return backend.contents.last()
}

/** The row at position, laid out so its views can be clicked. */
fun RecyclerView.row(position: Int): View {
    measure(0, 0); layout(0, 0, 1000, 3000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** The activity started for a result, handing back what the finished one set. */
fun Activity.returnTo(caller: Activity, started: Intent) {
    val s = shadowOf(this)
    check(isFinishing) { "${javaClass.simpleName} has not finished" }
    shadowOf(caller).receiveResult(started, s.resultCode, s.resultIntent)
}

/**
 * Typing into the rich editor: its page script reports each change as a "re-callback://" URL,
 * which the editor's WebViewClient turns into onTextChange; the editor's 500 ms pause is then let pass.
 */
fun RichEditor.type(html: String) {
    shadowOf(this as WebView).webViewClient.shouldOverrideUrlLoading(this, "re-callback://" + Uri.encode(html))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
}

/** Picks genres in the submit screen's genre sheet and confirms them. */
fun SubmitActivity.chooseGenres(vararg genres: String) {
    findViewById<View>(R.id.tv_select_genre).performClick()
    until("genre sheet") { supportFragmentManager.findFragmentByTag("dialog") is GenreSelectionFragment }
    val sheet = supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
    val chips = sheet.findViewById<ChipGroup>(R.id.chip_group)
    for (genre in genres) (0 until chips.childCount).map { chips.getChildAt(it) as TextView }
        .first { it.text.toString().equals(genre, true) }.performClick()
    sheet.findViewById<View>(R.id.tv_done).performClick()
    until("genre sheet closed") { supportFragmentManager.findFragmentByTag("dialog") == null }
}

/** Adds tags one by one in the submit screen's tag sheet and confirms them. */
fun SubmitActivity.addTags(vararg tags: String) {
    findViewById<View>(R.id.tv_tag).performClick()
    until("tag sheet") { supportFragmentManager.findFragmentByTag("dialog") is CreateTagsFragment }
    val sheet = supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
    for (tag in tags) {
        sheet.findViewById<EditText>(R.id.et_tag).setText(tag)
        sheet.findViewById<View>(R.id.tvaddtag).performClick()
    }
    sheet.findViewById<View>(R.id.tv_done).performClick()
    until("tag sheet closed") { supportFragmentManager.findFragmentByTag("dialog") == null }
}

/** A 4x4 PNG. */
val PNG: ByteArray = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAEElEQVR4nGM4EaABRwzEcQASUhQBFGG4BQAAAABJRU5ErkJggg==", Base64.DEFAULT)

/**
 * The cover step of the submit screen, which CoverScreensTest takes through its screens, handed
 * back as its results: SelectCover's pick, then the designed cover left in temp.png.
 */
fun SubmitActivity.coverDesigned(pick: Parcelable?, card: Int = R.id.cv_add_cover) {
    findViewById<View>(card).performClick()
    val toSelect = shadowOf(this).nextStartedActivityForResult.intent
    shadowOf(this).receiveResult(toSelect, Activity.RESULT_OK, Intent().putExtra("coverImage", pick).putExtra("image_type", "IMAGE_SELECTED"))
    val toCrop = shadowOf(this).nextStartedActivityForResult.intent
    File(Environment.getExternalStorageDirectory(), "temp.png").writeBytes(PNG)
    shadowOf(this).receiveResult(toCrop, Activity.RESULT_OK, Intent())
}
