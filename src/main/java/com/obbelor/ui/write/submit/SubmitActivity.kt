/*
 * Collects the final details of a piece of writing (genres, tags, cover image, editor remark and
 * promo message) and hands it to SubmitViewModel to publish it, update existing content or save it
 * as a draft. The "type" extra (story, poem, quote or audio) picks the layout, the theme colours
 * and the publish path. DraftPreferences is shared state: onCreate fills the screen from the
 * stored draft, setGenre, setTagList and the cover flow write back into it, and draft saving and
 * content updates read from it. A cover is picked in SelectCover, cropped in CroppingImageActivity
 * and read back in onActivityResult. LiveData from the view model drives the progress views,
 * snackbars and navigation after each request.
 */
package com.obbelor.ui.write.submit

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.db.DraftPreferences
import com.obbelor.model.contest.Contest
import com.obbelor.model.coverimage.Item
import com.obbelor.model.genre.GenreList
import com.obbelor.model.publishstoryandpoem.Competition
import com.obbelor.model.publishstoryandpoem.Content
import com.obbelor.model.publishstoryandpoem.Cover
import com.obbelor.model.publishstoryandpoem.PublishStoryAndPoem
import com.obbelor.model.quoteupload.QuoteUpload
import com.obbelor.ui.MainActivity
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.write.CroppingImageActivity
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response
import com.obbelor.ui.write.genreselection.GenreSelectionFragment
import com.obbelor.ui.write.model.QuoteCover_Image_Data
import com.obbelor.ui.write.selectcover.SelectCover
import com.obbelor.ui.write.submit.model.Update_Content_Data
import com.obbelor.ui.write.tag.CreateTagsFragment
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.toast

import kotlinx.android.synthetic.main.activity_fill_write_detail.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import java.io.File

import javax.inject.Inject

/**
 * Screen for the last step before publishing. It must be started with extras that at least name
 * the type; without any extras it shows an error and finishes.
 */
class SubmitActivity : DaggerActivity() {

    /**
     * Created in onCreate from the injected viewModelFactory. All network work (genres,
     * publishing, updating, drafts) goes through it.
     */
    private lateinit var submitViewModel: SubmitViewModel
    /**
     * Modal dialog shown by each upload method. The publish and update observers dismiss it when a
     * result arrives.
     */
    private var progressBar: ProgressDialog? = null
    private var promo_message: String? = null
    /**
     * Set from extras only in the poem, story, audio and quote branches of onCreate, and read
     * later when publishing.
     */
    private lateinit var language: String
    private lateinit var title: String
    private lateinit var languageCode: String

    lateinit var mDraftPref: DraftPreferences
    /**
     * Last loaded copy of the stored draft. The submit check and the publish methods use its cover
     * data URL as a fallback when no new cover file exists.
     */
    lateinit var draft_data: Draft_Detail_Response

    /**
     * Request codes for the two-step cover flow: picking a cover, then cropping it.
     */
    val COVER_IMAGE_REQUEST = 100
    val COVER_IMAGE_EDITED = 101
    /**
     * Cropped cover read back from external storage after COVER_IMAGE_EDITED. Null means no new
     * cover was made on this screen.
     */
    private var imageFile: File? = null
    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil

    /**
     * Holds the story or poem text from DraftPreferences, the audio file name, or null for a
     * quote.
     */
    private var mainContent: String? = ""
    private var type: String? = null
    var genreList: GenreList? = null
    // add all the selected genres in this array list
    val selectedGenre = arrayListOf<String>()
    private val tagList = arrayListOf<String>()
    var is_update:Boolean = false

