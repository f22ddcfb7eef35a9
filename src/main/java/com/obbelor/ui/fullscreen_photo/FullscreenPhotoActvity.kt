/*
 * Shows the image named by the "data" extra full screen and lets the user share it. The share
 * button uses the write-storage permission state read when the screen was created. If that
 * permission is missing, it asks for both storage permissions, and onRequestPermissionsResult
 * starts sharing once the first result comes back granted. Sharing loads the image again as a
 * bitmap through Glide, writes it as a JPEG to a fixed file on external storage, inserts that file
 * into the MediaStore, and sends the resulting URI with a profile link through a chooser.
 * image_path is set in onCreate and read by shareImageFromURL, so sharing depends on onCreate
 * having run.
 */
package com.obbelor.ui.fullscreen_photo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.MenuItem
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import com.obbelor.utils.PreferenceUtil
import kotlinx.android.synthetic.main.activity_fullscreen_image.*

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FullscreenPhotoActvity : DaggerActivity() {

    lateinit var mPref: PreferenceUtil
    /**
     * Set once in onCreate from the "data" extra, and empty when that extra is absent; both the
     * on-screen load and every share read it.
     */
    var image_path: String = ""

    override fun onConnected() {

    }

    override fun onDisconnected() {

    }

    /**
     * Request code passed with the storage permission prompt.
     */
    val REQUEST_EXTERNAL_STORAGE = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fullscreen_image)

        initToolbar(toolbar)

        mPref = PreferenceUtil(this)
        // WRITE comes first in this array, which is the entry onRequestPermissionsResult checks at
        // index 0.
        val PERMISSIONS_STORAGE = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Read only once here; the click listener keeps this captured value, so a grant given
        // later reaches sharing through onRequestPermissionsResult instead.
        val permission = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        image_path = intent.getStringExtra("data") ?: ""
        // Fits the whole image inside the view and fades it in over 200 ms.
        Glide.with(this).load(image_path).fitCenter().transition(DrawableTransitionOptions.withCrossFade(200)).into(iv_image)

        ib_share.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this@FullscreenPhotoActvity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE)
                } else {
                    shareImageFromURL()
                }
            }
        })
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts like the back button, and returning true marks the
                // item as handled.
                onBackPressed(); true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Hides the title and replaces the up indicator with the back arrow tinted greyish brown; the
     * !! throws if the drawable cannot be loaded.
     */
    private fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val backArrow = DrawableCompat.wrap(AppCompatResources.getDrawable(this, R.drawable.ic_arrow_back_black_24dp)!!)
        DrawableCompat.setTint(backArrow, ContextCompat.getColor(this, R.color.greyish_brown))
        supportActionBar?.setHomeAsUpIndicator(backArrow)
    }

    /**
     * Works asynchronously: the file is written and the chooser opened only when Glide delivers
     * the bitmap to onResourceReady.
     */
    fun shareImageFromURL() {
        Glide.with(this)
                .asBitmap()
                .load(image_path)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        var path = ""
                        try {
                            val file = File(Environment.getExternalStorageDirectory().toString() + "/SM Badge")
                            // An existing entry at this path is deleted and then recreated as a
                            // directory, so the output folder always exists before writing.
                            if (file.exists()) {
                                file.delete()
                                file.mkdirs()
                            } else {
                                file.mkdirs()
                            }
                            // The file name is fixed, so each share overwrites the image saved by
                            // the previous one.
                            path = file.getAbsolutePath() + File.separator + "sm_badge.jpg"
                            val out = FileOutputStream(path)
                            // Quality 100 is the highest JPEG setting.
                            resource.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            out.flush()
                            out.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            // When writing fails, the method stops here and no share intent is
                            // sent.
                            return
                        }

                        // Decodes the saved file again and inserts it into the MediaStore, then
                        // parses the returned string into the URI that is shared.
                        val bmpUri = Uri.parse(MediaStore.Images.Media.insertImage(contentResolver, BitmapFactory.decodeFile(path), null, null))
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "image/*"
                        // Sends a profile link built from the stored user ID as text alongside the
                        // image.
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://stories.example/profile/${mPref.getUserID()}")
                        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)
                        startActivity(Intent.createChooser(shareIntent, "Share Your Badge"))
                    }

                    // Holds no reference to the bitmap, so there is nothing to release.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first result is checked, which is the write permission because of the order in
        // PERMISSIONS_STORAGE.
        if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareImageFromURL()
        }
    }
}
