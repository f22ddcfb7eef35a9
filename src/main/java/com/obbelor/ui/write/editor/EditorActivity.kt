/*
 * Runs the screen for writing a story, poem or quote: a title field and a rich-text editor, with
 * DraftPreferences as the local draft store and EditorViewModel for loading and saving drafts on
 * the server. onCreate either clears the local draft or, with an "is_update" extra, restores it.
 * It loads a server draft when given a "draft_id", then applies the type and language extras.
 * postTypeOperations reshapes the layout for the type. Typing is debounced into updateWordCount,
 * whose word_count gates both the continue checks and draft saves. Continue hands the title,
 * language, type and ids to SubmitActivity. The save button and a second back press both call
 * createOrUpdateDraft.
 */
package com.obbelor.ui.write.editor

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.InputFilter
import android.text.Spanned
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.obbelor.R
import com.obbelor.db.DraftPreferences
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.ui.write.drafts.model.draft_detail.Draft_Detail_Response
import com.obbelor.ui.write.submit.SubmitActivity
import com.obbelor.utils.Constants
import com.obbelor.utils.Methods
import com.obbelor.utils.PreferenceUtil
import com.obbelor.utils.toast

import javax.inject.Inject

import jp.wasabeef.richeditor.RichEditor

/**
 * Request code for opening SubmitActivity in update mode; onActivityResult closes this screen only
 * when a result comes back under this code with RESULT_OK.
 */
private const val UPDATE_REQUEST = 7

class EditorActivity : DaggerActivity() {

    /**
     * Supplies the preferred language locale that picks the placeholder and hint texts in
     * postTypeOperations.
     */
    @Inject
    lateinit var mPreferenceUtil: PreferenceUtil

    private lateinit var mEditor: RichEditor
    private lateinit var viewModel: EditorViewModel
    /**
     * Local copy of the draft (title, content, type, language, id), created at the start of
     * onCreate before anything reads it.
     */
    lateinit var mDraftPref: DraftPreferences
    /**
     * Compared case-insensitively everywhere, so "STORY" and "story" behave alike.
     */
    private var type: String? = null
    /**
     * Set only from the server draft or the "language" and "languageCode" extras; the continue
     * handler reads both, so one of those sources must have set them first.
     */
    private lateinit var language: String
    private lateinit var languageCode: String
    /**
     * Result of the last updateWordCount call; it drives the 50-word story and 10-word poem
     * minimums and whether createOrUpdateDraft stores content.
     */
    private var word_count = 0
    /**
     * -1 means no server draft exists yet, so createOrUpdateDraft creates one with an empty id
     * instead of updating.
     */
    private var draft_id: Int = -1
    /**
     * Set when the screen is opened with "is_update". It keeps the local draft, hides the save
     * button, makes createOrUpdateDraft return at once, and makes continue wait for a result.
     */
    var is_update = false
    /**
     * Starts as the local draft and is replaced by the server detail when one arrives; it is
     * re-read from DraftPreferences before each save.
     */
    lateinit var draft_data: Draft_Detail_Response

    /**
     * Read by checkFocus to choose each format button's tint.
     */
    private var bBold = false
    private var bItalic = false
    private var bUnderline = false
    private var bBullet = false
    private var bNumber = false
    private var scrollerAtEnd = false


