/*
 * Shows the image saved as temp.png at the root of external storage so the user can accept it as a
 * cover or go back. The "type" extra picks one of two layouts, and both must contain iv_cover and
 * the two buttons looked up below. Accepting returns RESULT_OK and finishes. Going back finishes
 * without setting a result, so the caller gets the default RESULT_CANCELED.
 */
package com.obbelor.ui.write.selectcover

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.obbelor.R
import com.obbelor.ui.base.DaggerActivity
import java.io.File

class CoverConfirmationPage : DaggerActivity() {


    lateinit var type: String
    override fun onConnected() {
        TODO("not implemented")
    }
    private var imageFile: File? = null
    override fun onDisconnected() {
        TODO("not implemented")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The extra is required: if it is absent, !! throws a NullPointerException before any
        // layout is set.
        type = intent.getStringExtra("type")!!

        // Whitespace and case are ignored, so " Quote " selects the quote layout. Every other
        // value gets the default one.
        when (type.trim().lowercase()) {
            "quote" -> {
                setContentView(R.layout.activity_cover_confirmation_page_quote)
            }
            else -> {
                setContentView(R.layout.activity_cover_confirmation_page)
            }
        }


        var extStore: String = Environment.getExternalStorageDirectory().toString()

        imageFile = File("$extStore/temp.png")

        val imageUri = Uri.fromFile(File(imageFile!!.path))

        // Both caches are skipped, so each load reads the file again. A new image written under
        // the same path is not hidden by an earlier cached copy.
        Glide
                .with(this).load(imageUri)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(findViewById<ImageView>(R.id.iv_cover))

        findViewById<TextView>(R.id.btn_use_this_cover).setOnClickListener {
            val returnIntent = Intent()
            // The intent carries no extras, so the result only signals acceptance.
            setResult(Activity.RESULT_OK, returnIntent)
            finish()
        }

        findViewById<TextView>(R.id.btn_go_back_editor).setOnClickListener {
            finish()
        }

    }
}
