/*
 * Displays a story or poem fetched from the server and handles the reader's actions on it.
 * onCreate registers view-model observers for like, bookmark, loading and snackbar state. Init
 * then uses the intent either to route a deep link to another screen or to load content by type,
 * id and language through getContentDetail. Each successful load replaces content and reruns
 * initView, addTags, getUserStarRating and onStartView; onStartView opens a view session whose id
 * onStop sends back to close it, and onRestart opens a new one. Editing passes the content to the
 * editor through DraftPreferences and reloads it when the editor returns.
 */
package com.obbelor.ui.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.widget.RatingBar

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.db.DraftPreferences
import com.obbelor.model.globalsearch.Data
import com.obbelor.model.network.Resource
import com.obbelor.model.story.trending.Content
import com.obbelor.ui.MainActivity
import com.obbelor.ui.MyWebView
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.comment.CommentActivity
import com.obbelor.ui.contest.contestdetail.ContestDetail
import com.obbelor.ui.genres_and_tags.GenresAndTagsActvity
import com.obbelor.ui.notification.model.Push_Notification_Click_Body
import com.obbelor.ui.poem.PoemActivity
import com.obbelor.ui.reader.model.Content_User_Rating_Model
import com.obbelor.ui.reader.model.End_Content_Body
import com.obbelor.ui.reader.model.Submit_Rating_Model
import com.obbelor.ui.reader.model.startview.Start_Content_Body
import com.obbelor.ui.reader.model.startview.Start_Content_Response
import com.obbelor.ui.story.StoryActivity
import com.obbelor.ui.user.profile.ProfileActivity
import com.obbelor.ui.write.editor.EditorActivity
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.update

import javax.inject.Inject

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_reader.*

private const val CONTENT_TYPE = "content_type"
private const val CONTENT_ID = "content_id"
/**
 * Request code that onActivityResult matches to recognise a return from the editor.
 */
private const val UPDATE_REQUEST = 7
private const val CONTENT_LANGUAGE = "language"
private const val CONTENT_PARAM = "content_param"

class ReaderActivity : DaggerActivity() {

    private lateinit var viewModel: ReaderActivityViewModel
    /**
     * Set either from the parcelled launch extra or from each content-detail response, and
     * replaced on every reload; handlers reading it before the first assignment would throw.
     */
    lateinit var content: Content
    /**
     * Identifiers of the content now shown. They are filled from the intent, the deep-link path or
     * the editor draft, then refreshed from the loaded content, and onStartView sends them.
     */
    var contentId: String = ""
    var contentType: String = ""
    var contentLanguage: String = ""
    /**
     * Server-assigned id of the current view session. It is kept so that onStop ends the same
     * session, and it stays empty until a start response carries an id.
     */
    var view_id: String = ""
    @Inject
    lateinit var preferenceUtil: PreferenceUtil
    /**
     * Created in onCreate after Init has run; only the edit click and onActivityResult read it,
     * and both happen later.
     */
    lateinit var mPrefDraft: DraftPreferences
    override fun onConnected() {
    }