    private var duration: String = ""
    private var contentSubtypeForAudio: String = ""
    /**
     * Cover type sent with the cover. It comes from the draft or from SelectCover's result, and
     * defaults to "IMAGE_SELECTED".
     */
    private var image_type:String = "IMAGE_SELECTED"
    /**
     * Server id of the draft. -1 means none exists yet, so the next save creates one and
     * deleteDraft does nothing.
     */
    private var draft_id:Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fill_write_detail)

        toolbar.setNavigationOnClickListener { onBackPressed() }
        mDraftPref = DraftPreferences(this)
        // The stored draft is loaded before anything else, because setDataFromDraft, the submit
        // checks and the cover fallback all read draft_data.
        draft_data = mDraftPref.getDraftData()!!

        submitViewModel = ViewModelProvider(this, viewModelFactory).get(SubmitViewModel::class.java)
        // After a draft save, the returned id is kept in memory and in preferences, so the next
        // save updates the same draft instead of creating another one.
        submitViewModel.createUpdateDraft.observe(this, Observer {
            it?.let {
                if (it.id!=null) {
                    draft_id = it.id?.toInt()?:-1
                    mDraftPref.setDraftId(draft_id)
                }
                showSnakeBar(resources.getString(R.string.draft_saved))
            }
        })
        // Shows the view model's messages, such as a failed draft save.
        submitViewModel.snackbarText.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { showSnakeBar(it) }
        })
        // Swaps the save-draft text for the spinner while a request runs. In update mode the save
        // option stays hidden when loading ends.
        submitViewModel.dataLoading.observe(this, Observer {
            when(it){
                true -> {
                    tv_save_draft.visibility  = View.INVISIBLE
                    progress_bar.visibility = View.VISIBLE
                }
                false ->{
                    tv_save_draft.visibility  = if (is_update) View.GONE else View.VISIBLE
                    progress_bar.visibility = View.GONE
                }
            }
        })
        val extras = intent.extras

        if (extras != null) {
            // String templates turn a missing extra into the text "null" rather than a null value.
            // The same holds for the title, language and other extras read below.
            type = "${extras.getString("type")}"
            // Only the key's presence is checked, not its value. Update mode hides the cover,
            // remark and promo fields and makes the "what changed" note visible and required.
            if (extras.containsKey("is_update")){
                is_update = true
                cv_add_cover.visibility = View.GONE
                tv_editor_remarks.visibility = View.GONE
                et_remark_to_editor.visibility = View.GONE
                tv_promo_message.visibility = View.GONE
                et_pro_msg.visibility = View.GONE
                tv_change.visibility = View.VISIBLE
                colorAsterisk(tv_change)
                et_change.visibility = View.VISIBLE
                tv_submit.text = resources.getString(R.string.update)
                tv_save_draft.visibility = View.GONE
            }

            // Both branches fill the views from the same stored draft. The draft_id extra only
            // decides which server draft id later saves and deletes use.
            if (extras.containsKey("draft_id")){
                draft_id = intent.getIntExtra("draft_id",-1)
                mDraftPref = DraftPreferences(this)
                draft_data = mDraftPref.getDraftData()!!
                setDataFromDraft(draft_data)
            }else{
                setDataFromDraft(draft_data)
            }

            type = "${extras.getString("type")}"

            if (type.equals("poem", true) || type.equals("story", true)) {
                if (!is_update) {
                    cv_add_cover.visibility = View.VISIBLE
                }
                cv_add_cover_quote.visibility = View.GONE
                title = "${extras.getString("title")}"
                language = "${extras.getString("language")}"
                languageCode = "${extras.getString("languageCode")}"
                // Story and poem text is not passed in the intent. It comes from the draft stored
                // in preferences.
                mainContent = mDraftPref.getContent()
                tv_title.text = title
                tv_language.text = language

                if (type.equals("poem",true)){
                    //change the  background and theme color for poem
                    cl_main.setBackgroundColor(ContextCompat.getColor(this, R.color.red_purple))
                    iv_story_book.setImageResource(R.drawable.poem)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        window.run {
                            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            statusBarColor = ContextCompat.getColor(this@SubmitActivity,R.color.red_purple)
                        }
                    }
                    tv_submit.background = ContextCompat.getDrawable(this,R.drawable.publih_button_background_red_purple)
                }
                // for story no need to changes as the current theme is for story

            }else if (type.equals("audio",true)){
                // Audio also takes the recorded file name, its duration and a content subtype from
                // the extras. All three are sent as parts of the audio upload.
                title = "${extras.getString("title")}"
                language = "${extras.getString("language")}"
                languageCode = "${extras.getString("languageCode")}"
                mainContent = "${extras.getString("fileName")}"
                duration = "${extras.getString("audioDuration")}"
                contentSubtypeForAudio = "${extras.getString("contentSubtype")}"
                tv_title.text = title
                tv_language.text = language
            }else if (type.equals("quote",true)){
                // A quote has no editor remark or promo message, and uses its own cover card and
                // image view.
                tv_promo_message.visibility = View.GONE
                tv_editor_remarks.visibility = View.GONE
                et_pro_msg.visibility = View.GONE
                et_remark_to_editor.visibility = View.GONE
                cv_add_cover.visibility = View.GONE
                cv_add_cover_quote.visibility = View.VISIBLE

                title = "${extras.getString("title")}"
                language = "${extras.getString("language")}"
                languageCode = "${extras.getString("languageCode")}"

                tv_language.text = language
                tv_title.text = title

                //set the theme and color of medium purple for quote

                cl_main.setBackgroundColor(ContextCompat.getColor(this@SubmitActivity, R.color.medium_purple))
                iv_story_book.setImageResource(R.drawable.quote_image)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    window.run {
                        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                        statusBarColor = ContextCompat.getColor(this@SubmitActivity,R.color.medium_purple)
                    }
                }
                tv_submit.background = ContextCompat.getDrawable(this,R.drawable.publih_button_background_medium_purple)
            }
        } else {
            // Without extras the screen has no type to work with, so it closes straight away.
            val errorMessage = getString(R.string.error_occurred)

            toast(errorMessage, Toast.LENGTH_SHORT)
            finish()
        }

        //cover add click action
        cv_add_cover.setOnClickListener {
            // Both cover cards start the same picker. onActivityResult tells their results apart
            // by type.
            val i = Intent(this, SelectCover::class.java)
            i.putExtra("type", type)
            startActivityForResult(i, COVER_IMAGE_REQUEST)
        }
        cv_add_cover_quote.setOnClickListener {
            val i = Intent(this, SelectCover::class.java)
            i.putExtra("type", type)
            startActivityForResult(i, COVER_IMAGE_REQUEST)
        }

        // genre selection action
        tv_select_genre.setOnClickListener {

            //get the genre list form user generes
            if (genreList == null) {
                // The genre list is fetched only while none is cached. After the first response,
                // later taps reuse genreList and make no request.
                submitViewModel.getGenre_2()
                submitViewModel.genre.observe(this, Observer {
                    // get the body; only the first list to arrive opens the dialog
                   it?.data?.takeIf { genreList == null }?.let {
                       genreList = it
                       val genreSelectionFragment = GenreSelectionFragment.newInstance(selectedGenre,
                           genreList!!,type!!)
                       genreSelectionFragment.show(supportFragmentManager, "dialog")
                   }
                })

            } else if (genreList!=null){
                //else if we have the genre list then do not call for the api request

                val genreSelectionFragment = GenreSelectionFragment.newInstance(selectedGenre,
                    genreList!!,type!!)
                genreSelectionFragment.show(supportFragmentManager, "dialog")
            }
        }

        // tag action
        tv_tag.setOnClickListener {
            // The fragment gets the current tagList. Tags come back through setTagList, which also
            // stores them in the draft.
            val createTagsFragment = CreateTagsFragment.newInstance(tagList,type!!)
            createTagsFragment.show(supportFragmentManager, "dialog")
        }

        // On success the draft is deleted and MainActivity starts in a fresh task, which clears
        // this screen and everything else from the back stack. On failure the user stays here to
        // retry.
        submitViewModel.publishSuccessfull.observe(this, Observer {
            if (progressBar!=null) progressBar!!.dismiss()
            if (it) {
                Toast.makeText(this, getString(R.string.submitted_successfull), Toast.LENGTH_SHORT).show()
                deleteDraft()
                val i = Intent(this, MainActivity::class.java)
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            } else {
                Toast.makeText(this, getString(R.string.submission_failed), Toast.LENGTH_SHORT).show()
            }
        })

        // submit action
        tv_submit.setOnClickListener {
            //check if there is a cover image present.

            var isImagePresent = false
            // if true the image is present
            if (imageFile!=null && !imageFile!!.path.isNullOrBlank()){
                // A cover counts as present if a cropped file exists or the loaded draft already
                // has a non-empty cover data URL.
                isImagePresent = true
            }
            if (draft_data.cover?.data_url!=null && draft_data.cover?.data_url!=""){
                isImagePresent = true
            }
            // New content needs both a cover and at least one genre. In update mode the cover card
            // is hidden, so only genres are checked.
            if (!is_update) {
                if (isImagePresent) {
                    // if cover exists then go for next page
                    if (selectedGenre.size > 0) {
                        //check that at least one genre is selected

                        if (type.equals("poem", true) || type.equals("story", true)) {
                            if (is_update){
                                if (et_change.text.toString().length==0){
                                    Toast.makeText(this,getString(R.string.please_let_us_know_what_u_changed),Toast.LENGTH_SHORT).show()
                                }else areYouSure()
                            }else{
                                areYouSure()
                            }

                        } else if (type.equals("audio", true)) {
                            // Audio is uploaded at once. Poem, story and quote first go through
                            // the confirmation dialog.
                            publishAudio()
                        } else if (type.equals("quote", true)) {
                            // A quote has no text body, so the publish request is sent with null
                            // content and only the cover carries the quote.
                            mainContent= null
                            areYouSure()
                        }

                    } else {
                        Toast.makeText(this, getString(R.string.please_select_genre), Toast.LENGTH_SHORT).show()
                    }

                } else {
                    // if the cover is not present

                    Toast.makeText(this, getString(R.string.please_select_cover_image), Toast.LENGTH_SHORT).show()
                }
            }else{
                if (selectedGenre.size > 0) {
                    if (type.equals("poem", true) || type.equals("story", true)) {
                        if (is_update){
                            if (et_change.text.toString().length==0){
                                Toast.makeText(this,getString(R.string.please_let_us_know_what_u_changed),Toast.LENGTH_SHORT).show()
                            }else areYouSure()
                        }
                    } else if (type.equals("audio", true)) {
                        // In update mode, audio is still sent as a new upload through
                        // publishAudio.
                        publishAudio()
                    } else if (type.equals("quote", true)) {
                        mainContent= null
                        areYouSure()
                    }

                } else {
                    Toast.makeText(this, getString(R.string.please_select_genre), Toast.LENGTH_SHORT).show()
                }
            }
        }


        //color the aestrich
        colorAsterisk(tv_genre_lable)
        // Html.fromHtml rebuilds each label from its plain text with a superscript asterisk added,
        // to mark the field as required.
        tv_lable_add_cover.text = Html.fromHtml(tv_lable_add_cover.text.toString() +"<sup>*</sup>")
        tv_lable_add_cover_quote.text = Html.fromHtml(tv_lable_add_cover_quote.text.toString() +"<sup>*</sup>")


        // Saving a draft is available only outside update mode. The view is hidden then, and
        // createOrUpdateDraft does nothing in that mode.
        tv_save_draft.setOnClickListener {
            createOrUpdateDraft()
        }

    }
    /**
     * Fills the views and in-memory lists from a stored draft. It depends on type already being
     * set, to choose between the quote and regular cover views.
     */
    private fun setDataFromDraft(data:Draft_Detail_Response){
        if (data.cover!=null){
            // now we will make this to the image
            data?.cover?.data_url?.split(",")?.size?.let {
                if (it>1){
                    val encodingStartIndex = data?.cover?.data_url?.split(",")?.get(1)?:""
                    val imageBytes: ByteArray = Base64.decode(
                        encodingStartIndex,
                        0
                    )
                    val decodedImage = BitmapFactory.decodeByteArray(imageBytes,0,imageBytes.size)
                    if (type.equals("quote",true)){
                        iv_cover_quote.setImageBitmap(decodedImage)
                    }else {
                        iv_cover.setImageBitmap(decodedImage)
                    }
                }

            }
            // The draft's cover type is kept even when no image could be decoded, so a later
            // publish sends the same type.
            image_type = data?.cover?.type?:"IMAGE_SELECTED"
        }
        // Blank and null tags are skipped. setTagList then shows them and writes the cleaned list
        // back to preferences.
        if (data.content?.tags != null && data.content?.tags?.isNotEmpty()!!) {
            for (tag in data.content?.tags!!) {
                if (tag != null && !tag.equals("")) {
                    tagList.add(tag)
                }
            }
            setTagList(tagList)
        }
        // Genres are added to selectedGenre, the same list that is passed to
        // GenreSelectionFragment and checked before submitting.
        if (data.content?.genres != null && data.content?.genres?.isNotEmpty()!!) {
            for (genre in data.content?.genres!!) {
                if (genre != null && !genre.equals("")) {
                    selectedGenre.add(genre)
                }
            }
            setGenre(selectedGenre)
        }
        if (data.content?.remark_for_editor != null) {
            et_remark_to_editor.setText(data.content?.remark_for_editor)
        }
        if (data.content?.promo_message != null) {
            et_pro_msg.setText(data.content?.promo_message)
        }
    }

    /**
     * Replaces the view's text with its plain text plus a coloured superscript asterisk. Any
     * styling the text had before is lost because toString() is used.
     */
    fun colorAsterisk(textview: TextView) {
        textview.text = Html.fromHtml(textview.text.toString() + "<font color='#cc0029'>" + "<sup>*</sup>" + "</font>")
    }

    private fun publishQuote() {

        progressBar = ProgressDialog(this)
        progressBar!!.isIndeterminate = true
        progressBar!!.setCancelable(false)
        val text = getString(R.string.uploading_quote)
        progressBar!!.setMessage(text)
        progressBar!!.show()

        val byteArray = Base64.encode(imageFile!!.readBytes(), Base64.DEFAULT)

        val encodedImage: String =  String(byteArray)

        val  genreListName = selectedGenre.toString()
        val  tagListName =  tagList.toString()
        val  quoteUpload = QuoteUpload(genreListName,tagListName,languageCode,2,"data:image/jpeg;base64,$encodedImage", mainContent, type)

        submitViewModel.publishQuote(quoteUpload)

    }

    /**
     * Sends an audio piece as a multipart request. Every field is a text part, and the audio file
     * name in mainContent is passed separately to the view model.
     */
    fun publishAudio(){
        progressBar = ProgressDialog(this)
        progressBar!!.isIndeterminate = true
        progressBar!!.setCancelable(false)
        val text = getString(R.string.uploading_audio)
        progressBar!!.setMessage(text)
        progressBar!!.show()

        // Uses a newly cropped cover file when present, otherwise the draft's cover data url.
        val byteArray = imageFile?.let { Base64.encode(it.readBytes(), Base64.DEFAULT) }

        val encodedImage: String? =  byteArray?.let { String(it) }

        val map = HashMap<String,RequestBody>()
        map["duration"] = createPartFromString(duration)
        map["user_type"] = createPartFromString("narrator")
        map["writer_name"] = createPartFromString("jordan")
        map["narrator_name"] = createPartFromString("jordan")
        map["genre"] = createPartFromString(selectedGenre.toString())
        map["tags"] = createPartFromString(tagList.toString())
        // A cropped cover is sent as a new JPEG data URL. Otherwise the draft's stored data URL is
        // used, and an empty string when neither exists.
        map["cover_image_data"] = createPartFromString(if (encodedImage != null) "data:image/jpeg;base64,$encodedImage" else draft_data.cover?.data_url ?: "")
        map["content_type"] = createPartFromString(contentSubtypeForAudio)
        map["language_name"] = createPartFromString(languageCode)
        // The type is upper-cased for the server, so "audio" is sent as "AUDIO".
        map["type"] = createPartFromString(type!!.toUpperCase())

        submitViewModel.publishAudio(map,mainContent!!)
    }

    /**
     * Wraps a plain string as a request body with a multipart/form-data media type, so each field
     * can go into the part map.
     */
    private fun createPartFromString(param: String): RequestBody {
        return RequestBody.create("multipart/form-data".toMediaTypeOrNull(), param)
    }

    /**
     * Builds and sends the publish request for a story or poem, and for a quote, which arrives
     * here with null content.
     */
    private fun publishStoryAndPoem() {

        progressBar = ProgressDialog(this)
        progressBar!!.isIndeterminate = true
        progressBar!!.setCancelable(false)
        val text = getString(R.string.uploading)
        progressBar!!.setMessage(text)
        progressBar!!.show()

        var competition:Competition? = null
        var submission_id:String? = null

        // check for competition submission
        // for submite to competition
        if (intent.hasExtra("submission_id")){
            val submission_id_off = intent.getStringExtra("submission_id")
            submission_id = submission_id_off
        }

        if (intent.hasExtra("data")){
            val data = intent.getParcelableExtra<Contest>("data")
            val competitionId = data.id
            val competitionTitle = data.title
            competition = Competition(competitionId,competitionTitle,submission_id)
        }
        if (intent.hasExtra("competition_id")){
            val competitionId = intent.getStringExtra("competition_id")
            val competitionTitle = intent.getStringExtra("competition_title")
            competition = Competition(competitionId,competitionTitle,submission_id)
        }

        var contentName = type!!.toUpperCase()
        val remarkForEditor = et_remark_to_editor.text.toString()
        val promoMessage = et_pro_msg.text.toString()

        // Genres, tags, remark and promo message come from the screen's current state, and title
        // and language come from the launch extras.
        val content = Content(mainContent, contentName, selectedGenre, language,
                                remarkForEditor, tagList, title, promoMessage)

        // a newly picked cover is sent encoded, otherwise the draft's cover data url is reused as is
        var encodedImage:String = ""
        if (imageFile!=null) {
            // NO_WRAP keeps the Base64 text on one line, so it forms a single data URL string.
            val byteArray = Base64.encode(imageFile!!.readBytes(), Base64.NO_WRAP)
            encodedImage = "data:image/jpeg;base64," + String(byteArray)
        }else{
            if (draft_data.cover?.data_url!=null){
                encodedImage = draft_data.cover?.data_url ?: encodedImage
            }
        }


        val cover = Cover(null, encodedImage, type = image_type)
        // This local upper-cased copy shadows the type field for the rest of the method. For
        // example "story" becomes "STORY".
        val type = type!!.toUpperCase()

        val publishOld = PublishStoryAndPoem(content, cover, type, competition)


        //submite the data
        submitViewModel.publishData(publishOld)

    }

    /**
     * Sends an edit of already published content. Every field except the change note comes from
     * DraftPreferences, not from the views.
     */
    private fun updateContent(){
        progressBar = ProgressDialog(this)
        progressBar!!.isIndeterminate = true
        progressBar!!.setCancelable(false)
        val text = getString(R.string.uploading)
        progressBar!!.setMessage(text)
        progressBar!!.show()

        var typeOf = ""
        // Maps the type to a plural path-like name, case-insensitively. "Story" gives "stories"
        // and "poem" gives "poems", while any other type keeps the empty string.
        typeOf = if (type.equals("story",true)){
            "stories"
        }else{
            typeOf
        }
        typeOf = if (type.equals("poem",true)){
            "poems"
        }else{
            typeOf
        }

        var title = mDraftPref.getTitle()
        var content = mDraftPref.getContent()
        var contentId = mDraftPref.getContentID()
        var languge = mDraftPref.getLanguage()
        var change = et_change.text.toString()
        var genre = mDraftPref.getGenres()
        var promoMsg = mDraftPref.getPromoMessage()
        var tags = mDraftPref.getTags()

        val data = Update_Content_Data(title,content,contentId,languge,typeOf,promoMsg,genre,tags,change)
        submitViewModel.updateData(data)
        // On success, RESULT_OK tells the starting screen the content changed before this one
        // closes.
        submitViewModel.updateSuccessfull.observe(this, Observer {
            if (progressBar!=null) progressBar!!.dismiss()
            if (it) {
                Toast.makeText(this, getString(R.string.updated_successfull), Toast.LENGTH_SHORT).show()
                setResult(RESULT_OK)
                finish()
            } else {
                Toast.makeText(this, getString(R.string.submission_failed), Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {


        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled picker or crop returns no data or another result code, and is ignored, so
        // the earlier cover stays in place.
        if (data != null && resultCode == Activity.RESULT_OK) {

            if (requestCode == COVER_IMAGE_REQUEST) {
                // The first step forwards the chosen cover to the cropper. Story and poem covers
                // come back as Item, quote covers as QuoteCover_Image_Data. For other types no
                // cover is forwarded, only the title and type.
                image_type = data.extras!!.get("image_type") as String
                val startCoverEditing = Intent(this, CroppingImageActivity::class.java)

                if (type!!.trim().toLowerCase() == "story" || type!!.trim().toLowerCase() == "poem") {
                    val coverImageData = data.extras!!.get("coverImage") as Item
                    startCoverEditing.putExtra("coverImage", coverImageData)
                } else if (type!!.trim().toLowerCase() == "quote") {
                    val coverImageData = data.extras!!.get("coverImage") as QuoteCover_Image_Data
                    startCoverEditing.putExtra("coverImage", coverImageData)
                }
                startCoverEditing.putExtra("title", title)
                startCoverEditing.putExtra("type", type)
                startActivityForResult(startCoverEditing, COVER_IMAGE_EDITED)

            } else if (requestCode == COVER_IMAGE_EDITED) {

                // The cropper writes its result to temp.png at the root of external storage, and
                // the cover is read back from that fixed path.
                imageFile = File("${Environment.getExternalStorageDirectory()}/temp.png")
                val decodedImage = BitmapFactory.decodeFile(imageFile!!.path.toString())
                if (type.equals("story",true) || type.equals("poem",true)) {
                    iv_cover.setImageBitmap(decodedImage)
                } else if (type.equals("quote",true)) {
                    iv_cover_quote.setImageBitmap(decodedImage)
                }
                val byteArray = Base64.encode(imageFile!!.readBytes(), Base64.NO_WRAP)
                val encodedImage: String = String(byteArray)
                // The cropped cover is also stored in the draft as a data URL with its type, so a
                // draft saved later carries the new cover.
                mDraftPref.setCoverDataUrl("data:image/jpeg;base64,$encodedImage")
                mDraftPref.setCoverType(image_type)

            }
        }
    }

    /**
     * Called when restoring a draft and, with its public signature, from outside this class with a
     * new selection. It stores the list in the draft and shows it joined by commas: ["Drama",
     * "Horror"] shows as "Drama, Horror". An empty list brings back the hint.
     */
    fun setGenre(list: ArrayList<String>) {
        // create a comma separated list of genre
        Log.e("my log", "seelcted genre : " + list.toString())
        mDraftPref.setGenres(list)
        val genreArray = StringBuilder()
        genreArray.clear()
        tv_select_genre.text = ""
        when {
            list.size > 1 -> {
                genreArray.append(list[0])
                for (i in 1 until list.size) {
                    genreArray.append(", ")
                    genreArray.append(list[i])
                }
            }
            list.size == 1 -> genreArray.append(list[0])
            else -> {
            }
        }
        if (!genreArray.isNullOrBlank()) {
            tv_select_genre.text = genreArray.toString()
        } else {

            tv_select_genre.setHint(R.string.select_genre)

        }
    }

    /**
     * Same joining as setGenre, applied to tags: the list is stored in the draft, then shown
     * comma-separated, or the create-tag hint is shown when it is empty.
     */
    fun setTagList(list: ArrayList<String>) {
        // create a comma separated list of tags
        mDraftPref.setTags(list)
        val genreArray = StringBuilder()
        tv_tag.text = ""
        when {
            list.size > 1 -> {
                genreArray.append(list[0])
                for (i in 1 until list.size) {
                    genreArray.append(", ")
                    genreArray.append(list[i])
                }
            }
            list.size == 1 -> genreArray.append(list[0])
            else -> {
            }
        }
        if (!genreArray.isNullOrBlank()) {
            tv_tag.text = genreArray.toString()
        } else {
            tv_tag.setHint(R.string.create_tag)
        }
    }

    /**
     * Confirms before sending. OK runs updateContent in update mode and publishStoryAndPoem
     * otherwise, and the dialog cannot be dismissed by tapping outside it.
     */
    fun areYouSure() {
        val alertDialog = AlertDialog.Builder( this)
        alertDialog.setMessage(resources.getString(R.string.are_you_sure))
                .setCancelable(false)
                .setPositiveButton(resources.getString(R.string.ok)) { dialog, id ->
                    if (is_update) {
                        updateContent()
                    } else {
                        publishStoryAndPoem()
                    }
                }
                .setNegativeButton(resources.getString(R.string.cancel)) { dialog, id -> dialog.dismiss() }
        val alert = alertDialog.create()
        alert.show()
        // getButton only returns the dialog's buttons after it has been shown, so the colours are
        // set after show().
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.dusty_orange))
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.dusty_orange))
    }

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Only non-empty remark and promo text is written, so clearing a field keeps the value stored
     * earlier. draft_data is then reloaded so the save request carries everything now in
     * preferences, including genres, tags and cover.
     */
    private fun saveToSharedPreferences() {
        var editor_remark = et_remark_to_editor.text.toString()
        var promo_msg = et_pro_msg.text.toString()

        if (editor_remark.length>0) mDraftPref.setEditorRemarks(editor_remark)
        if (promo_msg.length>0) mDraftPref.setPromoMessage(promo_msg)

        draft_data = mDraftPref.getDraftData()!!
    }

    /**
     * An empty id asks the view model to create a draft, and a known id asks it to update that
     * draft. The observer in onCreate stores the id that comes back.
     */
    private fun createOrUpdateDraft(){
        if (is_update){

        }else {
            saveToSharedPreferences()
            if (draft_id!=-1){
                submitViewModel.createUpdateDraft(draft_id.toString(),draft_data)
            }else{
                submitViewModel.createUpdateDraft("",draft_data)
            }
            // Loading is shown right away. The dataLoading observer restores the views once the
            // request ends.
            tv_save_draft.visibility  = View.INVISIBLE
            progress_bar.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after a successful publish. Only a draft with a server id is deleted, and all stored
     * draft preferences are cleared with it.
     */
    fun deleteDraft(){
        if (draft_id!=-1){
            submitViewModel.deleterDraft(draft_id)
            mDraftPref.removeAllPreferences()
        }
    }

    /**
     * The snackbar matches the screen theme: red purple for poem, medium purple for quote, and
     * dusty orange for story, audio and anything else. The text is forced to white on every
     * background.
     */
    fun showSnakeBar(message:String){
        val snackbar = Snackbar.make(cl_main, message,Snackbar.LENGTH_SHORT)
        val sbView = snackbar.view
        val textView = sbView.findViewById<TextView>(R.id.snackbar_text)

        if (type.equals("poem", true)) {
            snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.red_purple))
        }else if (type.equals("quote", true)) {
            snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.medium_purple))
        }else{
            snackbar.view.setBackgroundColor(ContextCompat.getColor(this, R.color.dusty_orange))
        }

        textView.setTextColor(ContextCompat.getColor(this, R.color.white))
        snackbar.show()
    }

}
