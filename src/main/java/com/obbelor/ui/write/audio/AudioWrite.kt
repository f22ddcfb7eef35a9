/*
 * Lets the user pick an audio file from the device's media store, preview it in an ExoPlayer and
 * send it, with a title and a content subtype, on to SubmitActivity. The picked content URI is
 * turned into a filesystem path by querying its DATA column, and that path is both played and
 * passed on. The player is created in onCreate, re-prepared by initializePlayer for each new file
 * and released in onDestroy. The play button switches playWhenReady through the isPlaying flag,
 * and updateProgressBar keeps re-posting itself through the handler until playback is idle or
 * ended.
 */
package com.obbelor.ui.write.audio

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.loader.content.CursorLoader

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.obbelor.R
import com.obbelor.ui.write.submit.SubmitActivity
import com.obbelor.utils.toast

import java.io.File

class AudioWrite : AppCompatActivity() {

    private lateinit var language: String
    private var type: String? = null
    private var title: String = ""
    /**
     * Blank until a file within the size limit is picked; the play button and publish both check
     * it first.
     */
    private var filePath: String = ""
    private var fileUri: Uri? = null
    private var player: SimpleExoPlayer? = null
    /**
     * True means the next tap on the play button starts playback, false means it pauses.
     */
    private var isPlaying: Boolean = false
    private val handler = Handler()
    /**
     * One shared Runnable instance, so removeCallbacks in updateProgressBar and onDestroy can
     * cancel the update that is already queued.
     */
    private val updateProgressAction = Runnable { updateProgressBar() }
    /**
     * Holds the label of the checked radio button and stays blank until the user picks one.
     */
    private var contentSubtye: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audio_write)
        // Creates a default TrackSelector
        val trackSelector = DefaultTrackSelector()

        // Creates a default load control
        val loadControl = DefaultLoadControl()

        // Creates the ExoPlayer
        player = ExoPlayerFactory.newSimpleInstance(
                DefaultRenderersFactory(this),
                trackSelector,
                loadControl
        )
        val fileName = findViewById<TextView>(R.id.tv_file_name)
        fileName.text = getString(R.string.no_file_selected)

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            finish()
        }
        // Starts with no subtype checked, so the user must choose one before publishing.
        findViewById<RadioGroup>(R.id.rg_content_type).clearCheck()
        findViewById<RadioGroup>(R.id.rg_content_type).setOnCheckedChangeListener { radioGroup: RadioGroup, id: Int ->
            val radio = radioGroup.findViewById<View>(id) as RadioButton
            if (radio != null && id > -1) {
                // The visible label itself becomes the subtype that is sent on.
                val selectedCategory = radio.text.toString()
                contentSubtye = selectedCategory
            }
        }
        findViewById<MaterialButton>(R.id.btn_choose_audio).setOnClickListener {
            openGalleryForAudio()
        }

        findViewById<TextView>(R.id.tv_publish).setOnClickListener {
            val title = findViewById<EditText>(R.id.et_title)
            this.title = title.text.toString()

            // Checked in order of subtype, then title, then file, and only the first failing check
            // shows a message.
            if (contentSubtye.isBlank()) {
                Toast.makeText(this, getString(R.string.please_select_content_type), Toast.LENGTH_SHORT).show()
            } else if (this.title.isBlank()) {
                toast(getString(R.string.please_enter_title), Toast.LENGTH_SHORT)
            } else {
                if (filePath.isBlank()) {
                    toast("Please select audio file", Toast.LENGTH_SHORT)
                } else {
                    // Read only at publish time, and the !! throws if the launching intent has no
                    // "language" extra.
                    language = intent.getStringExtra("language")!!
                    type = intent.getStringExtra("type")
                    // This local intent hides Activity.intent, which is why the next lines call
                    // getIntent() to read the launching one.
                    val intent = Intent(this, SubmitActivity::class.java)
                    intent.putExtra("title", this.title)
                    // Sends the full filesystem path under this key, not just the file name.
                    intent.putExtra("fileName", filePath)
                    intent.putExtra("language", language)
                    intent.putExtra("languageCode", getIntent().getStringExtra("languageCode"))
                    intent.putExtra("type", type)
                    intent.putExtra("contentSubtype", contentSubtye)
                    // Duration in milliseconds, or 0 when there is no player, as the text SubmitActivity reads.
                    intent.putExtra("audioDuration", (player?.duration ?: 0L).toString())
                    startActivity(intent)
                }
            }

        }

        findViewById<FloatingActionButton>(R.id.fab_audio_play).setOnClickListener {
            if (filePath.isBlank()) {
                toast(getString(R.string.no_file_selected), Toast.LENGTH_SHORT)
            } else {
                // With isPlaying true, this tap resumes from the paused position, or re-prepares the
                // file from the start if playback has ended, and plays it.
                // Otherwise it only pauses. After a file is picked, isPlaying is false while the
                // player is already playing, so the first tap pauses.
                if (isPlaying) {
                    isPlaying = false
                    if (player!!.playbackState == Player.STATE_ENDED) initializePlayer(filePath, true) else player!!.playWhenReady = true
                    // Restarts the progress loop, which stops on its own once playback is paused
                    // at the end or ends.
                    updateProgressBar()
                    findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.pause))
                } else {
                    isPlaying = true
                    player!!.playWhenReady = false
                    findViewById<FloatingActionButton>(R.id.fab_audio_play).setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play))
                }
            }
        }
    }

    /**
     * Sets the bar's max to the duration and its progress to the position, both in milliseconds,
     * then replaces any queued update with a new one.
     */
    fun updateProgressBar() {
        // Read the current duration and playback position
        val duration = player?.duration ?: 0L
        val position = player?.currentPosition ?: 0L

        // Show the playback position on the progress bar
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        progressBar.max = duration.toInt()
        progressBar.progress = position.toInt()
        player?.bufferedPosition

        // Remove scheduled updates
        handler.removeCallbacks(updateProgressAction)

        // Schedule an update if necessary
        val playbackState = player?.playbackState ?: Player.STATE_IDLE
        // No update is queued while idle or ended, so the loop only starts again through a later
        // call.
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            val delay: Long
            if (player!!.playWhenReady && playbackState == Player.STATE_READY) {
                // Calculate the next update time
                val timeUntilNextUpdate = 1000 - position % 1000
                delay = if (timeUntilNextUpdate < 200) timeUntilNextUpdate + 1000 else timeUntilNextUpdate
            } else {
                // While paused or buffering, the bar is refreshed once a second.
                delay = 1000L
            }
            handler.postDelayed(updateProgressAction, delay)
        }
    }

    fun openGalleryForAudio() {
        // Picks from the external audio collection through a chooser, and the result comes back in
        // onActivityResult under request code 101.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(Intent.createChooser(intent, "Select Audio"), 101)
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101 && data != null) {

            // Get the URI and the path of the audio
            if (requestCode == 101) {
                val audioUri = data.data
                try {
                    val path = audioUri.toString()   // uri -> String
                    val file = File(path)
                    // Any exception from resolving the path or reading the file is caught below
                    // and shown as a toast.
                    val audioPath = getAudioPath(audioUri!!)
                    // Integer division rounds down, so 105,000,000 bytes gives 100 and passes,
                    // while files of 101 MiB or more are skipped with no message.
                    val audioSizeInMb = File(audioPath).length() / 1024 / 1024
                    if (audioSizeInMb <= 100) {

                        val file = File(audioPath)
                        // filePath is set only after the size check, so a file that is too large
                        // leaves the previous selection in place.
                        filePath = audioPath
                        fileUri = audioUri
                        val playerLayout = findViewById<RelativeLayout>(R.id.ll_player_container)
                        playerLayout.visibility = View.VISIBLE
                        findViewById<TextView>(R.id.tv_file_name).text = file.name
                        // Playback starts at once, while isPlaying stays false, so the first tap
                        // on the button pauses.
                        initializePlayer(filePath,true)
                    }
                } catch (e: Exception) {
                    Toast.makeText(this@AudioWrite, getString(R.string.unable_to_process), Toast.LENGTH_SHORT).show()
                }

            }
        }
    }

    /**
     * Images.Media.DATA names the same DATA column as the other media tables, so it works for
     * audio URIs too. loadInBackground runs on the calling thread, and if no row comes back,
     * getString fails and the caller's catch shows a toast.
     */
    private fun getAudioPath(uri: Uri): String {
        val data = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(this, uri, data, null, null, null)
        val cursor = loader.loadInBackground()
        // use closes the cursor even when reading the column throws.
        return cursor!!.use {
            val column_index = it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            it.moveToFirst()
            it.getString(column_index)
        }
    }

    /**
     * Preparing with resetPosition true starts from zero, which lets the play button replay a file
     * that has ended.
     */
    private fun initializePlayer(videoUrl: String, playWhenReay: Boolean) {
        // This is the MediaSource representing the media to be played.
        player!!.playWhenReady = playWhenReay
        // A bare path parses to a URI with no scheme, which the default data source reads as a
        // local file.
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri)
        //prepare the player with the uri
        player!!.prepare(mediaSource, true, false)
    }

    /**
     * Returns a new MediaSource for the given uri.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        // The extractor source works out the audio container from the file's contents.
        return ExtractorMediaSource.Factory(
            DefaultDataSourceFactory(this, "Exoplayer-local")
        ).createMediaSource(uri)
    }

    override fun onDestroy() {
        // The queued update is cancelled before release so it never runs against a released
        // player, and player is then set to null so later ?. calls see no player.
        handler.removeCallbacks(updateProgressAction)
        player?.release()
        player = null
        super.onDestroy()
    }
}