    override fun onDisconnected() {
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context, content: Content, contentType: String): Intent {
            return Intent(context, ReaderActivity::class.java).apply {
                putExtra("content_param", content)
                putExtra("content_type", contentType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reader)
        initToolbar(toolbar_reader)
        viewModel = ViewModelProvider(this, viewModelFactory).get(ReaderActivityViewModel::class.java)
        // Registered once: initView runs again on every reload of the content.
        var skipRetainedLike = viewModel.contentLikeStatus.value != null
        // LiveData replays its current value to a new observer. After a configuration change, the
        // retained like status would therefore arrive at once and, through updateLikeIcon(true),
        // shift likeCount by one a second time; the flag swallows that first delivery only when a
        // value already existed.
        viewModel.contentLikeStatus.observe(this, Observer {
            if (skipRetainedLike) {
                skipRetainedLike = false
                return@Observer
            }
            content.isLikedByUser = it
            updateLikeIcon(true)
        })
        // Same replay guard for the bookmark status, whose observer only swaps the icon.
        var skipRetainedBookmark = viewModel.contentBookmarkStatus.value != null
        viewModel.contentBookmarkStatus.observe(this, Observer {
            if (skipRetainedBookmark) {
                skipRetainedBookmark = false
                return@Observer
            }
            content.isBookMarkedByUser = it
            updateBookmarkIcon()
        })
        viewModel.dataLoading.observe(this, Observer { progress_bar.update(it) })
        viewModel.snackbarText.observe(this, Observer {
            Snackbar.make(rl_parent_layout, it.toString(), Snackbar.LENGTH_SHORT).show()
        })
        Init(intent)
        mPrefDraft = DraftPreferences(this)
    }

    /**
     * Routes a single intent to its content source. onNewIntent calls it again on the same
     * instance, so each step here has to tolerate a second run.
     */
    private fun Init(intent: Intent) {

        // Logs a notification click with platform, action and notification id whenever the intent
        // came from a push.
        if (intent.hasExtra("push_notification_id")) {
            viewModel.PushNotificationClickLog(Push_Notification_Click_Body("Android", "click", intent.getStringExtra("push_notification_id")))
        }
        // The edit bar shows when the caller flags an update or when the stored preference marks
        // the user as an editor-review admin; because of the == true comparison, a null preference
        // counts as not admin.
        if (intent.hasExtra("is_update")){
            ll_edit_layout.visibility=View.VISIBLE
        }else{
            if (preferenceUtil.getEditorReviewAdmin() == true) {
                ll_edit_layout.visibility = View.VISIBLE
            } else {
                ll_edit_layout.visibility = View.GONE
            }
        }

        iv_edit.setOnClickListener {

            // The draft is cleared first so that fields from an earlier draft do not carry over;
            // genres and tags keep the draft's current value when the content has none.
            mPrefDraft.removeAllPreferences()

            mPrefDraft.contentID = content.contentId ?: ""
            mPrefDraft.title = content.title ?: ""
            mPrefDraft.content = content.content ?: ""
            mPrefDraft.contentType = content.type ?: ""
            mPrefDraft.promoMessage = content.promoMsg ?: ""
            mPrefDraft.genres = content.genre ?: mPrefDraft.genres
            mPrefDraft.tags = content.tags ?: mPrefDraft.tags

            val i = Intent(this, EditorActivity::class.java)
            i.putExtra("language", content.langage)
            // The language id is turned into a string by concatenating it to an empty string, so 3
            // becomes "3".
            i.putExtra("languageCode", "" + content.language_id)
            i.putExtra("type", content.type)
            i.putExtra("is_update", true)
            // Started for a result so that onActivityResult can reload the edited content when
            // UPDATE_REQUEST comes back with RESULT_OK.
            startActivityForResult(i, UPDATE_REQUEST)
        }

        val data = intent.data
        if (data != null) {
            // Opened from a deep link: route by path and host
            Log.e("my log", "url :" + data.toString())
            val protofol = data.scheme
            val server = data.authority ?: ""
            val path = data.path ?: ""
            Log.e("#$#$#", "Path : " + path)
            // Splitting a path that starts with a slash yields an empty first element:
            // "/profile/42" gives ["", "profile", "42"], so index 2 is the first value after the
            // section name.
            val pathVars = path.split(("/"))

            // Checks run in this order and use contains, so a path holding "/profile" anywhere
            // wins over the later rules; a profile path without an id segment matches no branch
            // and leaves this screen open.
            if (path.contains("/profile")) {
                if (pathVars.size > 2) {
                    val userId = pathVars[2]
                    startActivity(ProfileActivity.getInstance(this, userId))
                    finish()
                }
            } else if (path.contains("/contests")) {
                val intent = Intent(this, ContestDetail::class.java)
                intent.data = data
                startActivity(intent)
                finish()
            } else if (server.contains("audio.readerapp.example")) {
                val i = Intent(this, MyWebView::class.java)
                i.putExtra("url", data.toString())
                i.putExtra("title", "")
                startActivity(i)
                finish()
            } else if (pathVars.size > 4) {
                contentType = pathVars[3]
                contentLanguage = pathVars[2]
                contentId = pathVars.getOrElse(5) { "" }

                getContentDetail(contentType, contentId, contentLanguage)

                Log.e("my log", "protofol :" + protofol)
                Log.e("my log", "server :" + server.toString())
                Log.e("my log", "path :" + path.toString())
                Log.e("my log", "path :" + pathVars.toString())
            } else {
                // Short paths: poem or story paths open their listings, the four site-root forms
                // go to the main screen, and anything else goes to the web view; each of these
                // closes the reader.
                if (path.contains("/poem")) {
                    startActivity(Intent(this, PoemActivity::class.java))
                } else if (path.contains("/story")) {
                    startActivity(Intent(this, StoryActivity::class.java))
                } else if(data.toString()=="https://readerapp.example/" || data.toString()=="https://www.readerapp.example/" || data.toString()=="https://readerapp.example" || data.toString() == "https://www.readerapp.example"){
                    startActivity(Intent(this, MainActivity::class.java))
                }else{
                    val i = Intent(this, MyWebView::class.java)
                    i.putExtra("url", data.toString())
                    i.putExtra("title", "")
                    startActivity(i)
                }
                finish()
            }
        } else {
            // In-app launch from getInstance. The parcelled Content is fetched again by its id and
            // language; both extras are asserted present, so a missing content_type throws.
            if (intent.hasExtra("content_param")) {
                intent.extras?.let {
                    content = it.getParcelable<Content>("content_param")!!
                    contentType = it.getString("content_type")!!
                }
                getContentDetail(contentType, content.contentId ?: "", content.langage ?: "")
            } else {
                // Launch by id alone, with the type defaulting to story and the language to
                // english when the extras leave them out.
                contentId = intent.extras?.getString("content_id") ?: ""
                this.contentType = intent.extras?.getString("content_type") ?: "story"
                contentLanguage = intent.extras?.getString("language") ?: "english"
                getContentDetail(this.contentType, contentId, contentLanguage)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // Only the passed intent is routed here; the activity's own intent is not replaced.
            Init(intent)
        }
    }

    /**
     * Hides the title and sets the close drawable, tinted greyish brown, as the up indicator;
     * pressing it is handled in onOptionsItemSelected.
     */
    private fun initToolbar(mToolbar: Toolbar) {
        setSupportActionBar(mToolbar)

        val actionBar = supportActionBar
        actionBar?.setDisplayShowTitleEnabled(false)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        val cancelDrawable = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.close)!!)
        DrawableCompat.setTint(cancelDrawable, ContextCompat.getColor(this, R.color.greyish_brown))
        actionBar?.setHomeAsUpIndicator(cancelDrawable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.getItemId()) {
            // The close/up button acts like back.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rebuilds the chip group from content.tags on each load. With null or empty tags the group is
     * left untouched, including its visibility and any chips from an earlier load.
     */
    private fun addTags() {
        if (content.tags?.isNotEmpty() == true) {
            chip_group.visibility = View.VISIBLE
            chip_group.removeAllViews()

            val tagYellow = ArrayList<Chip>()
            for (i in content.tags!!.indices) {
                val yellowGrayTags = Chip(this).apply {
                    // Chip ids are the tag indices, counting from 0.
                    this.id = i
                    chipBackgroundColor = ColorStateList.valueOf(ContextCompat.getColor(this@ReaderActivity, R.color.chip_backgroud_color))
                    setTextColor(ContextCompat.getColor(this@ReaderActivity, R.color.brown_grey))
                    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7f, resources.displayMetrics).roundToInt()
                    setPadding(padding, padding, padding, padding)
                    text = content.tags!![i]
                    // A tag click opens the genre and tag search for that tag text, flagged as a
                    // tag search and scoped to this screen's type and language.
                    setOnClickListener {
                        val intent = Intent(this@ReaderActivity, GenresAndTagsActvity::class.java)
                        intent.putExtra("search_key", text.toString())
                        intent.putExtra("type", contentType)
                        intent.putExtra("language", contentLanguage)
                        intent.putExtra("tag", true)
                        startActivity(intent)
                    }

                }
                chip_group.addView(yellowGrayTags)
                tagYellow.add(yellowGrayTags)
            }
        }
    }

    /**
     * Requests the current user's scores at a URL built from the preferred language, content type
     * and content id. It then sets each of the four rating bars that has a score, and a bar with a
     * null score keeps its earlier value.
     */
    fun getUserStarRating() {
        var url = "https://sapi.readerapp.example/1.0/content-rating/"
        url = "$url${preferenceUtil.getPreferredLanguage()}/$contentType/${content.contentId}"
        viewModel.getRatingbyUser(url)

        // Dropping earlier observers first stops each reload from stacking another observer on the
        // same LiveData.
        viewModel.contentUserRating.removeObservers(this)
        viewModel.contentUserRating.observe(this, Observer { rating: Content_User_Rating_Model? ->
            if (rating != null) {
                if (rating.originality != null) {
                    rb_originaity.rating = rating.originality!!.toFloat()
                }
                if (rating.flow != null) {
                    rb_flow.rating = rating.flow!!.toFloat()
                }
                if (rating.language != null) {
                    rb_langugae.rating = rating.language!!.toFloat()
                }
                if (rating.coverDesign != null) {
                    rb_cover_design.rating = rating.coverDesign!!.toFloat()
                }
            }
        })

    }

    /**
     * Fills every view and listener from the current content. It runs on each load, and
     * set*Listener replaces rather than adds, so handlers never pile up.
     */
    private fun initView() {
        tv_content.text = Html.fromHtml(content.content)
        tv_title.text = content.title
        tv_author.text = content.authorName

        tv_author.setOnClickListener {
            startActivity(ProfileActivity.getInstance(this, content.authorUserId!!))
        }
        tv_view_count.text = content.viewCount.toString()
        tv_like_count.text = content.likeCount.toString()
        tv_comment_count.text = content.commentCount.toString()
        tv_bottom_like_count.text = content.likeCount.toString()
        tv_bottom_comment_count.text = content.commentCount.toString()
        // The saved counter stays hidden on this screen.
        tv_bottom_saved_count.visibility = View.GONE
        tv_bottom_share_count.text = content.shareCount.toString()

        // The toggle's result comes back through the contentLikeStatus observer from onCreate,
        // which updates the icon and moves the count by one.
        iv_like_button.setOnClickListener {
            viewModel.toggleLikeContent(content)
        }

        iv_bookmark_button.setOnClickListener {
            viewModel.toggleBookmarkContent(content)
        }

        iv_comment.setOnClickListener {
            startActivity(CommentActivity.getInstance(
                    applicationContext,
                    content.contentId!!, contentType, content.langage
                    ?: "english"))
        }

        // With no rating at all the bar shows 0; a rating object whose average is null throws at
        // the !!.
        if (content.contentRating != null) {
            rb_main.rating = content.contentRating!!.average!!.toFloat()
        } else {
            rb_main.rating = 0.toFloat()
        }

        // The boolean is fromUser, so only touches submit; setting the bars from getUserStarRating
        // posts nothing back. Each bar sends only its own field with the others null, and the
        // float is truncated, so 3.5 stars submits 3.
        rb_originaity.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, b: Boolean ->
            if (b) {
                var url = "https://sapi.readerapp.example/1.0/content-rating/"
                // The URL uses contentId and falls back to id when it is null.
                url = "$url${preferenceUtil.getPreferredLanguage()}/$contentType/${content.contentId
                        ?: content.id!!}"
                viewModel.submitRating(Submit_Rating_Model(rating.toInt(), null, null, null), url)
            }
        }
        // Same pattern as the originality bar, with the score in the second field.
        rb_flow.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, b: Boolean ->
            if (b) {
                var url = "https://sapi.readerapp.example/1.0/content-rating/"
                url = "$url${preferenceUtil.getPreferredLanguage()}/$contentType/${content.contentId
                        ?: content.id!!}"
                viewModel.submitRating(Submit_Rating_Model(null, rating.toInt(), null, null), url)
            }
        }
        rb_langugae.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, b: Boolean ->
            if (b) {
                var url = "https://sapi.readerapp.example/1.0/content-rating/"
                url = "$url${preferenceUtil.getPreferredLanguage()}/$contentType/${content.contentId
                        ?: content.id!!}"
                viewModel.submitRating(Submit_Rating_Model(null, null, rating.toInt(), null), url)
            }
        }
        rb_cover_design.setOnRatingBarChangeListener { ratingBar: RatingBar, rating: Float, b: Boolean ->
            if (b) {
                var url = "https://sapi.readerapp.example/1.0/content-rating/"
                url = "$url${preferenceUtil.getPreferredLanguage()}/$contentType/${content.contentId
                        ?: content.id!!}"
                viewModel.submitRating(Submit_Rating_Model(null, null, null, rating.toInt()), url)
            }
        }

        // Shares the permalink as plain text through the system chooser; a null permalink shares
        // an empty string.
        iv_share.setOnClickListener {
            val url = content.permalink

            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.putExtra(Intent.EXTRA_TEXT, url ?: "")
            sharingIntent.type = "text/plain"
            val intent = Intent.createChooser(sharingIntent, null)
            startActivity(intent)
        }

        // Initial like and bookmark states come from the response's user-action metadata, and
        // missing data counts as false. updateLikeIcon(false) leaves the loaded count unchanged so
        // it is not adjusted twice.
        content.isLikedByUser = content.meta?.usersAction?.hasUserLiked ?: false
        updateLikeIcon(false)

        content.isBookMarkedByUser = content.meta?.usersAction?.hasUserBookmarked ?: false
        updateBookmarkIcon()
    }

    fun updateBookmarkIcon() {
        iv_bookmark_button.setImageDrawable(ContextCompat.getDrawable(applicationContext,
                if (content.isBookMarkedByUser) R.drawable.ic_bookmarked else R.drawable.ic_bookmark))
    }

    /**
     * With true, called only after a toggle, it moves the count by one to match the new state: 10
     * likes followed by a like gives 11.
     */
    fun updateLikeIcon(updateCount: Boolean) {
        if (content.isLikedByUser) {
            iv_like_button.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.heart))
            iv_like_button.setColorFilter(ContextCompat.getColor(applicationContext, R.color.colorAccent), PorterDuff.Mode.SRC_IN)
            if (updateCount) {
                content.likeCount += 1
                updateLikeCount()
            }
        } else {
            iv_like_button.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.heart_outline))
            iv_like_button.setColorFilter(ContextCompat.getColor(applicationContext, R.color.greyish_brown), PorterDuff.Mode.SRC_IN)
            if (updateCount) {
                content.likeCount -= 1
                updateLikeCount()
            }
        }
    }

    /**
     * Any count of 1 or more shows the bottom counter. Zero or below hides it, though the top
     * counter still gets the number.
     */
    fun updateLikeCount() {
        if (content.likeCount == 1) {
            tv_bottom_like_count.visibility = View.VISIBLE
            tv_bottom_like_count.text = "${content.likeCount}"
            tv_like_count.text = "${content.likeCount}"
        } else if (content.likeCount > 1) {
            tv_bottom_like_count.visibility = View.VISIBLE
            tv_bottom_like_count.text = "${content.likeCount}"
            tv_like_count.text = "${content.likeCount}"
        } else {
            tv_bottom_like_count.visibility = View.INVISIBLE
            tv_like_count.text = "${content.likeCount}"
        }
    }

    /**
     * Maps the type to its plural path segment, ignoring case and surrounding spaces: "Poem "
     * gives poems and "story" gives stories, while any other type leaves the segment empty.
     */
    fun getContentDetail(type: String, id: String, language: String) {
        var value = ""
        if (type.trim().toLowerCase() == "poem") {
            value = "poems"
        }
        if (type.trim().toLowerCase() == "story") {
            value = "stories"
        }
        viewModel.getContentDetail(value, language, id)

        viewModel.contentDetailsData.removeObservers(this)
        // Each response with data replaces content and rebuilds the screen before a view session
        // starts. contentLanguage takes the requested language rather than anything from the
        // response, and loading is cleared whether or not data arrived.
        viewModel.contentDetailsData.observe(this, Observer { resource: Resource<Data> ->
            if (resource.data != null) {
                content = resource.data!!.contents!!
                initView()
                addTags()
                getUserStarRating()
                // contentId must be set before onStartView, which sends it.
                this.contentId = content.contentId ?: ""
                this.contentLanguage = language
                onStartView()
            }
            viewModel._dataLoading.postValue(false)
        })
    }

    /**
     * Starts a view session and keeps the returned view_id for onStop; a response without data
     * leaves the earlier id in place.
     */
    fun onStartView() {
        viewModel.startContentView(Start_Content_Body(contentId, contentType, contentLanguage))

        viewModel.startView.removeObservers(this)
        viewModel.startView.observe(this, Observer { response: Start_Content_Response ->
            if (response.data != null) {
                this@ReaderActivity.view_id = response.data!!.view_id ?: ""
            }
        })
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back to the foreground opens a new session to replace the one that onStop closed.
        onStartView()
    }

    override fun onStop() {
        super.onStop()
        // Every stop ends the view using the stored id, which is still empty if no start response
        // has arrived.
        viewModel.endContentView(End_Content_Body(this@ReaderActivity.contentType, this@ReaderActivity.view_id))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the editor: reload the edited content
        if (requestCode == UPDATE_REQUEST && resultCode == Activity.RESULT_OK) {
            // The editor reports back through DraftPreferences rather than the result intent.
            // Type, id and language are read from the draft, with empty strings for missing
            // values, and the content is fetched again.
            contentType = mPrefDraft.contentType ?: ""
            contentId = mPrefDraft.contentID ?: ""
            contentLanguage = mPrefDraft.language ?:""
            getContentDetail(contentType, contentId,  contentLanguage)
        }
    }
}