    /**
     * Set by the first back press and cleared 2000 ms later by a posted runnable.
     */
    var doubleBackToExitPressedOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editor)

        mDraftPref = DraftPreferences(this)

        // Without "is_update", the local draft is cleared so a new piece starts empty; in update
        // mode the stored title and content are restored further down.
        if (intent.extras != null && intent.extras!!.containsKey("is_update")) {
            is_update = true
        } else {
            mDraftPref.removeAllPreferences()
        }

        // The !! requires DraftPreferences to return a draft object even right after all its
        // preferences have been removed.
        draft_data = mDraftPref.getDraftData()!!

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        initToolbar(toolbar)
        initEditor()

        viewModel = ViewModelProvider(this, viewModelFactory)[EditorViewModel::class.java]
        // A returned id becomes draft_id and is stored locally, so later saves update this draft
        // instead of creating a new one, and onRestart can restore it.
        viewModel.createUpdateDraft.observe(this, Observer {
            if (it != null) {
                if (it.id != null) {
                    draft_id = it.id!!.toInt()
                    mDraftPref.setDraftId(draft_id)
                }
                showSnakeBar(resources.getString(R.string.draft_saved))
            }
        })

        // While a save runs, the save label is swapped for a progress bar.
        viewModel.dataLoading.observe(this, Observer {
            if (it) {
                findViewById<TextView>(R.id.tv_save_draft).visibility = View.INVISIBLE
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tv_save_draft).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.progress_bar).visibility = View.GONE
            }
        })

        // Opening an existing draft: the full-screen progress view stays up until the detail
        // LiveData emits.
        if (intent.extras != null && intent.extras!!.containsKey("draft_id")) {
            draft_id = intent.getIntExtra("draft_id", -1)
            mDraftPref.setDraftId(draft_id)
            viewModel.getDraftDetail(draft_id)
            findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.VISIBLE
            viewModel.draftsDetail.observe(this, Observer {
                findViewById<ConstraintLayout>(R.id.progress_view).visibility = View.GONE
                if (it != null) {
                    draft_data = it

                    // Lowercased so that the type checks below and in the continue handler match.
                    type = draft_data.content_type?.lowercase()

                    if (draft_data.language != null)
                        language = draft_data.language!!
                    else language = ""
                    // The code is derived from the draft's language; an absent language becomes ""
                    // before the lookup.
                    languageCode = Methods.getLanguageLocale(language)

                    findViewById<EditText>(R.id.et_title).setText(draft_data.title)
                    findViewById<RichEditor>(R.id.editor).html = draft_data.content?.content

                    var text = draft_data.content?.content ?: ""
                    // Sets word_count from the loaded HTML, so the minimums apply to content that
                    // has not been edited yet.
                    updateWordCount(text)

                    // Stored locally so that createOrUpdateDraft, which re-reads DraftPreferences,
                    // sends the server copy plus the user's edits.
                    mDraftPref.saveDraftData(draft_data)
                    // Run again because the type is only known once the detail arrives.
                    postTypeOperations()

                    // These values go on this activity's own intent. The continue handler copies
                    // all of its extras into the SubmitActivity intent only when "submission_id"
                    // is present, so the competition values travel only together with a submission
                    // id.
                    if (draft_data.submission_id != null) {
                        intent.putExtra("submission_id", draft_data.submission_id)
                    }

                    if (draft_data.competition != null) {
                        intent.putExtra("competition_id", draft_data.competition?.id)
                        intent.putExtra("competition_title", draft_data.competition?.title)
                    }
                }
            })
        } else
            if (is_update) {
                // Update mode without a server id shows the locally kept title and content; there
                // is no save button, since createOrUpdateDraft returns early in this mode.
                findViewById<EditText>(R.id.et_title).setText(mDraftPref.getTitle())
                findViewById<RichEditor>(R.id.editor).html = mDraftPref.getContent()
                word_count = updateWordCount(mDraftPref.getContent()?: "")
                findViewById<TextView>(R.id.tv_save_draft).visibility = View.GONE
            }

        // A "type" extra sets the type and stores it uppercased; the server-detail observer may
        // set type again when its response arrives.
        if (intent != null && intent.extras != null && intent.extras!!.containsKey("type")) {
            type = intent.getStringExtra("type")
            mDraftPref.setContentType(type?.uppercase() ?: "")

            postTypeOperations()
        }

        if (intent != null && intent.extras != null &&
            intent.extras!!.containsKey("language")
        ) {
            language = intent.getStringExtra("language")!!
            mDraftPref.setLanguage(language)
        }

        if (intent != null && intent.extras != null &&
            intent.extras!!.containsKey("languageCode")
        ) {
            languageCode = intent.getStringExtra("languageCode")!!
        }

        // Asks for both storage permissions with request code 1, but only when write permission is
        // not already granted.
        val permissions =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            //request the permission
            ActivityCompat.requestPermissions(
                this,
                permissions,
                1
            )
        }

        // The continue button branches on type; types other than story, poem and quote do nothing.
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {

            if (type.equals("story", true)
                || type.equals("poem", true)) {
                val title = findViewById<EditText>(R.id.et_title).text.toString()
                var content = ""
                // The editor's html can be null before any content is set, in which case content
                // stays "".
                if (findViewById<RichEditor>(R.id.editor).html != null) {
                    content =
                        findViewById<RichEditor>(R.id.editor).html.toString().trim()

                    Log.e("my log", "html content @@@@@@@@@@@@@@@ : $content")
                }
                Log.e("my log", "content length : ${content.length} $content")

                if (title.equals("", true)) {
                    toast(getString(R.string.please_write_title))
                    return@setOnClickListener
                } else
                    if (content.equals("", true)) {
                        toast(getString(R.string.please_write_content))
                        return@setOnClickListener
                    }
                // word_count comes from the last debounced count. For example, a story counted at
                // 49 words stops here, while a poem needs only 10.
                if (type!!.trim().lowercase().equals("story", true) && word_count < 50) {
                    toast(getString(R.string.write_minimum_50_words_in_story))
                    return@setOnClickListener
                } else
                    if (type!!.trim().lowercase().equals("poem", true) && word_count < 10) {
                        toast(getString(R.string.write_minimum_10_words_in_poem))
                        return@setOnClickListener
                    }

                if (!title.equals("", true)) {
                    if (!content.equals("", true)) {
                        // Title and content are kept locally before leaving, so update mode and
                        // later saves can read them back.
                        mDraftPref.setTitle(title)
                        mDraftPref.setContent(content)

                        val intent = Intent(this, SubmitActivity::class.java)
                        intent.putExtra("title", title)
                        intent.putExtra("language", language)
                        intent.putExtra("languageCode", languageCode)
                        intent.putExtra("type", type!!)
                        // Copies every extra of this activity's intent, including the submission
                        // and competition values added in onCreate.
                        if (getIntent().hasExtra("submission_id")) {
                            intent.putExtras(getIntent().extras!!)
                        }
                        // The id is sent only when a server draft exists.
                        if (draft_id != -1){
                            intent.putExtra("draft_id", draft_id)
                        }
                        // In update mode SubmitActivity is opened for a result, so that a
                        // successful submission also closes this screen through onActivityResult.
                        if (is_update) {
                            intent.putExtra("is_update", true)
                            startActivityForResult(intent, UPDATE_REQUEST)
                        } else {
                            startActivity(intent)
                        }

                    } else {
                        toast(getString(R.string.please_write_content))
                    }
                } else {
                    toast(getString(R.string.please_write_title))
                }
            } else if (type.equals("quote", true)) {
                val title = findViewById<EditText>(R.id.et_title).text.toString()

                if (!title.trim().equals("", true)) {
                    val intent = Intent(this, SubmitActivity::class.java)
                    intent.putExtra("title", title)
                    intent.putExtra("language", language)
                    intent.putExtra("languageCode", languageCode)
                    intent.putExtra("type", type!!)
                    if (getIntent().hasExtra("submission_id")) {
                        intent.putExtras(getIntent().extras!!)
                    }
                    if (draft_id != -1){
                        intent.putExtra("draft_id", draft_id)
                    }
                    startActivity(intent)
                } else {
                    toast(getString(R.string.quote_cannot_be_empty))
                }
            }
        }

        findViewById<TextView>(R.id.tv_save_draft).setOnClickListener {
            createOrUpdateDraft()
        }
    }

    /**
     * Adapts the screen to the current type. Story and poem get a locale-specific placeholder in
     * the rich editor. Quote hides the editor and format bar and turns the title into a large,
     * centered, multi-line field. A null type fails both story checks, reaches type!!, and ends in
     * the catch, which shows an error and closes the screen.
     */
    private fun postTypeOperations() {
        try {
            if (type.equals("story", true)
                || type.equals("poem", true)
            ) {
                if (type.equals("story", true)) {
                    // A locale that is not listed gets an empty placeholder.
                    findViewById<RichEditor>(R.id.editor).setPlaceholder(
                        when (mPreferenceUtil.getPreferredLanguageLocale()) {
                            "en" ->
                                "Write your story here"
                            "hi" ->
                                "अपनी कहानी यहाँ लिखें"
                            "gu" ->
                                "આપની વાર્તા અહી લખો"
                            "mr" ->
                                "आपली कथा इथे लिहा"
                            "or" ->
                                "ନିଜର କାହାଣୀ ଏଠାରେ ଲେଖନ୍ତୁ"
                            "bn" ->
                                "রাইট ইওর স্টোরি হিয়ার"
                            "kn" ->
                                "ನಿಮ್ಮ ಕಥೆಯನ್ನು ಇಲ್ಲಿ ಬರೆಯಿರಿ"
                            "te" ->
                                "మీ కథ ను ఇక్కడ రాయండి"
                            "ta" ->
                                "உங்கள் கதையை இங்கே எழுதவும்"
                            "ml" ->
                                "നിങ്ങളുടെ കഥ ഇവിടെ എഴുതുക"
                            else -> {
                                ""
                            }
                        }
                    )
                } else {
                    findViewById<RichEditor>(R.id.editor).setPlaceholder(
                        when (mPreferenceUtil.getPreferredLanguageLocale()) {
                            "en" ->
                                "Write your poem here"
                            "hi" ->
                                "अपनी कविता यहाँ लिखें"
                            "gu" ->
                                "આપની કવિતા અહી લખો"
                            "mr" ->
                                "आपली कविता इथे लिहा"
                            "or" ->
                                "ନିଜର କବିତା ଏଠାରେ ଲେଖନ୍ତୁ"
                            "bn" ->
                                "রাইট ইওর পোয়েম হিয়ার"
                            "kn" ->
                                "ನಿಮ್ಮ ಕವಿತೆಯನ್ನು ಇಲ್ಲಿ ಬರೆಯಿರಿ"
                            "te" ->
                                "మీ కవితను ఇక్కడ రాయండి"
                            "ta" ->
                                "உங்கள் கவிதையை இங்கே எழுதவும்"
                            "ml" ->
                                "നിങ്ങളുടെ കവിത ഇവിടെ എഴുതുക"
                            else -> {
                                ""
                            }
                        }
                    )
                }
                findViewById<RichEditor>(R.id.editor).requestFocus()
            } else if (type!!.trim().lowercase().equals("quote", true)) {

                // The when has no else branch, so a locale that is not listed keeps the hint from
                // the layout.
                val pref_lang = mPreferenceUtil.getPreferredLanguageLocale()
                findViewById<EditText>(R.id.et_title).apply {
                    when (pref_lang) {
                        "en" -> hint = "Write your quote here"
                        "hi" -> hint = "अपना क्वोट यहाँ लिखें"
                        "gu" -> hint = "\u0a86\u0aaa\u0aa8\u0acb \u0a95\u0acb\u0a9f\u0ab8 \u0a85\u0ab9\u0ac0 \u0ab2\u0a96\u0acb"
                        "mr" -> hint = "आपले कोट्स इथे लिहा"
                        "or" -> hint = "ନିଜର କୋଟ୍ ଏଠାରେ ଲେଖନ୍ତୁ"
                        "bn" -> hint = "\u09b0\u09be\u0987\u099f \u0987\u0993\u09b0 \u0995\u09cb\u099f\u09cd\u09b8 \u09b9\u09bf\u09df\u09be\u09b0"
                        "kn" -> hint = "ನಿಮ್ಮ ಉಲ್ಲೇಖವನ್ನು ಇಲ್ಲಿ ಬರೆಯಿರಿ"
                        "te" -> hint = "మీ కోట్ ను ఇక్కడ రాయండి"
                        "ta" -> hint = "உங்கள் மேற்கோளை இங்கே எழுதவும்"
                        "ml" -> hint = "നിങ്ങളുടെ ഉദ്ധരണി ഇവിടെ എഴുതുക"
                    }
                }

                findViewById<RichEditor>(R.id.editor).visibility = View.GONE
                findViewById<FrameLayout>(R.id.fl_editor).visibility = View.GONE
                findViewById<HorizontalScrollView>(R.id.bottombar).visibility = View.GONE
                findViewById<View>(R.id.bottombar_seperator).visibility = View.GONE

                findViewById<EditText>(R.id.et_title).apply {
                    gravity = Gravity.CENTER
                    isSingleLine = false
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 30f)
                    setTextColor(
                        ContextCompat.getColor(
                            this@EditorActivity,
                            R.color.greyish_brown
                        )
                    )
                    alpha = 0.8f
                    // Assigning filters replaces any filters already on the field, capping a quote
                    // at 400 characters.
                    filters = arrayOf(InputFilter.LengthFilter(400))
                }

                // The container fills the parent, with a bottom margin taken from
                // Constants.getValueInDp(150, this).
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
                params.setMargins(
                    0,
                    0,
                    0,
                    Constants.getValueInDp(150, this).toInt()
                )
                findViewById<LinearLayout>(R.id.ll_extra).layoutParams = params
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, R.string.error_occurred, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Saves the draft to the server; it does nothing in update mode. The title is stored only when
     * non-empty, and content only when word_count is above 0. draft_data is then re-read so the
     * request carries those values. With a known id it updates; otherwise it creates, unless there
     * is nothing to send. For example, a new poem with an empty title and 0 words returns without
     * a request. Other types, including a null type, still create.
     */
    private fun createOrUpdateDraft() {
        if (is_update)
            return
        val title = findViewById<EditText>(R.id.et_title).text.toString()
        if (title.isNotEmpty())
            mDraftPref.setTitle(title)
        if (word_count > 0) {
            val content = findViewById<RichEditor>(R.id.editor).html
            mDraftPref.setContent(content.trim())
        }
        draft_data = mDraftPref.getDraftData()!!

        Log.e("my log", "draft_id : $draft_id")

        if (draft_id != -1) {
            viewModel.createUpdateDraft(draft_id.toString(), draft_data)
        } else {
            // This local value shadows the field and is lowercased for plain == checks.
            val type = type?.lowercase()
            if (type == "quote") {
                if (title.isEmpty()) {
                    return
                }
            } else if (type == "story" || type == "poem" ) {
                if (title.isEmpty() && word_count == 0) {
                    return
                }
            }
            // An empty id asks the repository to create; the new id arrives through the
            // createUpdateDraft observer.
            viewModel.createUpdateDraft("", draft_data)
        }

    }

    /**
     * Replaces the up arrow with a close icon tinted greyish brown; the home press goes through
     * onOptionsItemSelected.
     */
    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val close = AppCompatResources.getDrawable(this, R.drawable.close)
        val wrappedDrawable = DrawableCompat.wrap(close!!)
        DrawableCompat.setTint(
            wrappedDrawable,
            ContextCompat.getColor(this, R.color.greyish_brown)
        )
        supportActionBar?.setHomeAsUpIndicator(wrappedDrawable)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {

            // The toolbar close button follows the same double-press rule as the system back
            // button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onConnected() {
        TODO("Not yet implemented")
    }

    override fun onDisconnected() {
        TODO("Not yet implemented")
    }

    /**
     * Sets up the editor (height 200, font size 18, greyish brown text) and wires the format
     * buttons straight to RichEditor commands.
     */
    private fun initEditor() {

        mEditor = findViewById(R.id.editor)
        mEditor.setEditorHeight(200)
        mEditor.setEditorFontSize(18)
        mEditor.setEditorFontColor(ContextCompat.getColor(this, R.color.greyish_brown))
        mEditor.setInputEnabled(true)

        // Reads the editor's current HTML when it runs, not the text passed to the listener, so it
        // counts the latest state.
        val runnable = Runnable {
            val content = findViewById<RichEditor>(R.id.editor).html
            updateWordCount(content)
        }

        // Handler() binds to the looper of the calling thread, which in onCreate is the main
        // thread, so the count runs on the UI thread.
        val handler = Handler()

        // Recount words only after typing pauses for 500 ms
        findViewById<RichEditor>(R.id.editor).setOnTextChangeListener(object : RichEditor.OnTextChangeListener {
            override fun onTextChange(text: String?) {
                // Removing the pending run restarts the delay. For example, edits at 0, 300 and
                // 700 ms lead to a single count at 1200 ms.
                handler.removeCallbacks(runnable)
                handler.postDelayed(runnable, 500)
            }
        })
        findViewById<View>(R.id.action_undo)
            .setOnClickListener { mEditor.undo() }
        findViewById<View>(R.id.action_redo)
            .setOnClickListener { mEditor.redo() }
        findViewById<View>(R.id.action_bold)
            .setOnClickListener { mEditor.setBold() }
        findViewById<View>(R.id.action_italic)
            .setOnClickListener { mEditor.setItalic() }
        findViewById<View>(R.id.action_underline)
            .setOnClickListener { mEditor.setUnderline() }
        findViewById<View>(R.id.action_insert_bullets)
            .setOnClickListener { mEditor.setBullets() }
        findViewById<View>(R.id.action_insert_numbers)
            .setOnClickListener { mEditor.setNumbers() }

    }

    /**
     * Tints each format button black when its flag is false and dusty orange when it is true, and
     * sends some editor format commands depending on those flags.
     */
    private fun checkFocus() {
        if (!bBold) {
            findViewById<ImageButton>(R.id.action_bold).setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                ), PorterDuff.Mode.SRC_IN
            )
            mEditor.setBold()
        } else {
            findViewById<ImageButton>(R.id.action_bold).setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.dusty_orange
                ), PorterDuff.Mode.SRC_IN
            )
        }
        if (!bItalic) {
            findViewById<ImageButton>(R.id.action_italic).setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            findViewById<ImageButton>(R.id.action_italic).setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.dusty_orange
                ), PorterDuff.Mode.SRC_IN
            )
            mEditor.setItalic()
        }
        if (!bUnderline) {
            findViewById<ImageButton>(R.id.action_underline).setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.black
                ), PorterDuff.Mode.SRC_IN
            )
        } else {
            findViewById<ImageButton>(R.id.action_underline).setColorFilter(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.dusty_orange
                ), PorterDuff.Mode.SRC_IN
            )
            mEditor.setUnderline()
        }
    }

    /**
     * A second press within 2 s attempts a draft save and then goes to super.
     */
    override fun onBackPressed() {
        // On the second press, the save is skipped in update mode. Otherwise it is only started
        // here, and the screen closes without waiting for the response.
        if (doubleBackToExitPressedOnce) {
            createOrUpdateDraft()
            super.onBackPressed()
            return
        } else {
            doubleBackToExitPressedOnce = true
            Toast.makeText(
                this, applicationContext
                    .getString(R.string.click_again_to_exit), Toast.LENGTH_SHORT
            ).show()
            // After 2000 ms the flag resets, so a later press counts as a first press again.
            Handler().postDelayed(Runnable { doubleBackToExitPressedOnce = false }, 2000)
        }
    }

    /**
     * Converts the HTML to plain text and strips whitespace from both ends, counting every char up
     * to U+0020 as whitespace. It then splits the rest on runs of whitespace. For example, "<p>
     * Once upon a time </p>" trims to "Once upon a time" and gives 4. The count is stored in
     * word_count and also returned. The label reads "1 Word" or "n Words".
     */
    fun updateWordCount(html: String):Int {
        val spanned: Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val sequence: CharSequence = spanned
        var start = 0
        var end = sequence.length - 1
        var seenStartSpace = false
        var seenEndSpace = false
        // Phase one moves start past leading whitespace until the first visible char sets
        // seenStartSpace. Phase two moves end back past trailing whitespace and stops at the next
        // visible char.
        while (start <= end) {
            val startChar: Char = sequence[if (!seenStartSpace) start else end]
            if (startChar.code <= ' '.code) {
                if (!seenStartSpace) {
                    start++
                } else {
                    end--
                }
            } else {
                if (!seenStartSpace) {
                    seenStartSpace = true
                } else {
                    break
                }
            }
        }

        val trimmedHtml = sequence.subSequence(start, end + 1)
        var words: List<String> = trimmedHtml.split("\\s+".toRegex())

        word_count = words.size

        // The counter is hidden when the parsed text is empty, whatever the split produced.
        if (spanned.isNotEmpty()) {
            if (word_count == 1) {
                findViewById<TextView>(R.id.tv_word_counter).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_word_counter).text = "$word_count Word"
            } else if (word_count > 1) {
                findViewById<TextView>(R.id.tv_word_counter).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_word_counter).text = "$word_count Words"
            } else {
                findViewById<TextView>(R.id.tv_word_counter).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.tv_word_counter).visibility = View.GONE
        }
        return words.size
    }

    /**
     * Restores the id stored in DraftPreferences, such as one saved by the createUpdateDraft
     * observer, so that later saves update that draft.
     */
    override fun onRestart() {
        super.onRestart()

        if (mDraftPref.getDraftId() != -1) {
            draft_id = mDraftPref.getDraftId()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Shows a short orange snackbar with white text, anchored to fl_parent.
     */
    fun showSnakeBar(message: String) {

        var snackBar: Snackbar = Snackbar.make(
            findViewById<FrameLayout>(R.id.fl_parent),
            message,
            Snackbar.LENGTH_SHORT
        )
        // The text view is found through Material's snackbar_text id so that its color can be
        // changed.
        val snackBarTextView = snackBar.view.findViewById<View>(R.id.snackbar_text) as TextView
        snackBar.view.setBackgroundColor(
            ContextCompat.getColor(this, R.color.dusty_orange)
        )
        snackBarTextView.setTextColor(ContextCompat.getColor(this, R.color.white))
        snackBar.show()
    }

    /**
     * Only a successful update submission passes RESULT_OK up and closes the editor; any other
     * result leaves it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == UPDATE_REQUEST && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
