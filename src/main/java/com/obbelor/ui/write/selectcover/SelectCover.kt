/*
 * Lets the user pick a cover image for a story, poem or quote and returns the choice to the
 * calling activity as an activity result. On create it reads the "type" extra, hides the search
 * field for quotes and loads a first list through SelectCoverViewModel; each keyboard search
 * reloads that list. The view model's LiveData fills a grid adapter, and item clicks come back
 * through the two view holder callback interfaces. Every path puts the chosen item under
 * "coverImage" with an "image_type" flag, then finishes; picker results in onActivityResult are
 * wrapped in the same item types and marked "IMAGE_UPLOADED".
 */
package com.obbelor.ui.write.selectcover

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.esafirm.imagepicker.features.ImagePicker
import com.esafirm.imagepicker.model.Image
import com.obbelor.R
import com.obbelor.model.coverimage.CoverImage
import com.obbelor.model.coverimage.Item
import com.obbelor.model.network.Resource
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.write.model.QuoteCover_Image
import com.obbelor.ui.write.model.QuoteCover_Image_Data

import kotlinx.android.synthetic.main.activity_select_cover.*

class SelectCover : DaggerActivity(), CoverImageViewHolder.CoverImageClicked,
    QuoteCoverImageViewHolder.QuoteCoverImageClicked {

    // Handed to both adapters as the click callback, so selections in either grid return to this
    // activity.
    private val lisitener: SelectCover = this
    private lateinit var selectCoverViewModel: SelectCoverViewModel
    // Its trimmed, lowercased value picks the branch in both getData and onActivityResult.
    private lateinit var type: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_cover)
        findViewById<Toolbar>(R.id.toolbar_select_cover).setNavigationOnClickListener(object :
            View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
        selectCoverViewModel =
            ViewModelProviders.of(this, viewModelFactory).get(SelectCoverViewModel::class.java)

        var bundle = intent.extras
        if (bundle != null) {
            // If the extra is absent, getString returns null and toString gives the text "null",
            // which matches no branch.
            type = bundle.getString("type").toString()
        }

        // The quote list ignores the search text, so the search field is hidden for quotes.
        if (type.trim().toLowerCase() == "quote") {
            et_search.visibility = View.GONE
        }

        // An empty search makes the repository fall back to the landscape tag for stories and
        // poems.
        getData("")

        et_search.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                var handled: Boolean = false
                // Only the keyboard's search action reloads; for any other action this returns
                // false and default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getData(et_search.text.toString())
                    handled = true
                    et_search.clearFocus()
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(et_search.getWindowToken(), 0)
                }
                return handled
            }
        })
    }

    private fun getData(search: String) {
        when (type.trim().toLowerCase()) {
            "story", "poem" -> {
                selectCoverViewModel.getCoverImage(search)
                // The view model swaps in a new LiveData on each request, so the observer is
                // attached after the request is made.
                selectCoverViewModel.coverData.observe(this, Observer<Resource<CoverImage>> {
                    if (it?.data != null) {
                        var coverImage = it.data!!
                        val adapter = CoverImageAdapter(coverImage.items, lisitener, this)
                        // Story and poem covers show three per row, quote backgrounds two.
                        rv_select_image_cover.layoutManager =
                            GridLayoutManager(this,3)
                        rv_select_image_cover.adapter = adapter
                    }
                })
            }
            "quote" -> {
                selectCoverViewModel.getQuoteCoverImage(search)
                selectCoverViewModel.coverDataQuote.observe(this, Observer<Resource<QuoteCover_Image>> {
                    if (it?.data != null) {
                        var coverImage = it.data!!
                        var quoteAdapter = QuoteCoverImageAdapter(coverImage.quoteCoverImages, lisitener, this)
                        rv_select_image_cover.layoutManager =
                            GridLayoutManager(
                                this,
                                2
                            )
                        rv_select_image_cover.adapter = quoteAdapter
                    }
                })
            }
        }
    }

    override fun coverImageSelected(selectedCoverItem: Item) {
        val intent = Intent()
        intent.putExtra("coverImage", selectedCoverItem)
        // "IMAGE_SELECTED" tells the caller the image came from the list rather than from the
        // device.
        intent.putExtra("image_type", "IMAGE_SELECTED")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun quotecoverImageSelected(selectedCoverItem: QuoteCover_Image_Data) {
        val intent = Intent()
        // Quote backgrounds are listed by file name; turn it into a full asset URL
        selectedCoverItem.imgUrl="https://cdn.inkshelf.example/quote/assets/"+selectedCoverItem.imgUrl
        intent.putExtra("coverImage", selectedCoverItem)
        intent.putExtra("image_type", "IMAGE_SELECTED")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // shouldHandle filters out results that are not from the picker; those skip this block and
        // only reach super.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            val image: Image = ImagePicker.getFirstImageOrNull(data)
            val intent = Intent()

            // The picked file path goes into the URL slot of the same item type the list would
            // return, with the other fields empty or zero, so the caller reads one "coverImage"
            // key either way.
            when(type.trim().toLowerCase()){
                "story", "poem" -> intent.putExtra("coverImage", Item(image.path, "", 0, ""))
                "quote" -> intent.putExtra("coverImage", QuoteCover_Image_Data(0, image.path, "", "", ""))
            }

            intent.putExtra("image_type", "IMAGE_UPLOADED")
            setResult(Activity.RESULT_OK, intent)
            finish()

        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }
}
