/*
 * Drives the cover flow that starts on the submit screen. Tapping the add-cover card starts
 * SelectCover for a result. Each screen's result is then passed back to the screen that started it
 * with returnTo and the original intent, and only after that does the caller start its next step:
 * the submit screen starts the crop screen, which starts uCrop and then the confirmation page.
 * NATIVE graphics mode lets loaded images decode into real bitmaps, which the cover tiles and the
 * crop step wait on. The second test ends by comparing the draft's stored cover with the temp.png
 * file the flow wrote.
 */
package com.obbelor.ui.write

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.util.Base64
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.obbelor.R
import com.obbelor.TestBackend
import com.obbelor.db.DraftPreferences
import com.obbelor.model.coverimage.Item
import com.obbelor.ui.write.adapter.FontSelectionAdapter
import com.obbelor.ui.write.model.QuoteCover_Image_Data
import com.obbelor.ui.write.selectcover.CoverConfirmationPage
import com.obbelor.ui.write.selectcover.SelectCover
import com.obbelor.ui.write.submit.SubmitActivity
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Choosing a cover (SelectCover) and designing it (CroppingImageActivity, CoverConfirmationPage). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CoverScreensTest {
    /**
     * The backend rule: signed in per test, and it serves the cover lists and their images.
     */
    @get:Rule
    val server = TestBackend()

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Starts SelectCover on its own with only a "type" extra, not through the submit screen.
     */
    private fun selectCover(type: String) = Robolectric.buildActivity(SelectCover::class.java,
        Intent(app, SelectCover::class.java).putExtra("type", type)).setup().get()

    /**
     * Starts the submit screen with the title, language, language code and type extras the editor
     * passes on.
     */
    private fun submit(type: String) = Robolectric.buildActivity(SubmitActivity::class.java, Intent(app, SubmitActivity::class.java)
        .putExtra("title", "Night train").putExtra("language", "english").putExtra("languageCode", "1").putExtra("type", type)).setup().get()

    @Test
    fun coversAreSearchedAndTheTappedOneReturned() {
        server.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val submit = submit("story")
        submit.findViewById<View>(R.id.cv_add_cover).performClick()
        // The cover screen is started for a result, so its intent is kept to pair the result with
        // it later.
        val toSelect = shadowOf(submit).nextStartedActivityForResult.intent
        val story = Robolectric.buildActivity(SelectCover::class.java, toSelect).setup().get()
        val grid = story.findViewById<RecyclerView>(R.id.rv_select_image_cover)
        // The picker tile comes first, then the covers tagged "landscape".
        until("covers") { grid.adapter?.itemCount == 5 }
        val search = story.findViewById<EditText>(R.id.et_search)
        search.setText("sea")
        // The search runs on the keyboard's search action, not on each change to the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // Two rows is the picker tile plus one match, so row 1 is the only result, cover c2.
        until("search") { grid.adapter?.itemCount == 2 }
        grid.row(1).findViewById<View>(R.id.iv_cover).performClick()
        // A tap on a cover finishes SelectCover with RESULT_OK, the Item under "coverImage" and
        // the image type "IMAGE_SELECTED".
        assertEquals(Activity.RESULT_OK, shadowOf(story).resultCode)
        val picked = shadowOf(story).resultIntent
        assertEquals("c2", picked.getParcelableExtra<Item>("coverImage")!!.id)
        assertEquals("IMAGE_SELECTED", picked.getStringExtra("image_type"))
        // The crop step opens once Glide has loaded the cover (a placeholder the backend makes).
        story.returnTo(submit, toSelect)
        // The submit screen has a crop request to start only after returnTo has delivered the
        // SelectCover result.
        val crop = Robolectric.buildActivity(CroppingImageActivity::class.java, shadowOf(submit).nextStartedActivityForResult.intent).setup().visible().get()
        // This peeks rather than takes, so the uCrop intent stays queued; the wait ends when uCrop
        // has been requested.
        until("crop screen") { shadowOf(crop).peekNextStartedActivityForResult()?.intent?.component?.className == UCropActivity::class.java.name }

        // Quote backgrounds come from a SelectCover started directly with type "quote".
        val quote = selectCover("quote")
        // The quote list has no search box.
        assertEquals(View.GONE, quote.findViewById<View>(R.id.et_search).visibility)
        val backgrounds = quote.findViewById<RecyclerView>(R.id.rv_select_image_cover)
        until("backgrounds") { backgrounds.adapter?.itemCount == 9 }
        // The tap waits until row 2's image is set; the result must then carry that background's
        // image URL.
        until("a background's image") { backgrounds.row(2).findViewById<ImageView>(R.id.iv_cover).drawable != null }
        backgrounds.row(2).findViewById<View>(R.id.iv_cover).performClick()
        assertEquals("https://cdn.inkshelf.example/quote/assets/bg_2.jpg",
            shadowOf(quote).resultIntent.getParcelableExtra<QuoteCover_Image_Data>("coverImage")!!.imgUrl)
    }

    @Test
    fun pickedImageIsCroppedTitledAndBecomesTheDraftsCover() {
        server.signIn()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Gives the picker result a real file path to point at.
        val photo = File(app.cacheDir, "photo.png").apply { writeBytes(PNG) }
        // Seeds the stored draft. Its title is what the crop screen lays over the image later.
        DraftPreferences(app).apply { title = "Night train"; content = "<p>Dark</p>"; contentType = "STORY"; language = "english" }
        val submit = submit("story")

        submit.findViewById<View>(R.id.cv_add_cover).performClick()
        val toSelect = shadowOf(submit).nextStartedActivityForResult.intent
        val select = Robolectric.buildActivity(SelectCover::class.java, toSelect).setup().get()
        val grid = select.findViewById<RecyclerView>(R.id.rv_select_image_cover)
        until("covers") { grid.adapter?.itemCount == 5 }
        // The first tile opens the device's image picker (a stand-in here); its result is handed back as the picker would.
        grid.row(0).performClick()
        // Delivers the picker's result under ImagePicker's request code, holding one Image that
        // points at the photo file.
        shadowOf(select).callOnActivityResult(ImagePicker.REQUEST_CODE, Activity.RESULT_OK, Intent()
            .putParcelableArrayListExtra(ImagePicker.EXTRA_SELECTED_IMAGES, arrayListOf(Image(1, "photo.png", photo.path))))
        // Returning the selection makes the submit screen start the crop screen for a result.
        select.returnTo(submit, toSelect)

        val toCrop = shadowOf(submit).nextStartedActivityForResult.intent
        assertEquals(CroppingImageActivity::class.java.name, toCrop.component!!.className)
        val crop = Robolectric.buildActivity(CroppingImageActivity::class.java, toCrop).setup().visible().get()
        // Waits until the crop screen has started something for a result, then takes it and
        // expects uCrop.
        until("crop screen") { shadowOf(crop).peekNextStartedActivityForResult() != null }
        val toUCrop = shadowOf(crop).nextStartedActivityForResult.intent
        assertEquals(UCropActivity::class.java.name, toUCrop.component!!.className)
        // uCrop is set up and whatever result it holds goes back to the crop screen under the
        // uCrop intent.
        Robolectric.buildActivity(UCropActivity::class.java, toUCrop).setup().get().returnTo(crop, toUCrop)

        // The title is laid over the cropped image: select it, enlarge it, give it a font and a colour.
        val title = crop.findViewById<TextView>(R.id.tv_title)
        assertEquals("Night train", title.text.toString())
        // The title is clicked first to select it, so the size, font and colour controls below
        // apply to it.
        title.performClick()
        // The size is recorded so the increase can be checked against it.
        val size = title.textSize
        crop.findViewById<View>(R.id.btn_incrase_font).performClick()
        assertTrue(title.textSize > size)
        val styling = crop.findViewById<RecyclerView>(R.id.reyclerview_font_styling)
        crop.findViewById<View>(R.id.ll_font_style).performClick()
        val typeface = title.typeface
        // Typefaces are compared by identity, so any new Typeface object set by the font row
        // passes.
        styling.row(9).findViewById<View>(R.id.tv_font_size).performClick()
        assertTrue(title.typeface !== typeface)
        // The same RecyclerView now lists colours; row 4 must set the colour asserted below.
        crop.findViewById<View>(R.id.ll_font_color).performClick()
        styling.row(4).findViewById<View>(R.id.iv_font_color).performClick()
        assertEquals(0xFFEF5931.toInt(), title.currentTextColor)
        // The FONT button brings the font list back.
        crop.findViewById<View>(R.id.btn_select_font).performClick()
        assertTrue(styling.adapter is FontSelectionAdapter)

        // The done button starts the confirmation page for a result.
        crop.findViewById<View>(R.id.btn_cropping_done).performClick()
        val toConfirm = shadowOf(crop).nextStartedActivityForResult.intent
        assertEquals(CoverConfirmationPage::class.java.name, toConfirm.component!!.className)
        val confirm = Robolectric.buildActivity(CoverConfirmationPage::class.java, toConfirm).setup().get()
        confirm.findViewById<View>(R.id.btn_use_this_cover).performClick()
        // Results unwind in order: the confirmation result goes to the crop screen, then the crop
        // result goes to the submit screen. Each returnTo needs that screen's request still
        // pending.
        confirm.returnTo(crop, toConfirm)
        crop.returnTo(submit, toCrop)

        // temp.png in external storage is the file the flow wrote the finished cover to.
        val cover = File(Environment.getExternalStorageDirectory(), "temp.png").readBytes()
        val draft = DraftPreferences(app)
        // The draft holds the file as a data URL: base64 with NO_WRAP, so no line breaks, labelled
        // image/jpeg whatever the file name says.
        assertEquals("data:image/jpeg;base64," + Base64.encodeToString(cover, Base64.NO_WRAP), draft.coverDataUrl)
        assertEquals("IMAGE_UPLOADED", draft.coverType)
    }
}
